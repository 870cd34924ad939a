/*
 * Every dismissal of the language sheet, however it happens, calls the owner's onLanguagesChosen.
 * listener must be non-null, or this throws.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {

    public final LanguageSelectorSheet owner;

    public SheetDismissListener(LanguageSelectorSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.listener.onLanguagesChosen();
    }
}
