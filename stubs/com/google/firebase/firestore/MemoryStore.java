// No public counterpart: the in-memory backend of this firebase-firestore stand-in (documents keyed by path,
// plus the value encoding, copying, ordering and object mapping the public classes share).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class MemoryStore {
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data);
    }

    synchronized void write(String path, Map<String, Object> data, boolean merge) {
        Map<String, Object> old = documents.get(path);
        if (merge && old != null) {
            Map<String, Object> merged = copyMap(old);
            deepMerge(merged, data);
            documents.put(path, merged);
        } else {
            documents.put(path, copyMap(data));
        }
    }

    /** Applies field-path changes to an existing document; false when the document does not exist. */
    synchronized boolean update(String path, Map<String, Object> changes) {
        Map<String, Object> old = documents.get(path);
        if (old == null) {
            return false;
        }
        Map<String, Object> updated = copyMap(old);
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            String[] parts = change.getKey().split("\\.");
            Map<String, Object> node = updated;
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = asMap(next);
            }
            node.put(parts[parts.length - 1], copy(change.getValue()));
        }
        documents.put(path, updated);
        return true;
    }

    synchronized void delete(String path) {
        documents.remove(path);
    }

    /** Copies of the documents directly inside a collection, in document-path order. */
    synchronized List<Map.Entry<String, Map<String, Object>>> collection(String collectionPath) {
        String prefix = collectionPath + "/";
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix, true).entrySet()) {
            if (!e.getKey().startsWith(prefix)) {
                break;
            }
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(e.getKey(), copyMap(e.getValue())));
            }
        }
        return out;
    }

    // ---- values ----

    static String checkField(String field) {
        if (field == null) {
            throw new NullPointerException("Provided field path must not be null.");
        }
        if (field.isEmpty() || field.startsWith(".") || field.endsWith(".") || field.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + field + "). Paths must not be empty, begin"
                    + " with '.', end with '.', or contain '..'");
        }
        return field;
    }

    /** Encodes a whole document: it must come out as a map. */
    static Map<String, Object> encodeDocument(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Object encoded = encode(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO"
                    + " object, but it was of type: " + data.getClass().getName());
        }
        return asMap(encoded);
    }

    /** Converts an app value to the stored form (Long, Double, Boolean, String, Timestamp, List, Map, null). */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof FieldValue) {
            return Timestamp.now();
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                out.put((String) e.getKey(), encode(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(encode(o));
            }
            return out;
        }
        Class<?> cls = value.getClass();
        String name = cls.getName();
        if (cls.isArray() || value instanceof Iterable || value instanceof Number || value instanceof Character
                || name.startsWith("java.") || name.startsWith("android.") || name.startsWith("kotlin.")) {
            throw new IllegalArgumentException("Could not serialize object. Serializing " + cls.getSimpleName()
                    + " is not supported");
        }
        // A plain object: its instance fields, by name.
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || out.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    out.put(f.getName(), encode(f.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Could not serialize object. " + e.getMessage(), e);
                }
            }
        }
        return out;
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            return copyMap(asMap(value));
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(copy(o));
            }
            return out;
        }
        return value;   // the stored leaves are immutable
    }

    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    private static void deepMerge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object old = target.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map && !asMap(e.getValue()).isEmpty()) {
                deepMerge(asMap(old), asMap(e.getValue()));
            } else {
                target.put(e.getKey(), copy(e.getValue()));
            }
        }
    }

    static boolean hasField(Map<String, Object> data, String field) {
        Object node = data;
        for (String part : field.split("\\.")) {
            if (!(node instanceof Map) || !asMap(node).containsKey(part)) {
                return false;
            }
            node = asMap(node).get(part);
        }
        return true;
    }

    static Object getField(Map<String, Object> data, String field) {
        Object node = data;
        for (String part : field.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = asMap(node).get(part);
        }
        return node;
    }

    /** Firestore value order: null, booleans, numbers, timestamps, strings, arrays, maps. */
    static int compare(Object a, Object b) {
        int ta = typeOrder(a);
        int tb = typeOrder(b);
        if (ta != tb) {
            return Integer.compare(ta, tb);
        }
        if (a == null) {
            return 0;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return Long.compare((Long) a, (Long) b);
            }
            double da = ((Number) a).doubleValue();
            double db = ((Number) b).doubleValue();
            if (Double.isNaN(da) || Double.isNaN(db)) {
                return Boolean.compare(!Double.isNaN(da), !Double.isNaN(db));   // NaN sorts first
            }
            return Double.compare(da == 0.0 ? 0.0 : da, db == 0.0 ? 0.0 : db);
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof List) {
            List<?> la = (List<?>) a;
            List<?> lb = (List<?>) b;
            for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                int c = compare(la.get(i), lb.get(i));
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(la.size(), lb.size());
        }
        Map<String, Object> ma = asMap(a);
        Map<String, Object> mb = asMap(b);
        Iterator<String> ka = new TreeSet<>(ma.keySet()).iterator();
        Iterator<String> kb = new TreeSet<>(mb.keySet()).iterator();
        while (ka.hasNext() && kb.hasNext()) {
            String x = ka.next();
            String y = kb.next();
            int c = x.compareTo(y);
            if (c == 0) {
                c = compare(ma.get(x), mb.get(y));
            }
            if (c != 0) {
                return c;
            }
        }
        return Boolean.compare(ka.hasNext(), kb.hasNext());
    }

    private static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 8;
        return 9;
    }

    // ---- toObject ----

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, ctx) ->
                    new Date(json.getAsLong()))
            .registerTypeAdapter(Timestamp.class, (JsonDeserializer<Timestamp>) (json, type, ctx) -> {
                long millis = json.getAsLong();
                return new Timestamp(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
            })
            .create();

    /** Maps the stored fields onto valueType by field name (timestamps travel as epoch milliseconds). */
    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        return GSON.fromJson(toJson(data), valueType);
    }

    private static JsonElement toJson(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Timestamp) {
            return new JsonPrimitive(((Timestamp) v).toDate().getTime());
        }
        if (v instanceof List) {
            JsonArray array = new JsonArray();
            for (Object o : (List<?>) v) {
                array.add(toJson(o));
            }
            return array;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Object> e : asMap(v).entrySet()) {
            object.add(e.getKey(), toJson(e.getValue()));
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }
}
