/*
 * Handles four unrelated clicks by kind: closing the report screen with a slide-down exit, telling
 * a genre adapter's listener to remove its mode, choosing the "d" sort from a sort sheet, and
 * opening the feed's "poll" menu.
 */
package app.listeners3;

import android.app.Activity;
import android.view.View;

import app.ui.adapter.GenreAdapter2;
import app.dialogs.SortSheet;

import com.privodor.app.R;
import com.privodor.app.ui.activity.common.ReportErrorActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;

import java.util.Objects;

/**
 * Shared click listener. kind picks the branch and target must match its type. Any kind other than
 * 0 to 3 does nothing (the payment library's challenge screen click, merged in here, is built by
 * nothing in the app).
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Activity activity = (ReportErrorActivity) target;
                int i = ReportErrorActivity.FLAG_NONE;
                activity.finish();
                // overridePendingTransition must follow finish to replace the exit animation; 0
                // means no enter animation for the screen below.
                activity.overridePendingTransition(0, R.anim.slide_down);
                return;
            case 1:
                GenreAdapter2 adapter = (GenreAdapter2) target;
                adapter.genreListener.onGenreRemoved(adapter.mode);
                return;
            case 2:
                SortSheet sortSheet = (SortSheet) target;
                Objects.requireNonNull(sortSheet);
                SortSheet.binding.middleLeftLayout.setVisibility(View.VISIBLE);
                SortSheet.binding.middleRightLayout.setVisibility(View.INVISIBLE);
                SortSheet.binding.topRightLayout.setVisibility(View.INVISIBLE);

                // Tapping the already active sort clears it: a sortKey of "d" sends null, anything
                // else sends "d".
                sortSheet.callback.onSortSelected(sortSheet.sortKey.equals("d") ? null : "d");

                // The sheet is dismissed before its static fields are nulled, and the layouts
                // above are changed while the binding is still set.
                SortSheet.bottomSheet.dismiss();
                SortSheet.bottomSheet = null;
                SortSheet.binding = null;
                return;
            case 3:
                Feedv2Fragment fragment = (Feedv2Fragment) target;
                int feedFlag = Feedv2Fragment.DEFAULT_INDEX;
                fragment.openFeedMore(view, "poll");
                return;
            default:
                return;
        }
    }
}
