package encoder;

import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The input side of a video encoder: a request for an input buffer waits, as a future, until the
 * encoder has a free one. A Binding is one provider's connection to it.
 */
public final class BufferQueue {
    /**
     * The encoder's own executor; the queue is only touched from it.
     */
    public final Executor executor;
    /**
     * Requests still waiting for a free buffer, oldest first.
     */
    public final ArrayDeque<CallbackToFutureAdapter.Completer<Object>> acquisitions = new ArrayDeque<>();

    public BufferQueue(Executor executor) {
        this.executor = executor;
    }

    /**
     * Queues a request for the next free input buffer. Cancelling the future withdraws it.
     */
    public ListenableFuture<Object> acquireBuffer() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            this.acquisitions.offer(completer);
            completer.addCancellationListener(() -> this.acquisitions.remove(completer), this.executor);
            return "acquireInputBuffer";
        });
    }

    /**
     * A provider bound to the queue: it hands out buffers only while ACTIVE, and keeps the futures
     * it has handed out until each is done.
     */
    public static final class Binding {
        public final BufferQueue owner;
        public BufferProvider.State state = BufferProvider.State.INACTIVE;
        public final Set<ListenableFuture> pendingBuffers = new HashSet<>();

        public Binding(BufferQueue owner) {
            this.owner = owner;
        }
    }
}
