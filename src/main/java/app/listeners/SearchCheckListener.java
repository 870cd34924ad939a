/*
 * Tracks the already-seen search filter. Checking sets alreadySeen to "yes" and adds one to
 * filterCount; unchecking resets it to null and subtracts one.
 */
package app.listeners;

import com.privodor.app.ui.fragment.SearchFragment;

public final class SearchCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final SearchFragment fragment;
    public final android.widget.CheckBox checkBox;

    public SearchCheckListener(SearchFragment fragment, android.widget.CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.alreadySeen = "yes";
            this.fragment.filterCount++;
        } else {
            this.fragment.alreadySeen = null;
            this.fragment.filterCount--;
        }

        // Copies the new state onto the paired checkbox given at construction, which may be a
        // different button from the one that fired.
        this.checkBox.setChecked(isChecked);
    }
}
