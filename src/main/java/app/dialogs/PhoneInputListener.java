package app.dialogs;

import app.input.TextChangeListener;

/**
 * Copies each edit into owner.phoneNumber; onTextCleared leaves it untouched.
 */
public final class PhoneInputListener implements TextChangeListener {
    public final MobileVerifier owner;

    public PhoneInputListener(MobileVerifier mobileVerifier) {
        this.owner = mobileVerifier;
    }

    @Override
    public final void onTextCleared() {
    }

    @Override
    public final void onTextChanged(String text) {
        this.owner.phoneNumber = text;
    }
}
