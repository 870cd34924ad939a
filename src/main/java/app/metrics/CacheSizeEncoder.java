/*
 * Writes a StorageMetrics object into an EncoderContext as two numbers, the current and maximum
 * cache size in bytes, under proto tags 1 and 2. The static block builds the field descriptors
 * once.
 */
package app.metrics;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import model.StorageMetrics;
import proto.ProtoTag;
import proto.ProtoTagValue;

public final class CacheSizeEncoder implements ObjectEncoder {

  /**
   * Holds no per-call state, so one shared instance serves every encode call.
   */
  public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
  public static final FieldDescriptor currentCacheSizeField;
  public static final FieldDescriptor maxCacheSizeField;

  @Override
  public void encode(Object obj, Object arg) throws IOException {
    // Both arguments are cast, so any other types throw ClassCastException.
    final StorageMetrics metric = (StorageMetrics) obj;
    final EncoderContext ctx = (EncoderContext) arg;
    ctx.addNumber(currentCacheSizeField, metric.currentCacheSizeBytes);
    ctx.addNumber(maxCacheSizeField, metric.maxCacheSizeBytes);
  }

  static {
    // Each descriptor pairs a name with an unmodifiable copy of the map built from ProtoTag.class
    // and the tag value. Later changes to that map do not reach the descriptor.
    currentCacheSizeField = new FieldDescriptor(
        "currentCacheSizeBytes",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(1)
            )
        ),
        null
    );

    maxCacheSizeField = new FieldDescriptor(
        "maxCacheSizeBytes",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(2)
            )
        ),
        null
    );
  }
}
