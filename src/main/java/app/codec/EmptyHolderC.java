/*
 * Final class with no fields or methods beyond those inherited from Object.
 */
package app.codec;

public final class EmptyHolderC {
}
