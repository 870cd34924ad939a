/*
 * Opens FreeFragment's watchlist-creation flow from the clicked view with "public" as the second
 * argument, where DefaultClickListener passes null.
 */
package app.listeners2;

import android.view.View;

import com.privodor.app.ui.fragment.newui.FreeFragment;

public final class PublicClickListener implements View.OnClickListener {
    public final FreeFragment fragment;

    public PublicClickListener(FreeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        fragment.openCreateWatchlist(v, "public");
    }
}
