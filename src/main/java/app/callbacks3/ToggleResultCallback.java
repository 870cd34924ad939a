/*
 * Relays the result of a FeedbackPresenter request to that presenter's view. It matches
 * ActionResultCallback except that a reply goes to showToggleResult. The loader is hidden first on
 * both paths, a null reply shows nothing more, and an ApiException with a body is parsed so its
 * code and "message" reach showError.
 */
package app.callbacks3;

import app.model.JsonResponse;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class ToggleResultCallback implements ResponseCallback {

        public final FeedbackPresenter presenter;

        public ToggleResultCallback(FeedbackPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(JsonResponse jsonResponse) {
            try {
                presenter.view.get().hideLoader();
                if (jsonResponse != null) {
                    presenter.view.get().showToggleResult(jsonResponse);
                }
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
                        try {
                            // The inner try covers only this view call; a failure to parse the
                            // body as JSON is caught by the outer catch instead, and the view
                            // hears no error.
                            presenter.view.get().showError(api.code, jsonObject.optString("message"));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    throwable.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
