/*
 * Builder that starts from the default instance of MessageModelB.
 */
package app.core;

public final class ListenerDefaults extends AbstractBuilder implements MessageOrBuilder {
    public ListenerDefaults() {
        super(MessageModelB.getDefaultInstance());
    }
}
