/* Stand-in for the FirebaseApp component lookup that R8 inlined, under this name, with Firebase Dynamic Links (not served on Maven Central): it hands out the Dynamic Links component, made for the default FirebaseApp when the app has initialised one. */
package app.components;

import app.deeplinks.DynamicLinkProvider;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private static ComponentRegistry instance;

    /** The default FirebaseApp, or null when the process has not initialised one. */
    private final FirebaseApp app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized ComponentRegistry getInstance() {
        FirebaseApp app;
        try {
            app = FirebaseApp.getInstance();
        } catch (IllegalStateException notInitialised) {
            app = null;
        }
        if (instance == null || instance.app != app) {
            instance = new ComponentRegistry(app);
        }
        return instance;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null && type == DynamicLinkProvider.class) {
            component = new DynamicLinkProvider(app);
            components.put(type, component);
        }
        if (component == null) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        return type.cast(component);
    }
}
