/*
 * Final type with no fields or methods of its own.
 */
package app.codec;

public final class EncodingScope {}
