/*
 * Holds threshold settings: two y0_2 data fields, two strings, four float factors and an int kind,
 * with bitField recording which data fields were set. A single default instance is built and
 * registered through u1_2.h when the class initializes, and newBuilder obtains its builder from
 * that instance. Each static setter null-checks its argument, sets a flag and then stores the
 * value.
 */
package proto.tuning;

import ih.c3_2;
import ih.m3_2;
import ih.u1_2;
import ih.y0_2;

import java.util.Objects;

public final class ThresholdConfig extends u1_2 implements c3_2 {
    private static final ThresholdConfig defaultInstance;
    private y0_2 keyData;
    private y0_2 valueData;
    private int bitField;
    private String keyName;
    private float lowFactor;
    private float highFactor;
    private float minValue;
    private float maxValue;
    private int kind;
    private String label;

    @Override
    public final Object m(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                ThresholdConfig defaultInstance = ThresholdConfig.defaultInstance;
                return new m3_2(defaultInstance, "", objects);
            case 3:
                return new ThresholdConfig();
            case 4:
                return new ThresholdConfigBuilder(null);
            case 5:
                return ThresholdConfig.defaultInstance;
            default:
                return null;
        }
    }

    public static ThresholdConfigBuilder newBuilder() {
        return (ThresholdConfigBuilder) defaultInstance.b();
    }

    public static ThresholdConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static void setKeyData(ThresholdConfig thresholdConfig, y0_2 keyData) {
        // A null argument throws before either bitField or keyData changes.
        Objects.requireNonNull(keyData);
        thresholdConfig.bitField |= 2;
        thresholdConfig.keyData = keyData;
    }

    public static void setValueData(ThresholdConfig thresholdConfig, y0_2 valueData) {
        Objects.requireNonNull(valueData);
        // valueData uses bit 8, so after both setters bitField holds 2 + 8 = 10.
        thresholdConfig.bitField |= 8;
        thresholdConfig.valueData = valueData;
    }

    static {
        ThresholdConfig instance = new ThresholdConfig();
        defaultInstance = instance;
        u1_2.h(ThresholdConfig.class, instance);
    }

    public ThresholdConfig() {
        // Both data fields share the one y0_2.d value until a setter replaces either of them.
        y0_2 empty = y0_2.d;
        this.keyData = empty;
        this.valueData = empty;
        this.keyName = "";
        this.label = "";
        this.lowFactor = 0.25f;
        this.highFactor = 0.25f;
        this.minValue = 0.5f;
        this.maxValue = 0.85f;
        this.kind = 1;
    }
}
