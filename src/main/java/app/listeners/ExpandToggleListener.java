/*
 * Toggles a section of the actor/director screen. Each click flips the fragment's headerVisible
 * flag and hides or shows the given list and its divider together. The flag lives on the fragment,
 * not the listener, so the state persists across clicks.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;

public final class ExpandToggleListener implements View.OnClickListener {
    public final ActorDirectorMoreFragment fragment;
    public final RecyclerView recyclerView;
    public final View divider;

    public ExpandToggleListener(ActorDirectorMoreFragment actorDirectorMoreFragment, RecyclerView recyclerView, View view) {
        this.fragment = actorDirectorMoreFragment;
        this.recyclerView = recyclerView;
        this.divider = view;
    }

    public final void onClick(View view) {
        ActorDirectorMoreFragment actorDirectorMoreFragment = this.fragment;
        if (actorDirectorMoreFragment.headerVisible) {
            actorDirectorMoreFragment.headerVisible = false;
            this.recyclerView.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);
            // The return stops the hide branch from falling through into the show branch.
            return;
        }
        actorDirectorMoreFragment.headerVisible = true;
        this.recyclerView.setVisibility(View.VISIBLE);
        this.divider.setVisibility(View.VISIBLE);
    }
}
