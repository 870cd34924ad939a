/*
 * Dispatches a click to one of four owners by kind. Kind 0 closes the static watchlist dialog and
 * reports "request" to its listener. Kind 1 navigates to the news screen with slide animations,
 * kind 2 opens the full watchlist list for the selected genre, and any other kind passes the click
 * and view to Q0 on the payment activity.
 */
package app.dialogs;

import android.view.View;
import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import navigation.NavigationHelper;

import java.util.Objects;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                WatchlistDialog h = (WatchlistDialog) target;
                Objects.requireNonNull(h);
                WatchlistDialog.dialog.dismiss();
                WatchlistDialog.dialog = null;
                WatchlistDialog.sheetBinding = null;
                ((WatchListMoviesFragment) h.listener).onOptionSelected("request", null);
                break;
            case 1:
                Feedv2Fragment h2 = (Feedv2Fragment) target;
                Objects.requireNonNull(h2);
                // A pop-enter animation of 0 means no animation plays when this screen comes back
                // into view.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_ott_news, null, navOptions);
                break;
            case 2:
                WatchlistFragment h3 = (WatchlistFragment) target;
                // The path ends with an empty genre= value, and the selected position is passed as
                // a separate argument.
                h3.navigateToMore("sharelist/medias?section=watchlist&genre=", h3.selectedGenrePosition);
                break;
            default:
                PaymentSheetActivity.Q0((PaymentSheetActivity) target, view);
                break;
        }
    }
}
