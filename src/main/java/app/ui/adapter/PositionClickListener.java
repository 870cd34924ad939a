/*
 * Passes a click to the owning MembersListAdapter's listener as onMemberRemoved, using the
 * position captured when the listener was created.
 */
package app.ui.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final MembersListAdapter owner;
    public final int position;

    public PositionClickListener(MembersListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {
        MembersListAdapter membersListAdapter = this.owner;
        int i = this.position;
        membersListAdapter.listener.onMemberRemoved(i);
    }
}
