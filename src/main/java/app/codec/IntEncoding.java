/*
 * Three choices, DEFAULT, SIGNED and FIXED; each writer here uses DEFAULT.
 */
package app.codec;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
