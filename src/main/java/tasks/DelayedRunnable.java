package tasks;

import com.privodor.app.ui.activity.setting.AccountVerifyActivity;

/** Work posted with a delay; kind 1 closes the verify screen once its message has been seen. */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((AccountVerifyActivity) target).finish();
        }
    }
}
