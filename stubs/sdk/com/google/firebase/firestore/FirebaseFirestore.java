/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An in-memory document database: documents live under slash-separated paths
 * ("rooms/r1/messages/m1"), writes apply at once, and every snapshot listener is told on the main
 * thread when a write touches what it watches. c() and a(path) are the short names the app also
 * calls for getInstance() and collection(path).
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path -> fields. Sorted, so a collection lists its documents by id. */
    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    final List<Registration> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public static FirebaseFirestore c() {
        return getInstance();
    }

    /** Drops every document and listener (for tests that start from an empty database). */
    public static synchronized void resetForTests() {
        instance = null;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, Paths.check(path, true));
    }

    public CollectionReference a(String path) {
        return collection(path);
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, Paths.check(path, false));
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // --- storage, used by references, batches and queries ---

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copy(data);
    }

    synchronized List<String> childDocuments(String collectionPath) {
        List<String> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (String p : documents.keySet()) {
            if (p.startsWith(prefix) && p.indexOf('/', prefix.length()) < 0) out.add(p);
        }
        return out;
    }

    /** Applies one write: data null deletes; merge keeps fields not named in data. */
    void write(String path, Map<String, Object> data, boolean merge, boolean mustExist) throws FirebaseFirestoreException {
        synchronized (this) {
            Map<String, Object> current = documents.get(path);
            if (data == null) {
                documents.remove(path);
            } else {
                if (mustExist && current == null) {
                    throw new FirebaseFirestoreException("No document to update: " + path,
                            FirebaseFirestoreException.Code.NOT_FOUND);
                }
                Map<String, Object> next = merge && current != null ? Values.copy(current) : new TreeMap<>();
                Values.apply(next, data, current);
                documents.put(path, next);
            }
        }
        changed(path);
    }

    private void changed(String path) {
        List<Registration> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Registration r : copy) {
            if (r.watches(path)) r.fire();
        }
    }

    void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    ListenerRegistration listen(Registration r) {
        synchronized (this) {
            listeners.add(r);
        }
        r.fire();
        return () -> {
            synchronized (FirebaseFirestore.this) {
                listeners.remove(r);
            }
        };
    }

    /** A snapshot listener and what it watches. */
    abstract static class Registration {
        abstract boolean watches(String changedDocumentPath);

        abstract void fire();
    }
}
