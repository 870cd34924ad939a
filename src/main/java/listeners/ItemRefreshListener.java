package listeners;

/** Told when the items it shows must be refreshed. */
public interface ItemRefreshListener {
    void onRefresh();

    void onRefreshAll();

    void refresh();

    void onViewUpdated();

    void onReset();

    void onRefreshComplete();
}
