/*
 * Holds processing settings: a name, a y0_2 payload, numeric tuning values, a float list and a
 * nested CurveCollection, with bitField flagging which fields were set. One default instance is
 * made in the static block and registered via u1_2.h, and newBuilder derives its builder from it.
 * The static setters write directly into the instance they receive.
 */
package proto.tuning;

import ih.c3_2;
import ih.m3_2;
import ih.n1_2;
import ih.t4_2;
import ih.u1_2;
import ih.y0_2;
import ih.y1_2;

import java.util.Objects;

public final class ProcessingConfig extends u1_2 implements c3_2 {

    private static final ProcessingConfig defaultInstance;
    private t4_2 unknownFields;
    private int bitField;
    private String name;
    private y0_2 payload;
    private int maxFaces;
    private float scale;
    private float tolerance;
    private y1_2 ratios;
    private CurveCollection curveCollection;
    private int mode;
    private int resolution;
    private int frameStep;
    private int stride;

    @Override
    public final Object m(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};
                ProcessingConfig defaultInstance = ProcessingConfig.defaultInstance;
                return new m3_2(defaultInstance, "", objects);
            case 3:
                return new ProcessingConfig();
            case 4:
                return new ProcessingConfigBuilder(null);
            case 5:
                return ProcessingConfig.defaultInstance;
            default:
                return null;
        }
    }

    public static ProcessingConfigBuilder newBuilder() {
        return (ProcessingConfigBuilder) defaultInstance.b();
    }

    public static ProcessingConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static void setPayload(ProcessingConfig processingConfig, y0_2 payload) {
        // The null check runs first, so a null payload throws NullPointerException before bit 2 or
        // the field can change.
        Objects.requireNonNull(payload);
        processingConfig.bitField |= 2;
        processingConfig.payload = payload;
    }

    public static void setCurveCollection(ProcessingConfig processingConfig, CurveCollection collection) {
        processingConfig.curveCollection = collection;
        // Bit 32 marks the curve collection as set, and it can coexist with bit 2 from setPayload,
        // which gives 34.
        processingConfig.bitField |= 32;
    }

    static {
        ProcessingConfig instance = new ProcessingConfig();
        defaultInstance = instance;
        u1_2.h(ProcessingConfig.class, instance);
    }

    /**
     * A new instance starts with bitField 0, so these constructor values are present while no
     * field is flagged as set, and the default instance carries the same values.
     */
    public ProcessingConfig() {
        this.name = "";
        this.payload = y0_2.d;
        this.maxFaces = 10;
        this.scale = 0.5f;
        this.tolerance = 0.05f;
        this.ratios = n1_2.x;
        this.mode = 1;
        this.resolution = 320;
        this.frameStep = 4;
        this.stride = 2;
    }
}
