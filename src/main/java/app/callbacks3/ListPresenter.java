package app.callbacks3;

import app.callbacks2.NotifyListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

/**
 * Presenter bound to a NotifyListener view; it adds no requests of its own.
 */
public final class ListPresenter extends BasePresenter<NotifyListener> {

    public ListPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
