/*
 * Groups one ProcessingConfig and one ThresholdConfig and flags each in bitField once it is set;
 * the type parameters tie the class to TrackerConfigBuilder through u1_2. The static block
 * creates, stores and registers the default instance with u1_2.h before newBuilder or
 * getDefaultInstance can return it. The m method answers numbered requests the same way the other
 * config types do.
 */
package proto.tuning;

import ih.c3_2;
import ih.m3_2;
import ih.u1_2;

import java.util.Objects;

public final class TrackerConfig extends u1_2<TrackerConfig, TrackerConfigBuilder> implements c3_2 {
    private static final TrackerConfig defaultInstance;
    private ProcessingConfig processing;
    private ThresholdConfig threshold;
    private int bitField;

    @Override
    public final Object m(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                TrackerConfig defaultInstance = TrackerConfig.defaultInstance;
                return new m3_2(defaultInstance, "", objects);
            case 3:
                return new TrackerConfig();
            case 4:
                return new TrackerConfigBuilder(null);
            case 5:
                return TrackerConfig.defaultInstance;
            default:
                return null;
        }
    }

    public static TrackerConfigBuilder newBuilder() {
        return (TrackerConfigBuilder) defaultInstance.b();
    }

    public static TrackerConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static void setProcessing(TrackerConfig config, ProcessingConfig processing) {
        // With no explicit constructor, both nested configs stay null until they are set, and the
        // null check means a set flag never sits beside a null field.
        Objects.requireNonNull(processing);
        config.processing = processing;
        config.bitField |= 1;
    }

    public static void setThreshold(TrackerConfig config, ThresholdConfig threshold) {
        Objects.requireNonNull(threshold);
        config.threshold = threshold;
        // Threshold uses bit 2, so after both setters run bitField is 3.
        config.bitField |= 2;
    }

    static {
        TrackerConfig instance = new TrackerConfig();
        defaultInstance = instance;
        u1_2.h(TrackerConfig.class, instance);
    }
}
