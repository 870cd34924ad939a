package d0;

import android.util.Log;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface whose creation may wait: users count themselves in (b) while they draw on it, and e
 * completes when it is closed and no longer used. l and k count, over all of them, the surfaces not
 * yet terminated and the surfaces in use.
 */
public class q0_2 {
    /**
     * The size of a surface that has none yet.
     */
    public static final Size i = new Size(0, 0);
    public static final AtomicInteger l = new AtomicInteger(0);
    public static final AtomicInteger k = new AtomicInteger(0);

    public final Object a = new Object();
    public int b;
    public boolean c;
    public CallbackToFutureAdapter.Completer<Void> d;
    public final ListenableFuture<Void> e;

    public q0_2() {
        e = CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (a) {
                d = completer;
            }
            return "DeferrableSurface-termination(" + this + ")";
        });
    }

    /**
     * Logs the counts of surfaces in use and of all surfaces, with what happened.
     */
    public void f(String event, int totalCount, int usedCount) {
        Log.d("DeferrableSurface", event + "[total_surfaces=" + totalCount + ", used_surfaces=" + usedCount
                + "](" + this + "}");
    }
}
