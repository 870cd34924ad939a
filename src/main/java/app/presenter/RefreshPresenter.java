/*
 * Tells a ToggleListener view whether the ApiService reports the app as installed.
 */
package app.presenter;

import app.callbacks2.ToggleListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class RefreshPresenter extends BasePresenter<ToggleListener> {
    public RefreshPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public void refresh() {
        // Any exception, including one caused by an absent view, is printed rather than thrown to
        // the caller.
        try {
            view.get().onSplashReady(apiService.isInstalled());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
