/*
 * Toggles whether a mutually followed friend is picked as a member when their row is tapped, and
 * updates the row's icon, background and selected flag. When the adapter's listener is set, it
 * must be an AddMembersFragment. The friend is then added to or removed from that fragment's
 * selectedMembers by uuid, the chip adapter is refreshed and the search is cleared. In edit mode
 * the change is also sent through the fragment's presenter, with an offline message when there is
 * no network.
 */
package app.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.fragment.AddMembersFragment;

import app.callbacks3.AddMemberCallback;
import app.callbacks3.SelectionRequest;
import app.data.repository.ApiService;
import app.support.NetworkUtils;

public final class AddMemberClickListener implements View.OnClickListener{

    public final FriendSearchAdapter adapter;

    public final FriendsSearchDataModel friend;

    public final FriendSearchAdapter.FriendViewHolder  holder;

    public final int position;

    public AddMemberClickListener(FriendSearchAdapter adapter, FriendsSearchDataModel friend, FriendSearchAdapter.FriendViewHolder  holder, int position){

        this.adapter = adapter;
        this.friend = friend;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        FriendSearchAdapter friendSearchAdapter = adapter;
        FriendsSearchDataModel friendsSearchDataModel = friend;
        FriendSearchAdapter.FriendViewHolder holder1 = holder;
        int pos = position;

        // Only mutual followers can be selected
        if (friendsSearchDataModel.isIs_followed() && friendsSearchDataModel.isIs_following()) {

            // A selected row goes back to the plus icon and the dim background; an unselected one
            // gets the check icon and the bababa background. The flag is set on the adapter's list
            // entry at position, which is expected to be this same friend.
            if (friendsSearchDataModel.isSelected()) {
                android.support.v4.media.h_2.f(friendSearchAdapter.context, R.drawable.plus, holder1.addButton);
                holder1.container.setBackgroundColor(friendSearchAdapter.context.getResources().getColor(R.color.customCommentBackDimWhite));
                friendSearchAdapter.friends.get(pos).setSelected(false);
            } else {
                android.support.v4.media.h_2.f(friendSearchAdapter.context, R.drawable.ic_check_24, holder1.addButton);
                holder1.container.setBackgroundColor(friendSearchAdapter.context.getResources().getColor(R.color.bababa));
                friendSearchAdapter.friends.get(pos).setSelected(true);
            }

            if (friendSearchAdapter.listener != null ){

                AddMembersFragment addMembersFragment = (AddMembersFragment) friendSearchAdapter.listener;
                // The scan has no break, so with duplicate uuids index ends at the last match. A
                // value of -1 means the friend is not in the selection yet.
                int index = -1;
                if (addMembersFragment.selectedMembers.size() != 0){
                    for (int i = 0; i < addMembersFragment.selectedMembers.size() ; i++){
                        if (((FriendsSearchDataModel) addMembersFragment.selectedMembers.get(i)).getUuid().equals(friendsSearchDataModel.getUuid())){
                            index = i;
                        }
                    }
                }

                if (index != -1){
                    addMembersFragment.selectedMembers.remove(index);
                }else {
                    addMembersFragment.selectedMembers.add(friendsSearchDataModel);
                }

                FriendsAdapter selectedAdapter = addMembersFragment.selectedMembersAdapter;
                // The chip adapter gets the same list object, not a copy, and notifyDataSetChanged
                // redraws it in full.
                selectedAdapter.members = addMembersFragment.selectedMembers;
                selectedAdapter.notifyDataSetChanged();
                addMembersFragment.clearSearch();

                // Edit mode calls removeMember for this uuid and hands the index found above to
                // AddMemberCallback, so the callback gets -1 when the member was just added.
                if (addMembersFragment.isEdit){
                    String user_uid = friendsSearchDataModel.getUuid();
                    SelectionRequest presenter = addMembersFragment.presenter;
                    Activity activity = (Activity) addMembersFragment.context;
                    String watchlistId = addMembersFragment.watchlistId;
                    // onRequestStart is signalled only when the request goes out. Offline, the
                    // view gets onFinish and the check-connection message instead. The fragment's
                    // context must be an Activity.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        presenter.viewRef.get().onRequestStart();
                        ApiService apiService = presenter.apiService;
                        apiService.removeMember(activity, apiService.getAccessToken(), watchlistId, user_uid,
                                new AddMemberCallback(presenter, index));
                    } else {
                        presenter.viewRef.get().onFinish();
                        presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                }

                // Logs the whole selection list at error level on every toggle.
                Log.e("list : ", addMembersFragment.selectedMembers.toString());
            }

        }
    }
}
