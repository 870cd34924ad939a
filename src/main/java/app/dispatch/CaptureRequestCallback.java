/*
 * Settles one completer from a capture's outcome: success in b passes null to completer.b, while a
 * failure in c or a cancellation in a passes completer.e an a0.q0_2 built from a message, the
 * failure's code a turned to text by ar.d_2.e.
 */
package app.dispatch;

public final class CaptureRequestCallback extends d0.m_2 {
    public final r3.b_2.a_2 completer;

    @Override
    public final void c(d0.o_2 failure) {
        String s = "Capture request failed with reason " + ar.d_2.e(failure.a);
        completer.e(new a0.q0_2(s, null));
    }

    public CaptureRequestCallback(r3.b_2.a_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void a() {
        completer.e(new a0.q0_2("Capture request is cancelled because camera is closed", null));
    }

    @Override
    public final void b(d0.t_2 result) {
        completer.b(null);
    }
}
