package tasks;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A task over a pair of values; kind selects the work. Kind 2 (first: the encoder binding, second:
 * the future of a buffer it handed out) withdraws that buffer request when its completer is
 * cancelled.
 */
public final class PairTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((ListenableFuture) this.second).cancel(true);
                break;
        }
    }
}
