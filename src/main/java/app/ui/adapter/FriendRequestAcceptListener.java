/*
 * Click handler for one row of the members list: a tap reports the row's position to the adapter's
 * listener with the action "accept".
 */
package app.ui.adapter;

import android.view.View;

public final class FriendRequestAcceptListener implements View.OnClickListener {

    public final MembersListAdapter adapter;
    public final int position;

    public FriendRequestAcceptListener(MembersListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.listener.onMemberAction(this.position, "accept");
    }
}
