package app.dispatch;

import com.privodor.app.data.model.chat.ChatListModel;

import java.util.Comparator;

/**
 * Orders chats by the time of their last message, newest first. The times compare as text, which
 * matches time order once ChatRoomsListener has put their date parts year first; a missing time
 * sorts last.
 */
public final class LastMessageComparator implements Comparator<ChatListModel> {
    public static final LastMessageComparator INSTANCE = new LastMessageComparator();

    @Override
    public final int compare(ChatListModel first, ChatListModel second) {
        String a = first.getLastMessageTime() == null ? "" : first.getLastMessageTime();
        String b = second.getLastMessageTime() == null ? "" : second.getLastMessageTime();
        return b.compareToIgnoreCase(a);
    }
}
