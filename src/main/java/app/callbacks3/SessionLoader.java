package app.callbacks3;

import app.data.repository.ApiService;

import app.listener.AdListener;

import config.LoaderConfig;

import presenter.BasePresenter;

/**
 * Presenter whose view is an AdListener; adds nothing to BasePresenter.
 */
public final class SessionLoader extends BasePresenter<AdListener> {

    public SessionLoader(ApiService apiService, LoaderConfig config) {

        super(apiService, config);

    }
}
