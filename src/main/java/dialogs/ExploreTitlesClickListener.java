package dialogs;

import android.view.View;

import app.dialogs.BirthdatePickerDialog;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Click handler whose kind selects the branch; the target must be the type that branch casts to.
 * Kind 1 is the button of the feed's birthday card before a match is shown: it asks for a date, and the feed looks up who shares it (Feedv2Fragment.onDateSelected).
 */
public final class ExploreTitlesClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ExploreTitlesClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                new BirthdatePickerDialog(f.context, f).show();
                break;
            }
        }
    }
}
