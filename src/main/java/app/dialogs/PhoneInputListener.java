package app.dialogs;

import in.aabhasjindal.otptextview.OTPListener;

/**
 * Copies the complete code into owner.phoneNumber; onInteraction clears it on each edit.
 */
public final class PhoneInputListener implements OTPListener {
    public final MobileVerifier owner;

    public PhoneInputListener(MobileVerifier mobileVerifier) {
        this.owner = mobileVerifier;
    }

    @Override
    public final void onInteraction() {
        this.owner.phoneNumber = null;
    }

    @Override
    public final void onOtpComplete(String text) {
        this.owner.phoneNumber = text;
    }
}
