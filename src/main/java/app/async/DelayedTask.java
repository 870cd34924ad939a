/*
 * Runnable that does no work on the calling thread: when run, it bundles its future, capture
 * completer and millisecond timestamp into a ChannelPresenter and submits that to its executor.
 */
package app.async;

import app.completer.CompleterFactory;
import app.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class DelayedTask implements Runnable {
    public final CompleterFactory.CaptureCompleter callback;
    public final Executor executor;
    public final ListenableFuture future;
    public final long timestampMillis;

    public DelayedTask(Executor executor, ListenableFuture listenableFuture, CompleterFactory.CaptureCompleter captureCompleter, long timestampMillis) {
        this.executor = executor;
        this.future = listenableFuture;
        this.callback = captureCompleter;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        // Each run builds a new ChannelPresenter, so running the task twice submits twice.
        this.executor.execute(new ChannelPresenter(this.future, this.callback, this.timestampMillis));
    }
}
