/*
 * Presenter for a HomeListener view that only passes the ApiService and LoaderConfig on to
 * BasePresenter and adds no requests of its own.
 */
package app.callbacks3;

import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.HomeListener;
import mvp.BasePresenter;

public final class PageRequestHandler extends BasePresenter<HomeListener> {
  public PageRequestHandler(ApiService apiService, LoaderConfig configuration) {
    super(apiService, configuration);
  }

}
