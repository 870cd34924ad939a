/*
 * Immutable value object holding a field number and an integer encoding, standing in for an
 * annotation instance whose annotationType is AnnotationMarker. Each encoder's static block builds
 * one per field number and puts it in a map keyed by that annotation type.
 */
package app.codec;

public final class FieldTag implements AnnotationMarker {
	
	public final Class annotationType() {
    	return AnnotationMarker.class;
 	}

 	public final boolean equals(Object o) {
		if (this == o) return true;
        if (!(o instanceof  AnnotationMarker)) return false;
        AnnotationMarker aField = (AnnotationMarker) o;
        return tag == ((FieldTag) aField).tag && intEncoding.equals(((FieldTag) aField).intEncoding);
	}
	
	@Override
	public final int hashCode() {
		// Each half XORs one field with a fixed constant, and the two halves are summed, so equal
		// tag and encoding always give equal hash codes.
		int hashcode1 = 14552422 ^ tag;
      	int hashcode2 = (0x79ad669e ^ intEncoding.hashCode());
      	return hashcode1 + hashcode2;
	}
	
	@Override
	public final String toString() {
		String className = "@com.google.firebase.encoders.proto.Protobuf";
		className += "(tag=".concat(String.valueOf(tag));
		return className + "intEncoding=".concat(String.valueOf(intEncoding)) + ")";
	}
	
	public final IntEncoding intEncoding;
	public final int tag;

	public FieldTag(int number, IntEncoding encoding) {
		tag = number;
		intEncoding = encoding;
	}
	
}
