/*
 * Observable backed by a lifecycle holder of Result values, where each registered observer gets an
 * ObserverWrapper whose onChanged forwards results to that observer's executor through an
 * ObserverRunnable. The observers map, locked on itself, ties each caller observer to its live
 * wrapper. Adding and removing flip a wrapper's active flag at once, then finish the holder-side
 * change later on the shared scheduled executor through AddObserverTask or RemoveObserverTask.
 * fetchData builds its future through CallbackToFutureAdapter.
 */
package app.async;

import app.callbacks.AllUsersLoadMoreListener;
import androidx.camera.core.impl.Observable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import app.core.ColorUtils;
import app.runnables.ObserverRunnable;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenableSource<T> implements Observable<T> {
    /**
     * Keyed by the caller's observer, so an observer has at most one wrapper; a second add
     * replaces the first.
     */
    public final HashMap observers = new HashMap();
    public final androidx.lifecycle.h0_2<Result<T>> current = new androidx.lifecycle.h0_2<>();

    public static final class ObserverWrapper<T> implements androidx.lifecycle.Observer<Result<T>> {
        /**
         * Starts true and is set false inside the lock when the wrapper is removed or replaced,
         * before the scheduled task runs.
         */
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Executor executor;
        public final Observer<? super T> observer;

        public ObserverWrapper(Executor executor, Observer<? super T> observer) {
            this.executor = executor;
            this.observer = observer;
        }

        @Override
        public final void onChanged(Result<T> result) {
            this.executor.execute(new ObserverRunnable(this, result, 1));
        }
    }

    /**
     * Holds a value or an error; the shown constructor sets only the value and leaves error null,
     * so isSuccess is true.
     */
    public static final class Result<T> {
        public final Throwable error;
        public final T value;

        public Result(T value) {
            this.value = value;
            this.error = null;
        }

        /**
         * For example, new Result<>(5) prints [Result: <Value: 5>].
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("[Result: <");
            sb.append(isSuccess() ? "Value: " + this.value : "Error: " + this.error);
            sb.append(">]");
            return sb.toString();
        }

        public final boolean isSuccess() {
            return this.error == null;
        }
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        synchronized (this.observers) {
            // Removing an observer that was never added finds no wrapper and does nothing.
            ObserverWrapper observerWrapper = (ObserverWrapper) this.observers.remove(observer);
            if (observerWrapper != null) {
                observerWrapper.active.set(false);
                ScheduledExecutorService scheduledExecutor = ColorUtils.getScheduledExecutor();
                scheduledExecutor.execute(new RemoveObserverTask(this, observerWrapper, 0));
            }
        }
    }

    @Override
    public final void addObserver(Executor executor, Observer<? super T> observer) {
        synchronized (this.observers) {
            // A re-added observer has its old wrapper deactivated first, so only the new wrapper
            // stays active.
            ObserverWrapper observerWrapper = (ObserverWrapper) this.observers.get(observer);
            if (observerWrapper != null) {
                observerWrapper.active.set(false);
            }
            ObserverWrapper observerWrapper2 = new ObserverWrapper(executor, observer);
            this.observers.put(observer, observerWrapper2);
            ScheduledExecutorService scheduledExecutor = ColorUtils.getScheduledExecutor();
            // Hands the replaced wrapper (may be null) and the new one over on the scheduled executor
            scheduledExecutor.execute(new AddObserverTask(this, observerWrapper, observerWrapper2, 0));
        }
    }

    @Override
    public final ListenableFuture<T> fetchData() {
        // The completer callback is an AllUsersLoadMoreListener given this source.
        return CallbackToFutureAdapter.getFuture(new AllUsersLoadMoreListener(this, 1));
    }
}
