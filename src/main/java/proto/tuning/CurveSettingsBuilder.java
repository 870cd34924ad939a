/*
 * Builder for CurveSettings; each constructor passes CurveSettings.getDefaultInstance to the p1_2
 * base.
 */
package proto.tuning;

import app.codec.CodecContext;

import ih.c3_2;
import ih.p1_2;

public final class CurveSettingsBuilder extends p1_2 implements c3_2 {
    public CurveSettingsBuilder() {
        super(CurveSettings.getDefaultInstance());
    }

    public CurveSettingsBuilder(CodecContext curveSettings) {
        super(CurveSettings.getDefaultInstance());
    }
}
