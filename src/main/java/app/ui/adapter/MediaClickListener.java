/*
 * Toggles a media item's already-watched state on the server when its tile is tapped. The item's
 * current flag picks the call: remove when it is set, add when it isn't. Both calls carry the
 * access token from adapter.prefs and go through a shared API service created on first use. The
 * call is enqueued with a WatchStatusCallback holding the adapter, position and holder, and the
 * local flag isn't changed here.
 */
package app.ui.adapter;

import android.view.View;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.endpoints.ApiEndpoints;
import app.network.ApiCall;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaClickListener implements View.OnClickListener {
    public final MediaTileAdapter adapter;
    public final int position;
    public final MediaTileAdapter.MediaTileViewHolder holder;

    @Override
    public final void onClick(View it) {
        MediaTileAdapter adapter = this.adapter;
        int position = this.position;
        MediaTileAdapter.MediaTileViewHolder holder = this.holder;
        // Read fresh on each tap and sent as "Bearer " plus the token in both branches.
        String token = adapter.prefs.getString("PREF_KEY_ACCESS_TOKEN", null);
        ApiCall call;
        if (adapter.items.get(position).isAlready_watched()) {
            String str = ApiEndpoints.removeUserAlreadyWatched;
            // Remove sends the media id as a path segment, for example the base endpoint, "/",
            // then the id.
            String url = str + "/" + adapter.items.get(position).getMedia();
            // Lazily create the shared API service
            if (ApiClientHolder.apiService == null) {
                // Checked in both branches; whichever tap finds it null first creates the service,
                // and later taps reuse it.
                ApiClientHolder.apiService = new ApiClientBuilder().client.b();
            }
            call = ApiClientHolder.apiService.removeAlreadyWatched(url, "Bearer " + token);
        } else {
            String url = ApiEndpoints.userAlreadyWatchedSecond;
            // Add sends the media id in a JSON body of the form {"media": id}, passed as a string.
            JSONObject paramObject = new JSONObject();
            try {
                paramObject.put("media", adapter.items.get(position).getMedia());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ApiClientHolder.apiService == null) {
                ApiClientHolder.apiService = new ApiClientBuilder().client.b();
            }
            call = ApiClientHolder.apiService.addAlreadyWatched(url, "Bearer " + token, paramObject.toString());
        }
        // Asynchronous; the result is handled only in the callback.
        call.enqueue(new WatchStatusCallback(adapter, position, holder));
    }

    public MediaClickListener(MediaTileAdapter adapter, int position, MediaTileAdapter.MediaTileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
