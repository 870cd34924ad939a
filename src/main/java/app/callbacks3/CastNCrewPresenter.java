/*
 * Binds the base presenter to a CastNCrewFragment view and forwards the repository and loader
 * config to BasePresenter unchanged; it adds no behaviour of its own.
 */
package app.callbacks3;

import com.privodor.app.ui.fragment.CastNCrewFragment;

import mvp.BasePresenter;
import app.config.LoaderConfig;
import app.data.repository.ApiService;

public final class CastNCrewPresenter extends BasePresenter<CastNCrewFragment> {
  public CastNCrewPresenter(ApiService repository, LoaderConfig loaderFactory) {
    super(repository, loaderFactory);
  }
}
