/*
 * A presenter bound to a HistoryListener view that adds nothing to BasePresenter beyond forwarding
 * its service and loader config.
 */
package app.callbacks3;

import app.data.repository.ApiService;
import app.listener.HistoryListener;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class GenericPresenter extends BasePresenter<HistoryListener> {
    public GenericPresenter(ApiService apiService, LoaderConfig feature) {
        super(apiService, feature);
    }
}
