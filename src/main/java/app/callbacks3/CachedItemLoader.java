/*
 * Binds BasePresenter to ReportListener views and hands the service and config to the superclass.
 * FaqsCallback reaches the view through it.
 */
package app.callbacks3;

import app.callbacks2.ReportListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class CachedItemLoader extends BasePresenter<ReportListener> {
    public CachedItemLoader(ApiService service, LoaderConfig config) { super(service, config); }
}
