/*
 * Groups five public mutable fields with no behaviour of its own; all start out null.
 */
package app.codec;

public final class MessageHolder {
    public MessageType header;
    public KeyHolder body;
    public FieldValue left;
    public FieldValue right;
    public ExtraInfo tail;
}
