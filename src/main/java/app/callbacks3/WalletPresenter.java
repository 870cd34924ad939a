/*
 * Presenter for an OrderListener view that only passes its ApiService and LoaderConfig up to
 * BasePresenter and defines no requests.
 */
package app.callbacks3;

import app.data.repository.ApiService;
import app.listener.OrderListener;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class WalletPresenter extends BasePresenter<OrderListener> {


    public WalletPresenter( ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }


}
