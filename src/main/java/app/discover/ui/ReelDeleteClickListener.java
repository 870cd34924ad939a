/*
 * Deletes a reel from a profile list when its delete control is tapped. It runs only when the
 * adapter has a callback and the stored position is still inside the list. The callback is cast to
 * ProfileFragment, whose presenter's data manager sends the delete request with the access token
 * and a DeletePostCallback. Without a network connection, a snackbar is shown and the list is left
 * unchanged.
 */
package app.discover.ui;

import android.app.Activity;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.ui.fragment.ProfileFragment;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import profile.DeletePostCallback;
import app.callbacks3.CommentRequestTask;

import app.data.repository.ApiService;

public final class ReelDeleteClickListener implements View.OnClickListener {
    public final DiscoverReelsAdapter adapter;
    public final DiscoverReelsModel reel;
    public final int position;

    @Override
    public final void onClick(View view) {
        // With no callback set, the tap does nothing.
        if (this.adapter.callback != null) {
            String postId = this.reel.getPost_id();
            int i = this.position;
            // The position was captured at bind time, so a position at or past the end of the list
            // is ignored. With three reels, position 3 is skipped.
            if (this.adapter.reels.size() > i) {
                ProfileFragment profileFragment = (ProfileFragment) this.adapter.callback;
                try {
                    CommentRequestTask profilePresenter = profileFragment.presenter;
                    Activity activity = (Activity) profileFragment.context;
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        ApiService dataManager = profilePresenter.dataManager;
                        dataManager.deleteReview(dataManager.getAccessToken(), postId, activity, new DeletePostCallback(profilePresenter));
                    } else {
                        SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The row is removed locally once the request has been sent, without
                // waiting for the delete callback.
                this.adapter.reels.remove(i);
                this.adapter.notifyItemRemoved(i);
                DiscoverReelsAdapter discoverReelsAdapter = this.adapter;
                // Rows after the removed one shift up, so they are rebound to refresh the
                // positions their listeners captured.
                discoverReelsAdapter.notifyItemRangeChanged(i, discoverReelsAdapter.reels.size());
            }
        }
    }

    public ReelDeleteClickListener(DiscoverReelsAdapter discoverReelsAdapter, DiscoverReelsModel discoverReelsModel, int i) {
        this.adapter = discoverReelsAdapter;
        this.reel = discoverReelsModel;
        this.position = i;
    }
}
