package np;

/**
 * A channel that backend calls go over, until it is shut down.
 */
public final class m0_2 {
    public volatile boolean shutdown;

    /**
     * Shuts the channel down at once.
     */
    public m0_2 L4() {
        shutdown = true;
        return this;
    }
}
