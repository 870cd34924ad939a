/*
 * Handles two taps by action code: 0 applies input mode 0 on the reels screen, and 1 opens the
 * join-requests view of a share list. Any other code does nothing, since the switch has no
 * default.
 */
package app.listeners3;

import android.view.View;

import com.privodor.app.ui.activity.common.MyReelsActivity;
import com.privodor.app.ui.fragment.ShareListFragment;

public final class ReelsShareClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((MyReelsActivity) target).applyInputMode(0);
                break;
            case 1:
                ((ShareListFragment) target).openWatchlistMore("join requests", null);
                break;
        }
    }

    public ReelsShareClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
