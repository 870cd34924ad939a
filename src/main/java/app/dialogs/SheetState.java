/*
 * Holder for a context, listener, bottom sheet and binding; MapBacking type 0 reads its context
 * and the binding's inputField when the search key is pressed.
 */
package app.dialogs;

import android.content.Context;

import app.databinding.FormInputBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetState {

    public Context context;
    public Object listener;
    public BottomSheetDialog bottomSheet;
    public FormInputBinding binding;
    public int state;

    public SheetState(Context context, Object listener) {
        this.context = context;
        this.listener = listener;
        this.state = 0;
    }

}
