/*
 * Presenter whose view is a LoginListener; it only forwards the ApiService and LoaderConfig to
 * BasePresenter. SimpleCallback reaches its view through the inherited viewRef.
 */
package app.callbacks3;

import app.data.repository.ApiService;

import app.listener.LoginListener;

import app.config.LoaderConfig;

import mvp.BasePresenter;

public final class HomeLoader extends BasePresenter<LoginListener> {

    public HomeLoader(ApiService apiService, LoaderConfig config) {

        super(apiService, config);

    }

}
