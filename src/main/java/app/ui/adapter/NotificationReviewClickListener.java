/*
 * One click handler shared by two adapters, with kind choosing the branch. Kind 0 treats item as a
 * NotificationAdapter and owner as a NotificationDataModel, and asks the adapter's userSession to
 * load by notification id and row position. Any other kind treats them as a ReviewAdapter4 and a
 * ReviewDataModel, and opens the nav_followers destination with slide animations, but only when
 * the review has at least one like.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.notification.NotificationDataModel;

public final class NotificationReviewClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter item;
    public final Object owner;
    public final int position;
    /**
     * Must match the concrete types of item and owner; a mismatch makes the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                NotificationAdapter adapter = (NotificationAdapter) item;
                NotificationDataModel notification = (NotificationDataModel) owner;
                adapter.userSession.loadAlbum(adapter.activity, notification.getNotification_id(), position);
            }
            default -> {
                ReviewAdapter4 adapter = (ReviewAdapter4) item;
                ReviewDataModel review = (ReviewDataModel) owner;
                // Shadows the field only for readability; the value is the row position captured
                // at construction.
                int position = this.position;
                // A review with zero likes makes the click do nothing.
                if (review.getTotal_likes() > 0) {
                    Bundle args = new Bundle();
                    // The "position" argument is always the string "0", separate from the row
                    // position, while the review id is read from adapter.reviews at the row
                    // position rather than from owner.
                    args.putString("position", String.valueOf(0));
                    args.putString("review", adapter.reviews.get(position).getComment_id());
                    NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                            .setPopExitAnim(R.anim.slide_out1).build();
                    NavigationHelper.findNavController(v).navigate(R.id.nav_followers, args, options);
                }
            }
        }
    }

    /**
     * Argument order is adapter, model, row position, then kind.
     */
    public NotificationReviewClickListener(RecyclerView.Adapter item, Object obj3, int pos, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = obj3;
        this.position = pos;
    }
}
