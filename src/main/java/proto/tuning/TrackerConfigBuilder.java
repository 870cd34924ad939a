/*
 * Builder for TrackerConfig, typed through p1_2; both constructors start from
 * TrackerConfig.getDefaultInstance.
 */
package proto.tuning;

import config.ConfigSource;

import ih.c3_2;
import ih.p1_2;

public final class TrackerConfigBuilder extends p1_2<TrackerConfig, TrackerConfigBuilder> implements c3_2 {
    public TrackerConfigBuilder() {
        super(TrackerConfig.getDefaultInstance());
    }

    public TrackerConfigBuilder(ConfigSource configSource) {
        super(TrackerConfig.getDefaultInstance());
    }
}
