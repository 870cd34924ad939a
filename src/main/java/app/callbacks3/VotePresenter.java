package app.callbacks3;

import app.data.repository.ApiService;
import app.listener.VoteListener;
import app.config.LoaderConfig;
import mvp.BasePresenter;

/**
 * Presenter bound to a VoteListener view; it adds no requests of its own.
 */
public final class VotePresenter extends BasePresenter<VoteListener> {

    public VotePresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
