/*
 * Builds and shows the media sort bottom sheet, keeping the dialog and binding in static fields so
 * the option handlers can reach them. showSortSheet inflates the layout, records the incoming key,
 * shows the layout tied to that key, then wires three option rows to their handlers. The held
 * SortSheetCallback has a single method that takes the picked key.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutSectionsBinding;
import app.ui.adapter.NavigationClickListener;

import com.privodor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners3.MultiClickListener;
import app.listeners3.ReportClickListener;

public final class SortSheet {

    public static LayoutSectionsBinding binding;
    public static BottomSheetDialog bottomSheet;

    /**
     * Holds the last non-null key passed to showSortSheet; passing null leaves it unchanged.
     */
    public String sortKey = "";

    public Context context;
    public SortSheetCallback callback;

    public SortSheet(Context context, SortSheetCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void showSortSheet(String str) {
        l1:
        {
            // An exception while creating or showing the sheet is printed, and the method returns
            // before any listener is attached.
            try {
                bottomSheet = new BottomSheetDialog(this.context, R.style.BottomSheetDialogStyle);
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                binding = (LayoutSectionsBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.bottom_sheet_media_sort_layout, null, false, mapper);
                bottomSheet.setContentView(binding.getRoot());
                bottomSheet.show();
                // A null key jumps past the switch straight to the listener setup, so the sheet
                // opens with no option marked.
                if (str == null) break l1;
                this.sortKey = str;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // 's', 'w' and 'l' all show the same middle-right layout, 'r' and 'd' each have their
            // own, and an unknown key marks none.
            switch (str) {
                case "s":
                case "w":
                case "l":
                    try {
                        binding.middleRightLayout.setVisibility(View.VISIBLE);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case "r":
                    try {
                        binding.topRightLayout.setVisibility(View.VISIBLE);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case "d":
                    try {
                        binding.middleLeftLayout.setVisibility(View.VISIBLE);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
            }
        }
        try {
            // Listeners are set on every path that gets past building the sheet, including a null
            // key and an unknown key.
            binding.bottomMiddleLayout.setOnClickListener(new MultiClickListener(this, 2));
            binding.bottomRightLayout.setOnClickListener(new ReportClickListener(this, 1));
            binding.bottomLeftLayout.setOnClickListener(new NavigationClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SortSheetCallback {
        void onSortSelected(String str);
    }
}
