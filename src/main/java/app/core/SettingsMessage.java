/*
 * Another a8_2 message with the same static registration and l dispatch. It holds an int, three
 * flags, two longs, a string, a list starting at b8_2.x, and a nested ConfigMessage that stays
 * null until assigned.
 */
package app.core;

import app.core.a8_2;
import app.core.b8_2;
import app.core.c9_2;
import app.core.d8_2;
import app.core.e8_2;
import app.core.l9_2;
import app.core.v3_2;
import jh.cb_2;

public final class SettingsMessage extends a8_2 implements c9_2 {
    private static final e8_2 DEFAULT_HANDLER = new g0.m_2();
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int intField;
    private boolean flagG;
    private boolean flagH;
    private ConfigMessage nestedMessage;
    private boolean flagJ;
    private long longFieldL;
    private long longFieldM;
    private String stringField = "";
    private d8_2 listField = b8_2.x;

    static {
        a8_2.f(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object l(int methodToInvoke, Object arg) {
        // methodToInvoke 3 builds an l9_2 from a ten-entry array that includes cb_2.q, 5 returns a
        // new v3_2, 6 returns the shared default, and 2 or unknown values return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object array[] = {"", "", "", "", "", "", cb_2.q, "", "", ""};
                return new l9_2(DEFAULT_INSTANCE, "", array);
            case 3:
                return new SettingsMessage();
            case 4:
                return new v3_2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
