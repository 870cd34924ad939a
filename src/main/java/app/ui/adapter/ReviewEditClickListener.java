/*
 * When tapped, opens the write-review screen for an existing review, passing "view_review" under
 * "from" and the review's comment id under "commentId" as navigation arguments.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import navigation.NavigationHelper;

public final class ReviewEditClickListener implements View.OnClickListener {
    public final ReviewDataModel review;

    @Override
    public final void onClick(View view) {
        Bundle bundle = androidx.activity.f_2.b("from", "view_review");
        bundle.putString("commentId", review.getComment_id());
        NavigationHelper.findNavController(view).navigate(R.id.nav_write_review_fragment, bundle, null);

    }

    public ReviewEditClickListener(ReviewDataModel reviewDataModel) {
        review = reviewDataModel;
    }
}
