/*
 * Asks for confirmation before logging out one device. The click builds a sheet presenter on the
 * hosting ActivateTVActivity and shows a logout/cancel sheet tagged with this row's position, so
 * the later choice can be tied back to the same device.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.ui.activity.setting.ActivateTVActivity;

import app.dialogs.WatchlistSheetPresenter;

/**
 * Listener for the per-device "log out" link.
 */
public final class ActivateTVLogoutClickListener implements View.OnClickListener {
    public final DeviceListAdapter owner;
    public final int position;

    public ActivateTVLogoutClickListener(DeviceListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DeviceListAdapter adapter = owner;
        // The adapter's listener must be an ActivateTVActivity; any other implementation throws
        // ClassCastException here.
        ActivateTVActivity activity = (ActivateTVActivity) adapter.listener;
        new WatchlistSheetPresenter(activity.context, activity).showOptionsSheet(position,
                "log out from device",
                "are you sure you want to logout from the device?",
                "logout",
                "cancel");
    }
}
