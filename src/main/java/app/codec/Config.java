/*
 * Holds an immutable snapshot of five settings copied from a ConfigBuilder when it is built, so
 * reassigning builder fields afterwards does not change it. equals compares the fields pairwise
 * with ObjectsUtil.equal, and hashCode feeds the same fields to Arrays.hashCode, so configs that
 * compare equal also hash equal.
 */
package app.codec;

import java.util.Arrays;

import app.common.ObjectsUtil;

public final class Config {
    public final ModeHolder primary;
    public final Boolean enabled;
    public final KeyHolder mode;
    public final ImmutableList secondary;
    public final ImmutableList tertiary;

    public Config(ConfigBuilder configBuilder) {
        this.primary = configBuilder.primary;
        this.enabled = configBuilder.enabled;
        this.mode = configBuilder.mode;
        this.secondary = configBuilder.secondary;
        this.tertiary = configBuilder.tertiary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        return ObjectsUtil.equal(this.primary, config.primary) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(this.enabled, config.enabled) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(this.mode, config.mode) && ObjectsUtil.equal(this.secondary, config.secondary) && ObjectsUtil.equal(this.tertiary, config.tertiary);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.primary, null, this.enabled, null, this.mode, this.secondary, this.tertiary});
    }
}
