/*
 * Binds an ItemActionListener view to an ApiService and LoaderConfig; RefreshResultCallback
 * reports back through its view.
 */
package app.presenter;

import mvp.BasePresenter;
import app.callbacks2.ItemActionListener;
import app.config.LoaderConfig;
import app.data.repository.ApiService;

public final class SessionPresenter extends BasePresenter<ItemActionListener> {
    public SessionPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
