package mvp;

import app.config.LoaderConfig;
import app.data.repository.ApiService;

import java.lang.ref.WeakReference;

/**
 * Base of the presenters. It holds the repository and a weak reference to the attached view; the
 * presenters and their screens read each of the two under several names, so every name below is
 * the same object.
 */
public abstract class BasePresenter<V> {
    public ApiService dataManager, apiService, api, repository, prefs, preferences, session;
    public LoaderConfig loaderConfig;
    public WeakReference<V> view, viewRef, viewReference, navigator, navigatorRef, viewProvider, listenerRef, messenger, messageProvider,
            toastHelper, dialogProvider, analyticsProvider, loader;

    public BasePresenter(ApiService repository, LoaderConfig loaderConfig) {
        this.dataManager = this.apiService = this.api = this.repository = this.prefs = this.preferences = this.session = repository;
        this.loaderConfig = loaderConfig;
    }

    public void attachView(V v) {
        view = viewRef = viewReference = navigator = navigatorRef = viewProvider = listenerRef = messenger = messageProvider
                = toastHelper = dialogProvider = analyticsProvider = loader = new WeakReference<>(v);
    }

    public WeakReference<V> getView() {
        return view;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
