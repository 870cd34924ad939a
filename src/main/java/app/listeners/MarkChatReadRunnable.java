/*
 * Work item for the messenger fragment that writes to the user's own chat record, signals the chat
 * view through onFinish, and then takes one of two follow-ups fixed at construction.
 */
package app.listeners;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.MessengerFragment;

// MarkChatReadRunnable: resets the chat's unread count and then either
// navigates back or refreshes the message list.
public final class MarkChatReadRunnable implements Runnable {

    public final MessengerFragment fragment;
    public final String chatId;
    public final boolean navigateBack;

    public MarkChatReadRunnable(MessengerFragment fragment, String chatId, boolean navigateBack) {
        this.fragment = fragment;
        this.chatId = chatId;
        this.navigateBack = navigateBack;
    }

    @Override
    public final void run() {
        MessengerFragment fragment = this.fragment;
        String chatId = this.chatId;
        boolean navigateBack = this.navigateBack;

        fragment.selfUserDoc.a("chats").m(chatId).e("unread_count", 0);
        // onFinish runs before either branch, so the view is notified even when the screen is
        // about to be left.
        fragment.chatPresenter.viewRef.get().onFinish();
        if (navigateBack) {
            // The nav controller is looked up from the dashboard activity's host view, so the
            // fragment's context must be a DashboardActivity or the cast throws
            // ClassCastException.
            NavigationHelper.findNavController(
                            ((DashboardActivity) fragment.context)
                                    .findViewById(R.id.nav_host_fragment))
                    .navigateUp();
        } else {
            // Redraws every row of the message list in place of leaving the screen.
            fragment.messageAdapter.notifyDataSetChanged();
        }
    }
}
