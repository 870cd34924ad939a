/*
 * Routes a click to one of five screens or components, chosen by an integer action code given at
 * construction together with the object the action works on. The target is stored as a plain
 * Object and cast inside each branch, so the code and the target's type must match or the click
 * throws a ClassCastException. Codes 0 to 3 each have their own branch, and every other value
 * falls through to the payment sheet handler.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import app.dialogs.WatchlistDialog;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import java.util.Objects;

public final class ActionClickListener4 implements View.OnClickListener {

        /**
         * Selects the switch branch in onClick; it is fixed at construction, so one instance
         * always performs the same action.
         */
        public final int action;
        /**
         * The object the action works on; each branch expects a different concrete type.
         */
        public final Object target;

        @Override
        public final void onClick(View v) {
            switch (this.action) {
                case 0: {
                    TopFansAdapter topFansAdapter = (TopFansAdapter) this.target;
                    // Fails at once with a NullPointerException on a null target; branches 2 and 3
                    // make no such check.
                    topFansAdapter = Objects.requireNonNull(topFansAdapter);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "top_fan");
                    bundle.putString("cast_id", topFansAdapter.title);
                    // Builds the arguments for the actor and director destination: a fan type and
                    // the adapter's title as the cast id. These animations are applied when it
                    // opens.
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                    
                    .setExitAnim(R.anim.slide_in)
                    
                    .setPopEnterAnim(0)
                    
                    .setPopExitAnim(R.anim.slide_out1)
                    
                    .build()
                    
                    ;
                    NavigationHelper.findNavController(v).navigate(R.id.nav_actor_director, bundle, navOptions);
                    break;
                }
                case 1: {
                    WatchlistDialog watchlistDialog = (WatchlistDialog) this.target;
                    watchlistDialog = Objects.requireNonNull(watchlistDialog);
                    // Clears the dialog's static binding before the listener is told about the
                    // delete choice.
                    WatchlistDialog.sheetBinding = null;
                    ((WatchListMoviesFragment) watchlistDialog.listener).onOptionSelected(
                            "delete",
                            WatchlistDialog.dialog
                    );
                    break;
                }
                case 2: {
                    Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                    // Simulates a tap on the score tab, so the tab's own click handling does the
                    // work.
                    feedv2Fragment.binding.tabCinescore.performClick();
                    break;
                }
                case 3: {
                    WatchlistFragment watchlistFragment = (WatchlistFragment) this.target;
                    watchlistFragment.navigateToMore(
                            "sharelist/medias?section=watchlist&language=",
                            watchlistFragment.selectedLanguagePosition
                    );
                    break;
                }
                default: {
                    // Any code other than 0 to 3 lands here, so the target must then be the
                    // payment sheet activity.
                    PaymentSheetActivity.M0((PaymentSheetActivity) this.target, v);
                    break;
                }
            }
        }

        /**
         * Note the argument order, target first and action code second.
         */
        public ActionClickListener4(Object obj, int i) {
            this.action = i;
            this.target = obj;
        }
    }
