/*
 * Handles a click by running one of four actions, chosen by the integer type given at
 * construction, after casting owner and data to the types that action expects. Type 0 opens an
 * in-app browser screen from a chat message. Type 1 opens a reviewer's profile. Type 2 shows or
 * hides a fragment's language list. Any other type closes a bottom sheet and sends a block-state
 * request. The caller must pair each type with owner and data of the matching classes, or the
 * casts throw ClassCastException when the view is clicked.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import navigation.NavigationHelper;

public final class ActionClickListener6 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChatAdapter adapter = (ChatAdapter) this.owner;
                Message message1 = (Message) this.data;

                Objects.requireNonNull(adapter);
                // Only a message whose text ends exactly with this marker navigates; tapping any
                // other chat message does nothing.
                if (message1.getMessage().endsWith("<b>Click here")) {

                    String webUrl = "https://content.example/Manual_uploads/htmlweb.html";

                    Bundle bundle1 = new Bundle();
                    bundle1.putString("web_url", webUrl);

                    NavOptions navOptions1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                            .setExitAnim(R.anim.slide_in)
                            .setPopEnterAnim(0)
                            .setPopExitAnim(R.anim.slide_out1).build();

                    // The nav controller is found through the activity's nav host view, not the
                    // clicked view, so the adapter's context must be a DashboardActivity or this
                    // cast fails.
                    NavigationHelper.findNavController(((DashboardActivity) adapter.context).findViewById(R.id.nav_host_fragment))
                            .navigate(R.id.nav_browser, bundle1, navOptions1);
                }
                return;

            case 1:
                TopReviewersAdapter adapter1 = (TopReviewersAdapter) this.owner;
                FriendsSearchDataModel model = (FriendsSearchDataModel) this.data;
                Objects.requireNonNull(adapter1);
                String uuid = model.getUuid();
                Bundle bundle1 = new Bundle();

                // Tapping the signed-in user's own entry puts null user and user_id in the bundle,
                // so the profile screen gets no other-user id. Any other uuid is passed as
                // user_id, with user set to otherUser. A null uuid throws here.
                if (uuid.equals(adapter1.currentUserId)) {
                    bundle1.putString("user", null);
                    bundle1.putString("user_id", null);
                } else {
                    bundle1.putString("user", "otherUser");
                    bundle1.putString("user_id", uuid);
                }
                bundle1.putString("from", "add_friends");

                NavOptions navOptions1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                // Here the nav controller comes from the clicked view itself.
                NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle1, navOptions1);
                return;

            case 2:
                MoreFragment fragment = (MoreFragment) this.owner;
                RecyclerView rvLanguageList = (RecyclerView) this.data;
                // The flag and the list's visibility are flipped together, so the flag always
                // matches whether the list is shown.
                if (fragment.languageExpanded) {
                    fragment.languageExpanded = false;
                    rvLanguageList.setVisibility(View.GONE);
                } else {
                    fragment.languageExpanded = true;
                    rvLanguageList.setVisibility(View.VISIBLE);
                }
                return;

            default:
                ProfileFragment fragment1 = (ProfileFragment) this.owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.data;
                Objects.requireNonNull(fragment1);
                // Dismissing only when showing lets this run whether or not the sheet is still on
                // screen.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("target_user", fragment1.targetUserId);
                    // Sends the opposite of the profile's current block state: a blocked profile
                    // yields is_blocked false and an unblocked one yields true. On JSONException
                    // the trace is printed and the partly filled object is still sent.
                    jsonObject.put("is_blocked", !fragment1.userProfile.isIs_blocked());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                fragment1.sendBlockRequest(jsonObject);
                return;
        }
    }

    public ActionClickListener6(Object owner, Object data, int i) {
        this.type = i;
        this.owner = owner;
        this.data = data;
    }
}
