/*
 * Opens a confirmation dialog to unreport the blocked user on this row. The adapter and position
 * are passed so the static dialog helper acts on the same entry.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.profile.BlockUserDataModel;

/**
 * Listener for the unreport link.
 */
public final class UnreportClickListener implements View.OnClickListener {
    public final BlockedUsersAdapter owner;
    public final int position;

    public UnreportClickListener(BlockedUsersAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The user is read at click time only to put the username in the prompt, and the position
        // must still be within owner.users.
        BlockUserDataModel user = owner.users.get(position);
        BlockedUsersAdapter.showConfirmDialog(owner, position,
                "unreport",
                "are you sure you want to unreport " + user.getUsername());
    }
}
