package dialogs;

import android.view.View;

import app.dialogs.ShareSheetController;

/**
 * An option of the sharelist sort sheet. Kind 0: sort by member count (code "s").
 */
public final class SharedSortListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SharedSortListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            SortOptionClickListener.choose((ShareSheetController) target, "s");
        }
    }
}
