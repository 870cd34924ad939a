/*
 * Switches the points summary to the this_week filter while showing the label "last week". It then
 * reloads from firstPage and closes the sort popup.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.PointSummuryFragment;

public final class PointWeekFilterClick implements View.OnClickListener {
    public final PointSummuryFragment fragment;

    public PointWeekFilterClick(PointSummuryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.filterType = "this_week";
        fragment.binding.subtitleText.setText("last week");
        // The page is reset before loading, so results for the new filter start at firstPage.
        fragment.currentPage = fragment.firstPage;
        fragment.loadPoints(fragment.currentPage);
        fragment.sortPopup.dismiss();
    }
}
