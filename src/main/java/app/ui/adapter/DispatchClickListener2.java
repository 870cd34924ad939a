/*
 * Handles clicks for several unrelated screens in one listener class. The integer action chosen at
 * construction decides how the stored target is cast and what the click does. Action 0 handles a
 * saved payment card row: it selects the card for payment, or asks to delete it. Action 1 delivers
 * a pending watchlist tag, 2 submits platform choices, 3 and 5 clear chat state, and 6 selects the
 * first notifications tab. Action 4 and every other code open the watchlist tab of the shared-list
 * screen. Because the target is cast per action, a target and action that do not match throw
 * ClassCastException on the first click.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.navigation.NavOptions;

import app.dialogs.PlatformSelectSheet;
import app.dialogs.WatchlistSheetPresenter;
import app.util.CommonUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.privodor.app.ui.fragment.PaymentFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

import navigation.NavigationHelper;

import java.util.concurrent.Executors;

public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 6 each have their own case, and any other value
     * falls to the FreeFragment branch.
     */
    public final int action;
    /**
     * Typed as Object so one class can hold any of the targets; each branch casts it to the type
     * its action expects.
     */
    public final Object target;

    public DispatchClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The action code decides which kind of target this listener serves
        switch (this.action) {
            case 0:
                CardsAdapter.CardViewHolder cardHolder = (CardsAdapter.CardViewHolder) this.target;

                // When the adapter is enabled, a tap picks the card for payment; when it is
                // disabled, a tap offers deletion instead.
                if (cardHolder.cardsAdapter.enabled) {
                    // The holder's current binding position indexes the cards list and is stored
                    // on the adapter so the redraw can read the selection.
                    cardHolder.cardsAdapter.selectedIndex = cardHolder.getBindingAdapterPosition();
                    CardsAdapter.CardSelectListener cardSelectListener = cardHolder.cardsAdapter.listener;
                    String id = cardHolder.cardsAdapter.cards.get(cardHolder.cardsAdapter.selectedIndex).getId();
                    // The adapter's listener is assumed to be the PaymentFragment; mode
                    // "selectCard" plus the card id tell it to pay with this saved card.
                    PaymentFragment paymentFragment = (PaymentFragment) cardSelectListener;
                    paymentFragment.paymentMode = "selectCard";
                    paymentFragment.paymentMethodId = id;
                    // A full rebind redraws both the previously selected row and the new one.
                    cardHolder.cardsAdapter.notifyDataSetChanged();
                    return;
                }
                // Stored before the dialog opens so that the dialog's button listeners, which
                // receive the adapter, can read which card was tapped.
                cardHolder.cardsAdapter.selectedIndex = cardHolder.getBindingAdapterPosition();
                String brand = cardHolder.cardsAdapter.cards.get(cardHolder.cardsAdapter.selectedIndex).getBrand();
                String last4 = cardHolder.cardsAdapter.cards.get(cardHolder.cardsAdapter.selectedIndex).getLast4();
                Context context = cardHolder.cardsAdapter.context;
                Dialog imgCancelDialog = new Dialog(context);
                imgCancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                imgCancelDialog.setContentView(R.layout.dialog_delete_card);
                CustomButtonView continueButton = (CustomButtonView) imgCancelDialog.findViewById(R.id.img_continue);
                CustomButtonView cancelButton = (CustomButtonView) imgCancelDialog.findViewById(R.id.img_cancel_btn);
                CustomTextView mpaaRating = (CustomTextView) imgCancelDialog.findViewById(R.id.txt_des);
                // The message names the card by its brand and last four digits, which are read
                // from the selected card just above.
                mpaaRating.setText(CommonUtils.concatFive("", brand, " ending in ", last4, " will\nbe removed from your ID."));
                // Each button listener gets the same dialog instance so either one can close it.
                cancelButton.setOnClickListener(new DialogDismissClickListener(cardHolder.cardsAdapter, imgCancelDialog));
                continueButton.setOnClickListener(new PaymentDialogClickListener(cardHolder.cardsAdapter, imgCancelDialog));
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                imgCancelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                imgCancelDialog.show();
                return;
            case 1:
                WatchlistSheetPresenter presenter = (WatchlistSheetPresenter) this.target;

                // Nothing happens until a tag has been chosen, so a null pendingTag leaves the
                // sheet open.
                if (presenter.pendingTag != null) {
                    // If dismiss throws, the exception is only printed, so the references below
                    // are still cleared and the result is still delivered.
                    try {
                        presenter.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog and binding references are dropped before the result goes out, so
                    // the presenter no longer holds the closed sheet's views.
                    presenter.dialog = null;
                    presenter.clipTypeBinding = null;
                    presenter.resultListener.onResultReceived(presenter.pendingTag);
                }
                return;
            case 2:
                PlatformSelectSheet.submitPlatforms((PlatformSelectSheet) this.target);
                return;
            case 3:
                ChatFragment chatFragment = (ChatFragment) this.target;

                // The sheet is collapsed first so it is not left expanded over the chat once the
                // deletion runs.
                if (chatFragment.isBottomSheetExpanded) {
                    chatFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                chatFragment.deleteChat(chatFragment.pendingRoomId);
                return;
            case 4:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;

                int i = ExploreFragment.DEFAULT_INDEX;
                
                // This branch and the default branch build identical animation options and
                // arguments.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                Bundle bundle = new Bundle();
                bundle.putString("tab", "my_watchlist");
                // The controller is looked up from the clicked view, so that view must sit inside
                // a navigation host.
                NavigationHelper.findNavController(view).navigate(R.id.nav_sharelist, bundle, navOptions);
                return;
            case 5:
                MessengerFragment messengerFragment = (MessengerFragment) this.target;

                Context context2 = messengerFragment.context;
                // The clear_chat attribute is logged under the FR3_Chat event before any chat
                // state is touched.
                Properties properties = new Properties();
                properties.addAttribute("clear_chat", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context2);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Chat", properties);
                // The flag is reset together with the collapse so later code sees the sheet as
                // closed.
                if (messengerFragment.bottomSheetOpen) {
                    messengerFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    messengerFragment.bottomSheetOpen = false;
                }
                // The room id is read once and used for the view, the two chat-entry updates and
                // the background job below.
                String roomId = messengerFragment.roomId;
                messengerFragment.chatPresenter.viewReference.get().clearMessages();
                messengerFragment.selfUserDoc.a("chats").m(roomId).e("lastMessage", "");
                messengerFragment.selfUserDoc.a("chats").m(roomId).e("lastMessageTime", "");
                // A new single-thread executor is created on each click and handed to
                // runInBackground together with the room id and false.
                messengerFragment.runInBackground(roomId, messengerFragment.firestore.a("rooms").m(roomId).a("messages"), Executors.newSingleThreadExecutor(), false);
                return;
            case 6:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;

                int i2 = NotificationsFragment.DEFAULT_TAB;
                // Index 0 selects the first tab.
                notificationsFragment.selectTab(0);
                return;
            default:
                // Reached for any action code other than 0 to 6, and navigates exactly as action 4
                // does.
                FreeFragment freeFragment = (FreeFragment) this.target;

                int i3 = FreeFragment.DEFAULT_POSITION;
                
                NavOptions navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                Bundle bundle2 = new Bundle();
                bundle2.putString("tab", "my_watchlist");
                NavigationHelper.findNavController(view).navigate(R.id.nav_sharelist, bundle2, navOptions2);
                return;
        }
    }
}
