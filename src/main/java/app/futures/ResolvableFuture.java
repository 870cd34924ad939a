package app.futures;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is complete from the moment it is made: listeners run at once on their executor,
 * and it cannot be cancelled.
 */
public abstract class ResolvableFuture<V> implements ListenableFuture<V> {

    @Override
    public void addListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // An executor that refuses the task must not break the caller that added the listener.
            Log.e("ResolvableFuture", "Experienced RuntimeException while attempting to notify " + listener + " on Executor " + executor, e);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return get();
    }

    @Override
    public abstract V get();

    /**
     * The successful future: holds its value, which may be null.
     */
    public static final class Setter<V> extends ResolvableFuture<V> {
        public final V value;

        public Setter(V value) {
            this.value = value;
        }

        @Override
        public V get() {
            return this.value;
        }

        @Override
        public String toString() {
            return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
        }
    }
}
