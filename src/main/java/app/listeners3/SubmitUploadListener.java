package app.listeners3;

import com.privodor.app.ui.activity.common.UploadRecordActivity;

/**
 * Runs on the upload screen shortly after its video upload has started; the kind picks the step.
 * Kind 0 (UploadRecordActivity.DEFAULT_MODE): the screen closes the way its back button does,
 * clearing the shared video selection, while the upload goes on and posts the video when done.
 */
public final class SubmitUploadListener implements Runnable {
    public final Object target;
    public final int kind;

    public SubmitUploadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                UploadRecordActivity activity = (UploadRecordActivity) target;
                if (!activity.isFinishing()) {
                    activity.onBackPressed();
                }
                break;
            }
            default:
                break;
        }
    }
}
