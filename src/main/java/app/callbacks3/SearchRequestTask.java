package app.callbacks3;

import mvp.BasePresenter;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.SheetListener;

/**
 * AdStateCallback reports results to this presenter's sheet view.
 */
public final class SearchRequestTask extends BasePresenter<SheetListener> {



    public SearchRequestTask(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}
