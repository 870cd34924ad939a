/*
 * Flips the fragment's titleVisible flag on each click and sets the given list's visibility to
 * match. If the flag starts true, the first click hides the list. The flag is stored on the
 * fragment, so the state persists between clicks.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;

public final class ListVisibilityToggleListener implements View.OnClickListener {
    public final ActorDirectorMoreFragment fragment;
    public final RecyclerView recyclerView;

    public ListVisibilityToggleListener(ActorDirectorMoreFragment actorDirectorMoreFragment, RecyclerView recyclerView) {
        this.fragment = actorDirectorMoreFragment;
        this.recyclerView = recyclerView;
    }

    public final void onClick(View view) {
        ActorDirectorMoreFragment actorDirectorMoreFragment = this.fragment;
        if (actorDirectorMoreFragment.titleVisible) {
            actorDirectorMoreFragment.titleVisible = false;
            this.recyclerView.setVisibility(View.GONE);
            return;
        }
        actorDirectorMoreFragment.titleVisible = true;
        this.recyclerView.setVisibility(View.VISIBLE);
    }
}
