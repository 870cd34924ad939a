/*
 * Sends LogEvents through one of two transports built from the same factory, choosing between them
 * by the source's encoding id at send time. The JSON transport is created only if fc.a_2.d
 * contains a "json" encoding, while the proto transport is always created.
 */
package app.codec;

import android.content.Context;

public final class TransportEventSender implements EventSender {
    public dk.r_2 jsonTransport;
    public final EventSource policy;
    public final dk.r_2 protoTransport;

    public TransportEventSender(Context context, EventSource eventSource) {
        this.policy = eventSource;
        fc.a_2 destination = fc.a_2.e;
        // The context goes to hc.w_2.b before hc.w_2.a() supplies the factory for destination
        // fc.a_2.e.
        hc.w_2.b(context);
        ec.g newFactory = hc.w_2.a().c(destination);
        if (fc.a_2.d.contains(new ec.b_2("json"))) {
            this.jsonTransport = new dk.r_2<>(new FirebaseMlTransportProvider(newFactory));
        }
        this.protoTransport = new dk.r_2<>(new ProtoTransportProvider(newFactory));
    }

    public static ec.c_2 encodePayload(EventSource eventSource, LogEvent logEvent) {
        int encodingId = eventSource.getEncodingId();
        PayloadEncoder payloadEncoder = (PayloadEncoder) logEvent;
        // An event with priorityLevel 0 is sent with VERY_LOW priority. Any other level goes
        // through ec.c_2.d. Both paths encode with the source's encoding id.
        if (payloadEncoder.priorityLevel != 0) {
            return ec.c_2.d(payloadEncoder.encode(encodingId));
        }
        byte[] encoded = payloadEncoder.encode(encodingId);
        return new ec.a_2<>(null, encoded, ec.d_2.VERY_LOW);
    }

    @Override
    public final void send(LogEvent logEvent) {
        // Encoding id 0 selects the JSON transport, which may be unavailable.
        if (this.policy.getEncodingId() == 0) {
            dk.r_2 transport = this.jsonTransport;
            if (transport != null) {
                ((ec.f_2) transport.get()).b(encodePayload(this.policy, logEvent));
            }
            return;
        }
        ((ec.f_2) this.protoTransport.get()).b(encodePayload(this.policy, logEvent));
    }
}
