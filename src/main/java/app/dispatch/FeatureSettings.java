/*
 * Immutable value holding a camera mode and a required maximum bit depth, returned by a() and b().
 */
package app.dispatch;

import app.dispatch.b3_2;

public final class FeatureSettings extends b3_2.b_2 {
    public final int cameraMode;
    public final int requiredMaxBitDepth;

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof b3_2.b_2) {
            b3_2.b_2 other = (b3_2.b_2)o;
            // Comparing through a() and b() lets any other b3_2.b_2 with the same two values count
            // as equal.
            return this.cameraMode == other.a() && this.requiredMaxBitDepth == other.b();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // cameraMode is XORed with 1000003, multiplied by 1000003 with int overflow wrapping, then
        // XORed with requiredMaxBitDepth, so equal pairs always hash alike.
        return (cameraMode ^ 1000003) * 1000003 ^ this.requiredMaxBitDepth;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FeatureSettings{cameraMode=");
        b.append(this.cameraMode);
        b.append(", requiredMaxBitDepth=");
        b.append(this.requiredMaxBitDepth);
        b.append("}");
        return b.toString();
    }

    @Override
    public final int a() {
        return this.cameraMode;
    }

    @Override
    public final int b() {
        return this.requiredMaxBitDepth;
    }
}
