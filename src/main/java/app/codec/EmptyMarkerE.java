/*
 * Declares a final class with no state and only a no-argument constructor.
 */
package app.codec;

public final class EmptyMarkerE {
    public EmptyMarkerE() {
    }
}
