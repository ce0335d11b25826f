// Stand-in for Realm's RealmList: an in-memory store for running the app under Robolectric on a JVM.
package io.realm;

import java.util.ArrayList;

/** A plain list used as a model field; its contents are kept as ordinary Java references. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
