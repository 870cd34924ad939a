/*
 * Passes a report result from an ActionPresenter request to the view's onReported. Failures are
 * only printed, and the view hears nothing of them.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.model.JsonResponse;

public final class ReportErrorCallback implements ResponseCallback {
    public final ActionPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response goes on unchecked, so onReported can receive null.
            presenter.viewRef.get().onReported(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ReportErrorCallback(ActionPresenter presenter) {
        this.presenter = presenter;
    }
}
