/*
 * Click handler that switches the review screen to its audio category and navigates to the review
 * destination with the media id, the category and a hide flag as arguments.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.ReviewFragment;

public final class AudioReviewClickListener implements View.OnClickListener {

    public final ReviewFragment fragment;

    public AudioReviewClickListener(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ReviewFragment fragment = this.fragment;

        // This is set before the bundle is built because the "key" argument reads it back from the
        // fragment.
        fragment.reviewCategory = "audio";
        Bundle bundle = new Bundle();
        bundle.putString("media_id", fragment.mediaId);
        bundle.putString("key", fragment.reviewCategory);
        bundle.putBoolean("isHide", true);

        NavigationHelper.findNavController(v).navigate(R.id.nav_review, bundle, null);
    }
}
