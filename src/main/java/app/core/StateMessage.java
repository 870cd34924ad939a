/*
 * A five-int a8_2 message following the same pattern: static registration of DEFAULT_INSTANCE and
 * a methodToInvoke switch in l.
 */
package app.core;

import app.core.a8_2;
import app.core.c9_2;
import app.core.l9_2;
import app.core.v2_2;
import app.codec.xf_2;

public final class StateMessage extends a8_2 implements c9_2 {
    private static final StateMessage DEFAULT_INSTANCE = new StateMessage();
    private int fieldD;
    private int fieldE;
    private int fieldF;
    private int fieldG;
    private int fieldH;

    static {
        a8_2.f(StateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object l(int methodToInvoke, Object arg) {
        // methodToInvoke 1 returns the byte 1, 3 builds an l9_2 from a six-entry array containing
        // xf_2.T1, 4 returns a fresh instance, 5 returns v2_2(0) and 6 the default; any other
        // value returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object array[] = {"", "", "", "", xf_2.T1, ""};
                return new l9_2(DEFAULT_INSTANCE, "", array);
            case 3:
                return new StateMessage();
            case 4:
                return new v2_2(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static StateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
