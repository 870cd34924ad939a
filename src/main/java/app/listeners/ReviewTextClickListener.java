/*
 * Opens the review screen for text reviews. It first records "text" as the fragment's
 * reviewCategory, then navigates to nav_review with the media id, that category under "key", and
 * isHide set to true, using no navigation options.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.ReviewFragment;

import navigation.NavigationHelper;

public final class ReviewTextClickListener implements View.OnClickListener {
    public final ReviewFragment fragment;

    public ReviewTextClickListener(ReviewFragment reviewFragment) {
        this.fragment = reviewFragment;
    }

    public final void onClick(View view) {
        this.fragment.reviewCategory = "text";
        Bundle bundle = new Bundle();
        bundle.putString("media_id", this.fragment.mediaId);
        bundle.putString("key", this.fragment.reviewCategory);
        bundle.putBoolean("isHide", true);
        NavigationHelper.findNavController(view).navigate(R.id.nav_review, bundle, null);
    }
}
