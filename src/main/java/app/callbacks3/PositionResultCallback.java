/*
 * Relays the result of a SelectionRequest call for one list position to its view. onFinish runs
 * first on both paths. A reply, even a null one, then goes to onMemberRemoved with the position
 * captured when the callback was created. An ApiException with a JSON body is passed on as the
 * server's code and "message", and any other failure is only printed.
 */
package app.callbacks3;

import app.model.JsonResponse;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class PositionResultCallback implements ResponseCallback {

        public final int position;
        public final SelectionRequest presenter;

        public PositionResultCallback(SelectionRequest presenter, int position) {
            this.presenter = presenter;
            this.position = position;
        }

        @Override
        public void onSuccess(JsonResponse jsonResponse) {
            try {
                presenter.view.get().onFinish();
                presenter.view.get().onMemberRemoved(jsonResponse, position);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                presenter.view.get().onFinish();
                if (throwable instanceof ApiException) {
                    ApiException api = (ApiException) throwable;
                    // An ApiException without a body is dropped after onFinish, so the view ends
                    // loading but shows no error.
                    if (api.body != null) {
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
