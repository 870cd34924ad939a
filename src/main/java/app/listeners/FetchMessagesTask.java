package app.listeners;

import android.os.Handler;

import com.privodor.app.ui.fragment.MessengerFragment;
import com.google.firebase.firestore.f_2;

import java.util.List;

import store.CollectionRef;
import store.DocSnapshot;

/**
 * Runs the chat fetch off the handler's thread. The result step is then posted back to that
 * handler.
 */
public final class FetchMessagesTask implements Runnable {
    public final CollectionRef chatQuery;
    public final Handler handler;
    public final boolean isNew;
    public final MessengerFragment fragment;
    public final String roomId;

    public FetchMessagesTask(MessengerFragment messengerFragment, CollectionRef query, Handler handler, String roomId, boolean isNew) {
        this.fragment = messengerFragment;
        this.chatQuery = query;
        this.handler = handler;
        this.roomId = roomId;
        this.isNew = isNew;
    }

    @Override
    public final void run() {
        MessengerFragment fragment = this.fragment;
        f_2 query = this.chatQuery;
        Handler handler = this.handler;
        String roomId = this.roomId;
        boolean isNew = this.isNew;

        // The page size of 10 must match the loop's threshold of 10.
        f_2 ordered =
                query.k(
                        fragment.currentUserId
                ).d(10);

        try {

            List<DocSnapshot> list =
                    fragment.fetchChatUsers(
                            ordered
                    );

            // Keep fetching while full pages of 10 come back
            while (list.size() >= 10) {

                ordered =
                        query.k(
                                fragment.currentUserId
                        ).d(10);

                list =
                        fragment.fetchChatUsers(
                                ordered
                        );
            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }

        // Posted even after an exception, so the follow-up step always runs.
        handler.post(
                new MarkChatReadRunnable(
                        fragment,
                        roomId,
                        isNew
                )
        );
    }
}
