package app.presenter;

import app.callbacks2.ReplyListener;
import app.data.repository.ApiService;
import app.loader.LoaderConfig;
import app.base.BasePresenter;

/**
 * Has no methods of its own. HomeRefreshCallback reports to its view.
 */
public final class MediaPresenter extends BasePresenter<ReplyListener> {

  public MediaPresenter(ApiService apiService, LoaderConfig loaderConfig) {
    super(apiService,loaderConfig);
  }

}
