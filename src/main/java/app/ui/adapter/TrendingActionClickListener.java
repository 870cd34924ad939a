package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.fragment.WatchlistMediaSuggestionFragment;

import org.json.JSONObject;

/**
 * The accept button of a title suggested for a watchlist (kind 0, TrendingAdapter with the
 * suggested TrendingContentData): the screen sends the suggestion back with "accept", as the
 * decline button (ItemClickListener2, kind 2) sends it with "reject".
 */
public final class TrendingActionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final Object data;
    public final int kind;

    public TrendingActionClickListener(RecyclerView.Adapter owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TrendingAdapter adapter = (TrendingAdapter) owner;
        TrendingContentData contentData = (TrendingContentData) data;
        // The adapter's listener must be a WatchlistMediaSuggestionFragment, or this cast throws.
        WatchlistMediaSuggestionFragment fragment = (WatchlistMediaSuggestionFragment) adapter.listener;
        JSONObject params = new JSONObject();
        try {
            params.put("media_id", contentData.getMedia());
            params.put("watchlist_id", contentData.getWatchlist_id());
            params.put("action", "accept");
            params.put("user_id", contentData.getUser_id());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        fragment.submitWatchlistItem(params);
    }
}
