/*
 * A click listener that dismisses the dialog it was built with, for use on buttons inside that
 * dialog.
 */
package com.privodor.app.ui.fragment;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissOnClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
