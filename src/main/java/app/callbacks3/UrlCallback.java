/*
 * Sends a FeedbackPresenter response to its view's onUrlLoaded, together with the URL given at
 * construction. Failures reach no view method.
 */
package app.callbacks3;

import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.FeedbackPresenter;

public final class UrlCallback implements ResponseCallback {
    private final FeedbackPresenter presenter;
    /**
     * Returned unchanged alongside the response; nothing else in this class reads it.
     */
    private final String url;

    public UrlCallback(FeedbackPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            // Each failure is only printed.
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.getView().get().onUrlLoaded(response, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
