/*
 * Encodes a GlobalMetrics object as one field, storageMetrics, under tag 1. The value goes through
 * add, so the context encodes the nested object. The descriptor is built once in the static block.
 */
package app.metrics;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import model.GlobalMetrics;
import proto.ProtoTag;
import proto.ProtoTagValue;

public final class StorageMetricsEncoder implements ObjectEncoder {

  public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
  public static final FieldDescriptor storageMetricsField;

  @Override
  public void encode(Object obj, Object arg) throws IOException {
    final GlobalMetrics metric = (GlobalMetrics) obj;
    final EncoderContext ctx = (EncoderContext) arg;
    // Only storageMetrics is written; nothing else in GlobalMetrics reaches the output.
    ctx.add(storageMetricsField, metric.storageMetrics);
  }

  static {
    storageMetricsField = new FieldDescriptor(
        "storageMetrics",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(1)
            )
        ),
        null
    );
  }
}
