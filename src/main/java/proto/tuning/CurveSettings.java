/*
 * Stores two ints, two float lists and two more ints, with bitField flagging which ints were set.
 * One default instance is created and registered through u1_2.h when the class initializes, and
 * newBuilder gets its builder from it. The static setters and adders change the instance passed
 * in. Both float adders follow one pattern: read the list's c flag, copy the list when the flag is
 * false, then append with e.
 */
package proto.tuning;

import ih.c3_2;
import ih.m3_2;
import ih.n1_2;
import ih.p0_2;
import ih.u1_2;
import ih.y1_2;

public final class CurveSettings extends u1_2 implements c3_2 {
    private static final CurveSettings defaultInstance;
    private int bitField;
    private int width;
    private int height;
    private y1_2 xCoords;
    private y1_2 yCoords;
    private int dimensionA;
    private int dimensionB;

    @Override
    public final Object m(int methodToInvoke, Object arg) {
        // The numbering matches the other config types here: 1 gives the byte 1, 3 an m3_2 over a
        // seven-entry array, 4 a new instance, 5 a builder and 6 the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                CurveSettings defaultInstance = CurveSettings.defaultInstance;
                return new m3_2(defaultInstance, "", objects);
            case 3:
                return new CurveSettings();
            case 4:
                return new CurveSettingsBuilder(null);
            case 5:
                return CurveSettings.defaultInstance;
            default:
                return null;
        }
    }

    public static CurveSettingsBuilder newBuilder() {
        return (CurveSettingsBuilder) defaultInstance.b();
    }

    public static CurveSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static void setHeight(CurveSettings settings, int value) {
        // Height and width use separate bits, 2 and 1, so setting both leaves bitField at 3.
        settings.bitField |= 2;
        settings.height = value;
    }

    public static void setWidth(CurveSettings settings, int value) {
        settings.bitField |= 1;
        settings.width = value;
    }

    public static void addXCoord(CurveSettings settings, float value) {
        y1_2 list = settings.xCoords;
        if (!((p0_2) list).c) {
            // replace an immutable list by a larger mutable copy
            n1_2 floats = (n1_2) list;
            // Example: with q at 0 the copy gets capacity 10, with q at 5 it also gets 10, and
            // with q at 10 it gets 20.
            int size = floats.q;
            settings.xCoords = floats.zzd(size == 0 ? 10 : size + size);
        }
        ((n1_2) settings.xCoords).e(value);
    }

    public static void addYCoord(CurveSettings settings, float value) {
        y1_2 list = settings.yCoords;
        if (!((p0_2) list).c) {
            // replace an immutable list by a larger mutable copy
            n1_2 floats = (n1_2) list;
            int size = floats.q;
            settings.yCoords = floats.zzd(size == 0 ? 10 : size + size);
        }
        ((n1_2) settings.yCoords).e(value);
    }

    static {
        CurveSettings instance = new CurveSettings();
        defaultInstance = instance;
        u1_2.h(CurveSettings.class, instance);
    }

    public CurveSettings() {
        // Both coordinate lists start out pointing to the same shared n1_2.x object.
        y1_2 empty = n1_2.x;
        this.xCoords = empty;
        this.yCoords = empty;
    }
}
