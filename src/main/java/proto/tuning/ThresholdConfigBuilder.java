/*
 * Builder for ThresholdConfig; both constructors hand the shared default instance from
 * ThresholdConfig.getDefaultInstance to the p1_2 base.
 */
package proto.tuning;

import ih.c3_2;
import ih.p1_2;

import providers.ServiceRegistry;

public final class ThresholdConfigBuilder extends p1_2 implements c3_2 {
    public ThresholdConfigBuilder() {
        super(ThresholdConfig.getDefaultInstance());
    }

    public ThresholdConfigBuilder(ServiceRegistry thresholdConfig) {
        super(ThresholdConfig.getDefaultInstance());
    }
}
