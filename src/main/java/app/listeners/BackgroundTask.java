package app.listeners;

import android.content.Context;
import android.os.Handler;

import com.privodor.app.ui.fragment.ChatFragment;

import java.util.List;
import java.util.concurrent.ExecutionException;

import chat.ChatDoc;
import chat.ChatQuery;
import loader.DataLoader;
import media.EventData;
import media.EventInfo;
import media.MediaListener;
import relay.RelayRunnable;
import results.LoadResult;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.TaskCompletionSource;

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
        // Case 0 pages chat documents, case 1 forwards a media event, and every other value runs
        // the loader.
        switch (i) {
            case 0:
                {
                    ChatFragment fragment = (ChatFragment) this.first;
                    com.google.firebase.firestore.f_2 query = (ChatQuery) this.second;
                    Handler handler = (Handler) this.third;
                    String text = (String) this.fourth;
                    try {
                        // Every later query is built from fragment.lastDocument again, so the loop
                        // moves forward only if loadPage advances that cursor.
                        com.google.firebase.firestore.f_2 pageQuery = query.k(fragment.lastDocument);
                        long limit = 10;
                        // Keeps loading pages of 10 until a shorter page comes back.
                        for (List<ChatDoc> list = fragment.loadPage(pageQuery.d(limit)); list.size() >= 10; list = fragment.loadPage(query.k(fragment.lastDocument).d(limit))) {}
                    } catch (Exception e) {
                        // A failure is only printed; the relay below is posted either way.
                        e.printStackTrace();
                    }
                    // Posted to the handler's thread once paging has finished or failed.
                    handler.post(new RelayRunnable(fragment, text, 3));
                    return;
                }
            case 1:
                {
                    MediaListener.Dispatcher dispatcher = (MediaListener.Dispatcher) this.first;
                    MediaListener listener = (MediaListener) this.second;
                    EventInfo info = (EventInfo) this.third;
                    EventData data = (EventData) this.fourth;
                    listener.onEvent(dispatcher.index, dispatcher.id, info, data);
                    return;
                }
            default:
                {
                    DataLoader loader = (DataLoader) this.first;
                    TaskCompletionSource source = (TaskCompletionSource) this.second;
                    Context context = (Context) this.third;
                    com.google.firebase.firestore.d_2 document = (com.google.firebase.firestore.d_2) this.fourth;
                    try {
                        // Waits on source.getTask(). Interruption or task failure is rethrown
                        // unchecked.
                        loader.load(context, (LoadResult) Tasks.await(source.getTask()), document);
                        return;
                    } catch (InterruptedException | ExecutionException e) {
                        throw new RuntimeException(e);
                    }
                }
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
