/*
 * Click handler that toggles a RecyclerView on the actor/director screen, using the fragment's
 * filterApplied flag as the record of whether the list is shown.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;

public final class ExpandToggleClickListener implements View.OnClickListener {

    public final ActorDirectorMoreFragment fragment;
    public final RecyclerView recyclerView;

    public ExpandToggleClickListener(ActorDirectorMoreFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        ActorDirectorMoreFragment fragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;

        // The flag and the visibility change together, so each click flips both: true means
        // VISIBLE and false means GONE, which also frees the list's layout space.
        if(fragment.filterApplied) {
            fragment.filterApplied = false;
            recyclerView.setVisibility(View.GONE);
        } else {
            fragment.filterApplied = true;
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
