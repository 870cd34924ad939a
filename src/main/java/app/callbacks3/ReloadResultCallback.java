/*
 * Returns a ContentPresenter reload's result to its view. hideLoader runs first on both paths. A
 * reply, even a null one, then goes to showReloadResult, while an ApiException with a JSON body is
 * reported through showError with its code and "message".
 */
package app.callbacks3;

import app.model.JsonResponse;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class ReloadResultCallback implements ResponseCallback {

        public final ContentPresenter presenter;

        public ReloadResultCallback(ContentPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(JsonResponse jsonResponse) {
            try {
                presenter.view.get().hideLoader();
                presenter.view.get().showReloadResult(jsonResponse);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                presenter.view.get().hideLoader();
                if (throwable instanceof ApiException) {
                    ApiException api = (ApiException) throwable;
                    if (api.body != null) {
                        JSONObject jsonObject = new JSONObject(api.body);
                        presenter.view.get().showError(api.code, jsonObject.optString("message"));
                    }
                } else {
                    // Other failures, and ApiExceptions without a body, are only printed, so the
                    // user gets no message once the loader is gone.
                    throwable.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
