/*
 * Presenter for ProfileListener views; SettingsErrorCallback and IndexedErrorCallback read its
 * view to deliver results and errors.
 */
package app.presenter;

import app.callbacks2.ProfileListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class SubscriptionPresenter extends BasePresenter<ProfileListener> {

    public SubscriptionPresenter(ApiService apiService, LoaderConfig loaderConfig) {
      	super(apiService,loaderConfig);
    }

}
