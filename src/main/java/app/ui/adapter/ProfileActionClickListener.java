/*
 * Handles two clicks chosen by action. 0 logs a tap on a reviewer's name and opens that reviewer's
 * profile. Any other value closes the shared options sheet, clears its static references and
 * reports the tapped position to the presenter's selection listener.
 */
package app.ui.adapter;

import android.view.View;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.dialogs.WatchlistSheetPresenter;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final int position;

    public ProfileActionClickListener(Object target, int position, int action) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ReviewAdapter3 adapter = (ReviewAdapter3) target;
                int i2 = position;
                Properties properties = new Properties();
                // Username and user id are read from adapter.reviews at the stored position, so
                // the position must still be valid at click time.
                properties.addAttribute("profile_name", adapter.reviews.get(i2).getUser_name());
                properties.addAttribute("profile_name_click",true);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
                adapter.openProfile(view, adapter.reviews.get(i2).getUser_id(), adapter.currentUserId);
                break;
           default:
                WatchlistSheetPresenter controller = (WatchlistSheetPresenter) target;
                int position = this.position;
                // Any failure while dismissing, including a null activeSheet, is caught and
                // printed. The static fields are still cleared and the selection is still
                // reported.
                try {
                    WatchlistSheetPresenter.activeSheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clears both static fields so the closed sheet and its binding are no longer
                // held.
                WatchlistSheetPresenter.activeSheet = null;WatchlistSheetPresenter.activeSheetBinding = null;
                // This listener always passes 1 as the second argument.
                controller.selectionListener.onPositionSelected(position, 1);
                break;
        }
    }
}
