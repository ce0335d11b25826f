// Stand-in for Realm's RealmResults: an in-memory store for running the app under Robolectric on a JVM.
package io.realm;

import com.google.gson.GsonBuilder;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A read-only snapshot of the objects that matched a query, in insertion order. Taken when
 * findAll() ran: objects deleted later stay in this list (except through deleteAllFromRealm).
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** A query over these results only (objects deleted since are left out). */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, new ArrayList<>(items));
    }

    /** Deletes every object of these results from the store and empties this list. */
    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction();
        boolean removed = false;
        for (E item : items) {
            removed |= Realm.removeFromStore(item);
        }
        items.clear();
        return removed;
    }

    /** The objects' fields as a JSON array string, one JSON object per result, nulls included. */
    public String asJSON() {
        return new GsonBuilder().serializeNulls().create().toJson(new ArrayList<Object>(items));
    }
}
