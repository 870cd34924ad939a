/*
 * Protobuf-lite message with an int field, two long fields and a list field that starts as
 * ProtoLists.EMPTY_LIST. The static block creates a single default instance and registers it with
 * GeneratedMessageLite under this class.
 */
package app.core;

public final class TimestampMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final TimestampMessage DEFAULT_INSTANCE;
    private SharelistAdapter zzg = ProtoLists.EMPTY_LIST;
    private long zze;
    private int zzd;
    private long zzf;

    static {
        TimestampMessage timestampMessage = new TimestampMessage();
        DEFAULT_INSTANCE = timestampMessage;
        GeneratedMessageLite.registerDefaultInstance(TimestampMessage.class, timestampMessage);
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new PersonClickListener();
            }
            return new TimestampMessage();
        }
        Object[] objArr = {"", "", "", "", ExtensionMessage.class};
        TimestampMessage timestampMessage = DEFAULT_INSTANCE;
        return new CustomHolder(timestampMessage, "", objArr);
    }
}
