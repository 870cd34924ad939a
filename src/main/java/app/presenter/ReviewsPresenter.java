package app.presenter;

import callbacks.SupportCallback;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

/**
 * Holds only a constructor. ProfileLoadCallback and SupportSubmitCallback drive its view.
 */
public final class ReviewsPresenter extends BasePresenter<SupportCallback> {

    public ReviewsPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
