/*
 * Bottom sheet callback that keeps MessengerFragment's bottomSheetOpen flag in step with the
 * sheet's slide offset.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.MessengerFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSlideListener extends BottomSheetBehavior.BottomSheetCallback {
    public final MessengerFragment fragment;

    public SheetSlideListener(MessengerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View fillBinding, float v) {
        // In BottomSheetBehavior an offset of 0 is the collapsed position, so any nonzero value,
        // including negatives toward hidden, counts as open.
        fragment.bottomSheetOpen = v != 0;
    }

    /**
     * State changes are ignored; only the slide offset updates the flag.
     */
    @Override
    public void onStateChanged(View fillBinding, int i) {
    }
}
