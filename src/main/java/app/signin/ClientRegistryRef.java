/*
 * Holds a reference back to one ConnectionManager, which creates it for itself.
 */
package app.signin;

public final class ClientRegistryRef {
    public final ConnectionManager registry;

    public ClientRegistryRef(ConnectionManager registry) {
        this.registry = registry;
    }
}
