/*
 * Marker interface adding no members, so implementers satisfy only Listener.
 */
package app.async;

public interface BaseListener extends Listener {
}
