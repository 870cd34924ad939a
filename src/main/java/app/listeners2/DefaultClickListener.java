/*
 * Opens FreeFragment's watchlist-creation flow from the clicked view with null as the second
 * argument, where PublicClickListener passes "public".
 */
package app.listeners2;

import android.view.View;

import com.privodor.app.ui.fragment.newui.FreeFragment;

public final class DefaultClickListener implements View.OnClickListener {
    public final FreeFragment fragment;

    public DefaultClickListener(FreeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        fragment.openCreateWatchlist(v, null);
    }
}
