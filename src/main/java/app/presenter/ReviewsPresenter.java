package app.presenter;

import app.callbacks2.SelectionListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

/**
 * Holds only a constructor. ShareCallback and ReviewCallback drive its view.
 */
public final class ReviewsPresenter extends BasePresenter<SelectionListener> {

    public ReviewsPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
