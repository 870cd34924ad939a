/*
 * Delivers a report result from SafetyNetPresenter to the view, echoing back the two values given
 * at construction, and hides progress first on both paths.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class ReportCallback implements ResponseCallback {

    public final SafetyNetPresenter presenter;
    /**
     * Set from the constructor's tagId and passed back with comment in onReportResult; neither
     * value is read on the error path.
     */
    public final int rating;
    public final String comment;

    public ReportCallback(SafetyNetPresenter presenter, int tagId, String tag) {
        this.presenter = presenter;
        rating = tagId;
        comment = tag;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try{
            presenter.view.get().hideProgress();
            // A null response gets hideProgress only.
            if(baseResponse != null) presenter.view.get().onReportResult(baseResponse, rating, comment);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.view.get().hideProgress();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    // The status code is not read; the view always gets 1 with the body's message
                    // text.
                    presenter.view.get().showErrorMessage(1,
                            object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
