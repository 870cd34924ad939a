/*
 * A BasePresenter with an untyped Object view. It passes ApiService and LoaderConfig through and
 * adds nothing.
 */
package app.callbacks3;

import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class ObjectPresenter extends BasePresenter<Object> {

    public ObjectPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
