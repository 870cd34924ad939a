package com.privodor.app.friends;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The installed apps that take a shared text, as the package manager lists them. Robolectric's own
 * listing needs a newer Guava than the app's build has (ImmutableList.toImmutableList).
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowShareTargets extends ShadowApplicationPackageManager {
    static final List<ResolveInfo> APPS = new ArrayList<>();

    @Implementation
    @Override
    protected List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return Intent.ACTION_SEND.equals(intent.getAction()) ? new ArrayList<>(APPS) : new ArrayList<>();
    }
}
