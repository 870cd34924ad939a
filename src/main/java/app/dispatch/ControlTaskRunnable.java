package app.dispatch;

import android.util.Range;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Bundled-task runnable. Only kind 3 is built here; the library tasks merged in as further
 * kinds are not (nothing in the app builds them), and any other kind does nothing.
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
                CameraControlTask.Callbacks owner = (CameraControlTask.Callbacks) target;
                ((app.futures.CompleterFactory.CaptureCompleter) argument).set(owner.b);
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
