/*
 * Closes a dialog and moves the dashboard's navigation back one step when the back key reaches it.
 * The constructor's context must be a DashboardActivity, because onKey casts it.
 */
package com.privodor.app.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.privodor.app.ui.activity.DashboardActivity;

import navigation.NavigationHelper;

public final class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {
    public final Context context;

    public DismissOnBackKeyListener(final Context context) {
        this.context = context;
    }

    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        if (n == KeyEvent.KEYCODE_BACK) {
            dialogInterface.dismiss();
            NavigationHelper.findNavController((DashboardActivity) this.context).navigateUp();
        }
        // Returns true for every key code, so the dialog consumes all key events, not just back.
        return true;
    }
}
