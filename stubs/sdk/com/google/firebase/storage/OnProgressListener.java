/* Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven Central does not serve. */
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
