/*
 * Observable whose data is one value fixed at construction: fetchData returns an already completed
 * future, and addObserver hangs an EventRunnable for the observer on that same future, to run on
 * the given executor.
 */
package app.async;

import androidx.camera.core.impl.Observable;

import com.google.common.util.concurrent.ListenableFuture;

import app.futures.Futures;
import app.futures.ResolvableFuture;

import java.util.concurrent.Executor;

public final class ImmediateSource<T> implements Observable<T> {
    /**
     * Shared source whose future holds null.
     */
    public static final ImmediateSource<Object> EMPTY = new ImmediateSource<>(null);
    public final ResolvableFuture.Setter future;

    public ImmediateSource(T value) {
        this.future = (ResolvableFuture.Setter) Futures.immediateFuture(value);
    }

    /**
     * Has no effect; listeners already attached to the future stay there.
     */
    @Override
    public void removeObserver(Observer<? super T> observer) {
    }

    @Override
    public void addObserver(Executor executor, Observer<? super T> observer) {
        this.future.addListener(new EventRunnable(this, observer, 0), executor);
    }

    @Override
    public final ListenableFuture<T> fetchData() {
        return this.future;
    }
}
