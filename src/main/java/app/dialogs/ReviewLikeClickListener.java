/*
 * Toggles the like on one review row: flips a shared flag, updates the review model at the given
 * index, refreshes that row in whichever of two adapters is present and recolors the thumb icon.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

import app.ui.adapter.ReviewAdapter2;
import app.ui.adapter.ReviewAdapter4;
import androidx.core.content.ContextCompat;

public final class ReviewLikeClickListener implements View.OnClickListener {
    public final Context context;
    public final ImageView icon;
    public final ReviewAdapter2 reviewAdapter;
    public final ReviewAdapter4 detailAdapter;
    /**
     * One-element array, so the like state is shared with the code that created this listener and
     * persists across clicks; only index 0 is used.
     */
    public final boolean[] flags;
    public final int position;
    /**
     * Review models indexed by position; the entry at that index is changed in place.
     */
    public final List reviews;

    @Override
    public final void onClick(View view) {
        boolean[] likeState = this.flags;
        List<ReviewDataModel> listRef = this.reviews;
        int index = this.position;
        RecyclerView.Adapter commentAdapter = this.reviewAdapter;
        RecyclerView.Adapter detailAdapter = this.detailAdapter;
        ImageView thumb = this.icon;
        Context ctx = this.context;
        // Unliking clears both liked and disliked; e.g. flags[0] true becomes false, the model
        // ends with neither set and the icon turns white.
        if (likeState[0]) {
            likeState[0] = false;
            listRef.get(index).setIs_liked(false);
            listRef.get(index).setIs_disliked(false);
            // Either adapter may be null; each non-null one refreshes only this row.
            if (commentAdapter != null) {
                commentAdapter.notifyItemChanged(index);
            }
            if (detailAdapter != null) {
                detailAdapter.notifyItemChanged(index);
            }
            thumb.setColorFilter(ContextCompat.getColor(ctx, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        } else {
            // Liking sets liked and clears disliked, so both are never true after this click.
            likeState[0] = true;
            listRef.get(index).setIs_disliked(false);
            listRef.get(index).setIs_liked(true);
            if (commentAdapter != null) {
                commentAdapter.notifyItemChanged(index);
            }
            if (detailAdapter != null) {
                detailAdapter.notifyItemChanged(index);
            }
            // MULTIPLY blends the chosen color into the icon's pixels.
            thumb.setColorFilter(ContextCompat.getColor(ctx, R.color.selected_color_new), PorterDuff.Mode.MULTIPLY);
        }
    }

    public ReviewLikeClickListener(boolean[] flags, List reviews, int position, ReviewAdapter2 reviewAdapter,
            ReviewAdapter4 detailAdapter, ImageView icon, Context context) {
        this.flags = flags;
        this.reviews = reviews;
        this.position = position;
        this.reviewAdapter = reviewAdapter;
        this.detailAdapter = detailAdapter;
        this.icon = icon;
        this.context = context;
    }
}
