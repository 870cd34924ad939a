/*
 * Presenter whose view is a TrailerListener; it adds nothing beyond passing the ApiService and
 * LoaderConfig up to BasePresenter.
 */
package app.callbacks3;

import app.data.repository.ApiService;

import app.listener.TrailerListener;

import app.config.LoaderConfig;

import mvp.BasePresenter;

public final class NotificationLoader extends BasePresenter<TrailerListener> {

    public NotificationLoader(ApiService apiService, LoaderConfig config) {

        super(apiService, config);

    }

}
