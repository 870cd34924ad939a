/*
 * Opens a RatingDialog for a tapped media tile. The dialog gets the tile's media, title and the
 * user's current rating, plus the row position captured when the listener was made.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import app.dialogs.RatingDialog;

import java.util.Objects;

public final class RatingClickListener implements View.OnClickListener {
    public final MediaTileAdapter fragment;
    public final TrendingContentData data;
    public final int position;

    @Override
    public void onClick(View view) {
        MediaTileAdapter weakFragment = fragment;
        TrendingContentData trendingData = data;
        int i = position;

        Objects.requireNonNull(weakFragment);
        // Tiles whose media is null do not respond to the tap.
        if (trendingData.getMedia() != null) {
            RatingDialog ratingDialog = new RatingDialog(weakFragment.context, weakFragment.self, i);

            // The fixed tag and the null last argument are passed through unchanged from here.
            ratingDialog.show(trendingData.getMedia(), trendingData.getTitle(), trendingData.getUser_rating(), "cinescore_media_rating", null);
        }
    }

    public RatingClickListener(MediaTileAdapter fragment, TrendingContentData data, int i) {
        this.fragment = fragment;
        this.data = data;
        this.position = i;
    }
}
