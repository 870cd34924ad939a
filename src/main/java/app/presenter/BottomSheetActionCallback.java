/*
 * Keeps a BottomSheetDialog next to a ShareItemPresenter, so a successful request hands that same
 * dialog to the view's showBottomSheet. The response body is not passed on. Failures dismiss
 * progress and forward the ApiException's statusCode and JSON message to onError.
 */
package app.presenter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class BottomSheetActionCallback implements ResponseCallback {
    public final ShareItemPresenter presenter;
    /**
     * Fixed at construction, so a request that should open a different sheet needs its own
     * callback instance.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetActionCallback(ShareItemPresenter presenter, BottomSheetDialog bottomSheetDialog) {
        this.presenter = presenter;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            if (jsonResponse != null) {
                presenter.view.get().dismissProgress();
                presenter.view.get().showBottomSheet(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.view.get().dismissProgress();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                // A malformed body makes the JSONObject constructor throw; the outer catch prints
                // it and the view gets no error call.
                if (((ApiException) throwable).body != null) {
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    presenter.view.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
