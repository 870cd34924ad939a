/*
 * Comparator that puts pinned chats ahead of unpinned ones.
 */
package app.listeners;

import com.privodor.app.data.model.chat.ChatListModel;

public final class PinnedChatComparator implements java.util.Comparator<ChatListModel> {
    public static final PinnedChatComparator INSTANCE = new PinnedChatComparator();

    @Override
    public final int compare(ChatListModel chatListModel, ChatListModel chatListModel2) {
        final ChatListModel a = chatListModel;
        final ChatListModel b = chatListModel2;
        // The arguments are swapped so that true sorts first: pinned a against unpinned b gives
        // -1, and equal flags give 0, which a stable sort leaves in place.
        return Boolean.compare(b.isPinned(), a.isPinned());
    }
}
