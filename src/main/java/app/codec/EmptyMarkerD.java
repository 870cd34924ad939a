/*
 * Declares a stateless final class, which ObjectEncoderE takes as its element type.
 */
package app.codec;

public final class EmptyMarkerD {
    public EmptyMarkerD() {
    }
}
