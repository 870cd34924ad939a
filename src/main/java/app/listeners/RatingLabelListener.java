/*
 * Shows a word label under the review rating bar; each pair of half-star steps shares one label,
 * so 0.5 and 1 give the same text, 1.5 and 2 the next, up to 4.5 and 5.
 */
package app.listeners;

import android.view.View;
import android.widget.RatingBar;

import com.privodor.app.ui.fragment.WriteReviewFragment;

public final class RatingLabelListener implements RatingBar.OnRatingBarChangeListener {

    public final WriteReviewFragment fragment;

    public RatingLabelListener(WriteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        WriteReviewFragment fragment = this.fragment;

        // The label is made visible first and hidden again only in the fallback branch.
        fragment.binding.brandText.setVisibility(View.VISIBLE);

        // The float comparisons are exact, so only ratings of exactly these half-step values get a
        // label.
        if (rating == 0.5) {
            fragment.binding.brandText.setText("Fried");
        } else if (rating == 1) {
            fragment.binding.brandText.setText("Fried");
        } else if (rating == 1.5) {
            fragment.binding.brandText.setText("Frown");
        } else if (rating == 2) {
            fragment.binding.brandText.setText("Frown");
        } else if (rating == 2.5) {
            fragment.binding.brandText.setText("Fair");
        } else if (rating == 3) {
            fragment.binding.brandText.setText("Fair");
        } else if (rating == 3.5) {
            fragment.binding.brandText.setText("Fab");
        } else if (rating == 4) {
            fragment.binding.brandText.setText("Fab");
        } else if (rating == 4.5) {
            fragment.binding.brandText.setText("Frenzied");
        } else if (rating == 5) {
            fragment.binding.brandText.setText("Frenzied");
        } else {
            // Any other value, including 0, resets the bar to 0 and hides the label; for example a
            // rating of 0.3 is set back to 0.
            ratingBar.setRating(0);
            fragment.binding.brandText.setVisibility(View.GONE);
        }
    }
}
