/*
 * Function that ignores its Void input and returns the future that u0_2.c builds from u0_2.f_2.e,
 * the stored source's a, and f1.c.
 */
package app.dispatch;

import app.dispatch.f1;
import app.dispatch.u0_2;

public final class VoidToFutureMapper implements i0.a_2 {
    public final u0_2.f_2 source;

    public VoidToFutureMapper(u0_2.f_2 source) {
        this.source = source;
    }

    @Override
    public final rj.b_2 apply(Object input) {
        u0_2.f_2 source = this.source;
        Void unused = (Void) input;
        return u0_2.c(u0_2.f_2.e, source.a, f1.c);
    }
}
