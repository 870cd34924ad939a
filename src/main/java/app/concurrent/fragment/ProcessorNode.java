package app.concurrent.fragment;

/**
 * A processing node that a callback is made around (EventRunnable kind 1). The code reads none of
 * its members.
 */
public class ProcessorNode {
}
