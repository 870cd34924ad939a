/*
 * Unrelated static helpers for registering an algorithm string with a Bouncy Castle provider and
 * for mapping small integer codes to fixed names.
 */
package crypto;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderUtils {
    // Registers prefix + suffix under the given key and hands back a fresh builder.
    public static StringBuilder registerAlgorithm(StringBuilder builder, String prefix, String suffix, ConfigurableProvider configurableProvider, String key) {
        builder.append(prefix);
        builder.append(suffix);
        // The registered value includes whatever the builder already held. A builder holding "A"
        // with prefix "B" and suffix "C" registers "ABC"; the caller's builder keeps that text and
        // a new empty one is returned.
        configurableProvider.addAlgorithm(key, builder.toString());
        return new StringBuilder();
    }

    public static String getEventName(int type) {
        if (type == 1) {
            return "MOBILE_APP_INSTALL";
        } else if (type == 2) {
            return "CUSTOM_APP_EVENTS";
        } else {
            // Any code other than 1 or 2 throws a NullPointerException, since throwing null does.
            throw null;
        }
    }

    public static String getStateName(int state) {
        if (state == 1) {
            return "INITIALIZING";
        }
        if (state == 2) {
            return "IDLING";
        }
        if (state == 3) {
            return "DISABLED";
        }
        if (state == 4) {
            return "ENABLED";
        }
        if (state == 5) {
            return "ERROR_ENCODER";
        }
        if (state == 6) {
            return "ERROR_SOURCE";
        }
        // Unknown states, zero included, give the four-letter string "null", not a null reference.
        return "null";
    }
}
