/*
 * Declares an empty final class with no fields or methods beyond those of Object.
 */
package app.codec;

public final class FdModel {}
