package app.callbacks3;

import contract.SettingsMvpView;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

/**
 * Presenter bound to a SettingsMvpView view; it adds no requests of its own.
 */
public final class ListPresenter extends BasePresenter<SettingsMvpView> {

    public ListPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
