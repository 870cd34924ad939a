/* Stand-in for the Play services Task implementation as R8 renamed it inside Firebase Dynamic Links (not served on Maven Central): a task of the served play-services-tasks, completed by whoever made it. */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class PendingTaskImpl<T> extends PendingTask<T> {
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    public void setResult(T result) {
        source.setResult(result);
    }

    public void setException(Exception e) {
        source.setException(e);
    }

    @Override
    public PendingTaskImpl<T> addSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    /** The failure listener runs on the main thread, as the served Task runs it. */
    @Override
    public PendingTaskImpl<T> addFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }
}
