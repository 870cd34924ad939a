/*
 * Routes a row click by the mode fixed at construction. In mode 0 it reads the chatting user's id
 * from the ChatFragment behind a ChatListAdapter and builds a JSON body. It then creates the
 * shared API service if needed and enqueues a chat-room request, whose result goes to a
 * ChatDetailsCallback bound to the same fragment. In other modes it casts the adapter to
 * ReviewAdapter4, records an analytics event with the review author's name and opens that author's
 * profile.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.endpoints.ApiEndpoints;
import app.listeners.ChatDetailsCallback;

import com.privodor.app.data.model.chat.ChatListModel;
import com.privodor.app.ui.fragment.ChatFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import org.json.JSONObject;

/* Item click shared by two adapters: mode 0 requests the chat room of a chat-list entry,
 * any other mode tracks the click and opens the profile of a review's author. */
public final class ChatItemClickListener implements View.OnClickListener {
    private final RecyclerView.Adapter adapter;
    private final int position;
    /**
     * Selects the branch in onClick: 0 for the chat list, any other value for reviews; the adapter
     * passed in must match that branch, or the cast fails with ClassCastException on click.
     */
    private final int mode;

    public ChatItemClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final int position = this.position;
                assignChatListOnclickListener_forList(position);
                return;
            }
            default: {
                ReviewAdapter4 a = (ReviewAdapter4) adapter;
                final int position = this.position;
                Properties properties = new Properties();
                // The same position indexes reviews twice, once here for the author name and again
                // in the navigation call for the user id.
                properties.addAttribute("profile_name", a.reviews.get(position).getUser_name());
                properties.addAttribute("profile_name_click", Boolean.TRUE);
                AnalyticsTracker anaTrack = AnalyticsTracker.getInstance(a.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(anaTrack.context, "FR3_View_Review", properties);
                a.navigateToProfile(view, a.reviews.get(position).getUser_id(), a.currentUserId);
                return;
            }
        }
    }

    private void assignChatListOnclickListener_forList(final int position) {
        // Both casts require the adapter to be a ChatListAdapter whose listener2 is a
        // ChatFragment, and the position must be valid for the fragment's chatList.
        ChatFragment fragment = (ChatFragment) ((ChatListAdapter) this.adapter).listener2;
        if (fragment.chatList.get(position) != null
                && ((ChatListModel) fragment.chatList.get(position)).getChattingUserId() != null) {
            JSONObject obj = new JSONObject();
            // A failure in put is only printed, and the request still goes out with whatever the
            // JSON object holds.
            try {
                obj.put("user", ((ChatListModel) fragment.chatList.get(position)).getChattingUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The API service is created lazily on first use.
            if (ApiClientHolder.apiService == null) {
                ApiClientHolder.apiService = new ApiClientBuilder().client.b();
            }
            // The token is read on every click, so a refreshed access token is used without
            // recreating this listener.
            String bearerToken = "Bearer " + fragment.presenter.dataManager.getAccessToken();
            ApiClientHolder.apiService.getChatRoom(ApiEndpoints.getChatRoomId, bearerToken, obj.toString())
                    .enqueue(new ChatDetailsCallback(fragment));
        } else {
            // Null entries and entries without a chatting user id only log and send no request.
            Log.e(fragment.tag, "User not exist.");
        }
    }

}
