package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

/**
 * Base for the watchlist_view_pager layout: the join button, the heading row and its sub heading.
 * The other views of the layout are only type-checked by the subclass.
 */
public abstract class WatchlistViewPagerBinding extends ViewDataBinding {

    @NonNull public final AppCompatButton btnJoinWatchlist;
    @NonNull public final LinearLayout rlHeading;
    @NonNull public final CustomTextView txtSubHeading;

    public WatchlistViewPagerBinding(Object component, @NonNull View root, @NonNull AppCompatButton btnJoinWatchlist, @NonNull LinearLayout rlHeading, @NonNull CustomTextView txtSubHeading) {
        // No observable fields.
        super(component, root, 0);
        this.btnJoinWatchlist = btnJoinWatchlist;
        this.rlHeading = rlHeading;
        this.txtSubHeading = txtSubHeading;
    }
}
