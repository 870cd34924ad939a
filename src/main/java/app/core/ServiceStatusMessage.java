/*
 * Protobuf-lite message with three int fields whose single default instance is created and
 * registered with GeneratedMessageLite when the class loads.
 */
package app.core;

public final class ServiceStatusMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final ServiceStatusMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        ServiceStatusMessage serviceStatusMessage = new ServiceStatusMessage();
        DEFAULT_INSTANCE = serviceStatusMessage;
        GeneratedMessageLite.registerDefaultInstance(ServiceStatusMessage.class, serviceStatusMessage);
    }

    public static ServiceStatusMessage getDefaultInstance() {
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
                return new FragmentActorDetailBinding();
            }
            return new ServiceStatusMessage();
        }
        Object[] objArr = {"", "", EncodingMode.VERIFIER, ""};
        ServiceStatusMessage serviceStatusMessage = DEFAULT_INSTANCE;
        return new CustomHolder(serviceStatusMessage, "", objArr);
    }
}
