/*
 * Encodes a CreateReviewSheet by writing its getClientMetrics() value as the single field,
 * clientMetrics.
 */
package app.metrics;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

public final class ClientMetricsEncoder implements ObjectEncoder {

  public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
  /**
   * This descriptor is built from the name alone, with no ProtoTag map, unlike the tagged
   * descriptors in the sibling encoders.
   */
  public static final FieldDescriptor clientMetricsField = FieldDescriptor.of("clientMetrics");

  @Override
  public void encode(Object obj, Object arg) throws IOException {
    final CreateReviewSheet metric = (CreateReviewSheet) obj;
    final EncoderContext ctx = (EncoderContext) arg;
    ctx.add(clientMetricsField, metric.getClientMetrics());
  }
}
