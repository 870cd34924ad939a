/*
 * Keeps one shared encoder in INSTANCE, and its a method casts the message to MessageModelG and
 * the second argument to xk.e_2. The static block builds FieldTag descriptors for field numbers 1
 * to 3 with the default integer encoding. Each descriptor goes into its own map keyed by
 * AnnotationMarker.
 */
package app.codec;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ModelEncoderG implements xk.d_2 {
	
	public static final ModelEncoderG INSTANCE;
	
	static {
		
		IntEncoding intEncoding = IntEncoding.DEFAULT;
		
	  	INSTANCE = new ModelEncoderG();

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
	    // Unlike fields 1 and 2, the field 3 descriptor and its map are passed to f7.h_2.f rather
	    // than copied into an unmodifiable map here.
	    f7.h_2.f(protoC, intEncodingC, protoC, intEncodingC);
		
	}
	
	@Override
	public final void a(Object messageLite, Object abstractMessageEncoder) throws IOException {
		MessageModelG message = (MessageModelG) messageLite;
		xk.e_2 encoderContext = (xk.e_2) abstractMessageEncoder;
		throw null;
	}
	
}
