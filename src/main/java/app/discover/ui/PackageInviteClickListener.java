/*
 * Passes the package name of the app bound to one row to the adapter's listener when the row is
 * tapped; the ApplicationInfo is fixed when the row is bound.
 */
package app.discover.ui;

import android.content.pm.ApplicationInfo;
import android.view.View;

public final class PackageInviteClickListener implements View.OnClickListener {
    public final PackageInviteAdapter adapter;
    public final ApplicationInfo applicationInfo;

    @Override
    public final void onClick(View view) {
        adapter.listener.onPackageSelected(applicationInfo.packageName);
    }

    public PackageInviteClickListener(PackageInviteAdapter adapter, ApplicationInfo applicationInfo) {
        this.adapter = adapter;
        this.applicationInfo = applicationInfo;
    }
}
