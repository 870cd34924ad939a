/*
 * Presenter bound to a MuteListener view; it adds nothing beyond passing both constructor
 * arguments to BasePresenter.
 */
package app.callbacks3;

import mvp.BasePresenter;
import app.callbacks2.MuteListener;
import app.config.LoaderConfig;
import app.data.repository.ApiService;

public final class VideoPresenter extends BasePresenter<MuteListener> {
    public VideoPresenter(ApiService a, LoaderConfig d) {
        super(a, d);
    }
}
