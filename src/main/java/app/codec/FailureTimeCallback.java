package app.codec;

import xh.FailureCallback;

public final class FailureTimeCallback implements FailureCallback {
    public final AtomicLongHolder individualThreadTaskRunnerFactory;
    public final long timeSinceDeviceInfoCaptured;

    public FailureTimeCallback(AtomicLongHolder atomicLongHolder, long j) {
        this.individualThreadTaskRunnerFactory = atomicLongHolder;
        this.timeSinceDeviceInfoCaptured = j;
    }

    /**
     * The exception is ignored. Any failure just stores the time given at construction into the
     * holder's ref.
     */
    @Override
    public final void onFailure(Exception exc) {
        AtomicLongHolder ref = this.individualThreadTaskRunnerFactory;
        long j = this.timeSinceDeviceInfoCaptured;
        ref.ref.set(j);
    }
}
