/*
 * One click listener class serves two screens, chosen by `kind`. At 0, `owner` is cast to
 * `ChatAdapter` and `data` to `Message`. Any other value casts `owner` to `ProfileFragment` and
 * `data` to `BottomSheetDialog`. The casts happen only inside `onClick`, so a mismatched pair
 * fails at tap time with a ClassCastException.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import navigation.NavigationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageActionListener implements View.OnClickListener {

    public final int kind; // 0=adapter, otherwise fragment
    public final Object owner;
    public final Object data;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: // MessengerAdapter
                ChatAdapter adapter = (ChatAdapter) owner;
                Message message = (Message) data;
                Objects.requireNonNull(adapter);
                // Post or meme messages with a reel id navigate to discover, passing that id as
                // "post_id". Without a reel id they open the meme profile through the adapter.
                // Other types call `openProfile` with the message text. `getType` must be
                // non-null, since `equals` is called on it.
                if (message.getType().equals("post") || message.getType().equals("meme")) {
                    if (message.getReel_id() != null) {
                        NavigationHelper.findNavController(v).navigate(R.id.nav_discover, androidx.activity.f_2.b("post_id", message.getReel_id()));
                    } else {
                        adapter.openProfileWithMemeType(message.getUrl(), message.getMeme_type(), message.getCreated_at());
                    }
                } else {
                    adapter.openProfile(message.getMessage(), message.getCreated_at());
                }
                break;

            default: // ProfileFragment
                ProfileFragment pf = (ProfileFragment) owner;
                BottomSheetDialog dialog = (BottomSheetDialog) data;
                int REPORT_FLAG = ProfileFragment.INITIAL_INDEX;
                Objects.requireNonNull(pf);
                // The dialog is dismissed first. Then a JSON body with target_user and
                // is_reported=true is built and handed to `sendReportRequest`. If `put` throws,
                // the exception is printed and the partly filled object is still sent.
                if (dialog.isShowing()) dialog.dismiss();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("target_user", pf.targetUserId);
                    jsonObject.put("is_reported", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pf.sendReportRequest(jsonObject);
                break;
        }
    }

    public MessageActionListener(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }
}
