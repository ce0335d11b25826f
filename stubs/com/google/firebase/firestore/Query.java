// Stand-in for com.google.firebase.firestore.Query (firebase-firestore is not served here).
// Queries run against the in-memory store: equality filters, ordering, a startAfter cursor and a limit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> equalities;   // {field, encoded value}
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final Object[] startAfter;         // encoded values, or null
    private final long limit;                  // -1 = none

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), null, -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> equalities,
                  List<String> orderFields, List<Direction> orderDirections, Object[] startAfter, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalities = equalities;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.startAfter = startAfter;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> eq = new ArrayList<>(equalities);
        eq.add(new Object[]{MemoryStore.checkField(field), MemoryStore.encode(value)});
        return new Query(firestore, collectionPath, eq, orderFields, orderDirections, startAfter, limit);
    }

    public Query orderBy(String field, Direction direction) {
        if (direction == null) {
            throw new NullPointerException("Provided direction must not be null.");
        }
        if (startAfter != null) {
            throw new IllegalStateException("Invalid query. You must not call Query.startAt() or Query.startAfter()"
                    + " before calling Query.orderBy().");
        }
        List<String> f = new ArrayList<>(orderFields);
        List<Direction> d = new ArrayList<>(orderDirections);
        f.add(MemoryStore.checkField(field));
        d.add(direction);
        return new Query(firestore, collectionPath, equalities, f, d, startAfter, limit);
    }

    public Query startAfter(Object... fieldValues) {
        if (fieldValues.length > orderFields.size()) {
            throw new IllegalArgumentException("Too many arguments provided to startAfter(). The number of arguments"
                    + " must be less than or equal to the number of orderBy() clauses.");
        }
        Object[] cursor = new Object[fieldValues.length];
        for (int i = 0; i < fieldValues.length; i++) {
            cursor[i] = MemoryStore.encode(fieldValues[i]);
        }
        return new Query(firestore, collectionPath, equalities, orderFields, orderDirections, cursor, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be"
                    + " positive.");
        }
        return new Query(firestore, collectionPath, equalities, orderFields, orderDirections, startAfter, limit);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /**
     * The source argument is ignored and the result is computed on the calling thread, so the task
     * is already complete when returned. The real client picks cache or server by source and
     * completes the task only after the read.
     */
    public Task<QuerySnapshot> get(Source source) {
        // Any mix of equality filters and orderBy fields runs here. The real server can fail a
        // query that needs a composite index, such as an equality on one field with an order on
        // another.
        List<Map.Entry<String, Map<String, Object>>> docs = firestore.store.collection(collectionPath);
        List<Map.Entry<String, Map<String, Object>>> hits = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : docs) {
            if (matches(doc.getValue())) {
                hits.add(doc);
            }
        }
        // Documents are keyed by path, so equal values fall back to document order (last direction applies).
        final Direction keyDirection = orderDirections.isEmpty()
                ? Direction.ASCENDING : orderDirections.get(orderDirections.size() - 1);
        hits.sort((a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int c = MemoryStore.compare(MemoryStore.getField(a.getValue(), orderFields.get(i)),
                        MemoryStore.getField(b.getValue(), orderFields.get(i)));
                if (c != 0) {
                    return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
                }
            }
            int c = a.getKey().compareTo(b.getKey());
            return keyDirection == Direction.DESCENDING ? -c : c;
        });
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : hits) {
            if (startAfter != null && !isAfterCursor(doc.getValue())) {
                continue;
            }
            if (limit >= 0 && out.size() >= limit) {
                break;
            }
            out.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
        }
        return Tasks.forResult(new QuerySnapshot(out));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] eq : equalities) {
            String field = (String) eq[0];
            if (!MemoryStore.hasField(data, field) || MemoryStore.compare(MemoryStore.getField(data, field), eq[1]) != 0) {
                return false;
            }
        }
        for (String field : orderFields) {
            // A document without an orderBy field is left out, as in the real client.
            if (!MemoryStore.hasField(data, field)) {
                return false;
            }
        }
        return true;
    }

    private boolean isAfterCursor(Map<String, Object> data) {
        for (int i = 0; i < startAfter.length; i++) {
            int c = MemoryStore.compare(MemoryStore.getField(data, orderFields.get(i)), startAfter[i]);
            if (orderDirections.get(i) == Direction.DESCENDING) {
                c = -c;
            }
            if (c != 0) {
                return c > 0;
            }
        }
        return false;
    }
}
