/*
 * Delivers a MediaPresenter request's reply to its view as loaded notifications, and turns server
 * errors into view messages. Success goes straight to onNotificationsLoaded. Only an ApiException
 * with a body ends the loading state through onFinish, before its code and "message" reach
 * onError.
 */
package app.callbacks3;

import app.model.JsonResponse;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class DataResultCallback implements ResponseCallback {

        public final MediaPresenter presenter;

        public DataResultCallback(MediaPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(JsonResponse jsonResponse) {
            try {
                presenter.view.get().onNotificationsLoaded(jsonResponse);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                if (throwable instanceof ApiException) {
                    ApiException api = (ApiException) throwable;
                    // Failures without a body, and non-ApiException ones, neither call onFinish
                    // nor report anything, so the loader is left as it was.
                    if (api.body != null) {
                        presenter.view.get().onFinish();
                        JSONObject jsonObject = new JSONObject(api.body);
                        presenter.view.get().onError(api.code, jsonObject.optString("message"));
                    }
                } else {
                    throwable.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
