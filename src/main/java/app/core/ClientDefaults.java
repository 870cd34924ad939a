/*
 * Builder that starts from the default instance of MessageModelC.
 */
package app.core;

public final class ClientDefaults extends AbstractBuilder implements MessageOrBuilder {
    public ClientDefaults() {
        super(MessageModelC.getDefaultInstance());
    }
}
