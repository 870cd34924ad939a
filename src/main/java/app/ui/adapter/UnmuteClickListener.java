/*
 * When the unmute control is tapped, this asks the adapter to show a confirmation dialog for the
 * muted user at a fixed position.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.profile.BlockUserDataModel;

public final class UnmuteClickListener implements View.OnClickListener {
    public final int position;
    public final BlockedUsersAdapter adapter;

    public UnmuteClickListener(BlockedUsersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The position comes from construction, while the user is read from the adapter's list at
        // click time, giving the username shown in the message.
        BlockUserDataModel user = adapter.users.get(position);
        BlockedUsersAdapter.showConfirmDialog(
                adapter,
                position,
                "unmute",
                "are you sure you want to unmute " + user.getUsername()
        );
    }
}
