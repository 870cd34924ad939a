/*
 * Empty final class; ModelEncoderF casts its message argument to this type.
 */
package app.codec;

public final class ModelEncoderI {
	
}
