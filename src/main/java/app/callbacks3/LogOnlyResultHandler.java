package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

/**
 * Forwards any result, null included, to the sheet view. A failure is only logged and the view
 * hears nothing.
 */
public final class LogOnlyResultHandler implements ResponseCallback {
    public final SearchRequestTask presenter;

    public LogOnlyResultHandler(SearchRequestTask searchRequestTask) {
        this.presenter = searchRequestTask;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            this.presenter.view.get().onSheetResponse(jsonResponse);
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
