package app.presenter;

import mvp.BasePresenter;
import app.callbacks2.SignInListener;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.data.repository.SessionApiWrapper;

/**
 * Presenter for a SignInListener view; GoogleAuthCallback, RegisterCallback and ProviderCallback
 * report to it.
 */
public final class GoogleSignInPresenter extends BasePresenter<SignInListener> {
    public GoogleSignInPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
        // Fails fast unless the service is a SessionApiWrapper.
        SessionApiWrapper sessionApi = (SessionApiWrapper) apiService;
    }
}
