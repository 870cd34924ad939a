/*
 * Reads a Firestore query in pages of ten, ordered by the field named by the fragment's
 * currentUserId, and hands each page to fetchChatUsers. When paging is done it posts a
 * MarkChatReadRunnable for the room to the given handler. The post happens whether paging ends
 * normally or fetchChatUsers throws, since the catch only prints the error.
 */
package app.listeners;

import android.os.Handler;

import com.privodor.app.ui.fragment.MessengerFragment;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import java.util.List;

public final class FetchMessagesTask implements Runnable {
    public final Query chatQuery;
    public final Handler handler;
    public final boolean isNew;
    public final MessengerFragment fragment;
    public final String roomId;

    public FetchMessagesTask(MessengerFragment messengerFragment, Query query, Handler handler, String roomId, boolean isNew) {
        this.fragment = messengerFragment;
        this.chatQuery = query;
        this.handler = handler;
        this.roomId = roomId;
        this.isNew = isNew;
    }

    @Override
    public final void run() {
        MessengerFragment fragment = this.fragment;
        Query query = this.chatQuery;
        Handler handler = this.handler;
        String roomId = this.roomId;
        boolean isNew = this.isNew;

        Query ordered =
                query.orderBy(
                        fragment.currentUserId
                ).limit(10);

        try {

            List<DocumentSnapshot> list =
                    fragment.fetchChatUsers(
                            ordered
                    );

            // Keep fetching while full pages of 10 come back
            while (list.size() >= 10) {

                // Each new page starts after the last document of the one before; the list cannot
                // be empty here because the loop needs at least ten items.
                ordered =
                        query.orderBy(
                                fragment.currentUserId
                        ).startAfter(list.get(list.size() - 1)).limit(10);

                list =
                        fragment.fetchChatUsers(
                                ordered
                        );
            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }

        handler.post(
                new MarkChatReadRunnable(
                        fragment,
                        roomId,
                        isNew
                )
        );
    }
}
