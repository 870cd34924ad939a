/*
 * Protobuf-lite message with three int fields. The static block creates a default instance and
 * registers it with GeneratedMessageLite under this class. The same instance is returned by
 * getDefaultInstance and by dynamicMethod.
 */
package app.core;

import protocol.ValueChecks;

public final class ServiceConfigMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final ServiceConfigMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        ServiceConfigMessage serviceConfigMessage = new ServiceConfigMessage();
        DEFAULT_INSTANCE = serviceConfigMessage;
        GeneratedMessageLite.registerDefaultInstance(ServiceConfigMessage.class, serviceConfigMessage);
    }

    public static ServiceConfigMessage getDefaultInstance() {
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
                return new RemoveClickListener();
            }
            return new ServiceConfigMessage();
        }
        Object[] objArr = {"", "", ValueChecks.VERIFIER, "", FieldTag.VERIFIER};
        ServiceConfigMessage serviceConfigMessage = DEFAULT_INSTANCE;
        return new CustomHolder(serviceConfigMessage, "", objArr);
    }
}
