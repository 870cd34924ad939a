/*
 * Presenter bound to a RatingListener view that adds nothing to BasePresenter and only passes the
 * ApiService and LoaderConfig through its constructor.
 */
package app.callbacks3;

import app.data.repository.ApiService;
import app.listener.RatingListener;
import mvp.BasePresenter;
import app.config.LoaderConfig;

public final class FeedbackController extends BasePresenter<RatingListener> {

    public FeedbackController(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
