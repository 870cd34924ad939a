/*
 * Forwards a top-ad response from the network layer to the view of a SessionLoader, reached
 * through its viewRef. Failures are only printed; the view is never told of an error.
 */
package app.callbacks;

import app.callbacks3.SessionLoader;
import app.network.ResponseCallback;

import app.model.JsonResponse;

public final class TopAdCallback implements ResponseCallback {
    public final SessionLoader presenter;

    public TopAdCallback(SessionLoader presenter) {

        this.presenter = presenter;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {

            // Any exception here, including the one from a viewRef whose get() returns null, is
            // caught and printed, so a response arriving after the view is gone does not crash.
            presenter.viewRef.get().onTopAdLoaded(jsonResponse);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {

            throwable.printStackTrace();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }
}
