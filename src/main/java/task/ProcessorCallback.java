package task;

import app.concurrent.fragment.ProcessorNode;

/**
 * The callback around one processing node that EventRunnable kind 1 hands to the waiting consumer.
 */
public final class ProcessorCallback {
    public final ProcessorNode node;

    public ProcessorCallback(ProcessorNode node) {
        this.node = node;
    }
}
