/*
 * Keeps the chat fragment's isBottomSheetExpanded flag in step with the sheet's drag offset; state
 * changes are ignored.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ChatFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Tracks whether the bottom sheet is pulled out.
public final class ChatSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final ChatFragment fragment;

    public ChatSheetCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        // Any nonzero offset, such as 0.4 mid-drag or a negative one toward hidden, sets the flag;
        // only exactly 0.0 clears it.
        this.fragment.isBottomSheetExpanded = slideOffset != 0.0F;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // no-op
    }
}
