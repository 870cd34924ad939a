/* Stand-in for the Google Mobile Ads classes that play-services-ads-lite 19.0.1 lacks (the ad overlay's description); Maven Central serves no newer ads SDK with classes. */
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes an ad overlay to open: its type (X1; 4 is a plain launch), the ad's view (q), the
 * launch info (c) and the listeners the overlay tells.
 */
public final class AdOverlayInfoParcel implements Parcelable {
    public final int X1;
    public final Object q;
    public final ClickListener d;
    public final OverlayHandler l2;
    public final ActivityHolder x;
    public final zzc c;
    public final Object V1;
    public final VersionInfo Z1;

    public AdOverlayInfoParcel(int type, Object adView, ClickListener clickListener, OverlayHandler overlayHandler,
            ActivityHolder activityHolder, zzc launchInfo, Object launchListener, VersionInfo versionInfo) {
        this.X1 = type;
        this.q = adView;
        this.d = clickListener;
        this.l2 = overlayHandler;
        this.x = activityHolder;
        this.c = launchInfo;
        this.V1 = launchListener;
        this.Z1 = versionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.X1);
        dest.writeInt(this.Z1.x ? 1 : 0);
    }

    /** Told when the ad is clicked. */
    public interface ClickListener {
        void onClicked();
    }

    /** Told when the overlay opens. */
    public interface OverlayHandler {
        void onOverlayOpened();
    }

    /** The activity the ad shows in, if any. */
    public interface ActivityHolder {
        Activity getActivity();
    }

    /** The ads SDK's version: x tells whether it runs from the client jar. */
    public static final class VersionInfo {
        public final boolean x;

        public VersionInfo(boolean clientJar) {
            this.x = clientJar;
        }
    }
}
