/*
 * Builder that starts from GenreFilterAdapter's default instance when kind is 1 and from
 * ServiceInfoMessage's default for any other kind.
 */
package app.core;

public final class SessionDefaults extends AbstractBuilder implements MessageOrBuilder {
    public SessionDefaults(int kind) {
        super((kind != 1 ? ServiceInfoMessage.getDefaultInstance() : GenreFilterAdapter.getDefaultInstance()));
    }
}
