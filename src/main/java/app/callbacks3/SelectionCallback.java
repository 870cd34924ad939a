/*
 * Passes a selection response, with two ids captured at construction, to the view of a
 * SafetyNetPresenter. API errors whose body is JSON are reported through showRequestError without
 * the ids; other throwables are only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class SelectionCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    public final int firstId, secondId;

    public SelectionCallback(SafetyNetPresenter presenter, int firstId, int secondId) {

        this.presenter = presenter;
        this.firstId = firstId;
        this.secondId = secondId;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {


            // Unlike SectionCallback, a null response is forwarded as is; the surrounding catch
            // prints anything the view throws.
            presenter.viewRef.get().onSelectionResponse(jsonResponse, firstId, secondId);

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
                    presenter.viewRef.get().showRequestError(apiException.errorCode, jsonObject.optString("message"));
                }

            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
