package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delivers the list load result of a {@link ListPresenter} to its view.
 */
public final class ListLoadCallback implements ApiCallback {
    public final ListPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        // Both indicators are cleared first, so every failure ends them; anything thrown here,
        // such as from a missing view, is only printed.
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().stopRefreshing();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body shows nothing to the view.
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                }
            } else {
                e.printStackTrace();
                presenter.viewRef.get().showError(1, e.getMessage());
            }
        } catch (JSONException e1) {
            // The error body could not be parsed; its text is shown as it came.
            presenter.viewRef.get().showError(((ApiException) e).errorCode, e.getMessage());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // Neither indicator is cleared on success; only the view callback runs.
            presenter.viewRef.get().onListLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ListLoadCallback(ListPresenter presenter) {
        this.presenter = presenter;
    }
}
