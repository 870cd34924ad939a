/*
 * Binds a ShareListener view type to BasePresenter, passes ApiService and LoaderConfig through,
 * and adds no methods.
 */
package app.callbacks3;

import app.data.repository.ApiService;
import app.listener.ShareListener;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class EventPresenter extends BasePresenter<ShareListener> {

    public EventPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
