/*
 * Handles a back tap on the order-complete screen. When no source screen was recorded it hands off
 * to the hosting activity's back handling; otherwise it moves up one destination in the navigation
 * graph.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.OrderCompleteFragment;

import navigation.NavigationHelper;

public final class BackClickListener implements View.OnClickListener {
    public final OrderCompleteFragment fragment;

    public BackClickListener(OrderCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // fromScreen is read through the class, so it is a static value shared by all
        // OrderCompleteFragment instances, not state of this listener's own fragment.
        if (OrderCompleteFragment.fromScreen == null) {
            ((DashboardActivity) this.fragment.context).onBackPressed();
        } else {
            NavigationHelper.findNavController(view).navigateUp();
        }
    }
}
