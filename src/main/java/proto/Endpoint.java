/*
 * Holds three strings and an integer kept in the field mode, all read through getters. Its m
 * method uses the same 1-based dispatch as the other messages here. Its schema info carries
 * LevelVerifier.INSTANCE, which accepts exactly the 0 to 2 range that getProtocol maps to known
 * values. getProtocol turns the stored number into a result that is never 0.
 */
package proto;

import ih.c3_2;
import ih.m3_2;
import ih.u1_2;
import ih.v6_2;

public final class Endpoint
        extends u1_2
        implements c3_2 {

    private static final Endpoint DEFAULT_INSTANCE;
    private int bitField0;

    private int mode;

    private String summary = "";
    private String address = "";
    private String description = "";

    static {
        Endpoint instance = new Endpoint();
        DEFAULT_INSTANCE = instance;
        u1_2.h(Endpoint.class, instance);
    }

    @Override
    public final Object m(int mode, Object arg) {
        // Inside this method the parameter mode hides the field of the same name, so this switch
        // never reads the stored value.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new m3_2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                LevelVerifier.INSTANCE,
                                "",
                                "",
                                ""
                        }
                );
            case 3:
                return new Endpoint();
            case 4:
                return new v6_2(null);
            case 5:
                // 返回默认实例
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Endpoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Endpoint getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getDescription() {
        return description;
    }

    public final String getAddress() {
        return address;
    }

    public final int getProtocol() {
        int protocolValue = mode;
        final int result;
        if (protocolValue != 0) {
            // A stored 1 gives 2, a stored 2 gives 3, and any other non-zero value, such as 7,
            // gives 0; a stored 0 gives 1 in the else branch.
            result = (protocolValue != 1) ? ((protocolValue != 2) ? 0 : 3) : 2;
        } else {
            result = 1;
        }
        // A result of 0 means the value was not recognised and is reported as 1, so the stored 7
        // above also ends as 1.
        return (result == 0) ? 1 : result;
    }
}
