package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.PointSummuryFragment;

public final class PointSummaryLast30DaysClickListener implements View.OnClickListener {
    public final PointSummuryFragment fragment;

    public PointSummaryLast30DaysClickListener(PointSummuryFragment pointSummuryFragment) {
        this.fragment = pointSummuryFragment;
    }

    @Override
    public final void onClick(View view) {
        // The filter key and label change together, then the points reload from the first page
        // before the popup closes.
        fragment.filterType = "last_30_days";
        fragment.binding.subtitleText.setText("last month");
        fragment.currentPage = fragment.firstPage;
        fragment.loadPoints(fragment.currentPage);
        fragment.sortPopup.dismiss();
    }
}
