/*
 * Builder for CurveCollection; both constructors start from the shared default instance returned
 * by CurveCollection.getDefaultInstance.
 */
package proto.tuning;

import curves.CurveSource;

import ih.c3_2;
import ih.p1_2;

public final class CurveCollectionBuilder extends p1_2 implements c3_2 {
    public CurveCollectionBuilder() {
        super(CurveCollection.getDefaultInstance());
    }

    public CurveCollectionBuilder(CurveSource curveCollection) {
        super(CurveCollection.getDefaultInstance());
    }
}
