/*
 * Shows or hides one layout of the advanced search screen on each click, and keeps the fragment's
 * contentTypeExpanded flag in step with what it shows.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.privodor.app.ui.fragment.AdvanceSearchFragment;

public final class AdvanceSearchToggleClick implements View.OnClickListener {
    public final AdvanceSearchFragment fragment;
    public final LinearLayout layout;

    public AdvanceSearchToggleClick(AdvanceSearchFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // The stored flag picks the branch, not the layout's current visibility, so true means
        // shown. Each click flips both the flag and the visibility together.
        if (fragment.contentTypeExpanded) {
            fragment.contentTypeExpanded = false;
            layout.setVisibility(View.GONE);
        } else {
            fragment.contentTypeExpanded = true;
            layout.setVisibility(View.VISIBLE);
        }
    }
}
