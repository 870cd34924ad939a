package app.dispatch;

import android.util.Range;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Bundled-task runnable. Only kind 3 is built here (a buffer binding's provider state handed to
 * its completer); the library tasks merged in as further kinds are not (nothing in the app
 * constructs them and they reach private library members), and any other kind does nothing.
 */
public final class ControlTaskRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                encoder.BufferQueue.Binding owner = (encoder.BufferQueue.Binding) target;
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) argument).set(owner.state);
                break;
            }
            default:
                break;

        }
    }

    public ControlTaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
