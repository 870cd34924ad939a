/*
 * Delivers the outcome of a GiftRequests referral-stats request to its view, with hideLoading
 * called first in both methods. A success then forwards a non-null response to onReferralStats. A
 * failure forwards an ApiException's code and message to onError, or prints any other throwable.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * A null response hides the loader but skips showCommentResult. An error hides it before parsing
 * the body.
 */
public final class ReferralStatsCallback implements
        ResponseCallback {

    public final GiftRequests presenter;
    public ReferralStatsCallback(GiftRequests presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            if(response!=null) {
                presenter.viewRef.get().onReferralStats(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            presenter.viewRef.get().hideLoading();
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    // This inner try separates a failure inside the view's onError from one in
                    // hideLoading or body parsing. Both end up printed the same way.
                    try {
                        presenter.viewRef.get().onError(ex.code, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Any throwable that is not an ApiException is printed, and the view receives
                // nothing beyond hideLoading.
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
