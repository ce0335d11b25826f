// Stand-in for Realm's RealmQuery: an in-memory store for running the app under Robolectric on a JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Filters the stored objects of one model class. Conditions are joined with AND and read the
 * model's fields by name through reflection.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /** Objects to search, or null for every stored object of clazz. */
    private final List<E> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = fieldOf(clazz, fieldName);
        conditions.add(o -> Objects.equals(read(field, o), value));
        return this;
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        Field field = fieldOf(clazz, fieldName);
        conditions.add(o -> {
            Object v = read(field, o);
            return v instanceof String && value != null && ((String) v).startsWith(value);
        });
        return this;
    }

    /** Sorts the results ascending by the field (nulls first); a stable sort, so ties keep insertion order. */
    public RealmQuery<E> sort(String fieldName) {
        fieldOf(clazz, fieldName);
        sortFields.add(fieldName);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> matches = new ArrayList<>();
        for (E o : source != null ? source : Realm.storedObjects(clazz)) {
            if (source != null && !Realm.isStored(o)) continue;
            boolean ok = true;
            for (Predicate<Object> c : conditions) {
                if (!c.test(o)) { ok = false; break; }
            }
            if (ok) matches.add(o);
        }
        for (String name : sortFields) {
            Field field = fieldOf(clazz, name);
            matches.sort((a, b) -> compareValues(read(field, a), read(field, b)));
        }
        return new RealmResults<>(realm, clazz, matches);
    }

    /** The first match, or null when nothing matches. */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    static Field fieldOf(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + type.getName());
    }

    static Object read(Field field, Object o) {
        try {
            return field.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
