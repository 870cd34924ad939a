package app.player;

/**
 * Holds the source a player's MetadataOutput is set to.
 */
public final class ItemBinder {

    public final Object source;

    public ItemBinder(Object source) {
        this.source = source;
    }
}
