/* Stand-in for the Play services Task type as R8 renamed it inside Firebase Dynamic Links (not served on Maven Central); PendingTaskImpl does the work on the served play-services-tasks. */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public abstract class PendingTask<T> {
    public abstract PendingTask<T> addSuccessListener(Executor executor, OnSuccessListener<? super T> listener);

    public abstract PendingTask<T> addFailureListener(OnFailureListener listener);
}
