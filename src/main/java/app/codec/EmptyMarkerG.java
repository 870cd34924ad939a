/*
 * Declares a stateless final class, which ObjectEncoderK takes as its element type.
 */
package app.codec;

public final class EmptyMarkerG {
    public EmptyMarkerG() {
    }
}
