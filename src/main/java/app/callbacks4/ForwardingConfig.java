/*
 * Read-only config that forwards every query (contains, list keys, priorities, retrievals) to a
 * wrapped ConfigOptions. ConfigBuilder gathers options into a CaptureRequestBuilder, either empty
 * or filled from an existing config by from, and build wraps ImmutableOptions.from of that bundle
 * in a new ForwardingConfig. Callers that want an existing config plus changes call from, edit
 * getOptionsBundle, then build.
 */
package app.callbacks4;

import app.core.ConfigProvider;

import app.async.CaptureRequestBuilder;
import app.async.ConfigOptions;
import app.async.ExtendedListener;
import app.async.ImmutableOptions;
import app.async.ReadableConfig;

import java.util.Set;

import app.options.OptionsConsumer;

public class ForwardingConfig implements ReadableConfig {
    public final ConfigOptions delegate;

    public static final class ConfigBuilder implements ConfigProvider<ForwardingConfig> {
        public final CaptureRequestBuilder optionsBundle = CaptureRequestBuilder.create();

        // Creates a builder holding every option of the given config.
        public static ConfigBuilder from(ConfigOptions config) {
            ConfigBuilder builder = new ConfigBuilder();
            // applyOptions hands each of the config's options to the OptionsConsumer, which is
            // given both the new builder and the source config.
            config.applyOptions(new OptionsConsumer(builder, config));
            return builder;
        }

        @Override
        public final ExtendedListener getOptionsBundle() {
            return this.optionsBundle;
        }

        public final ForwardingConfig build() {
            // Each call builds a new ForwardingConfig from the bundle as ImmutableOptions.from
            // makes it.
            return new ForwardingConfig(ImmutableOptions.from(this.optionsBundle));
        }
    }

    public ForwardingConfig(ConfigOptions configOptions) {
        this.delegate = configOptions;
    }

    @Override
    public final boolean containsOption(ConfigOptions.OptionKey optionKey) {
        // Every override reads through getDelegate, never the field directly. Because getDelegate
        // is final, all of them always reach the constructor's delegate.
        return getDelegate().containsOption(optionKey);
    }

    @Override
    public final void applyOptions(ConfigOptions.OptionsSource optionsSource) {
        getDelegate().applyOptions(optionsSource);
    }

    @Override
    public final ConfigOptions getDelegate() {
        return this.delegate;
    }

    @Override
    public final Set listOptionKeys() {
        return getDelegate().listOptionKeys();
    }

    @Override
    public final Object retrieveWithPriority(ConfigOptions.OptionKey optionKey, ConfigOptions.OptionPriority optionPriority) {
        // Returns the value stored for the key at that particular priority, as the delegate
        // resolves it.
        return getDelegate().retrieveWithPriority(optionKey, optionPriority);
    }

    @Override
    public final Set listPriorities(ConfigOptions.OptionKey optionKey) {
        return getDelegate().listPriorities(optionKey);
    }

    @Override
    public final Object retrieveOrDefault(ConfigOptions.OptionKey optionKey, Object defaultValue) {
        // The default comes back only when the delegate reports the key absent; that decision is
        // left to the delegate.
        return getDelegate().retrieveOrDefault(optionKey, defaultValue);
    }

    @Override
    public final Object retrieveValue(ConfigOptions.OptionKey optionKey) {
        return getDelegate().retrieveValue(optionKey);
    }

    @Override
    public final ConfigOptions.OptionPriority getOptionPriority(ConfigOptions.OptionKey optionKey) {
        return getDelegate().getOptionPriority(optionKey);
    }
}
