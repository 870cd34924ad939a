/*
 * Gives the process one shared DelegatingCamera, an OptionsAdapter that stores no options of its
 * own. Each option query casts getDelegate() to StoredConfigOptions and forwards the call, so
 * every read ends up at StoredConfigOptions.DEFAULT. Listener registration goes through
 * androidx.fragment.app.u0_2.a with this adapter. newSession is a typed shortcut that reads
 * SESSION_OPTION through the same forwarding path.
 */
package app.async;

import java.util.Set;

public final class CameraHolder {
    /**
     * One instance shared by all callers, so anything read through it reflects
     * StoredConfigOptions.DEFAULT.
     */
    public static final DelegatingCamera INSTANCE = new DelegatingCamera();

    public static final class DelegatingCamera implements OptionsAdapter {

        /**
         * Each DelegatingCamera builds its own private lock object, so two instances never share a
         * lock.
         */
        public final LockHolder lockHolder;

        public DelegatingCamera() {
            Object lock = new Object();
            lockHolder = new LockHolder(lock);
        }

        @Override
        public final Set listPriorities(ConfigOptions.OptionKey optionKey) {
            return ((StoredConfigOptions) getDelegate()).listPriorities(optionKey);
        }

        @Override
        public final Object retrieveValue(ConfigOptions.OptionKey optionKey) {
            return ((StoredConfigOptions) getDelegate()).retrieveValue(optionKey);
        }

        @Override
        public final Set listOptionKeys() {
            return ((StoredConfigOptions) getDelegate()).listOptionKeys();
        }

        @Override
        public final boolean containsOption(ConfigOptions.OptionKey optionKey) {
            return ((StoredConfigOptions) getDelegate()).containsOption(optionKey);
        }

        @Override
        public final Object retrieveWithPriority(ConfigOptions.OptionKey optionKey, ConfigOptions.OptionPriority optionPriority) {
            return ((StoredConfigOptions) getDelegate()).retrieveWithPriority(optionKey, optionPriority);
        }

        @Override
        public final ConfigOptions.OptionPriority getOptionPriority(ConfigOptions.OptionKey optionKey) {
            return ((StoredConfigOptions) getDelegate()).getOptionPriority(optionKey);
        }

        public final CameraSession newSession() {
            // The default is null, so this returns null when SESSION_OPTION is not stored, and
            // callers must check for that.
            return (CameraSession) ((StoredConfigOptions) getDelegate()).retrieveOrDefault(OptionsAdapter.SESSION_OPTION, null);
        }

        @Override
        public final Object retrieveOrDefault(ConfigOptions.OptionKey optionKey, Object value) {
            return ((StoredConfigOptions) getDelegate()).retrieveOrDefault(optionKey, value);
        }

        @Override
        public final void addListener(ConfigOptions.OptionsSource optionsSource) {
            androidx.fragment.app.u0_2.a(this, optionsSource);
        }

        @Override
        public final ConfigOptions getDelegate() {
            return StoredConfigOptions.DEFAULT;
        }
    }
}
