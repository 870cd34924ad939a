/*
 * Ends a vote request for an ItemActionsPresenter's view. The loader is hidden on either outcome.
 * Then the response goes to showVoteResult with the vote type given at construction, or an
 * ApiException body's code and message go to showApiError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class VoteCallback2 implements
        ResponseCallback {
    public final ItemActionsPresenter presenter;
    /**
     * voteType is never sent by this class; it only travels back to the view alongside the
     * matching response.
     */
    public final int voteType;
    public VoteCallback2(ItemActionsPresenter presenter, int voteType) {
        this.presenter = presenter;
        this.voteType = voteType;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            // hideLoader runs first, so the loader closes even if showVoteResult throws.
            presenter.viewRef.get().hideLoader();
            presenter.viewRef.get().showVoteResult(response, voteType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            presenter.viewRef.get().hideLoader();
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    // Failures inside showApiError are printed by this inner catch, separately
                    // from JSON parse failures caught by the outer one.
                    try {
                        presenter.viewRef.get().showApiError(ex.code, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
