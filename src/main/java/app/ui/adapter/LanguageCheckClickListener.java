/*
 * Toggles one language row when clicked. It flips the checkbox and adds or removes the row's
 * lower-cased code in the adapter's selectedCodes. It then inverts the model's select flag, so the
 * checkbox, the set and the flag stay in step.
 */
package app.ui.adapter;

import android.view.View;

public final class LanguageCheckClickListener implements View.OnClickListener {

    public final  LanguageFilterAdapter owner;

    public final  LanguageFilterAdapter.LanguageHolder holder;

    public final  int position;
    @Override
    public final void onClick(View view) {
        LanguageFilterAdapter adapter = this.owner;
        LanguageFilterAdapter.LanguageHolder languageHolder = this.holder;
        int index = this.position;
        if (adapter.languages.get(index).isSelect()) {
            languageHolder.checkBox.setChecked(false);
            // Codes are lower-cased for both add and remove, so differently cased copies of a code
            // map to one entry.
            adapter.selectedCodes.remove(adapter.languages.get(index).getCode().toLowerCase());
        } else {
            languageHolder.checkBox.setChecked(true);
            adapter.selectedCodes.add(adapter.languages.get(index).getCode().toLowerCase());
        }
        adapter.languages.get(index).setSelect(!adapter.languages.get(index).isSelect());

    }

    public LanguageCheckClickListener(LanguageFilterAdapter owner, LanguageFilterAdapter.LanguageHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }
}
