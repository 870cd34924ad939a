/*
 * Writes a LogEventDropped record: eventsDroppedCount as a number under tag 1, and reason as a
 * field under tag 3. The descriptors are built once in the static block and shared through
 * INSTANCE.
 */
package app.metrics;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import model.LogEventDropped;
import proto.ProtoTag;
import proto.ProtoTagValue;

public final class DroppedEventsEncoder implements ObjectEncoder {

  public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
  public static final FieldDescriptor eventsDroppedCountField;
  public static final FieldDescriptor reasonField;

  @Override
  public void encode(Object obj, Object arg) throws IOException {
    final LogEventDropped metric = (LogEventDropped) obj;
    final EncoderContext ctx = (EncoderContext) arg;
    // The count goes through addNumber, while reason goes through the general add, which hands the
    // value to the context to encode.
    ctx.addNumber(eventsDroppedCountField, metric.eventsDroppedCount);
    ctx.add(reasonField, metric.reason);
  }

  static {
    eventsDroppedCountField = new FieldDescriptor(
        "eventsDroppedCount",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(1)
            )
        ),
        null
    );

    // Reason uses tag 3, and this encoder uses no tag 2. Changing a tag number changes which field
    // the written value lands in.
    reasonField = new FieldDescriptor(
        "reason",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(3)
            )
        ),
        null
    );
  }
}
