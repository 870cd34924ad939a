/*
 * Presenter for ReviewListener views; ReportReasonsCallback and ReportSubmitCallback reach its
 * view to deliver report data.
 */
package app.presenter;

import app.callbacks2.ReviewListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class WatchlistPresenter extends BasePresenter<ReviewListener> {

    public WatchlistPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService,loaderConfig);
    }

}
