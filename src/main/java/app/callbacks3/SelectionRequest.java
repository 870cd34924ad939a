/*
 * Presenter for a ProfileListener view; it passes its ApiService and LoaderConfig straight to
 * BasePresenter.
 */
package app.callbacks3;

import app.data.repository.ApiService;
import app.listener.ProfileListener;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class SelectionRequest extends BasePresenter<ProfileListener> {
    public SelectionRequest(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

}
