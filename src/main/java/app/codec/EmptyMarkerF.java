/*
 * Declares a stateless final class, which ObjectEncoderJ takes as its element type.
 */
package app.codec;

public final class EmptyMarkerF {
    public EmptyMarkerF() {
    }
}
