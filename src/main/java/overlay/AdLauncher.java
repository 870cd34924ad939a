package overlay;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.zzc;

import presenter.FilterPresenter;

/**
 * Opens what an ad's click asks for, when the ad's overlay is only a launch.
 */
public final class AdLauncher {

    /**
     * Starts the launch's intent from context. Returns false when there is nothing to start.
     */
    public static boolean launch(Context context, zzc launchInfo, Object listener, Intent intent) {
        if (launchInfo == null || intent == null) {
            return false;
        }
        FilterPresenter.startActivity(context, intent);
        return true;
    }
}
