package app.presenter;

import app.data.repository.ApiService;
import app.loader.LoaderConfig;
import app.base.BasePresenter;

/**
 * Presenter with an untyped view. It adds nothing beyond BasePresenter's constructor.
 */
public final class GenericPresenter extends BasePresenter<Object> {
  public GenericPresenter(ApiService apiService, LoaderConfig loaderConfig) {
    super(apiService,loaderConfig);
  }
}
