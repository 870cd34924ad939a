/*
 * Handles three clicks chosen by mode: closing a watchlist dialog and reporting it to the
 * selection listener, logging an invite event and opening the invite screen, and hiding a movie's
 * package label. A mode outside 0 to 2 makes the click do nothing.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import analytics.AnalyticsTracker;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

/**
 * Shared click handler whose mode fixes the type of target. Mode 0 needs WatchlistSheetPresenter,
 * 1 Feedv2Fragment and 2 MovieDetailFragment. (A password-toggle click merged in as another mode
 * is not built here.)
 */
public final class ButtonClickListener implements View.OnClickListener {

    final public int mode;
    final public Object target;

    public ButtonClickListener(final Object target,
                               final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                // Guarded so that a failing dismiss, such as one on a null dialog, does not stop
                // the cleanup below; the dialog and binding references are then cleared and
                // selectionListener receives -1 and 1.
                try {
                    ((WatchlistSheetPresenter) target).dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((WatchlistSheetPresenter) target).dialog = null;
                ((WatchlistSheetPresenter) target).notifBinding = null;
                ((WatchlistSheetPresenter) target).selectionListener.onPositionSelected(-1, 1);
                break;
            }
            case 1: {
                // The event is best effort: any exception is dropped silently and navigation to
                // nav_add_invite still happens.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("invite_friends_btn", "yes");

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(((Feedv2Fragment) target).context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Activity", properties);
                } catch (Exception e) {

                }

                // Outside any try, so the fragment's context must be an Activity or the click
                // throws.
                navigation.NavigationHelper.findNavController((Activity) ((Feedv2Fragment) target).context).navigate(R.id.nav_add_invite, null, null);
                break;
            }
            case 2: {
                ((MovieDetailFragment) target).binding.tvPackage.setVisibility(View.GONE);
                break;
            }
        }
    }

}
