/*
 * Reports a VideoPresenter request's result to its view as an updated profile. The progress
 * indicator is hidden first on both paths. A reply goes to onProfileUpdated even when it is null,
 * and an ApiException with a JSON body yields onFailure with its "message".
 */
package app.callbacks3;

import app.model.JsonResponse;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class HideLoaderCallback implements ResponseCallback {

        public final VideoPresenter presenter;

        public HideLoaderCallback(VideoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(JsonResponse jsonResponse) {
            try {
                presenter.view.get().hideProgress();
                presenter.view.get().onProfileUpdated(jsonResponse);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                presenter.view.get().hideProgress();
                if (throwable instanceof ApiException) {
                    ApiException api = (ApiException) throwable;
                    if (api.body != null) {
                        JSONObject jsonObject = new JSONObject(api.body);
                        // The code passed is always 1, not the server's status code.
                        presenter.view.get().onFailure(1, jsonObject.optString("message"));
                    }
                } else {
                    // Non-ApiException failures, and ApiExceptions without a body, are only
                    // printed once progress is hidden.
                    throwable.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
