/* Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven Central does not serve. */
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One upload. It copies the file when started; listeners are told on the main thread (at once
 * when added after the end): progress as bytes arrive, then success or failure.
 */
public class UploadTask {
    /** The state of the upload as a listener sees it. */
    public class TaskSnapshot {
        private final long transferred;

        TaskSnapshot(long transferred) {
            this.transferred = transferred;
        }

        public long getBytesTransferred() {
            return transferred;
        }

        public long getTotalByteCount() {
            return total;
        }

        public StorageReference getStorage() {
            return reference;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }
    }

    private final StorageReference reference;
    private final Uri source;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TaskSnapshot> progress = new ArrayList<>();
    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
    private long total = -1;
    private TaskSnapshot result;
    private Exception error;
    private boolean done;

    UploadTask(StorageReference reference, Uri source) {
        this.reference = reference;
        this.source = source;
    }

    /**
     * Unlike the real SDK, which uploads in the background, the whole copy runs on the caller's
     * thread inside putFile(), so the task has already finished when the app first sees it.
     */
    void run() {
        try {
            File target = reference.file();
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            InputStream in = reference.storage.context.getContentResolver().openInputStream(source);
            if (in == null) throw new IOException("cannot open " + source);
            long copied = 0;
            try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = input.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    copied += n;
                    synchronized (this) {
                        progress.add(new TaskSnapshot(copied));
                    }
                }
            }
            synchronized (this) {
                total = copied;
                result = new TaskSnapshot(copied);
                done = true;
            }
        } catch (IOException | SecurityException e) {
            synchronized (this) {
                error = e;
                done = true;
            }
        }
    }

    public synchronized boolean isComplete() {
        return done;
    }

    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    public synchronized TaskSnapshot getSnapshot() {
        return result != null ? result : new TaskSnapshot(progress.isEmpty() ? 0 : progress.get(progress.size() - 1).transferred);
    }

    public synchronized TaskSnapshot getResult() {
        // A failed upload throws IllegalStateException here, where the Play services
        // Task.getResult throws RuntimeExecutionException.
        if (error != null) throw new IllegalStateException(error);
        return result;
    }

    public synchronized Exception getException() {
        return error;
    }

    /**
     * This class does not extend Task as the real UploadTask does, so Task operations such as
     * continueWith are not available on it.
     */
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        synchronized (this) {
            successListeners.add(listener);
        }
        deliver();
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            failureListeners.add(listener);
        }
        deliver();
        return this;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        synchronized (this) {
            progressListeners.add(listener);
        }
        deliver();
        return this;
    }

    /** Tells the listeners added so far what has happened; each is told once. */
    private void deliver() {
        main.post(() -> {
            List<OnProgressListener<? super TaskSnapshot>> p;
            List<OnSuccessListener<? super TaskSnapshot>> s;
            List<OnFailureListener> f;
            List<TaskSnapshot> steps;
            synchronized (UploadTask.this) {
                // Progress is reported only after the copy has ended, as a replay of every
                // recorded chunk, not while the bytes arrive.
                if (!done) return;
                p = new ArrayList<>(progressListeners);
                s = new ArrayList<>(successListeners);
                f = new ArrayList<>(failureListeners);
                progressListeners.clear();
                successListeners.clear();
                failureListeners.clear();
                steps = new ArrayList<>(progress);
            }
            for (OnProgressListener<? super TaskSnapshot> l : p) for (TaskSnapshot t : steps) l.onProgress(t);
            if (error == null) {
                for (OnSuccessListener<? super TaskSnapshot> l : s) l.onSuccess(result);
            } else {
                for (OnFailureListener l : f) l.onFailure(error);
            }
        });
    }
}
