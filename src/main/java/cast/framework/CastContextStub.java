/*
 * Abstract binder stub base for CastContext2 implementations; adds no transaction handling.
 */
package cast.framework;

import app.core.BinderStub;

public abstract class CastContextStub extends BinderStub implements CastContext2 {
    public static final int DEFAULT_STATUS = 0;

    protected CastContextStub() {
        super(null);
    }
}
