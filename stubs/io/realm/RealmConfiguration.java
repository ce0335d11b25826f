// Stand-in for Realm's RealmConfiguration: an in-memory store for running the app under Robolectric on a JVM.
package io.realm;

/** The settings of a Realm; the in-memory store keeps only the schema version. */
public class RealmConfiguration {
    private final long schemaVersion;

    private RealmConfiguration(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public static class Builder {
        private long schemaVersion;

        public Builder() {
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(schemaVersion);
        }
    }
}
