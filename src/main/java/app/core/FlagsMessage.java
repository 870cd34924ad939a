/*
 * Follows the same a8_2 pattern as ConfigMessage with four int fields: the default instance is
 * registered in the static block, and l answers by methodToInvoke.
 */
package app.core;

import app.core.a8_2;
import app.core.c9_2;
import app.core.l9_2;
import app.core.v4_2;

public final class FlagsMessage extends a8_2 implements c9_2 {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private int fieldD;
    private int fieldE;
    private int fieldF;
    private int fieldG;

    static {
        a8_2.f(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object l(int methodToInvoke, Object arg) {
        // As in ConfigMessage, methodToInvoke 3 builds an l9_2 from a four-entry array, 5 returns
        // a new v4_2, and 2 or unknown values return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object array[] = {"", "", "", ""};
                return new l9_2(DEFAULT_INSTANCE, "", array);
            case 3:
                return new FlagsMessage();
            case 4:
                return new v4_2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
