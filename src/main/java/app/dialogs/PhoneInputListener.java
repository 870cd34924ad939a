package app.dialogs;

import in.aabhasjindal.otptextview.OTPListener;

/**
 * Copies the complete code into owner.phoneNumber; onInteraction leaves it untouched.
 */
public final class PhoneInputListener implements OTPListener {
    public final MobileVerifier owner;

    public PhoneInputListener(MobileVerifier mobileVerifier) {
        this.owner = mobileVerifier;
    }

    @Override
    public final void onInteraction() {
    }

    @Override
    public final void onOtpComplete(String text) {
        this.owner.phoneNumber = text;
    }
}
