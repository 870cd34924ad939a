/*
 * Declares an interface with no methods or constants of its own.
 */
package app.codec;

public interface MarkerInterfaceA {
}
