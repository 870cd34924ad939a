/*
 * Holds six public, mutable Long fields, all null until assigned.
 */
package app.codec;

public final class LongHolder {

    public Long baf5Bytes;

    public Long baf6Bytes;

    public Long baf7Bytes;

    public Long baf8Bytes;
    public Long baf9Bytes;

    public Long su5Bytes;
}
