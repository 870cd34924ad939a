package app.dialogs;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mvp.BasePresenter;
import app.support.SnackbarHelper;

/**
 * A Runnable whose three untyped arguments are cast according to kind. Kind 0 expects a
 * MobileVerifier, a BottomSheetDialog and an Activity; wrong types throw ClassCastException on
 * run. (A library task merged into this class as its other kind is not built here.)
 */
public final class DialogTask implements Runnable {
    public final int kind;
    public final Object presenter;
    public final Object dialog;
    public final Object context;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MobileVerifier mobileVerifier = (MobileVerifier) this.presenter;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                Activity activity = (Activity) this.context;
                BasePresenter presenter;
                // The presenter takes precedence. If neither is set, the pending flag is not
                // changed, but the sheet still closes and the snackbar still shows.
                if (mobileVerifier.presenter != null) {
                    presenter = mobileVerifier.presenter;
                    presenter.dataManager.setVerificationRequired(false);
                } else if (mobileVerifier.repository != null) {
                    presenter = mobileVerifier.repository;
                    presenter.dataManager.setVerificationRequired(false);
                }
                bottomSheetDialog.dismiss();
                SnackbarHelper.showSnackbar(activity, "Mobile verified successfully");
                break;
        }
    }

    public DialogTask(Object v0, Object v1, Object v2, int kind) {
        this.kind = kind;
        this.presenter = v0;
        this.dialog = v1;
        this.context = v2;
    }
}
