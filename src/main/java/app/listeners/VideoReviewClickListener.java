/*
 * Click handler that switches the review screen to its video category and navigates to the review
 * destination with the media id, the category and a hide flag.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.ReviewFragment;

public final class VideoReviewClickListener implements View.OnClickListener {

    public final ReviewFragment fragment;

    public VideoReviewClickListener(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ReviewFragment fragment = this.fragment;

        fragment.reviewCategory = "video";
        Bundle bundle = new Bundle();
        bundle.putString("media_id", fragment.mediaId);
        bundle.putString("key", fragment.reviewCategory);
        bundle.putBoolean("isHide", true);

        // The controller is found from the clicked view, so that view must sit inside a navigation
        // host.
        NavigationHelper.findNavController(v).navigate(R.id.nav_review, bundle, null);
    }
}
