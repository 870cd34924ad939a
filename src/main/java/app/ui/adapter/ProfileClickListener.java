/*
 * Casts the stored adapter and item according to mode when clicked: a SearchResultsAdapter with
 * TrendingContentData, or a FriendsSearchAdapter2 with a FriendsSearchDataModel. The search branch
 * hides the keyboard, marks the item selected and hands it to the adapter's resultListener. The
 * user branch opens the profile destination with from set to user_list.
 */
package app.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import navigation.NavigationHelper;
import app.ui.adapter.FriendsSearchAdapter2;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

/* Mode 0 selects a search result; any other mode opens the profile of a listed user
 * unless that user still needs an invite. */
public final class ProfileClickListener implements View.OnClickListener {
    private final RecyclerView.Adapter presenter;
    private final Object item;
    private final int mode;

    public ProfileClickListener(RecyclerView.Adapter presenter, Object item, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SearchResultsAdapter presenter = (SearchResultsAdapter) this.presenter;
                TrendingContentData data = (TrendingContentData) this.item;
                // The adapter's context must be an Activity for this cast.
                presenter.hideKeyboard((Activity) presenter.context);
                // The flag is set on the stored item object before the listener gets it, so the
                // listener sees is_selected already true, and the change stays on that object
                // after the click.
                data.setIs_selected(true);
                presenter.resultListener.onTrendingItemSelected(data);
                return;
            }
            default: {
                FriendsSearchAdapter2 presenter = (FriendsSearchAdapter2) this.presenter;
                FriendsSearchDataModel friendsSearchDataModel = (FriendsSearchDataModel) this.item;
                // Users who still need an invite get no response to this click.
                if (!friendsSearchDataModel.isNeed_to_invite()) {
                    final String uid = friendsSearchDataModel.getUuid();
                    Bundle bundle = new Bundle();
                    // The own profile is opened without user arguments.
                    bundle.putString("user", uid.equals(presenter.currentUserUuid) ? null : "otherUser");
                    // A null uuid makes equals throw; for the current user, both user and user_id
                    // stay null.
                    bundle.putString("user_id", uid.equals(presenter.currentUserUuid) ? null : uid);
                    bundle.putString("from", "user_list");

                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

                    NavigationHelper.findNavController(view)
                            .navigate(R.id.nav_profile, bundle, navOptions);


                }
                return;
            }
        }
    }
}
