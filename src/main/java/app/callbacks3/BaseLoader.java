/*
 * Presenter with an untyped view (Object), built from an ApiService and a LoaderConfig that it
 * hands straight to BasePresenter.
 */
package app.callbacks3;

import app.data.repository.ApiService;

import app.config.LoaderConfig;

import mvp.BasePresenter;

public final class BaseLoader extends BasePresenter<Object> {

    public BaseLoader(ApiService apiService, LoaderConfig config) {

        super(apiService, config);

    }

}
