package app.presenter;

import mvp.BasePresenter;
import app.callbacks2.DeleteListener;
import app.config.LoaderConfig;
import app.data.repository.ApiService;

/**
 * Presenter for a DeleteListener view; FeedbackLoadCallback and FeedbackSubmitCallback report to it.
 */
public final class AccountPresenter extends BasePresenter<DeleteListener> {
    public AccountPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
