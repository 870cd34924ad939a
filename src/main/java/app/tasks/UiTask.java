package app.tasks;

import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privodor.app.R;

import app.databinding.OtpVerifyBinding;
import app.dialogs.MobileVerifier;
import app.dialogs.OtpVerifyClickListener;
import app.dialogs.PhoneInputListener;
import app.dialogs.ResendOtpClickListener;

/**
 * Runs a step on the UI thread chosen by kind; target and argument must be of the types that kind
 * casts them to. Kind 4 follows a sent one-time code: the number sheet (argument) closes and the
 * verifier (target) opens the code sheet, whose verify button sends the code typed with the
 * code's id, whose back button returns to the number sheet, and whose WhatsApp box holds the
 * opt-in sent with the code.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                final MobileVerifier verifier = (MobileVerifier) this.target;
                ((BottomSheetDialog) this.argument).dismiss();
                BottomSheetDialog otpSheet = new BottomSheetDialog(verifier.context, R.style.BottomSheetDialogStyle);
                OtpVerifyBinding otpBinding = (OtpVerifyBinding) DataBindingUtil.inflate(LayoutInflater.from(verifier.context), R.layout.bottom_sheet_otp_layout, null, false);
                otpSheet.setContentView(otpBinding.getRoot());
                otpBinding.otpView.setOtpListener(new PhoneInputListener(verifier));
                otpBinding.termsCheckBox.setChecked(verifier.optIn);
                otpBinding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        verifier.optIn = checked;
                    }
                });
                otpBinding.secondaryButton.setOnClickListener(new OtpVerifyClickListener(verifier, verifier.otpId, otpSheet));
                otpBinding.primaryButton.setOnClickListener(new ResendOtpClickListener(verifier, otpSheet));
                verifier.startResendTimer(otpBinding);
                otpSheet.show();
                return;
            default:
                return;
        }
    }
}
