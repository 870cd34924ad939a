/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The documents of one collection that pass every filter, sorted by the orderBy fields (then by
 * id), after the start cursor, at most limit of them. Queries are immutable: each call returns a
 * new one.
 */
public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    public final FirebaseFirestore firestore;
    final String collectionPath;
    final List<Object[]> filters;   // {field, op, value}
    final List<Object[]> orderBys;  // {field, Direction}
    final long limit;
    final Object[] startAfter;      // field values, or a DocumentSnapshot in [0]

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters, List<Object[]> orderBys,
            long limit, Object[] startAfter) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderBys = orderBys;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    private Query with(List<Object[]> f, List<Object[]> o, long l, Object[] s) {
        return new Query(firestore, collectionPath, f, o, l, s);
    }

    private Query where(String field, String op, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[] {field, op, value});
        return with(f, orderBys, limit, startAfter);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereNotEqualTo(String field, Object value) {
        return where(field, "!=", value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, "<", value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, "<=", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, ">=", value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, "array-contains", value);
    }

    /**
     * No check is made on the list here, so an empty or very long list is accepted, whereas
     * Firestore rejects an empty list and caps the number of values.
     */
    public Query whereIn(String field, List<?> values) {
        return where(field, "in", values);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /**
     * Documents without this field stay in the result here and sort first when ascending;
     * Firestore drops every document that lacks an orderBy field.
     */
    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orderBys);
        o.add(new Object[] {field, direction});
        return with(filters, o, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        return with(filters, orderBys, limit, startAfter);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        return with(filters, orderBys, limit, new Object[] {snapshot});
    }

    public Query startAfter(Object... fieldValues) {
        if (fieldValues.length > orderBys.size()) {
            throw new IllegalArgumentException("Too many arguments provided to startAfter(). The number of arguments must be less than or equal to the number of orderBy() clauses.");
        }
        return with(filters, orderBys, limit, fieldValues);
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete when it is returned and holds the data as of this call,
        // whereas Firestore's task completes later.
        return Tasks.forResult(run());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Registration() {
            @Override
            boolean watches(String changed) {
                // Any write to a document of this collection re-runs the query and notifies the
                // listener, even when the result is unchanged; Firestore raises an event only when
                // the query's results or metadata change.
                return Paths.parent(changed).equals(collectionPath);
            }

            @Override
            void fire() {
                QuerySnapshot s = run();
                firestore.post(() -> listener.onEvent(s, null));
            }
        });
    }

    QuerySnapshot run() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (String path : firestore.childDocuments(collectionPath)) {
            Map<String, Object> fields = firestore.read(path);
            if (fields != null && matches(fields)) {
                docs.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path), fields));
            }
        }
        Collections.sort(docs, this::compare);
        if (startAfter != null) {
            List<QueryDocumentSnapshot> after = new ArrayList<>();
            for (QueryDocumentSnapshot d : docs) if (afterCursor(d)) after.add(d);
            docs = after;
        }
        if (limit > 0 && docs.size() > limit) docs = new ArrayList<>(docs.subList(0, (int) limit));
        return new QuerySnapshot(this, docs);
    }

    private boolean matches(Map<String, Object> fields) {
        for (Object[] f : filters) {
            Object v = Values.get(fields, (String) f[0]);
            Object want = f[2];
            switch ((String) f[1]) {
                case "==": if (!Values.equal(v, want)) return false; break;
                case "!=": if (v == null || Values.equal(v, want)) return false; break;
                case "<": if (v == null || Values.compare(v, want) >= 0) return false; break;
                case "<=": if (v == null || Values.compare(v, want) > 0) return false; break;
                case ">": if (v == null || Values.compare(v, want) <= 0) return false; break;
                case ">=": if (v == null || Values.compare(v, want) < 0) return false; break;
                case "array-contains": {
                    boolean found = false;
                    if (v instanceof List) for (Object x : (List<?>) v) found |= Values.equal(x, want);
                    if (!found) return false;
                    break;
                }
                case "in": {
                    boolean found = false;
                    for (Object x : (List<?>) want) found |= Values.equal(v, x);
                    if (!found) return false;
                    break;
                }
                default: return false;
            }
        }
        return true;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        for (Object[] o : orderBys) {
            int c = Values.compare(a.get((String) o[0]), b.get((String) o[0]));
            if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
        }
        return a.getId().compareTo(b.getId());
    }

    private boolean afterCursor(DocumentSnapshot d) {
        if (startAfter.length == 1 && startAfter[0] instanceof DocumentSnapshot) {
            return compare(d, (DocumentSnapshot) startAfter[0]) > 0;
        }
        for (int i = 0; i < startAfter.length; i++) {
            Object[] o = orderBys.get(i);
            int c = Values.compare(d.get((String) o[0]), startAfter[i]);
            if (o[1] == Direction.DESCENDING) c = -c;
            if (c != 0) return c > 0;
        }
        return false;
    }

    @Override
    public String toString() {
        return "Query(" + collectionPath + ", " + filters.size() + " filters, orderBy " + orderBys.size()
                + ", limit " + limit + (startAfter == null ? "" : ", startAfter " + Arrays.toString(startAfter)) + ")";
    }
}
