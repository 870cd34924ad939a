/* Stand-in for a Chromecast on the network (a device): a media route provider as the Cast library's own provider would publish. */
package stubs.robolectric;

import android.content.Context;
import android.content.IntentFilter;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

/**
 * Stands in for a Chromecast on the network, which Robolectric has none of: a media route provider
 * (as the Cast library's own provider would) publishing one enabled TV route with the Cast control
 * category of the given receiver application, and noting when a route controller of it is selected.
 */
public final class CastDeviceStandIn extends MediaRouteProvider {
    public final String name;
    public boolean selected;

    public CastDeviceStandIn(Context context, String category, String name) {
        super(context);
        this.name = name;
        IntentFilter cast = new IntentFilter();
        cast.addCategory(category);
        MediaRouteDescriptor route = new MediaRouteDescriptor.Builder("tv-1", name)
                .addControlFilter(cast)
                .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                .setEnabled(true)
                .build();
        setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(route).build());
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        return new RouteController() {
            @Override
            public void onSelect() {
                selected = true;
            }
        };
    }
}
