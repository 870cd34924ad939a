/*
 * Encodes InferenceMetrics as three protobuf fields: logEventKey as tag 1, eventCount as tag 2 and
 * inferenceDurationStats as tag 3, all with the default integer encoding. Loading the class builds
 * each field descriptor from its name and an annotation map passed through hc.a_2.d. Method a then
 * writes the fields through the encoder context.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class InferenceStatsEncoder implements xk.d_2 {
    public static final InferenceStatsEncoder INSTANCE;
    public static final xk.c_2 eventCount;
    public static final xk.c_2 inferenceDurationStats;
    public static final xk.c_2 logEventKey;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new InferenceStatsEncoder();
        // The three descriptors are built one after another, each from its own new map holding a
        // single annotation.
        Annotation keyTag = new ProtobufAnnotation(1, intEncoding);
        HashMap keyMap = new HashMap<>();
        keyMap.put(keyTag.annotationType(), keyTag);
        logEventKey = new xk.c_2("logEventKey", hc.a_2.d(keyMap), null);
        Annotation countTag = new ProtobufAnnotation(2, intEncoding);
        HashMap countMap = new HashMap<>();
        countMap.put(countTag.annotationType(), countTag);
        eventCount = new xk.c_2("eventCount", hc.a_2.d(countMap), null);
        Annotation durationTag = new ProtobufAnnotation(3, intEncoding);
        HashMap durationMap = new HashMap<>();
        durationMap.put(durationTag.annotationType(), durationTag);
        inferenceDurationStats = new xk.c_2("inferenceDurationStats", hc.a_2.d(durationMap), null);
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // A value that is not InferenceMetrics fails this cast, so no field is written. The fields
        // are then written in tag order 1, 2, 3.
        InferenceMetrics inferenceMetrics = (InferenceMetrics) obj;
        xk.e_2 encoderContext = (xk.e_2) obj2;
        encoderContext.d(logEventKey, inferenceMetrics.logEventKey);
        encoderContext.d(eventCount, inferenceMetrics.eventCount);
        encoderContext.d(inferenceDurationStats, inferenceMetrics.inferenceDurationStats);
    }
}
