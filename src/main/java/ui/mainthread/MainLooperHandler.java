/*
 * Handler that processes its messages on the Looper passed to its constructor.
 */
package ui.mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
