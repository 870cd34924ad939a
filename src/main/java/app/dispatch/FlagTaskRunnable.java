/*
 * Applies a boolean to one of two targets chosen by kind: kind 0 stores it in storage.m2 and, when
 * it is true and y is 2, calls J(false); any other kind updates flag r of a v0.f_2 according to
 * its state g.
 */
package app.dispatch;

import app.dispatch.i0_2;
import app.dispatch.j0_2;

public final class FlagTaskRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object target;
    public final boolean enabled;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                i0_2 storage = (i0_2) target;
                // The store happens whatever y is; e.g. enabled false stores false and J is
                // skipped.
                if ((storage.m2 = this.enabled) && storage.y == 2) {
                    storage.J(false);
                }
                break;
            }
            default: {
                v0.f_2 source = (v0.f_2) target;
                boolean enabled = this.enabled;
                // j0_2.d maps g to an index: 0 or 1 may update r, 2 throws AssertionError, and any
                // other index returns unchanged; r changes only when it differs, and a() then runs
                // only while g is 2.
                int state = j0_2.d(source.g);
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        return;
                    }
                    throw new AssertionError("AudioSource is released");
                }
                if (source.r != enabled) {
                    source.r = enabled;
                    if (source.g == 2) {
                        source.a();

                    }
                }
                break;
            }
        }
    }

    public FlagTaskRunnable(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }
}
