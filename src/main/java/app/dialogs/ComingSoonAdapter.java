/*
 * Handles two clicks, and type picks the target's class. Type 0 handles one option in the
 * share-list sort sheet: it toggles the 's' value on ShareListFragment and tears down
 * ShareSheetController's static dialog and binding. Any other type builds and shows the feed's
 * review-filter bottom sheet. That path fills FilterSheetController's static fields, shows the
 * layout matching the fragment's current filter, then wires the three option rows to their
 * handlers, one of which (CastFragment type 0) closes the sheet again.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners3.DispatchClickListener;
import app.listeners3.PlayerActionClickListener;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.MainLayoutBinding;

import java.util.Objects;

public final class ComingSoonAdapter implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ComingSoonAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ShareSheetController this_builder = (ShareSheetController) this.target;
                Objects.requireNonNull(this_builder);

                // Only thirdRelativeLayout stays visible, the layout tied to 's'; V2Model type 0
                // does the same with secondRelativeLayout for 'c'.
                ShareSheetController.binding.secondRelativeLayout.setVisibility(View.INVISIBLE);
                ShareSheetController.binding.fourthRelativeLayout.setVisibility(View.INVISIBLE);
                ShareSheetController.binding.thirdRelativeLayout.setVisibility(View.VISIBLE);
                ShareSheetController.binding.firstRelativeLayout.setVisibility(View.INVISIBLE);

                // With filter 's' the fragment receives null; with filter 'c' it receives 's'.
                ShareSheetController.ShareSheetCallback shareSheetCallback = this_builder.callback;

                // Choosing the option that is already selected clears it.
                String filter = this_builder.filter.equals("s") ? null : "s";

                ((ShareListFragment) shareSheetCallback).setSortBy(filter);

                // The statics are cleared after dismiss, so whatever opens this sheet again must
                // set them anew.
                ShareSheetController.bottomSheet.dismiss();
                ShareSheetController.bottomSheet = null;
                ShareSheetController.binding = null;
                break;
            default:
                Feedv2Fragment this_initAudienceButtons = (Feedv2Fragment) this.target;
                // A new controller is made on each click, with the fragment as its callback;
                // CastFragment later casts that callback back to Feedv2Fragment.
                FilterSheetController filterSheetController = new FilterSheetController(this_initAudienceButtons.context, this_initAudienceButtons);

                // The fragment's current filter decides which option layout is shown. A null value
                // fails requireNonNull inside the try and ends the method after the sheet is
                // shown, with no option listeners attached.
                String str = this_initAudienceButtons.reviewFilter;

                try {
                    // Any exception while building or showing the sheet is printed and ends the
                    // click with nothing more done.
                    FilterSheetController.bottomSheet = new BottomSheetDialog(filterSheetController.context, R.style.BottomSheetDialogStyle);
                    int sdkInt = android.os.Build.VERSION.SDK_INT;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    FilterSheetController.binding = (MainLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(filterSheetController.context), R.layout.feed_review_filter_dialog, null, false, mapper);
                    FilterSheetController.bottomSheet.setContentView(FilterSheetController.binding.getRoot());
                    FilterSheetController.bottomSheet.show();
                    Objects.requireNonNull(str);
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }
                // 'myself', 'friends' and 'all' each show one layout; any other value shows none
                // but still falls through to the listener setup below.
                switch (str) {
                    case "myself":
                        try {
                            FilterSheetController.binding.overlayLayout.setVisibility(View.VISIBLE);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    case "friends":
                        try {
                            FilterSheetController.binding.sideLayout.setVisibility(View.VISIBLE);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    case "all":
                        try {
                            FilterSheetController.binding.navLayout.setVisibility(View.VISIBLE);

                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    default:
                        break;

                }
                try {
                    // topLayout gets CastFragment type 0, which selects 'all' and closes this
                    // sheet; each row gets a handler holding this controller.
                    FilterSheetController.binding.topLayout.setOnClickListener(new CastFragment(filterSheetController, 0));

                    FilterSheetController.binding.footerLayout.setOnClickListener(new PlayerActionClickListener(filterSheetController, 1));

                    FilterSheetController.binding.bottomLayout.setOnClickListener(new DispatchClickListener(filterSheetController, 2));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
