/*
 * Adds nothing to BasePresenter: it binds that base to a GenreListener view and passes the
 * ApiService and LoaderConfig up unchanged.
 */
package app.callbacks3;

import app.data.repository.ApiService;
import app.listener.GenreListener;

import app.config.LoaderConfig;

import mvp.BasePresenter;

public final class SubscriptionPresenter extends BasePresenter<GenreListener> {

    public SubscriptionPresenter(ApiService api, LoaderConfig config) {
        super(api, config);
    }


}
