/*
 * Binds BasePresenter to a CouponListener view and adds no requests of its own; apiService and
 * loaderConfig go straight to the base constructor.
 */
package app.callbacks3;

import mvp.BasePresenter;
import app.data.repository.ApiService;
import app.listener.CouponListener;
import app.config.LoaderConfig;

public final class SecondaryPresenter extends BasePresenter<CouponListener> {
  public SecondaryPresenter(ApiService apiService, LoaderConfig loaderConfig) {
    super(apiService,loaderConfig);
  }
}
