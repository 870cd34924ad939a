/*
 * A BasePresenter for a VoteListener view, with no requests of its own. ChatUpdatePostCallback
 * reaches that view through its viewRef.
 */
package app.callbacks3;

import app.data.repository.ApiService;
import app.listener.VoteListener;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class StatusPresenter extends BasePresenter<VoteListener> {

    public StatusPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
