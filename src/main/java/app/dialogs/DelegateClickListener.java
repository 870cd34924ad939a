/*
 * Hands the click straight to the sheet's showEmptyState, which holds all the logic.
 */
package app.dialogs;

import android.view.View;

public final class DelegateClickListener implements View.OnClickListener {

    final public WatchlistBottomSheet owner;

    public DelegateClickListener(final WatchlistBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.showEmptyState();
    }

}
