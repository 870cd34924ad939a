/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import java.util.Date;
import java.util.Map;

/** A document as read: its fields, or none when it does not exist. */
public class DocumentSnapshot {
    final DocumentReference reference;
    final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return fields != null;
    }

    public Map<String, Object> getData() {
        return fields == null ? null : Values.copy(fields);
    }

    public boolean contains(String field) {
        return fields != null && Values.get(fields, field) != null;
    }

    public Object get(String field) {
        return fields == null ? null : Values.get(fields, field);
    }

    public String getString(String field) {
        Object v = get(field);
        return v == null ? null : String.valueOf(v);
    }

    public Long getLong(String field) {
        Object v = get(field);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    public Double getDouble(String field) {
        Object v = get(field);
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }

    public Boolean getBoolean(String field) {
        Object v = get(field);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    public Date getDate(String field) {
        Object v = get(field);
        return v instanceof Date ? (Date) v : v instanceof Number ? new Date(((Number) v).longValue()) : null;
    }

    /** The fields as an object of type (null when the document does not exist). */
    public <T> T toObject(Class<T> type) {
        return fields == null ? null : Values.toObject(fields, type);
    }
}
