/*
 * Closes the OTP sheet it was given first, then reopens the owner's mobile-number sheet so a new
 * code can be requested.
 */
package app.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ResendOtpClickListener implements View.OnClickListener {

    public final MobileVerifier owner;
    public final BottomSheetDialog dialog;

    public ResendOtpClickListener(MobileVerifier owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.showMobileNumberSheet();
    }

}
