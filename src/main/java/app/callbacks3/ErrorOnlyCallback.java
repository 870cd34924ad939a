/*
 * ResponseCallback for a ContentPresenter that passes a successful reply to onContentResponse and
 * only prints failures.
 */
package app.callbacks3;

import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ErrorOnlyCallback implements ResponseCallback {
    public final ContentPresenter host;

    public ErrorOnlyCallback(ContentPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            host.viewRef.get().onContentResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Every error, including an ApiException with a body, is printed and never shown to
            // the view.
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
