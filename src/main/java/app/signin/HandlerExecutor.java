/*
 * Executor that runs each task by posting it to a Handler, so tasks execute later on that
 * handler's thread instead of the caller's.
 */
package app.signin;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Both branches post the same way, so every mode value gives the same behaviour.
        switch (mode) {
            case 0:
                handler.post(runnable);
                return;
            default:
                handler.post(runnable);
                return;
        }
    }
}
