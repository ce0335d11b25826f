/*
 * Makes every instance equal to any other instance of this class, and to nothing else.
 */
package app.ui;

public final class RealmDefaultEquals implements io.realm.o0_2 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RealmDefaultEquals;
    }
}
