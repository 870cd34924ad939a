/*
 * Shared click handler whose kind field selects one of two behaviours for an owner and data object
 * passed in untyped. Kind 0 treats them as a HowToEarnAdapter and a HowToEarnModel and navigates
 * to a destination chosen by keywords in the model's button text. Any other kind treats them as a
 * WatchlistSheetPresenter and a PlatformData: it closes the presenter's dialog, clears the dialog
 * and binding references, and forwards the platform to the listener held by the presenter's action
 * listener. The casts are unchecked, so the kind given to the constructor must match the types of
 * owner and data.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.HowToEarnModel;
import com.privodor.app.data.model.ViewingOptionDataModel;

import androidx.navigation.NavOptions;
import app.dialogs.WatchlistSheetPresenter;
import navigation.NavigationHelper;

import java.util.Locale;
import java.util.Objects;

public final class HowToEarnClickListener implements View.OnClickListener {
    /**
     * 0 selects the earn-task routing; every other value selects the platform-sheet path.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    public HowToEarnClickListener(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HowToEarnAdapter adapter = (HowToEarnAdapter) owner;
                HowToEarnModel mode = (HowToEarnModel) data;

                Objects.requireNonNull(adapter);
                // With null button text the tap does nothing.
                if (mode.getBtn_text() != null) {

                    // Keywords are matched as lower-case substrings, and the groups are tested in
                    // order, so the first matching group wins. For example, "Add to watchlist"
                    // matches this first group and goes to nav_search, and "Write a review" does
                    // too.
                    if (mode.getBtn_text().toLowerCase(Locale.ROOT).contains("review") ||
                            mode.getBtn_text().toLowerCase(Locale.ROOT).contains("like") ||
                            mode.getBtn_text().toLowerCase(Locale.ROOT).contains("rate") ||
                            mode.getBtn_text().toLowerCase(Locale.ROOT).contains("watchlist") ||
                            mode.getBtn_text().toLowerCase(Locale.ROOT).contains("sharelist") ||
                            mode.getBtn_text().toLowerCase(Locale.ROOT).contains("flag") ||
                            mode.getBtn_text().toLowerCase(Locale.ROOT).contains("add") ||
                            mode.getBtn_text().toLowerCase(Locale.ROOT).contains("write")) {
                        // Every destination uses the same enter, exit and pop-exit animations,
                        // with no pop-enter animation.
                        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                                .build();
                        NavigationHelper.findNavController(view).navigate(R.id.nav_search, null, options);
                    } else if (mode.getBtn_text().toLowerCase(Locale.ROOT).contains("quiz") ||
                            mode.getBtn_text().toLowerCase(Locale.ROOT).contains("poll")) {
                        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                                .build();
                        // Reached for text containing "quiz" or "poll" that matched none of the
                        // first group's keywords.
                        NavigationHelper.findNavController(view).navigate(R.id.nav_feed, null, options);
                    } else if (mode.getBtn_text().toLowerCase(Locale.ROOT).contains("redeem")) {
                        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                                .build();
                        // Only reached when no keyword above matched. For example, "Redeem and
                        // rate" would already have gone to nav_search because it contains "rate".
                        NavigationHelper.findNavController(view).navigate(R.id.nav_deals, null, options);
                    } else if (mode.getBtn_text().toLowerCase(Locale.ROOT).contains("coming")) {
                        // "coming" entries have no destination yet
                    } else {
                        // Any remaining text that matched no keyword, such as "Invite friends",
                        // falls through to nav_invite.
                        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                                .build();
                        NavigationHelper.findNavController(view).navigate(R.id.nav_invite, null, options);
                    }
                }
                return;

            default:
                // The cast of actionListener below requires it to be an OttPlatformAdapter2; its
                // listener receives the chosen platform.
                WatchlistSheetPresenter presenter = (WatchlistSheetPresenter) owner;
                ViewingOptionDataModel.PlatformData platformData = (ViewingOptionDataModel.PlatformData) data;

                Objects.requireNonNull(presenter);
                // Any exception from dismiss is printed and ignored, so the references are still
                // cleared and the listener is still called.
                try {
                    presenter.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both references are dropped before the selection is forwarded.
                presenter.dialog = null;
                presenter.notifBinding = null;
                ((OttPlatformAdapter2)presenter.actionListener)
                        .listener.onPlatformClicked(platformData);
                return;
        }
    }
}
