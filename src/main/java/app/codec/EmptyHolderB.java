/*
 * Final class with no members; MessageEncoderSix casts its value to this type.
 */
package app.codec;

public final class EmptyHolderB {
}
