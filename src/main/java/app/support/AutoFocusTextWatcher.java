/*
 * Moves focus to the next view as soon as the watched field holds exactly one character. The other
 * watcher callbacks do nothing.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class AutoFocusTextWatcher implements TextWatcher {
    public View view;
    public View nextView;
    public AutoFocusTextWatcher(View view, View nextView) {

        this.view = view;
        this.nextView = nextView;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        String text = s.toString();
        // Checked after every edit. Deleting back to empty or pasting two characters leaves focus
        // where it is, and a null nextView turns the jump off.
        if (nextView != null && text.length() == 1)
            nextView.requestFocus();
    }
}
