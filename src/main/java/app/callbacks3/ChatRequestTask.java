/*
 * Presenter for a CategoryListener view that only passes the ApiService and LoaderConfig to
 * BasePresenter.
 */
package app.callbacks3;

import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.CategoryListener;
import mvp.BasePresenter;

public final class ChatRequestTask extends BasePresenter<CategoryListener> {

    public ChatRequestTask(ApiService apiConnection, LoaderConfig config) {
        super(apiConnection, config);
    }
}
