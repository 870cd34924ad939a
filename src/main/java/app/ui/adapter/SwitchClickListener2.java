/*
 * One listener for three click actions chosen by actionType. A value of 0 plays a chat message
 * through ChatAdapter.openPlayer, and 1 toggles a MoreFragment genre list together with its
 * genreExpanded flag. Any other value flips the mute state of the profile being viewed. The mute
 * path closes the bottom sheet and builds the request body. Online, it shows loading and sends the
 * update through the fragment's presenter with a MuteStatusCallback; offline, it hides loading and
 * shows the no-connection message.
 */
package app.ui.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks3.CommentRequestTask;
import app.callbacks3.MuteStatusCallback;
import app.support.NetworkUtils;

/**
 * Shared click listener; actionType selects how target and payload are handled.
 */
public final class SwitchClickListener2 implements View.OnClickListener {

    public final Object target;
    public final Object payload;
    public final int actionType;

    public SwitchClickListener2(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                ChatAdapter adapter = (ChatAdapter) target;
                Message item = (Message) payload;

                // The message text is what is handed to the player.
                adapter.openPlayer(item.getMessage());
                break;
            }
            case 1: {
                MoreFragment fragment = (MoreFragment) target;
                RecyclerView recyclerView = (RecyclerView) payload;

                // Flag and list visibility change together, so successive taps alternate between
                // shown and hidden.
                if (fragment.genreExpanded) {
                    fragment.genreExpanded = false;
                    recyclerView.setVisibility(View.GONE);

                } else {
                    fragment.genreExpanded = true;
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                ProfileFragment fragment = (ProfileFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("target_user", fragment.targetUserId);
                    // The body asks for the opposite of the profile's current state; for example,
                    // is_muted false on the profile sends true.
                    jsonObject.put("is_muted", !fragment.userProfile.isIs_muted());
                } catch (JSONException e) {
                    // A JSONException is only printed, and the request still goes out with
                    // whatever fields were put.
                    e.printStackTrace();
                }

                CommentRequestTask requestTask = fragment.presenter;
                FragmentActivity activity = fragment.getActivity();

                // A null presenter throws here, before any network check.
                Objects.requireNonNull(requestTask);

                if (NetworkUtils.isNetworkAvailable(activity)) {

                    // Loading is shown before the mute update is sent.
                    requestTask.viewReference.get().showLoading();

                    requestTask.apiService.updateMuteStatus(activity, requestTask.apiService.getAccessToken(), jsonObject, new MuteStatusCallback(requestTask));
                } else {
                    try {
                        // In the offline case, failures while updating the view are printed and
                        // ignored.
                        requestTask.viewReference.get().hideLoading();
                        requestTask.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }

    }
}
