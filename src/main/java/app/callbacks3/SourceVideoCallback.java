/*
 * Chooses how an ActionPresenter's view receives a fetched video source. onSuccess checks the
 * stored source string: one containing "youtube" goes to onYoutubeSourceLoaded with the section
 * holder, and any other goes to onVideoSourceLoaded with the holder and title. API errors with a
 * body reach showError with their code and message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SourceVideoCallback implements ResponseCallback {
    public final ActionPresenter presenter;
    public final String source;
    public final app.ui.adapter.MediaTileAdapter videoInfo;
    public final app.ui.adapter.MoreSectionAdapter.SectionViewHolder quality;
    public final String title;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().showError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // String.contains is case-sensitive, so "YouTube" takes the else branch. A null source
            // throws NullPointerException, which the catch prints, and neither view method runs.
            if (source.contains("youtube"))
                presenter.viewRef.get().onYoutubeSourceLoaded(response, quality);
            else presenter.viewRef.get().onVideoSourceLoaded(response, quality, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The holder is stored as quality and passed to both success branches; title is used only by
     * the non-youtube branch.
     */
    public SourceVideoCallback(ActionPresenter presenter, String source, app.ui.adapter.MediaTileAdapter videoInfo, app.ui.adapter.MoreSectionAdapter.SectionViewHolder quality, String title) {
        this.presenter = presenter;
        this.source = source;
        this.videoInfo = videoInfo;
        this.quality = quality;
        this.title = title;
    }
}
