package tasks;

import com.privodor.app.ui.activity.common.StatusActivity;

/** Lets the stories screen's current progress bar run on again after the screen resumes. */
public final class ResumeRunnable implements Runnable {
    public final StatusActivity activity;
    public final int kind;

    public ResumeRunnable(StatusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.storiesView.resumeCurrent();
    }
}
