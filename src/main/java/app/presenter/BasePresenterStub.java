/*
 * Presenter over Object views, built with null service and loader config.
 */
package app.presenter;

import mvp.BasePresenter;

public final class BasePresenterStub extends BasePresenter<Object> {
    protected BasePresenterStub() {
        super(null, null);
    }
}
