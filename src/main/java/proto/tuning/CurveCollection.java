/*
 * Keeps a list of CurveSettings entries plus one default instance, which the static block builds
 * and registers with u1_2.h. newBuilder casts that instance's b() result to
 * CurveCollectionBuilder. addCurves appends to the collection it is given, first swapping in a
 * writable copy when zzc() reports false.
 */
package proto.tuning;

import ih.b2_2;
import ih.c3_2;
import ih.l3_2;
import ih.m3_2;
import ih.u1_2;

public final class CurveCollection extends u1_2 implements c3_2 {
    private static final CurveCollection defaultInstance;
    private b2_2 curves;

    @Override
    public final Object m(int methodToInvoke, Object arg) {
        // Requests count from 1, so 4 reaches case 3 and returns a fresh CurveCollection, while 2,
        // 7 and other unmatched numbers return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = new Object[2];
                objects[0] = "";
                objects[1] = CurveSettings.class;
                CurveCollection defaultInstance = CurveCollection.defaultInstance;
                return new m3_2(defaultInstance, "", objects);
            case 3:
                return new CurveCollection();
            case 4:
                return new CurveCollectionBuilder(null);
            case 5:
                return CurveCollection.defaultInstance;
            default:
                return null;
        }
    }

    public static CurveCollectionBuilder newBuilder() {
        return (CurveCollectionBuilder) defaultInstance.b();
    }

    public static CurveCollection getDefaultInstance() {
        return defaultInstance;
    }

    public static void addCurves(CurveCollection collection, CurveSettings settings) {
        b2_2 curves = collection.curves;
        if (!curves.zzc()) {
            // replace an immutable list by a larger mutable copy
            int size = curves.size();
            // Capacity rule: an empty list gets 10 and any other list doubles, so 6 entries grow
            // to 12.
            collection.curves = curves.zzd(size == 0 ? 10 : size + size);
        }
        collection.curves.add(settings);
    }

    static {
        CurveCollection instance = new CurveCollection();
        defaultInstance = instance;
        u1_2.h(CurveCollection.class, instance);
    }

    public CurveCollection() {
        this.curves = l3_2.x;
    }
}
