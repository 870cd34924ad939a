package app.concurrent.fragment;

import app.futures.CompleterFactory;

/**
 * Stands in for the camera library's state holder that R8 merged into this package: it keeps the
 * current index and mode, tells its listener when they change (StateUpdater) or when it is asked
 * to refresh (FragmentRunnable kind 0), and is skipped once closed.
 */
public class StateController {
    public int index;
    public int mode;
    public boolean closed;
    public Runnable listener;

    /** Re-announces the current state to the listener. */
    public void refresh() {
        onStateChanged();
    }

    public void onStateChanged() {
        if (!closed && listener != null) {
            listener.run();
        }
    }

    /** Holds the completer of a future until the capture that it waits for is done. */
    public static final class SettableFutureHolder {
        public CompleterFactory.CaptureCompleter completer;
    }
}
