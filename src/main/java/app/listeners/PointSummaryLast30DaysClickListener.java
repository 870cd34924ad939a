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
        // The period key, label and range change together, then the summary reloads before the
        // dialog closes.
        fragment.selectedPeriod = "last_30_days";
        fragment.binding.periodLabel.setText("last month");
        fragment.selectedRange = fragment.lastMonthRange;
        fragment.loadSummary(fragment.selectedRange);
        fragment.periodDialog.dismiss();
    }
}
