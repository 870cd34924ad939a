/*
 * Routes a click to one fragment action chosen by type: clearing a pending chat, opening the
 * invite screen, opening the chat partner's profile, or opening the genre list of the free
 * section. Each branch reads the state of its own fragment class. The navigating branches build
 * the same slide animations and go through a NavController.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Objects;
import java.util.concurrent.Executors;

import analytics.AnalyticsTracker;

/**
 * Dispatches clicks by type: 0 chat, 1 explore, 2 messenger, 3 free. The fragment must be of the
 * matching class, or the cast throws. (The payment methods list kind that R8 merged into this class
 * from a library is not built here.)
 */
public final class FragmentClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch; a value outside 0 to 3 makes the click do nothing.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentClickDispatcher(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.fragment;
                // Collapses an expanded bottom sheet first. The chat is then cleared only when
                // pendingRoomId is set.
                if (chatFragment.isBottomSheetExpanded) {
                    chatFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                String chatId = chatFragment.pendingRoomId;
                if (chatId != null) {
                    Context context = chatFragment.context;
                    // Tracks the FR3_Chat event with properties from clear_chat and yes before any
                    // chat data changes.
                    Properties properties = androidx.activity.f_2.d("clear_chat", "yes");
                    AnalyticsTracker analytics = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(analytics.context, "FR3_Chat", properties);
                    // Shows the loader through the presenter's view reference. It then writes
                    // empty strings for lastMessage and lastMessageTime under the chats entry for
                    // this room, and hands the room's messages collection to deleteRoomMessages
                    // with a new single-thread executor made per click.
                    chatFragment.presenter.viewReference.get().showLoading();
                    chatFragment.userDocRef.a("chats").m(chatId).e("lastMessage", "");
                    chatFragment.userDocRef.a("chats").m(chatId).e("lastMessageTime", "");
                    chatFragment.deleteRoomMessages(chatId, chatFragment.firestore.a("rooms").m(chatId).a("messages"), Executors.newSingleThreadExecutor());
                    return;
                }
                return;
            case 1:
                ExploreFragment exploreFragment = (ExploreFragment) this.fragment;
                int i = ExploreFragment.DEFAULT_INDEX;
                Objects.requireNonNull(exploreFragment);
                // Enter slides out to the right, exit slides in, pop enter has no animation and
                // pop exit uses slide_out1. The NavController is found from the clicked view, and
                // nav_add_invite is opened with no arguments.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);
                return;
            case 2:
                MessengerFragment messengerFragment = (MessengerFragment) this.fragment;
                String str = null;
                // Analytics
                Context context2 = messengerFragment.context;
                Properties properties2 = androidx.activity.f_2.d("view_profile", "yes");
                AnalyticsTracker analytics2 = AnalyticsTracker.getInstance(context2);
                MoEAnalyticsHelper.INSTANCE.trackEvent(analytics2.context, "FR3_Chat", properties2);

                // Collapses the sheet and clears bottomSheetOpen so the flag matches the sheet.
                if (messengerFragment.bottomSheetOpen) {
                    messengerFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    messengerFragment.bottomSheetOpen = false;
                }
                String receiverId = messengerFragment.receiverId;
                Bundle bundle = new Bundle();
                // When receiverId equals currentUserId, both user and user_id are null. Otherwise
                // user is otherUser and user_id is the receiver: receiver u2 with current user u1
                // gives otherUser and u2. receiverId must not be null.
                bundle.putString("user", receiverId.equals(messengerFragment.currentUserId) ? null : "otherUser");
                if (!receiverId.equals(messengerFragment.currentUserId)) {
                    str = receiverId;
                }
                bundle.putString("user_id", str);
                bundle.putString("from", "chat");
                NavOptions navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                // Looks the controller up through the activity's nav_host_fragment rather than the
                // clicked view, so context has to be a DashboardActivity.
                View findViewById = ((DashboardActivity) messengerFragment.context).findViewById(R.id.nav_host_fragment);
                androidx.navigation.Navigation.findNavController(findViewById).navigate(R.id.nav_profile, bundle, navOptions2);
                return;
            case 3:
                FreeFragment freeFragment = (FreeFragment) this.fragment;
                // Opens the more section for the genre key, with the clicked view and the
                // currently selected genre.
                freeFragment.openMoreSection(view, "genre", freeFragment.selectedGenre);
                return;
        }
    }
}
