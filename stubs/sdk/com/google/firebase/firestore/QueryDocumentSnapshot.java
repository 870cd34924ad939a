/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import java.util.Map;

/** A document in a query result; it always exists. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        super(reference, fields);
    }

    @Override
    public Map<String, Object> getData() {
        return super.getData();
    }
}
