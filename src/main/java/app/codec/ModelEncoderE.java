/*
 * Keeps one shared encoder in INSTANCE, and its a method casts the message to ModelEncoderH and
 * the second argument to xk.e_2. The static block builds FieldTag descriptors for field numbers 1
 * and 2 with the default integer encoding.
 */
package app.codec;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ModelEncoderE implements xk.d_2 {

	public static final ModelEncoderE INSTANCE;
	
	static {
		
		IntEncoding intEncoding = IntEncoding.DEFAULT;
		
    	INSTANCE = new ModelEncoderE();

    	FieldTag protoA = new FieldTag(1, intEncoding);
    	HashMap intEncodingA = new HashMap();
    	intEncodingA.put(protoA.annotationType(), protoA);
    	Collections.unmodifiableMap(new HashMap(intEncodingA));

	    FieldTag protoB = new FieldTag(2, intEncoding);
	    HashMap intEncodingB = new HashMap();
	    // Field 2, the last descriptor, and its map are passed to f7.h_2.f, while field 1 is
	    // copied into an unmodifiable map.
	    f7.h_2.f(protoB, intEncodingB, protoB, intEncodingB);
		
	}
	
	@Override
	public final void a(Object messageLite, Object abstractMessageEncoder) throws IOException {
		ModelEncoderH messageH = (ModelEncoderH) messageLite;
		xk.e_2 encoderContext = (xk.e_2) abstractMessageEncoder;
		throw null;
	}
	
}
