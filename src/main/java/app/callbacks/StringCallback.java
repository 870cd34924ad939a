/*
 * Single-method callback through which a caller hands back one String result.
 */
package app.callbacks;

public interface StringCallback {
    void deliver(String result);
}
