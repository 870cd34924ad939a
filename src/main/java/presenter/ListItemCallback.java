/*
 * Delivers the result for one list position of a ListPresenter to its view. The position is fixed
 * at construction, so each row's request needs its own callback. Both paths hide loading before
 * anything else. Success passes a non-null response and the stored position to onItemLoaded, while
 * an ApiException with a body shows its "message" under its error code. Other failures are printed
 * only.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers the result for one list position of a {@link ListPresenter} to its view.
 */
public final class ListItemCallback implements ApiCallback {
    public final ListPresenter presenter;
    /**
     * This value is not checked against any bounds here; it reaches the view unchanged, so
     * position 4 arrives as onItemLoaded(response, 4).
     */
    public final int position;

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    try {
                        // Because this inner try catches view failures, the outer catch sees only
                        // failures from hideLoading, JSON parsing or printing.
                        presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            // A null response still hides loading, but the row is not updated.
            if (response != null) {
                presenter.viewRef.get().onItemLoaded(response, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ListItemCallback(ListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
}
