/*
 * Like button for two adapters, where the constructor used fixes the branch: the trending
 * constructor sets actionType 0 and the review constructor sets 1. For trending content it asks
 * the adapter's presenter to submit a like rating. For a review it toggles the like through
 * handleLike based on the review's current liked flag.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.io.Serializable;

import app.callbacks3.ActionPresenter;

public final class LikeClickListener implements View.OnClickListener {
    public final int actionType;
    public final RecyclerView.Adapter host;
    public final int position;
    public final Serializable item;

    /**
     * Branch 0; the host is a TrendingContentAdapter4 and the item its TrendingContentData.
     */
    public LikeClickListener(TrendingContentAdapter4 outer, int position, TrendingContentData content) {
        this.actionType = 0;
        this.host = outer;
        this.position = position;
        this.item = content;

    }

    public LikeClickListener(ReviewAdapter4 outer, ReviewDataModel item, int position) {
        this.actionType = 1;
        this.host = outer;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                TrendingContentAdapter4 trendingAdapter = (TrendingContentAdapter4) host;
                int itemPos = position;
                TrendingContentData itemData = (TrendingContentData) item;
                ActionPresenter listener = trendingAdapter.listener;
                if (listener != null) {
                    // Only the position and media id vary; the remaining arguments are fixed.
                    // Nothing happens when the adapter has no listener attached.
                    listener.submitRating((Activity) trendingAdapter.context, itemPos, itemData.getMedia(), "", -1, "like", "yes");
                }
                break;
            default:
                ReviewAdapter4 reviewAdapter = (ReviewAdapter4) host;
                ReviewDataModel reviewData = (ReviewDataModel) item;
                int pos = position;
                // Flips the state: a liked review calls handleLike with 0 and false, and an
                // unliked one with 1 and true.
                if (reviewData.isIs_liked()) {
                    reviewAdapter.handleLike(0, reviewData.getComment_id(), "like", pos, false);
                } else {
                    reviewAdapter.handleLike(1, reviewData.getComment_id(), "like", pos, true);
                }
                break;
        }
    }
}
