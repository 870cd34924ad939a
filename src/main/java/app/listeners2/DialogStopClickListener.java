/*
 * Dismisses the given dialog, if there is one, and then stops and releases the fragment's local
 * player.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

public final class DialogStopClickListener implements View.OnClickListener {
    public final BuildReviewFragment  fragment;
    public final Dialog dialog;

    public DialogStopClickListener(BuildReviewFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog d = dialog;
        // A null dialog is skipped, but the player is still stopped and released.
        if (d != null) d.dismiss();
        fragment.localPlayer.stop();
        fragment.localPlayer.release();
    }
}
