/*
 * Routes clicks from three callers by actionType. 0 opens whatever a chat message links to, 1
 * opens a top creator's profile, and any other value closes a review-recording dialog and shuts
 * down its player. source and payload are cast per branch, so the pairing fixed at construction
 * must match actionType.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

import androidx.navigation.NavOptions;
import navigation.NavigationHelper;

public final class ChatActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object source;
    public final Object payload;

    public ChatActionClickListener(Object source, Object payload, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                ChatAdapter adapter = (ChatAdapter) source;
                Message item = (Message) payload;
                // Messages whose type is neither post nor meme open a profile from the message
                // text. Post and meme messages open the discover screen when they have a reel id,
                // and otherwise go to the meme opener with the url and meme type. getType() must
                // be non-null.
                if (!item.getType().equals("post") && !item.getType().equals("meme")) {
                    adapter.openProfile(item.getMessage(), item.getCreated_at());
                } else if (item.getReel_id() != null) {
                    NavigationHelper.findNavController(v).navigate(R.id.nav_discover, androidx.activity.f_2.b("post_id", item.getReel_id()));
                } else {
                    adapter.openProfileWithMemeType(item.getUrl(), item.getMeme_type(), item.getCreated_at());
                }
                break;
            case 1:
                TopCreatorsAdapter adapter2 = (TopCreatorsAdapter) source;
                FriendsSearchDataModel item1 = (FriendsSearchDataModel) payload;
                String uuid = item1.getUuid();
                Bundle bundle = new Bundle();
                // Tapping your own card sends null for both user and user_id, while anyone else
                // sends otherUser and their uuid. Example: uuid equal to currentUserId gives
                // user=null, user_id=null, from=top_creators. The uuid must be non-null.
                bundle.putString("user", uuid.equals(adapter2.currentUserId) ? null : "otherUser");
                bundle.putString("user_id", uuid.equals(adapter2.currentUserId) ? null : uuid);
                bundle.putString("from", "top_creators");
                NavOptions build = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                        .build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_profile, bundle, build);
                break;
            default:
                BuildReviewFragment outerInstance = (BuildReviewFragment) source;
                Dialog alertDialog = (Dialog) payload;

                // A null dialog is tolerated, but the player is stopped and released either way,
                // so localPlayer must be non-null and cannot be reused afterwards.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                outerInstance.localPlayer.stop();
                outerInstance.localPlayer.release();
                break;
        }
    }

}
