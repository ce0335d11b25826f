// Stand-in for Realm's RealmObject: an in-memory store for running the app under Robolectric on a JVM.
package io.realm;

/**
 * Base class of the app's models. It declares no instance fields, so reflection and Gson see only
 * the model's own fields.
 */
public abstract class RealmObject implements RealmModel {

    /** Removes this object from the store; must run inside a write transaction. */
    public final void deleteFromRealm() {
        Realm.checkInTransaction();
        if (!Realm.removeFromStore(this)) {
            throw new IllegalStateException("Object is not stored in the Realm (never added or already deleted)");
        }
    }
}
