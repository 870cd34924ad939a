/*
 * Handles the reply to a chat-details request for the chat screen. On a successful reply whose
 * "status" is true, it parses "data" into UserChatDetails and stores the room id and user id on
 * the fragment. It then shows or hides txtPrimary according to block state and toggles the bottom
 * sheet. A failed HTTP reply is only logged; a successful one with a null body or false status
 * does nothing.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.data.model.chat.UserChatDetails;
import com.privodor.app.ui.fragment.ChatFragment;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import json.JsonParser;
import app.model.JsonResponse;

public final class ChatDetailsCallback implements ResponseCallback<JsonResponse> {
    public final ChatFragment fragment;

    public ChatDetailsCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // api.ResponseCallback
    public final void onFailure(ApiCall<JsonResponse> apiCall, Throwable error) {
        // Network errors leave the fragment untouched; only the stack trace is printed.
        error.printStackTrace();
    }

    @Override // api.ResponseCallback
    public final void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse<JsonResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            if (apiResponse.body != null && apiResponse.body.get("status").getAsBoolean()) {
                try {
                    UserChatDetails userChatDetails = new JsonParser().fromJson(apiResponse.body.get("data").getAsJsonObject().toString(), UserChatDetails.class);
                    this.fragment.pendingRoomId = userChatDetails.getRoom_id();
                    // pendingTitle receives the user id from the reply, not a display name.
                    this.fragment.pendingTitle = userChatDetails.getUser_id();
                    // txtPrimary is hidden when either block flag is set and shown only when
                    // neither is.
                    if (userChatDetails.isIs_blocked()) {
                        this.fragment.binding.txtPrimary.setVisibility(View.GONE);
                    } else if (userChatDetails.isGot_blocked()) {
                        this.fragment.binding.txtPrimary.setVisibility(View.GONE);
                    } else {
                        this.fragment.binding.txtPrimary.setVisibility(View.VISIBLE);
                    }
                    ChatFragment chatFragment = this.fragment;
                    if (chatFragment.isBottomSheetExpanded) {
                        // The sheet flips to the opposite state.
                        chatFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        chatFragment.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.e("onError room_id", "Something went wrong");
        }
    }
}
