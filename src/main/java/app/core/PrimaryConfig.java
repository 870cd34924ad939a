/*
 * Config builder preset with the default TitlesAdapter instance through its base constructor.
 */
package app.core;

public final class PrimaryConfig extends ConfigBuilderBase implements ConfigAccessor {
    public PrimaryConfig() {
        super(TitlesAdapter.defaultInstance());
    }
}
