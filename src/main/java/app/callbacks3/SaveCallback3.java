/*
 * Finishes a review post for a FormPresenter view. Loading is hidden first on success and failure,
 * before the response or error is handled. A non-null response is delivered, and an ApiException
 * body yields onError with its status and message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers the answer to an audio or video review post (FormPresenter.submitForm) to the
 * FormPresenter view as a posted review.
 */
public final class SaveCallback3 implements ResponseCallback {
    public final FormPresenter presenter;


    public SaveCallback3(FormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            // A null response only hides loading, so the view gets no posted review.
            if (response != null) {
                presenter.viewRef.get().onReviewPosted(response);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Hidden before branching, so it clears alike for ApiException, body-less errors and
            // other throwables.
            presenter.viewRef.get().hideLoading();

            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    try {
                        presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Non-API failures are printed, not shown.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
