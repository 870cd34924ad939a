/*
 * A message type built on a8_2. The shared default instance is created in a static field and then
 * registered with a8_2.f in the static block; textual order makes the field initializer run first,
 * so f never receives null. All behavior goes through l, which picks its result by methodToInvoke,
 * and no code here reads the private fields.
 */
package app.core;

import app.core.a8_2;
import app.core.b8_2;
import app.core.c9_2;
import app.core.d8_2;
import app.core.e8_2;
import app.core.g8_2;
import app.core.k9_2;
import app.core.l9_2;
import app.core.u1_2;
import app.core.v5_2;
import app.core.z2_2;
import jh.cb_2;

public final class ConfigMessage extends a8_2 implements c9_2 {
    private static final e8_2 DEFAULT_HANDLER = new c9.k_2();
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int fieldE;
    private int fieldF;
    private int fieldG;
    private int fieldI;
    private long longField;
    private d8_2 listField = b8_2.x;
    private g8_2 mapField = k9_2.x;

    static {
        a8_2.f(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object l(int methodToInvoke, Object arg) {
        // Cases are offset by one. methodToInvoke 1 returns the byte 1, 3 returns an l9_2 built
        // from the default instance and the array, 4 a new message, 5 a z2_2(1) and 6 the shared
        // default; 2 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object array[] = {"", "", u1_2.d, "", h0.f_2.d, "", cb_2.q, "", ga.c_2.c, "", v5_2.class, ""};
                return new l9_2(DEFAULT_INSTANCE, "", array);
            case 3:
                return new ConfigMessage();
            case 4:
                return new z2_2(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
