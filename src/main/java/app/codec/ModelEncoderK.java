/*
 * Keeps one shared encoder in INSTANCE, and its a method casts the message to MediaAdapter and the
 * second argument to xk.e_2. The static block builds FieldTag descriptors for field numbers 1 to
 * 5, all with the default integer encoding. Each descriptor goes into its own map keyed by
 * AnnotationMarker, the value its annotationType returns.
 */
package app.codec;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ModelEncoderK implements xk.d_2 {
	
	public static final ModelEncoderK INSTANCE;
	
	static {
		
		IntEncoding intEncoding = IntEncoding.DEFAULT;
		
    	INSTANCE = new ModelEncoderK();

    	FieldTag protoA = new FieldTag(1, intEncoding);
    	HashMap intEncodingA = new HashMap();
    	intEncodingA.put(protoA.annotationType(), protoA);
    	Collections.unmodifiableMap(new HashMap(intEncodingA));

	    FieldTag protoB = new FieldTag(2, intEncoding);
	    HashMap intEncodingB = new HashMap();
	    intEncodingB.put(protoB.annotationType(), protoB);
	    Collections.unmodifiableMap(new HashMap(intEncodingB));

	 	FieldTag protoC = new FieldTag(3, intEncoding);
	    HashMap intEncodingC = new HashMap();
	    intEncodingC.put(protoC.annotationType(), protoC);
	    Collections.unmodifiableMap(new HashMap(intEncodingC));

	 	FieldTag protoD = new FieldTag(4, intEncoding);
	    HashMap intEncodingD = new HashMap();
	    intEncodingD.put(protoD.annotationType(), protoD);
	    Collections.unmodifiableMap(new HashMap(intEncodingD));

	 	FieldTag protoE = new FieldTag(5, intEncoding);
	    HashMap intEncodingE = new HashMap();
	    // Only the last descriptor, field 5, and its map are passed to f7.h_2.f; fields 1 to 4 are
	    // each copied into an unmodifiable map instead.
	    f7.h_2.f(protoE, intEncodingE, protoE, intEncodingE);
		
	}
	
	@Override
	public final void a(Object messageLite, Object abstractMessageEncoder) throws IOException {
		MediaAdapter message = (MediaAdapter) messageLite;
		xk.e_2 encoderContext = (xk.e_2) abstractMessageEncoder;
		throw null;
	}
	
}
