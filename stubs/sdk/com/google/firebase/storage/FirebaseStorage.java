/* Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven Central does not serve. */
package com.google.firebase.storage;

import android.app.Application;
import android.content.Context;

import java.io.File;

/** Stores files under the app's files dir (files/firebase-storage/<path>). */
public class FirebaseStorage {
    private static FirebaseStorage instance;

    final Context context;
    final File root;

    FirebaseStorage(Context context) {
        this.context = context;
        this.root = new File(context.getFilesDir(), "firebase-storage");
    }

    public static synchronized FirebaseStorage getInstance() {
        // Unlike the real getInstance(), no FirebaseApp is consulted: the context is the running
        // Application, found by reflection on ActivityThread.
        if (instance == null) instance = new FirebaseStorage(currentApplication());
        return instance;
    }

    private static Context currentApplication() {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Application app = (Application) thread.getMethod("currentApplication").invoke(null);
            if (app != null) return app;
        } catch (ReflectiveOperationException ignored) {
            // fall through
        }
        throw new IllegalStateException("FirebaseStorage needs a running application");
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }
}
