/*
 * Click handling for two adapters, chosen by kind. Kind 0 takes a MembersAdapter row and opens the
 * profile screen for the tapped user, marking it as another user's profile unless the id equals
 * the current user's id. Any other kind takes a PendingRequestAdapter row and reports a decline of
 * that request to the adapter's listener, with the adapter's list type and outgoing flag.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.likersdislikersraters.LikersDislikersRatersDataModel;
import com.privodor.app.data.model.watchlist.PendingRequestModel;

import navigation.NavigationHelper;

public final class UserActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final RecyclerView.Adapter adapter;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MembersAdapter adapter = (MembersAdapter) this.adapter;
                LikersDislikersRatersDataModel likersDislikersRatersDataModel = (LikersDislikersRatersDataModel) this.target;
                String currentUserId = adapter.listener.preferences.getCurrentUserId();
                // A null user id throws NullPointerException at the equals calls below.
                String user_id = likersDislikersRatersDataModel.getUser_id();
                Bundle bundle = new Bundle();
                String str2 = null;
                // For the current user, both user and user_id are put as null. For anyone else,
                // user is otherUser and user_id is the tapped id. Example: with current id a1,
                // tapping a1 gives two nulls, while tapping b2 gives otherUser and b2.
                bundle.putString("user", user_id.equals(currentUserId) ? null : "otherUser");
                if (!user_id.equals(currentUserId)) {
                    str2 = user_id;
                }
                bundle.putString("user_id", str2);
                bundle.putString("from", "movie_detail_userlist");
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle, navOptions);
                return;
            }
            default: {
                PendingRequestAdapter adapter = (PendingRequestAdapter) this.adapter;
                PendingRequestModel pendingRequestModel = (PendingRequestModel) this.target;
                adapter.listener.onDecline(pendingRequestModel, adapter.listType, adapter.outgoing);
                return;
            }
        }
    }

    /**
     * Arguments are the adapter, the target object, then kind, which must match the types cast in
     * onClick.
     */
    public UserActionClickListener(RecyclerView.Adapter adapter, Object obj, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.target = obj;
    }
}
