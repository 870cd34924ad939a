/*
 * Handles a click on a paging control in a section list. It turns the zero-based position into a
 * one-based page number and stores it on the hosting search-history fragment. It then asks that
 * fragment to reload results for the section's title at that page.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.ui.fragment.SearchHistoryFragment;

public final class PageClickListener implements View.OnClickListener {

    public final SectionAdapter owner;
    public final int position;

    public PageClickListener(SectionAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SectionAdapter owner = this.owner;
        int i = this.position;

        SectionAdapter.SectionListener listener = owner.listener;
        String type = owner.title;
        // Positions are zero-based and pages one-based: position 0 requests page 1.
        int pageNumber = i + 1;
        // The section listener must be a SearchHistoryFragment, otherwise this cast throws
        // ClassCastException.
        SearchHistoryFragment activity = (SearchHistoryFragment) listener;
        activity.filter = pageNumber;
        activity.applyFilter(type, pageNumber);
    }
}
