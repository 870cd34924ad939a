/*
 * Declares LoadConfig as a final class with no fields or methods.
 */
package app.codec;

public final class LoadConfig {}
