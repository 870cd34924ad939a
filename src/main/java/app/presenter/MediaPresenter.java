/*
 * Presenter for ReplyListener views; HomeRefreshCallback reads its view to deliver languages and
 * errors.
 */
package app.presenter;

import app.callbacks2.ReplyListener;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;

public final class MediaPresenter extends BasePresenter<ReplyListener> {

  public MediaPresenter(ApiService apiService, LoaderConfig loaderConfig) {
    super(apiService,loaderConfig);
  }

}
