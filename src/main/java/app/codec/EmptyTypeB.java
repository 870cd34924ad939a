/*
 * Final class declaring no fields, methods or constructors of its own.
 */
package app.codec;

public final class EmptyTypeB {
}
