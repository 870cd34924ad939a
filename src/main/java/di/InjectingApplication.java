package di;

import android.app.Application;

/**
 * Application that builds its injector at creation and lets it inject the application itself
 * before anything else runs.
 */
public abstract class InjectingApplication extends Application {
    protected abstract Injector<? extends InjectingApplication> applicationInjector();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate() {
        ((Injector<InjectingApplication>) applicationInjector()).inject(this);
        super.onCreate();
    }
}
