/*
 * ItemPresenter whose three callbacks each throw NullPointerException when called, because throw
 * null throws one.
 */
package app.async;

public final class PlaceholderImpl extends ItemPresenter {
    @Override
    public final void onStarted() {
        throw null;
    }

    @Override
    public final void onFrame(CaptureOptions captureOptions) {
        throw null;
    }

    @Override
    public final void onStopped(CaptureFailure2 captureFailure2) {
        throw null;
    }
}
