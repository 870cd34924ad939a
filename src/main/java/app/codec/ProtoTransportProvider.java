package app.codec;

import app.core.GraphicsHelper;

/**
 * Each get call asks the wrapped factory for a transport, passing a fixed SDK name, the "proto"
 * encoding and GraphicsHelper.IDENTITY_INSTANCE.
 */
public final class ProtoTransportProvider implements ol.b_2 {
    public final ec.g transport;

    public ProtoTransportProvider(ec.g transportFactory) {
        this.transport = transportFactory;
    }

    @Override
    public final Object get() {
        return this.transport.a("FIREBASE_ML_SDK", new ec.b_2("proto"), GraphicsHelper.IDENTITY_INSTANCE);
    }
}
