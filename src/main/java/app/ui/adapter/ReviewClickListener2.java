/*
 * A click listener shared by two review adapters, with kind recording which constructor built it.
 * Kind 0 opens the share dialog of a ReviewAdapter row, and any other kind opens the followers
 * screen for the likes on a ReviewListAdapter review. data holds either the row's view holder or
 * the review model to match.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

public final class ReviewClickListener2 implements View.OnClickListener {

    public final RecyclerView.Adapter owner;
    public final Object data;
    public final int position;
    /**
     * 0 from the ReviewAdapter constructor, 1 from the ReviewListAdapter one.
     */
    public final int kind;

    public ReviewClickListener2(
            ReviewAdapter owner,
            int position,
            ReviewAdapter.ReviewViewHolder holder
    ) {
        this.kind = 0;
        this.owner = owner;
        this.position = position;
        this.data = holder;
    }

    public ReviewClickListener2(
            ReviewListAdapter owner,
            ReviewDataModel item,
            int position
    ) {
        this.kind = 1;
        this.owner = owner;
        this.data = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> ((ReviewAdapter) owner)
                    .showShareDialog(
                            position,
                            (ReviewAdapter.ReviewViewHolder) data
                    );

            default -> {
                ReviewListAdapter adapter = (ReviewListAdapter) owner;
                ReviewDataModel model = (ReviewDataModel) data;

                // Reviews without likes ignore the click. The like count comes from the model
                // captured at bind time, but the comment id is read from the adapter's list at
                // this position when clicked.
                if (model.getTotal_likes() > 0) {
                    Bundle args = new Bundle();
                    // position is always passed as the string "0".
                    args.putString("position", String.valueOf(0));
                    args.putString(
                            "review",
                            adapter.reviews.get(position)
                                    .getComment_id()
                    );

                    // Sets enter, exit and pop-exit animations; pop enter is given 0.
                    NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                    
                    .setExitAnim(R.anim.slide_in)
                    
                    .setPopEnterAnim(0)
                    
                    .setPopExitAnim(R.anim.slide_out1)
                    
                    .build()
                    
                    ;

                    NavigationHelper.findNavController(v)
                            .navigate(
                                    R.id.nav_followers,
                                    args,
                                    options
                            );
                }
            }
        }
    }
}
