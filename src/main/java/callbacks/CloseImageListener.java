package callbacks;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a task on a target finishes, whatever its outcome; kind picks the work. Kind 0 closes
 * the analysed camera frame (an ImageProxy), so the camera can deliver the next one.
 */
public final class CloseImageListener implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public CloseImageListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0:
                ((ImageProxy) target).close();
                break;
        }
    }
}
