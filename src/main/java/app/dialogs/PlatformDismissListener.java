/*
 * On dismissal, clears the presenter's dialog and notifBinding references, then passes the
 * platform to the listener of the presenter's actionListener, which must be an OttPlatformAdapter2
 * or onDismiss throws ClassCastException.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.ui.adapter.OttPlatformAdapter2;

import com.privodor.app.data.model.ViewingOptionDataModel;

public final class PlatformDismissListener implements DialogInterface.OnDismissListener {

    final public WatchlistSheetPresenter owner;
    final public ViewingOptionDataModel.PlatformData platform;

    public PlatformDismissListener(final WatchlistSheetPresenter owner,
                                   final ViewingOptionDataModel.PlatformData platform) {
        this.owner = owner;
        this.platform = platform;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        owner.dialog = null;
        owner.notifBinding = null;

        ((OttPlatformAdapter2) owner.actionListener).listener.onPlatformInfo(platform);
    }

}
