package app.dialogs;

import android.view.View;

/**
 * The header of the watchlist options sheet: a tap on it is taken and does nothing, so it does
 * not reach the views under it.
 */
public final class OptionSheetStaticListeners implements View.OnClickListener {
    public static final OptionSheetStaticListeners INSTANCE = new OptionSheetStaticListeners();

    private OptionSheetStaticListeners() {
    }

    @Override
    public void onClick(View view) {
    }
}
