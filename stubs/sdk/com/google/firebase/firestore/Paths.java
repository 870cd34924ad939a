/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

final class Paths {
    private Paths() {
    }

    /** Checks a path names a collection (odd segment count) or a document (even). */
    static String check(String path, boolean collection) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty");
        String p = path.startsWith("/") ? path.substring(1) : path;
        int segments = p.split("/", -1).length;
        for (String s : p.split("/", -1)) {
            if (s.isEmpty()) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        if (collection != (segments % 2 == 1)) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. " + (collection ? "Collection" : "Document") + " references must have an "
                    + (collection ? "odd" : "even") + " number of segments, but " + path + " has " + segments);
        }
        return p;
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String parent(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : path.substring(0, i);
    }
}
