package a0;

import android.view.Surface;

/**
 * What became of a surface offered to a camera surface request: a result code (0 used, 1 request
 * cancelled, 2 invalid surface, 3 surface already provided, 4 will not provide) and the surface.
 */
public final class h_2 {
    public final int a;
    public final Surface b;

    public h_2(int a, Surface b) {
        this.a = a;
        this.b = b;
    }
}
