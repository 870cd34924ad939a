/*
 * Presenter whose view is an AdListener; TopAdCallback reaches that view through the viewRef this
 * class inherits from BasePresenter.
 */
package app.callbacks3;

import app.data.repository.ApiService;

import app.listener.AdListener;

import app.config.LoaderConfig;

import mvp.BasePresenter;

public final class SessionLoader extends BasePresenter<AdListener> {

    public SessionLoader(ApiService apiService, LoaderConfig config) {

        super(apiService, config);

    }
}
