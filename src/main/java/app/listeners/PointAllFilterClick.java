/*
 * Switches the points summary to the all filter: it sets the label, rewinds to firstPage, reloads
 * that page and closes the sort popup.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.PointSummuryFragment;

public final class PointAllFilterClick implements View.OnClickListener {
    public final PointSummuryFragment fragment;

    public PointAllFilterClick(PointSummuryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.filterType = "all";
        fragment.binding.subtitleText.setText("all");
        // Rewinding before loadPoints makes the new filter start from the first page rather than
        // the page reached under the old filter.
        fragment.currentPage = fragment.firstPage;
        fragment.loadPoints(fragment.currentPage);
        fragment.sortPopup.dismiss();
    }
}
