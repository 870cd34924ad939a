/*
 * Opens the movie-detail destination for a review's media. The review's media id and type go into
 * a Bundle under end_point and media_type. Navigation runs from the adapter's context cast to an
 * Activity and uses slide animations. Any exception, including a failed cast, is printed, and the
 * click then does nothing more.
 */
package app.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import navigation.NavigationHelper;

public final class ReviewMovieClickListener implements View.OnClickListener {
    public final ReviewListAdapter item;
    public final ReviewDataModel trendingDataModel;

    @Override
    public final void onClick(View v) {
        ReviewListAdapter adapter = this.item;
        ReviewDataModel trendingDataModel = this.trendingDataModel;

        String mediaId = trendingDataModel.getMedia_id();
        String mediaType = trendingDataModel.getMedia_type();

        try {
            Bundle args = new Bundle();
            args.putString("end_point", mediaId);
            args.putString("media_type", mediaType);
            NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            // adapter.context must be an Activity; otherwise the cast throws and the catch below
            // swallows it.
            NavigationHelper.findNavController((Activity) adapter.context)
                    .navigate(R.id.nav_movie_detail, args, options);
            // Applies the same enter and exit animations at the activity level, alongside the
            // NavOptions animations.
            adapter.activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReviewMovieClickListener(ReviewListAdapter adapter, ReviewDataModel trendingDataModel) {
        this.item = adapter;
        this.trendingDataModel = trendingDataModel;
    }
}
