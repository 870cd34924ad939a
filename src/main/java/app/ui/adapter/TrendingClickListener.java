/*
 * Posts a trending item's media id to the media endpoint when its tile is clicked. The owner
 * adapter's callback acts as the presenter: it supplies the auth token and receives the reply
 * through ApiCallback. Clicks do nothing when no callback is set, and the Retrofit service is kept
 * in a static holder and built on first use.
 */
package app.ui.adapter;

import android.view.View;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.dialogs.ApiCallback;
import app.dialogs.WatchlistSheetPresenter;
import app.endpoints.ApiEndpoints;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrendingClickListener implements View.OnClickListener {

    public final MediaTileAdapter owner;
    public final TrendingContentData content;

    public TrendingClickListener(MediaTileAdapter owner, TrendingContentData content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        MediaTileAdapter.MediaTileCallback callback = this.owner.callback;
        if (callback != null) {
            String media = this.content.getMedia();
            // The callback must be a WatchlistSheetPresenter; any other implementation throws
            // ClassCastException.
            WatchlistSheetPresenter p = (WatchlistSheetPresenter) callback;
            String auth = p.authToken;
            JSONObject object = new JSONObject();

            // The body is {"media": ...}; with org.json, putting a null value leaves the key out
            // and sends an empty object.
            try {
                object.put("media", media);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // lazily create the shared API service
            if (ApiClientHolder.apiService == null) {
                ApiClientHolder.apiService = new ApiClientBuilder().client.b();
            }

            // The token is sent with a "Bearer " prefix, and the call is enqueued, so the reply
            // arrives asynchronously on ApiCallback instead of blocking the click.
            ApiClientHolder.apiService.postRequest(ApiEndpoints.mediaEndpoint, "Bearer " + auth, object.toString()).enqueue(new ApiCallback(p));
        }
    }
}
