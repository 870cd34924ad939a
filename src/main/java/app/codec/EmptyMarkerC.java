/*
 * Declares a stateless final class, which ObjectEncoderD takes as its element type.
 */
package app.codec;

public final class EmptyMarkerC {
    public EmptyMarkerC() {
    }
}
