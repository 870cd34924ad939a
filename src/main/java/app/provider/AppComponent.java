/*
 * Owns the app's one repository and one LoaderConfig and hands both to every presenter it builds,
 * so all screens share them. Construction stores the component in a static field; get() builds one
 * from the application context only while that field is empty. Presenter fields are filled by
 * reflection in injectPresenters, which inject and every SubcomponentFactory call.
 */
package app.provider;

import android.app.Application;
import android.content.Context;

import app.api.ApiClientHolder;

import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.data.repository.SessionApiWrapper;
import app.prefs.AppPreferencesImpl;

import di.InjectingApplication;
import di.Injector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import module.AppModule;

import mvp.BasePresenter;

/**
 * The app's object graph: one repository (SessionApiWrapper over RequestService and the
 * PREF_FRENZI_APP preferences) and one LoaderConfig, from which injectPresenters() builds the presenter
 * fields of each screen, the way the generated component did. The application makes it; a screen
 * started without one (a test's own context) gets it made on first use.
 */
public final class AppComponent implements Injector<InjectingApplication> {
    /**
     * Every constructor call overwrites this, so the component built last is the one get()
     * returns.
     */
    private static AppComponent instance;
    public final AppComponent self = this;
    public final Application application;
    public final ApiService repository;
    /**
     * A single LoaderConfig per component; each presenter built by injectPresenters receives this
     * same object.
     */
    public final LoaderConfig loaderConfig = new LoaderConfig();

    public AppComponent(AppModule module, Application application) {
        this.application = application;
        // Built eagerly, so constructing the component needs an Application that can open its
        // shared preferences.
        this.repository = new SessionApiWrapper(new ApiClientHolder(),
                new AppPreferencesImpl(application.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE)));
        instance = this;
    }

    /**
     * Synchronized so that concurrent first calls through get() build only one component. The new
     * object is discarded because the constructor has already stored itself in instance.
     */
    public static synchronized AppComponent get(Context context) {
        if (instance == null) {
            // The application context must be an Application, or the cast throws
            // ClassCastException.
            new AppComponent(null, (Application) context.getApplicationContext());
        }
        return instance;
    }

    /** The application holds no presenter fields; only its screens do (injectPresenters). */
    @Override
    public void inject(InjectingApplication application) {
        injectPresenters(application);
    }

    /**
     * Gives every still-empty presenter field of target's own classes (below the base classes) a
     * new presenter built from the repository and the loader config, and returns the first one.
     */
    @SuppressWarnings("unchecked")
    public <T extends BasePresenter> T injectPresenters(Object target) {
        BasePresenter first = null;
        // Scans the concrete class, then each superclass, and stops at the first class whose name
        // starts with "android" or "base.". Fields declared there or higher up are never touched.
        // Example: for a screen extending a base.* class, only the screen's own fields are
        // scanned.
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android") && !c.getName().startsWith("base."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                // Skips static fields, non-presenter types, and abstract presenter types,
                // including interfaces, because only a concrete class can be constructed below.
                if (Modifier.isStatic(field.getModifiers()) || !BasePresenter.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    BasePresenter presenter = (BasePresenter) field.get(target);
                    // A presenter already in the field is kept. Calling this twice on one target
                    // therefore replaces nothing, and the existing presenter can still be the one
                    // returned.
                    if (presenter == null) {
                        // Only a constructor taking exactly (ApiService, LoaderConfig) is used.
                        // Without one, NoSuchMethodException leaves the field empty and the field
                        // is not counted as first.
                        Constructor<?> constructor = type.getDeclaredConstructor(ApiService.class, LoaderConfig.class);
                        constructor.setAccessible(true);
                        presenter = (BasePresenter) constructor.newInstance(repository, loaderConfig);
                        field.set(target, presenter);
                    }
                    // First in getDeclaredFields order, which reflection does not guarantee, so
                    // with several presenter fields in one class the returned presenter is not
                    // fixed.
                    if (first == null) {
                        first = presenter;
                    }
                } catch (NoSuchMethodException e) {
                    // a presenter the screen builds itself
                } catch (ReflectiveOperationException e) {
                    // Any other reflective failure, including an exception thrown by the
                    // presenter's constructor, stops the scan; fields already filled stay filled.
                    throw new IllegalStateException("Cannot inject " + field, e);
                }
            }
        }
        // Returns null when no presenter was found. The unchecked cast means a mismatched caller
        // type fails only at the call site.
        return (T) first;
    }

    /** Injector for one kind of screen, as handed out by the *SubcomponentFactoryProvider classes. */
    public static class SubcomponentFactory {
        public final AppComponent component;

        public SubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        public void inject(Object target) {
            // The returned presenter is discarded; callers that need it call
            // component.injectPresenters directly.
            component.injectPresenters(target);
        }
    }

    /**
     * Each numbered factory adds nothing to SubcomponentFactory, so every one of them injects
     * exactly as the base class does.
     */
    public static final class FirstSubcomponentFactory extends SubcomponentFactory {
        public FirstSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class SecondSubcomponentFactory extends SubcomponentFactory {
        public SecondSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class ThirdSubcomponentFactory extends SubcomponentFactory {
        public ThirdSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class FourthSubcomponentFactory extends SubcomponentFactory {
        public FourthSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class FifthSubcomponentFactory extends SubcomponentFactory {
        public FifthSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class SixthSubcomponentFactory extends SubcomponentFactory {
        public SixthSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class SeventhSubcomponentFactory extends SubcomponentFactory {
        public SeventhSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class EighthSubcomponentFactory extends SubcomponentFactory {
        public EighthSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class NinthSubcomponentFactory extends SubcomponentFactory {
        public NinthSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class TenthSubcomponentFactory extends SubcomponentFactory {
        public TenthSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class EleventhSubcomponentFactory extends SubcomponentFactory {
        public EleventhSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class TwelfthSubcomponentFactory extends SubcomponentFactory {
        public TwelfthSubcomponentFactory(AppComponent component) { super(component); }
    }

    public static final class ThirteenthSubcomponentFactory extends SubcomponentFactory {
        public ThirteenthSubcomponentFactory(AppComponent component) { super(component); }
    }
}
