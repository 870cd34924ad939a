package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Futures completed by a callback (androidx.concurrent's CallbackToFutureAdapter): create hands
 * the callback a CaptureCompleter, and the returned future finishes when the callback sets its
 * value, its failure or its cancellation.
 */
public final class CompleterFactory {

    private CompleterFactory() {
    }

    public static <T> ListenableFuture<T> create(ImageCaptureCallback callback) {
        return CallbackToFutureAdapter.getFuture(completer -> callback.attachCompleter(new CaptureCompleter<T>(completer)));
    }

    /** Starts the work whose end completes the future; returns a tag that names the work. */
    public interface ImageCaptureCallback {
        Object attachCompleter(CaptureCompleter completer);
    }

    /** Completes one future. */
    public static final class CaptureCompleter<T> {
        private final CallbackToFutureAdapter.Completer<T> completer;

        public CaptureCompleter(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean set(T value) {
            return completer.set(value);
        }

        public boolean setException(Throwable error) {
            return completer.setException(error);
        }

        public boolean setCancelled() {
            return completer.setCancelled();
        }

        public void addCancellationListener(Runnable listener, Executor executor) {
            completer.addCancellationListener(listener, executor);
        }
    }
}
