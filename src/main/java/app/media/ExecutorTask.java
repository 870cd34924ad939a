/*
 * Runnable with two tasks chosen by kind. Kind 0 posts a runnable built from an encoder callback
 * onto the given executor, unless the session's outer state is 8; a rejected post is logged, not
 * thrown. Any other kind calls the callable, which must return a Task. It attaches a listener on
 * the callback executor that passes the outcome to the TaskCompletionSource, and any exception
 * from the call fails that source.
 */
package app.media;

import app.core.AllUsersLoadMoreListener;
import app.core.Logger;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.threads.ThreadPools;

public final class ExecutorTask implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int kind;
    public final Executor executor;
    public final Object result;
    public final Object target;

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            CameraControlTask.EncoderSession encoderSession = (CameraControlTask.EncoderSession) this.target;
            Executor executor = this.executor;
            EncoderCallback callback = (EncoderCallback) this.result;
            // Nothing is posted while the outer state is 8.
            if (encoderSession.outer.state != 8) {
                try {
                    // A null callback throws NullPointerException here, which the
                    // RejectedExecutionException handler does not catch.
                    Objects.requireNonNull(callback);
                    executor.execute(new androidx.activity.d_2(callback, 1));
                } catch (RejectedExecutionException e) {
                    Logger.error(encoderSession.outer.logTag, "Unable to post to the supplied executor.", e);
                }
            }
        } else {
            Callable func = (Callable) this.target;
            Executor callbackExecutor = this.executor;
            TaskCompletionSource completer = (TaskCompletionSource) this.result;
            ExecutorService executorService = ThreadPools.DEFAULT_EXECUTOR;
            // Forwards the outcome of the task returned by the callable to the completer.
            try {
                ((Task) func.call()).addListener(callbackExecutor, new AllUsersLoadMoreListener(completer, 8));
            } catch (Exception e) {
                // Covers exceptions thrown by call, a result that is not a Task
                // (ClassCastException) and a null result (NullPointerException on addListener);
                // each one fails the completer.
                completer.setException(e);
            }
        }
    }

    public ExecutorTask(Object target, Executor executor, Object result, int kind) {
        this.kind = kind;
        this.target = target;
        this.executor = executor;
        this.result = result;
    }
}
