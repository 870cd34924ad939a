/*
 * Protobuf-lite message with an int field, two String fields that start empty and a FriendsAdapter
 * list that starts as DefaultFriendsAdapter.EMPTY_LIST. The static block creates a parser and a
 * default instance, and registers the default instance under this class.
 */
package app.core;

import hashing.HashingUtil;

public final class ServiceInfoMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final ServiceInfoMessage DEFAULT_INSTANCE;
    private static final GroupInviteClickListener PARSER;
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private FriendsAdapter zzh = DefaultFriendsAdapter.EMPTY_LIST;

    static {
        GroupInviteClickListener parser = new DefaultGroupInviteClickListener();
        PARSER = parser;
        ServiceInfoMessage descriptor = new ServiceInfoMessage();
        DEFAULT_INSTANCE = descriptor;
        GeneratedMessageLite.registerDefaultInstance(ServiceInfoMessage.class, descriptor);
    }

    public static ServiceInfoMessage getDefaultInstance() {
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
                return new SessionDefaults(0);
            }
            return new ServiceInfoMessage();
        }
        Object[] objArr = {"", "", "", "", HashingUtil.VERIFIER};
        ServiceInfoMessage descriptor = DEFAULT_INSTANCE;
        return new CustomHolder(descriptor, "", objArr);
    }
}
