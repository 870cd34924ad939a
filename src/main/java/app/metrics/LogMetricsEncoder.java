/*
 * Encodes a ClientMetrics object as four fields in tag order: window 1, logSourceMetrics 2,
 * globalMetrics 3 and appNamespace 4. Each value goes to the EncoderContext through add, which can
 * encode nested objects as well as plain values. The static block builds the four descriptors once
 * for the shared INSTANCE.
 */
package app.metrics;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import model.ClientMetrics;
import proto.ProtoTag;
import proto.ProtoTagValue;

public final class LogMetricsEncoder implements ObjectEncoder {

  public static final LogMetricsEncoder INSTANCE = new LogMetricsEncoder();
  public static final FieldDescriptor windowField;
  public static final FieldDescriptor logSourceMetricsField;
  public static final FieldDescriptor globalMetricsField;
  public static final FieldDescriptor appNamespaceField;

  @Override
  public void encode(Object obj, Object arg) throws IOException {
    final ClientMetrics metric = (ClientMetrics) obj;
    final EncoderContext ctx = (EncoderContext) arg;
    // The fields are added in tag order, 1 to 4, matching the descriptors built below.
    ctx.add(windowField, metric.window);
    ctx.add(logSourceMetricsField, metric.logSourceMetrics);
    ctx.add(globalMetricsField, metric.globalMetrics);
    ctx.add(appNamespaceField, metric.appNamespace);
  }

  static {
    // Each descriptor's tag map is copied into an unmodifiable map, so it cannot change after
    // class initialization.
    windowField = new FieldDescriptor(
        "window",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(1)
            )
        ),
        null
    );

    logSourceMetricsField = new FieldDescriptor(
        "logSourceMetrics",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(2)
            )
        ),
        null
    );

    globalMetricsField = new FieldDescriptor(
        "globalMetrics",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(3)
            )
        ),
        null
    );

    // appNamespace takes tag 4. Adding a field means choosing a tag that none of these four
    // already uses.
    appNamespaceField = new FieldDescriptor(
        "appNamespace",
        PerfComponentFactory.unmodifiableCopy(
            android.support.v4.media.session.d_2.f(
                ProtoTag.class,
                new ProtoTagValue(4)
            )
        ),
        null
    );
  }
}
