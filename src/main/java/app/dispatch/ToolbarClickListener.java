package app.dispatch;

import com.privodor.app.ui.fragment.ProfileFragment;

import app.dialogs.WatchlistSheetPresenter;

/**
 * Hands the post type chosen on the clip-type sheet to the screen that opened it (kind 8: a
 * profile).
 */
public final class ToolbarClickListener implements WatchlistSheetPresenter.ResultListener {
    public final int kind;
    public final Object target;

    public ToolbarClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResultReceived(String result) {
        ((ProfileFragment) target).onResultReceived(result);
    }
}
