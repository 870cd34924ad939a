/*
 * Config builder preset with the default SecondaryConfigData instance through its base
 * constructor.
 */
package app.core;

public final class SecondaryConfig extends ConfigBuilderBase implements ConfigAccessor {
    public SecondaryConfig() {
        super(SecondaryConfigData.defaultInstance());
    }
}
