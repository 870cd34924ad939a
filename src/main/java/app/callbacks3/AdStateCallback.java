package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

/**
 * Forwards the screen's ad state, null included, to the sheet view. A failure is only logged and the view
 * hears nothing.
 */
public final class AdStateCallback implements ResponseCallback {
    public final SearchRequestTask presenter;

    public AdStateCallback(SearchRequestTask searchRequestTask) {
        this.presenter = searchRequestTask;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            this.presenter.view.get().onAdStateLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            th.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
