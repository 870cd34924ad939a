/*
 * Binds a ParentalListener view to BasePresenter, forwarding the ApiService and LoaderConfig
 * unchanged, and adds no requests of its own.
 */
package app.callbacks3;

import app.listener.ParentalListener;
import mvp.BasePresenter;
import app.data.repository.ApiService;
import app.config.LoaderConfig;

public final class DetailPresenter extends BasePresenter<ParentalListener> {

    public DetailPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

}
