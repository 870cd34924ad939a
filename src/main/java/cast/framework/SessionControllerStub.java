/*
 * Abstract binder stub base for SessionController implementations, with a status constant of zero.
 */
package cast.framework;

import app.core.BinderStub;

public abstract class SessionControllerStub extends BinderStub implements SessionController {
    public static final int DEFAULT_STATUS = 0;

    protected SessionControllerStub() {
        super(null);
    }
}
