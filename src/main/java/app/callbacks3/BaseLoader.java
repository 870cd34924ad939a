package app.callbacks3;

import app.data.repository.ApiService;

import config.LoaderConfig;

import presenter.BasePresenter;

/**
 * Presenter with an untyped view; adds nothing to BasePresenter.
 */
public final class BaseLoader extends BasePresenter<Object> {

    public BaseLoader(ApiService apiService, LoaderConfig config) {

        super(apiService, config);

    }

}
