/*
 * Maps its input to Boolean.TRUE. Because Void has no instances, only null passes the cast, and
 * any other object throws ClassCastException.
 */
package app.dispatch;

import functions.Function;

public final class TrueOnVoidMapper implements Function {
    public static final TrueOnVoidMapper INSTANCE = new TrueOnVoidMapper();

    @Override // functions.Function
    public final Object apply(Object obj) {
        Void value = (Void) obj;
        return Boolean.TRUE;
    }
}
