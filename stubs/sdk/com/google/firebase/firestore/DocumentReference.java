/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One document path. Writes apply at once and return completed tasks. a(path), b(), c(), d(data)
 * and e(field, value) are the short names the app also calls for collection, get, getId, set and
 * update.
 */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return Paths.lastSegment(path);
    }

    public String getPath() {
        return path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, Paths.parent(path));
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, Paths.check(path + "/" + collectionPath, true));
    }

    public Task<Void> set(Object data) {
        return write(Values.toFields(data), false, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(Values.toFields(data), options != null && options.merge, false);
    }

    public Task<Void> update(Map<String, Object> data) {
        return write(new LinkedHashMap<>(data), true, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return write(data, true, true);
    }

    public Task<Void> delete() {
        return write(null, false, false);
    }

    private Task<Void> write(Map<String, Object> data, boolean merge, boolean mustExist) {
        try {
            firestore.write(path, data, merge, mustExist);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(path));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Registration() {
            @Override
            boolean watches(String changed) {
                return changed.equals(path);
            }

            @Override
            void fire() {
                DocumentSnapshot s = snapshot();
                firestore.post(() -> listener.onEvent(s, null));
            }
        });
    }

    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    public Task<DocumentSnapshot> b() {
        return get();
    }

    public String c() {
        return getId();
    }

    public Task<Void> d(Object data) {
        return set(data);
    }

    public Task<Void> e(String field, Object value) {
        return update(field, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path)
                && ((DocumentReference) o).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
