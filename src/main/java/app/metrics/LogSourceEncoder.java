/*
 * Encodes a LogSourceMetrics entry as logSource under tag 1 and logEventDropped under tag 2. Both
 * go through the general add, so the context handles each value's own encoding. The static block
 * builds the descriptors once for the shared INSTANCE.
 */
package app.metrics;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import model.LogSourceMetrics;
import proto.ProtoTag;
import proto.ProtoTagValue;

public final class LogSourceEncoder implements ObjectEncoder {

  public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
  public static final FieldDescriptor logSourceField;
  public static final FieldDescriptor logEventDroppedField;

  @Override
  public void encode(Object obj, Object arg) throws IOException {
    // The casts throw ClassCastException if this encoder is given an object of another type.
    final LogSourceMetrics metric = (LogSourceMetrics) obj;
    final EncoderContext ctx = (EncoderContext) arg;
    ctx.add(logSourceField, metric.logSource);
    ctx.add(logEventDroppedField, metric.logEventDropped);
  }

  static {
    logSourceField = new FieldDescriptor(
        "logSource",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(1)
            )
        ),
        null
    );

    // Tag 2 follows logSource's tag 1. Renumbering either one changes the layout of the written
    // data.
    logEventDroppedField = new FieldDescriptor(
        "logEventDropped",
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
