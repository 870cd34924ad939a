/*
 * Failure listener for a Play services Task: on any failure it ignores the exception and stores
 * the long given at construction into the holder's ref.
 */
package app.codec;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureTimeCallback implements OnFailureListener {
    public final AtomicLongHolder individualThreadTaskRunnerFactory;
    public final long timeSinceDeviceInfoCaptured;

    public FailureTimeCallback(AtomicLongHolder atomicLongHolder, long j) {
        this.individualThreadTaskRunnerFactory = atomicLongHolder;
        this.timeSinceDeviceInfoCaptured = j;
    }

    @Override
    public final void onFailure(Exception exc) {
        AtomicLongHolder ref = this.individualThreadTaskRunnerFactory;
        long j = this.timeSinceDeviceInfoCaptured;
        ref.ref.set(j);
    }
}
