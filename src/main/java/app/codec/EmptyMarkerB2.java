/*
 * Final class with no members beyond those inherited from Object.
 */
package app.codec;

public final class EmptyMarkerB2 {}
