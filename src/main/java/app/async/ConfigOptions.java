/*
 * Contract for a store of typed options keyed by OptionKey, which carries an id, a value type and
 * a default. Each key lists a set of OptionPriority levels, and values can be read by key alone,
 * by key with a fallback default, or by key and a chosen priority.
 */
package app.async;

import java.util.Set;

public interface ConfigOptions {
   boolean containsOption(ConfigOptions.OptionKey<?> key);

   Set<ConfigOptions.OptionKey<?>> listOptionKeys();

   Set<ConfigOptions.OptionPriority> listPriorities(ConfigOptions.OptionKey<?> key);

   <ValueT> ValueT retrieveOrDefault(ConfigOptions.OptionKey<ValueT> key, ValueT defaultValue);

   ConfigOptions.OptionPriority getOptionPriority(ConfigOptions.OptionKey<?> key);

   <ValueT> ValueT retrieveValue(ConfigOptions.OptionKey<ValueT> key);

   <ValueT> ValueT retrieveWithPriority(ConfigOptions.OptionKey<ValueT> key, ConfigOptions.OptionPriority priority);

   void applyOptions(ConfigOptions.OptionsSource source);

   public interface OptionsSource {
   }

   public abstract static class OptionKey<T> {
      public abstract Object getDefaultValue();

      public abstract String getId();

      public abstract Class<T> getValueType();
   }

   public static enum OptionPriority {
      ALWAYS_OVERRIDE,
      REQUIRED,
      OPTIONAL;
   }
}
