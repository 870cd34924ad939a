/*
 * Final class with no members, the input type of TwoTagWriter.encode.
 */
package app.codec;

public final class EmptyMarkerA2 {}
