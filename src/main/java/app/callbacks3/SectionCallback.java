/*
 * Carries a section response to the view of a SafetyNetPresenter, together with the request id
 * given at construction. API errors with a JSON body go to showRequestError; other failures are
 * printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class SectionCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    /**
     * Passed unchanged to onSectionResponse. The error path does not include it, so errors from
     * different requests look the same to the view.
     */
    public final int requestId;

    public SectionCallback(SafetyNetPresenter presenter, int requestId) {

        this.presenter = presenter;
        this.requestId = requestId;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {

        try {
            // Null responses are dropped without notifying the view.
            if (jsonResponse != null) {
                presenter.viewRef.get().onSectionResponse(jsonResponse, requestId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;

                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    try {
                        presenter.viewRef.get().showRequestError(apiException.errorCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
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
