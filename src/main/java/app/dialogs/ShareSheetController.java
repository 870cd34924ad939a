/*
 * Holds the context, callback and current filter for the share-list sort sheet. The open sheet's
 * dialog and binding are static so that ComingSoonAdapter and V2Model can clear them after a
 * choice.
 */
package app.dialogs;

import android.content.Context;

import app.databinding.LinearLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareSheetController {
    public static LinearLayoutBinding binding;
    public static BottomSheetDialog bottomSheet;
    public String filter = "";
    public ShareSheetCallback callback;
    public Context context;

    public ShareSheetController(Context context, ShareSheetCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface ShareSheetCallback {
    }
}
