package app.presenter;

import app.callbacks2.LikeListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

/**
 * Has no methods of its own. HomeErrorCallback and ProfileErrorCallback drive its view.
 */
public final class HomePresenter extends BasePresenter<LikeListener> {
  public HomePresenter(ApiService apiService, LoaderConfig loaderConfig) {
    super(apiService,loaderConfig);
  }
}
