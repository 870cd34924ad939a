/*
 * Removes every child from the more screen's ad container and then hides it, so the container
 * takes no space and holds no old ad until it is filled again.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.MoreFragment;

public final class MoreClearRunnable implements Runnable {
    public final MoreFragment fragment;

    public MoreClearRunnable(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.adContainer.removeAllViews();
        this.fragment.binding.adContainer.setVisibility(View.GONE);
    }
}
