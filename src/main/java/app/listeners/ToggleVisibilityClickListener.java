/*
 * Each click flips the actor/director fragment's filterVisible flag and sets the given layout to
 * match, VISIBLE or GONE.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;

/**
 * Shows or hides the filter layout.
 */
public final class ToggleVisibilityClickListener implements View.OnClickListener {

    public final ActorDirectorMoreFragment fragment;
    public final LinearLayout layout;

    public ToggleVisibilityClickListener(ActorDirectorMoreFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        ActorDirectorMoreFragment fragment = this.fragment;
        // The flag, not the layout's current visibility, picks the next state, so a layout hidden
        // elsewhere while the flag is true stays hidden for one click.
        if (fragment.filterVisible) {
            fragment.filterVisible = false;
            this.layout.setVisibility(View.GONE);
        } else {
            fragment.filterVisible = true;
            this.layout.setVisibility(View.VISIBLE);
        }
    }
}
