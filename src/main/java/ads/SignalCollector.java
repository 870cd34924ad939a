package ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Collects one signal for the context; whoever gathers it offers it to results, where the caller
 * waits for it (util.AppUtils.awaitAppResult, up to 5 s). Without one the caller gets emptyResult.
 */
public final class SignalCollector {
    private static final SignalResult EMPTY = new SignalResult("");
    public final Context context;
    public final String first;
    public final String second;
    public final LinkedBlockingQueue<SignalResult> results = new LinkedBlockingQueue<>();

    public SignalCollector(Context context, String first, String second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }

    public static SignalResult emptyResult() {
        return EMPTY;
    }
}
