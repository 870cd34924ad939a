/*
 * One listener class serves three kinds of rows, so presenter and item are stored as Object and
 * cast in onClick according to mode. The pairs are a FriendsSearchAdapter2 with a
 * FriendsSearchDataModel, a ReviewAdapter3 with a ReviewDataModel, or a ProfileFragment with a
 * picture string. A mismatched pair fails with ClassCastException on click, not at construction.
 * The first two modes navigate through the Navigation component; the last starts
 * LargeProfileActivity directly.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.profile.LargeProfileActivity;
import com.privodor.app.ui.fragment.ProfileFragment;

/* Mode 0 opens a user's profile, mode 1 opens the reviewed title's details,
 * any other mode shows the profile picture full screen. */
public final class ListItemClickListener implements View.OnClickListener {
    private final int mode;
    private final Object presenter;
    /**
     * Data for the clicked row; its runtime type must match the one expected for mode.
     */
    private final Object item;

    public ListItemClickListener(Object presenter, Object item, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FriendsSearchAdapter2 presenter = (FriendsSearchAdapter2) this.presenter;
                FriendsSearchDataModel friendsSearchDataModel = (FriendsSearchDataModel) this.item;
                final String uid = friendsSearchDataModel.getUuid();
                Bundle bundle = new Bundle();
                // When the uuid matches the current user, both arguments are null, so the profile
                // screen gets no other-user id; any other user gets "otherUser" and the uuid. The
                // uuid must be non-null, or equals throws.
                bundle.putString("user", uid.equals(presenter.currentUserUuid) ? null : "otherUser");
                bundle.putString("user_id", uid.equals(presenter.currentUserUuid) ? null : uid);
                bundle.putString("from", "add_friends");

                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

                NavigationHelper.findNavController(view)
                        .navigate(R.id.nav_profile, bundle, navOptions);
                return;
            }
            case 1: {
                ReviewAdapter3 presenter = (ReviewAdapter3) this.presenter;
                ReviewDataModel reviewDataModel = (ReviewDataModel) this.item;
                // Media endpoint and media type are forwarded unchanged to the detail screen.
                final String endPoint = reviewDataModel.getMedia();
                final String mediaType = reviewDataModel.getMedia_type();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("end_point", endPoint);
                    bundle.putString("media_type", mediaType);

                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    // The nav controller is found from the activity's nav host rather than from
                    // the clicked view, so the adapter's context must be a DashboardActivity; any
                    // failure, including that cast, is caught and only printed.
                    NavigationHelper.findNavController(((DashboardActivity) presenter.context).findViewById(R.id.nav_host_fragment))
                            .navigate(R.id.nav_movie_detail, bundle, navOptions);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                ProfileFragment presenter = (ProfileFragment) this.presenter;
                // The picture string is passed through unchanged as user_pic, together with the
                // uuid of the profile the fragment shows.
                String profilePic = (String) this.item;
                presenter.context.startActivity(
                        new Intent(presenter.context, LargeProfileActivity.class)
                                .putExtra("user_pic", profilePic)
                                .putExtra("user_id", presenter.userProfile.getUuid()));
                ((Activity) presenter.context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                return;
            }
        }
    }
}
