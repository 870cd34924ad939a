/*
 * One listener class for two actions, chosen by type. Type 0 accepts a watchlist suggestion
 * through the suggestion fragment, and any other type closes a review preview dialog and stops its
 * player. target and payload must match the type, or the casts throw.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import app.dialogs.ReviewPreviewHelper;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.fragment.WatchlistMediaSuggestionFragment;

import org.json.JSONObject;

public final class WatchlistActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int type;

    public WatchlistActionClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            // The adapter's listener must be a WatchlistMediaSuggestionFragment. The body carries
            // the item's media, watchlist and user ids with the action "accept", and a JSON error
            // is only logged before the partial body is sent.
            case 0 -> {
                WatchlistSuggestionAdapter adapter = (WatchlistSuggestionAdapter) this.target;
                TrendingContentData item = (TrendingContentData) this.payload;
                WatchlistSuggestionAdapter.SuggestionListener listener = adapter.listener;
                String media = item.getMedia();
                String userId = item.getUser_id();
                String watchlistId = item.getWatchlist_id();
                WatchlistMediaSuggestionFragment fragment = (WatchlistMediaSuggestionFragment) listener;
                JSONObject body = new JSONObject();
                try {
                    body.put("media_id", media);
                    body.put("watchlist_id", watchlistId);
                    body.put("action", "accept");
                    body.put("user_id", userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.updateSuggestion(body);
            }
            default -> {
                ReviewPreviewHelper helper = (ReviewPreviewHelper) this.target;
                Dialog dialog = (Dialog) this.payload;
                // The dialog is dismissed first; only then is the preview player stopped and l()
                // called on it.
                dialog.dismiss();
                helper.previewPlayer.stop();
                helper.previewPlayer.l();
            }
        }
    }
}
