/*
 * Final type with no members; ValueEncoder8 casts the objects it encodes to it.
 */
package app.codec;

public final class EncodingTag {}
