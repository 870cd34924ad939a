/*
 * A presenter typed on Object whose only constructor passes null for both the service and the
 * loader config.
 */
package app.callbacks3;

import mvp.BasePresenter;

public final class EmptyPresenter extends BasePresenter<Object> {
        protected EmptyPresenter() {
            super(null, null);
        }
    }
