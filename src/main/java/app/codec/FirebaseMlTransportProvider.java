/*
 * Each get call returns the result of the held object's a method, called with the name
 * FIREBASE_ML_SDK, a new json ec.b_2 and ah.a2_2.d.
 */
package app.codec;

public final class FirebaseMlTransportProvider implements ol.b_2 {

	public final ec.g transport;

	public FirebaseMlTransportProvider(ec.g transportFactory) {
		transport = transportFactory;
	}

	@Override
	public final Object get() {
		ec.b_2 jsonEncoding = new ec.b_2("json");
		ec.g transportFactory = transport;
	    return transportFactory.a("FIREBASE_ML_SDK", jsonEncoding, ah.a2_2.d);
	}
	
}
