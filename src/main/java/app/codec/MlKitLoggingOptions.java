/*
 * Immutable value holding a library name, a Firelog on/off flag and a Firelog event type, which
 * are read back through the EventSource getters. Equality and hashing use all three fields. equals
 * accepts any EventSource, not just this class, because it compares through the other object's
 * getters.
 */
package app.codec;

public final class MlKitLoggingOptions extends EventSource {
    public final boolean enableFirelog;
    public final int firelogEventType;
    public final String libraryName;

    public MlKitLoggingOptions(String str, boolean z, int i) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventSource) {
            EventSource eventSource = (EventSource) obj;
            // libraryName is dereferenced directly, so a null name makes equals throw
            // NullPointerException.
            if (this.libraryName.equals(eventSource.getLibraryName()) && this.enableFirelog == eventSource.isFirelogEnabled() && this.firelogEventType == eventSource.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 and maps the flag to 1231 for true and 1237
        // for false, as Boolean.hashCode does. A null libraryName throws here too.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        int i = this.firelogEventType;
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(z);
        sb.append(", firelogEventType=");
        return androidx.activity.g.e(sb, i, "}");
    }
}
