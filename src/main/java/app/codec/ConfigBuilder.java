/*
 * Holds mutable public fields that the Config constructor copies into its final fields.
 */
package app.codec;

public final class ConfigBuilder {
    public ModeHolder primary;
    public Boolean enabled;
    public KeyHolder mode;
    public ImmutableList secondary;
    public ImmutableList tertiary;
}
