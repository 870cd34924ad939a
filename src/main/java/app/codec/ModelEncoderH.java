/*
 * Empty final class; ModelEncoderE casts its message argument to this type.
 */
package app.codec;

public final class ModelEncoderH {
	
}
