/*
 * Encodes a TimeWindow as two numbers, startMs under tag 1 and endMs under tag 2. The descriptors
 * are built once in the static block for the shared INSTANCE.
 */
package app.metrics;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import model.TimeWindow;
import proto.ProtoTag;
import proto.ProtoTagValue;

public final class TimeRangeEncoder implements ObjectEncoder {

  public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
  public static final FieldDescriptor startMsField;
  public static final FieldDescriptor endMsField;

  @Override
  public void encode(Object obj, Object arg) throws IOException {
    final TimeWindow metric = (TimeWindow) obj;
    final EncoderContext ctx = (EncoderContext) arg;
    // The values are written as they are. This code does not check that startMs is no greater than
    // endMs.
    ctx.addNumber(startMsField, metric.startMs);
    ctx.addNumber(endMsField, metric.endMs);
  }

  static {
    startMsField = new FieldDescriptor(
        "startMs",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(1)
            )
        ),
        null
    );

    // endMs takes tag 2. The number must stay fixed for the written fields to keep the same
    // layout.
    endMsField = new FieldDescriptor(
        "endMs",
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
