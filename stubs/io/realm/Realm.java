// Stand-in for Realm's Realm class: an in-memory store for running the app under Robolectric on a JVM.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on the one in-memory store of this process. Every getDefaultInstance() shares that
 * store; objects are kept per model class in insertion order. Writes must run inside
 * executeTransaction; a transaction that throws undoes its additions and deletions (field
 * changes made on stored objects are not undone).
 */
public class Realm {
    private static final Map<Class<?>, List<Object>> STORE = new LinkedHashMap<>();
    private static boolean inTransaction;

    private boolean closed;

    /** The body of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    /** Runs the body as one write transaction; transactions cannot be nested. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("A write transaction is already running");
        }
        Map<Class<?>, List<Object>> before = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : STORE.entrySet()) {
            before.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        inTransaction = true;
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            STORE.clear();
            STORE.putAll(before);
            throw e;
        } finally {
            inTransaction = false;
        }
    }

    /**
     * Creates and stores a new object whose primary-key field holds the given value. The models
     * carry no @PrimaryKey annotation, so the key is the class's first declared instance field
     * (e.g. ModelComment.comtDateTime, ModelColorSetting.colorId, ModelContents.contDateTime,
     * ModelUser.userID). A key already stored for the class is rejected.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWritable();
        Field key = primaryKeyField(clazz);
        for (Object o : storedObjects(clazz)) {
            if (java.util.Objects.equals(RealmQuery.read(key, o), primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
        }
        E object = newInstance(clazz);
        try {
            key.set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        add(object);
        return object;
    }

    /** Parses one JSON object into a new stored instance of the class. */
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        checkWritable();
        E object = new Gson().fromJson(json, clazz);
        if (object == null) {
            throw new IllegalArgumentException("No JSON object to create");
        }
        add(object);
        return object;
    }

    /** Parses a JSON array and stores one new instance of the class per element. */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        checkWritable();
        Gson gson = new Gson();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            add(gson.fromJson(element, clazz));
        }
    }

    /** Stores the object itself (not a copy) unless it is already stored. */
    public void insertOrUpdate(RealmModel object) {
        checkWritable();
        if (!isStored(object)) {
            add(object);
        }
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkWritable();
        STORE.remove(clazz);
    }

    public void close() {
        closed = true;
    }

    // ---- store helpers shared with RealmQuery, RealmResults and RealmObject ----

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkWritable() {
        checkOpen();
        checkInTransaction();
    }

    static void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing the Realm is only possible inside a write transaction");
        }
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> storedObjects(Class<E> clazz) {
        List<Object> list = STORE.get(clazz);
        return list == null ? new ArrayList<>() : new ArrayList<>((List<E>) list);
    }

    static boolean isStored(Object object) {
        List<Object> list = object == null ? null : STORE.get(object.getClass());
        if (list != null) {
            for (Object o : list) {
                if (o == object) return true;
            }
        }
        return false;
    }

    static boolean removeFromStore(Object object) {
        List<Object> list = object == null ? null : STORE.get(object.getClass());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /** Stores the object and, as Realm does, the linked objects its fields hold (e.g. field defaults). */
    private static void add(Object object) {
        STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        for (Field f : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Object linked = RealmQuery.read(f, object);
            if (linked instanceof RealmModel && !isStored(linked)) add(linked);
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no field to hold a primary key");
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}
