package adapters;

/**
 * Callbacks of the watchlist option rows a profile lists.
 */
public final class WatchListOptionsAdapter {
    private WatchListOptionsAdapter() {
    }

    public interface WatchListListener {
        void onItemAction(String id, int position);
    }
}
