/*
 * Passes the row's position and the fixed action "decline" to the owning MembersListAdapter's
 * listener when the row's decline control is tapped.
 */
package app.ui.adapter;

import android.view.View;

public final class DeclineClickListener implements View.OnClickListener {
    public final MembersListAdapter owner;
    public final int position;

    public DeclineClickListener(MembersListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.owner.listener.onMemberAction(this.position, "decline");
    }
}
