package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler whose kind selects the branch; the target must be the type that branch casts to.
 * Kind 0 closes the dialog it was given (the feedback screen's thank-you sheet).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
