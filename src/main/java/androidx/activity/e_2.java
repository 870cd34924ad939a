/*
 * Returns one of two values picked by c: kind 0 passes d as a ComponentActivity to
 * ComponentActivity.u0, and any other kind passes d as an InAppWidget to ViewEngine.k.
 */
package androidx.activity;

import callbacks.Invokable;

import com.moengage.inapp.internal.engine.ViewEngine;
import com.moengage.inapp.internal.model.InAppWidget;

public final class e_2 implements Invokable {
    public final int c;
    public final Object d;

    public e_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                return ComponentActivity.u0((ComponentActivity) this.d);
            default:
                return ViewEngine.k((InAppWidget) this.d);
        }
    }
}
