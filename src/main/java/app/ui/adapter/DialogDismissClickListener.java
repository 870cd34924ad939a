/*
 * Refreshes every row of the cards adapter and then dismisses the dialog, in that order, when the
 * view is tapped.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final CardsAdapter adapter;
    public final Dialog dialog;

    public DialogDismissClickListener(CardsAdapter cardsAdapter, Dialog dialog) {
        this.adapter = cardsAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
