// Stand-in for Realm's RealmModel: an in-memory store for running the app under Robolectric on a JVM.
package io.realm;

/** Marker for classes that can be kept in the in-memory {@link Realm} store. */
public interface RealmModel {
}
