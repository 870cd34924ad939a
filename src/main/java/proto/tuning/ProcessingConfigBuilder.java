/*
 * Builder for ProcessingConfig; each constructor hands the shared default instance from
 * ProcessingConfig.getDefaultInstance to p1_2.
 */
package proto.tuning;

import drawable.DrawableUtils;

import ih.c3_2;
import ih.p1_2;

public final class ProcessingConfigBuilder extends p1_2 implements c3_2 {
    public ProcessingConfigBuilder() {
        super(ProcessingConfig.getDefaultInstance());
    }

    public ProcessingConfigBuilder(DrawableUtils processingConfig) {
        super(ProcessingConfig.getDefaultInstance());
    }
}
