/*
 * Passes an item action result of an ItemActionPresenter to its view. On failure, only an
 * ApiException with a body reaches the view, as a bare message through showErrorMessage with no
 * error code. Other throwables are printed. No path here touches a loading indicator; success
 * hands the response over as it came.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers an item action result of an {@link ItemActionPresenter} to its view.
 */
public final class ItemActionResultCallback implements ApiCallback {
    public final ItemActionPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        if (e instanceof ApiException) {
            // The try covers only the ApiException branch, so the printStackTrace call for other
            // throwables sits outside it.
            try {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    try {
                        // The inner try keeps a view failure apart from a parse failure of the
                        // body, though both are only printed.
                        presenter.viewRef.get().showErrorMessage(object.optString("message"));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onItemActionResult(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ItemActionResultCallback(ItemActionPresenter presenter) {
        this.presenter = presenter;
    }
}
