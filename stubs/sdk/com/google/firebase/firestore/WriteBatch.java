/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Writes collected and applied together by commit(). */
public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Object[]> writes = new ArrayList<>(); // {path, data, merge, mustExist}
    private boolean committed;

    public WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference ref, Object data) {
        return add(ref, Values.toFields(data), false, false);
    }

    public WriteBatch update(DocumentReference ref, Map<String, Object> data) {
        return add(ref, new LinkedHashMap<>(data), true, true);
    }

    public WriteBatch update(DocumentReference ref, String field, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        return add(ref, data, true, true);
    }

    public WriteBatch delete(DocumentReference ref) {
        return add(ref, null, false, false);
    }

    private WriteBatch add(DocumentReference ref, Map<String, Object> data, boolean merge, boolean mustExist) {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        writes.add(new Object[] {ref.path, data, merge, mustExist});
        return this;
    }

    @SuppressWarnings("unchecked")
    public Task<Void> commit() {
        // Unlike the real WriteBatch, a second commit() is not rejected here and applies the same
        // writes again, and the Task it returns is already complete instead of finishing once the
        // backend has the writes.
        committed = true;
        try {
            for (Object[] w : writes) {
                if ((Boolean) w[3] && firestore.read((String) w[0]) == null) {
                    throw new FirebaseFirestoreException("No document to update: " + w[0], FirebaseFirestoreException.Code.NOT_FOUND);
                }
            }
            for (Object[] w : writes) {
                firestore.write((String) w[0], (Map<String, Object>) w[1], (Boolean) w[2], false);
            }
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
