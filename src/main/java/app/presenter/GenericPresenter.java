/*
 * Presenter over an untyped Object view that adds nothing to the base service and loader setup.
 */
package app.presenter;

import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class GenericPresenter extends BasePresenter<Object> {
  public GenericPresenter(ApiService apiService, LoaderConfig loaderConfig) {
    super(apiService,loaderConfig);
  }
}
