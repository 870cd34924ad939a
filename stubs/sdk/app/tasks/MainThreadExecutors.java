/* Stand-in for the Play services TaskExecutors as R8 renamed them inside Firebase Dynamic Links (not served on Maven Central): the served main-thread executor. */
package app.tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class MainThreadExecutors {
    public static final Executor MAIN = TaskExecutors.MAIN_THREAD;

    private MainThreadExecutors() {
    }
}
