/*
 * One click listener class serving two owners, picked by mode. Mode 0 passes the target item's
 * title to the SearchResultsAdapter's resultListener.onSuggestionSelected. Any other mode
 * dismisses the target dialog, then stops and releases the fragment's audioPlayer.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.fragment.WriteReviewFragment;

import java.util.Objects;

public final class ReviewActionClickListener implements View.OnClickListener {

    /**
     * Decides how owner and target are cast in onClick. A mode that does not match the objects
     * passed in throws ClassCastException on click.
     */
    public final int mode;

    public final Object owner;
    public final Object target;

    @Override
    public final void onClick(View view) {

        int mode = this.mode;

        switch (mode) {

            case 0:

                SearchResultsAdapter owner = (SearchResultsAdapter) this.owner;
                TrendingContentData movie_title_name = (TrendingContentData) this.target;
                Objects.requireNonNull(owner);

                String title = movie_title_name.getTitle();

                owner.resultListener.onSuggestionSelected(title);
                break;

            default:
                WriteReviewFragment fragment = (WriteReviewFragment) this.owner;
                Dialog imagePreview = (Dialog) this.target;

                int actorPosition = WriteReviewFragment.actorPosition;
                Objects.requireNonNull(fragment);
                imagePreview.dismiss();

                fragment.audioPlayer.stop();
                fragment.audioPlayer.release();

                break;

        }

        return;

    }

    /**
     * Arguments come in the order owner, target, mode, which differs from the order the fields are
     * declared in.
     */
    public ReviewActionClickListener(final Object owner, final Object target, int mode) {

        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }
}
