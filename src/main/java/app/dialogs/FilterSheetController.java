/*
 * Holds the context and callback for the feed review-filter sheet. The open sheet's dialog and
 * binding live in static fields, which ComingSoonAdapter sets and CastFragment clears.
 */
package app.dialogs;

import android.content.Context;

import app.databinding.MainLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FilterSheetController {
    public static MainLayoutBinding binding;
    public static BottomSheetDialog bottomSheet;
    public Context context;
    public FilterSheetCallback callback;

    public FilterSheetController(Context context, FilterSheetCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface FilterSheetCallback {
    }
}
