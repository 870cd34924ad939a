/* Stand-in for the platform's start of an app process: Android creates the content providers of the manifest before the app runs; Robolectric does not (robolectric#8461). */
package stubs.robolectric;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * Creates each provider that the app's manifest declares (Firebase's and ML Kit's start-up
 * providers, androidx.startup's initializers), as the platform does when it starts the process:
 * once a JVM (the providers keep process-wide state, such as ML Kit's context, that can't start twice).
 */
public final class ManifestProviders {
    private static boolean started;

    private ManifestProviders() {
    }

    public static synchronized void install(Application app) throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        if (started) {
            return;
        }
        started = true;
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        // Higher initOrder first, as the platform orders them.
        java.util.Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }
}
