/*
 * Holds a string key and a list field, and exposes only its shared default instance. Like the
 * other messages here, m dispatches on a 1-based mode. By case it returns a fixed initialization
 * value, schema info that names CancelFilterListener.class, a fresh instance, a j6_2 builder or
 * the default.
 */
package proto;

import ih.b2_2;
import ih.c3_2;
import ih.j6_2;
import ih.l3_2;
import ih.m3_2;
import ih.u1_2;

public final class Metadata2
        extends u1_2
        implements c3_2 {
    private static final Metadata2 DEFAULT_INSTANCE;

    static {
        Metadata2 metadata = new Metadata2();
        DEFAULT_INSTANCE = metadata;
        u1_2.h(Metadata2.class, metadata);
    }

    private String key_ = "";
    private int bitField0;
    /**
     * Each instance starts with the shared l3_2.x object rather than a list of its own.
     */
    private b2_2 items_ = l3_2.x;

    @Override
    public final Object m(int mode, Object arg) {
        // Case 0 always reports 1 and case 1 ignores arg, so this message keeps no memoized
        // initialization state.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Message info for the runtime schema
                Object[] fields = {
                        "", "", "", CancelFilterListener.class
                };
                Metadata2 instance = Metadata2.DEFAULT_INSTANCE;
                return new m3_2(instance, "", fields);
            }
            case 3:
                // New instance
                return new Metadata2();
            case 4:
                // Builder
                return new j6_2(null);
            case 5:
                // Return default
                return Metadata2.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Metadata2 getDefaultInstance() {
        return Metadata2.DEFAULT_INSTANCE;
    }
}
