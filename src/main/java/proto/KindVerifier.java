/*
 * Accepts a number exactly when KindType.fromNumber maps it to a non-zero value.
 */
package proto;

import ih.x1_2;

import types.KindType;

public final class KindVerifier implements x1_2 {
    public static final KindVerifier INSTANCE = new KindVerifier();

    @Override
    public final boolean a(int value) {
        return KindType.fromNumber(value) != 0;
    }
}
