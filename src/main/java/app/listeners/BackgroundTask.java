package app.listeners;

import android.os.Handler;

import com.privodor.app.ui.fragment.ChatFragment;

import java.util.List;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

/**
 * One Runnable whose work is chosen by i. Each case casts the four slots to its own types, so
 * constructor arguments must match that case.
 */
public final class BackgroundTask implements Runnable {
    public final int i;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        // Case 0 pages chat documents; no caller passes another value.
        switch (i) {
            case 0:
                {
                    ChatFragment fragment = (ChatFragment) this.first;
                    Query query = (Query) this.second;
                    Handler handler = (Handler) this.third;
                    String text = (String) this.fourth;
                    try {
                        // Every later query is ordered by fragment.currentUserId again.
                        Query pageQuery = query.orderBy(fragment.currentUserId);
                        long limit = 10;
                        // Keeps loading pages of 10 until a shorter page comes back.
                        for (List<DocumentSnapshot> list = fragment.fetchUserChats(pageQuery.limit(limit)); list.size() >= 10; list = fragment.fetchUserChats(query.orderBy(fragment.currentUserId).limit(limit))) {}
                    } catch (Exception e) {
                        // A failure is only printed; the relay below is posted either way.
                        e.printStackTrace();
                    }
                    // Hides the loading shown by deleteChat once paging has finished or failed.
                    handler.post(fragment::hideLoading);
                    return;
                }
            default:
                    return;
        }
    }

    /**
     * The case selector i comes last, after the four payload objects.
     */
    public BackgroundTask(Object first, Object second, Object third, Object fourth, int i) {
        this.i = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
