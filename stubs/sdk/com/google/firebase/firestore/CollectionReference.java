/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;

/** A collection path; as a query it matches every document in it. m(id) and l() are the short names the app also calls for document(id) and document(). */
public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>(), new ArrayList<>(), 0, null);
    }

    public String getId() {
        return Paths.lastSegment(collectionPath);
    }

    public String getPath() {
        return collectionPath;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, Paths.check(collectionPath + "/" + id, false));
    }

    /** A new document with a random 20-character id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return document(id.toString());
    }

    public DocumentReference m(String id) {
        return document(id);
    }

    public DocumentReference l() {
        return document();
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        Task<Void> write = ref.set(data);
        return write.isSuccessful() ? Tasks.forResult(ref) : Tasks.forException(write.getException());
    }
}
