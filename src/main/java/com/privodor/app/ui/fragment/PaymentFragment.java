/*
 * Runs a checkout screen that takes a payment through Stripe, either with a card typed into the
 * multiline card widget or with a saved card picked from a paged list. On setup it reads amount,
 * currency and redeem details from the arguments, asks the presenter to create a payment intent
 * and loads the first page of saved cards. onIntentCreated stores the intent id, client secret and
 * invoice id that confirmPayment later hands to Stripe, and the Stripe result comes back through
 * onActivityResult into onSuccess or onError. A successful payment is reported to the server with
 * presenter.submit, and each final outcome opens the order detail screen with a status and
 * message.
 */
package com.privodor.app.ui.fragment;

import app.ui.adapter.CardsAdapter;
import base.BaseFragment;
import app.listener.FavoriteListener;
import app.listeners3.ReelsRecordClickListener;
import app.databinding.PaymentCardBaseBinding;
import app.dialogs.WatchlistSheetPresenter;
import app.util.ResponseErrorUtil;
import json.JsonParser;
import app.model.JsonResponse;
import app.listeners.CancelPaymentClickListener;
import app.listeners.CardSectionToggleListener;
import app.listeners.DialogConfirmListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissDialogListener;
import app.listeners.EditToggleClickListener;
import app.listeners.PaymentSectionToggleListener;
import app.listeners.PaymentTokenCallback;
import app.listeners.SaveCardCheckListener;
import navigation.NavigationHelper;
import parsing.ResponseParser;
import payments.CardListCallback;
import app.callbacks3.ContentPresenter;
import payments.CustomerCallback;
import mvp.BasePresenter;
import app.support.AppUtils;
import app.support.AppContext;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.CardDetailsDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardMultilineWidget;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, the card adapter's select listener, the Stripe payment-result
 * callback and the sheet selection listener, so most methods here are callbacks that share state
 * through the public fields.
 */
public class PaymentFragment extends BaseFragment implements FavoriteListener, CardsAdapter.CardSelectListener, ApiResultCallback<PaymentIntentResult>, WatchlistSheetPresenter.SelectionListener {

    public Stripe stripe;
    public Context context;
    public CustomTextView amountText, subsText;
    public RelativeLayout subscribeLayout;
    public ImageView backButton;
    public CustomButtonView subscribeButton;
    /**
     * When true and the payment succeeded, onSuccess also asks Stripe for a card token from the
     * widget's card params.
     */
    public boolean createToken;
    /**
     * Filled by onIntentCreated from the intent response; paymentClientSecret is the trimmed
     * clientSecret and, while null, makes confirmPayment request a new intent first, and invoiceId
     * also travels to the order detail screen.
     */
    public String paymentClientSecret, paymentIntentId, clientSecret, invoiceId;
    /**
     * Held as text and compared case-insensitively with "false"; earn points are read from the
     * arguments only in that case.
     */
    public String redeemFlag = "false";
    public int totalPrice, earnPoints;
    public String currency = "", customerId = "";
    /**
     * Chooses the branch in confirmPayment: "addCard" pays with the typed card, "selectCard" with
     * paymentMethodId, and any other value, including this starting "default", only shows a
     * snackbar asking for a payment method.
     */
    public String paymentMode = "default";
    /**
     * lastCardId is the paging cursor for the saved-card request and is null before the first
     * page; paymentStatus and paymentMessage are set in onSuccess and sent to the order detail
     * screen.
     */
    public String lastCardId, paymentStatus, paymentMessage;

    public CardMultilineWidget cardInputWidget;
    public JsonParser jsonParser;
    public CardsAdapter cardsAdapter;
    /**
     * Raw list of all loaded card pages; after the first non-empty page the adapter holds this
     * same list object.
     */
    public ArrayList cards;


    public String paymentMethodId;
    public boolean newCardRequested = false;
    public boolean isSubscriptionPayment = false;

    public View rootView;
    /**
     * Static, so one dialog is shared by every instance; each setupViews call replaces it with a
     * new, non-cancelable one.
     */
    public static ProgressDialog progressDialog;
    public PaymentCardBaseBinding binding;
    public ContentPresenter presenter;
    public boolean saveCardEnabled = false;

    @Override
    public int getBindingVariable() {
        return 67;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Reads context, rootView and binding, which onViewReady assigns, so that must have run first;
     * builds the screen, starts the intent request with confirm false and loads the first card
     * page.
     */
    @Override
    public void setupViews(boolean fromSavedInstance) {
        jsonParser = new JsonParser();
        cards = new ArrayList();
        cardsAdapter = new CardsAdapter(context, this);
        try {
            // On IOException the init call is skipped and only the stack trace is printed.
            PaymentConfiguration.init(context, AppUtils.readConfigProperty("STRIPE_API_KEY", context));
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.header.setOnClickListener(DialogDismissClickListener.INSTANCE);
        if (getArguments() != null) {
            // The id counts as missing when it equals "123", is empty or is "null", each compared
            // ignoring case; otherwise it is used as the customer id directly.
            if (getArguments().getString("cust_id").equalsIgnoreCase("123") || getArguments().getString("cust_id").equalsIgnoreCase("") || getArguments().getString("cust_id").equalsIgnoreCase("null")) {
                // No usable customer id was passed, so it is fetched from the server
                FragmentActivity activity = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    presenter.viewRef.get().showLoading();
                    // While offline only a message is shown and customerId keeps its empty
                    // default.
                    presenter.apiService.fetchCustomer(presenter.apiService.getAccessToken(), activity, new CustomerCallback(presenter));
                } else {
                    presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                }
            } else {
                customerId = getArguments().getString("cust_id");
            }
        }
        cardInputWidget = rootView.findViewById(R.id.cardInputWidget);

        subscribeLayout = rootView.findViewById(R.id.rl_sub);

        backButton = rootView.findViewById(R.id.back);
        amountText = rootView.findViewById(R.id.txt_amount);
        CustomTextView orderIdText = rootView.findViewById(R.id.txt_order_id);
        subsText = rootView.findViewById(R.id.txt_subs);
        subscribeButton = rootView.findViewById(R.id.txt_subsscribes);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("Transaction in progress");
        progressDialog.setCancelable(false);

        if (getArguments() != null) {
            if (getArguments().containsKey("subs")) {
                subsText.setText(getArguments().getString("subs") + " Subscriptions");
                // Prefixing with "" turns a missing isRedeem into the text "null", which is not
                // "false", so earnPoints then stays 0.
                redeemFlag = "" + getArguments().getString("isRedeem");
                currency = getArguments().getString("currency");
                if (redeemFlag.equalsIgnoreCase("false")) {
                    earnPoints = getArguments().getInt("earn_points");
                }

            }
            if (getArguments().containsKey("amount")) {
                // amount defaults to 0 when absent; for example amount 499 shows as the symbol
                // looked up for the currency followed by " 499/-", and the button reads "Pay" plus
                // the same text.
                totalPrice = getArguments().getInt("amount", 0);
                currency = getArguments().getString("currency");
                amountText.setText(new AppContext().currencySymbols.get(currency) + " " + getArguments().getInt("amount", 0) + "/-");
                subscribeButton.setText("Pay " + new AppContext().currencySymbols.get(currency) + " " + getArguments().getInt("amount", 0) + "/-");

                // Uses the redeemFlag from the "subs" branch, so when only "amount" is present the
                // flag is still its default "false" and points are read.
                if (redeemFlag.equalsIgnoreCase("false")) {
                    earnPoints = getArguments().getInt("earn_points");
                }
            }
        }

        // Runs after the arguments are read so the request body carries currency, totalPrice and
        // earnPoints; confirm false means the answer only stores the intent data.
        sendPaymentRequest(false);
        binding.list.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.list.setAdapter(cardsAdapter);
        // Load the saved cards, paged after the last loaded card
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewRef.get().showLoading();
            // lastCardId is null on the first request; onItemsLoaded moves it to the last card of
            // each loaded page.
            presenter.apiService.getDealsPage(presenter.apiService.getAccessToken(), lastCardId, activity, new CardListCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

        backButton.setOnClickListener(new CancelPaymentClickListener(this));


        // The pay action is attached to the whole subscribe layout; onMessage, onError and the
        // Stripe callbacks set it enabled again after an attempt ends.
        subscribeLayout.setOnClickListener(new ReelsRecordClickListener(this, 5));
        binding.titleText.setOnClickListener(new CardSectionToggleListener(this));
        binding.subtitleText.setOnClickListener(new PaymentSectionToggleListener(this));
        binding.checkBox.setOnCheckedChangeListener(new SaveCardCheckListener(this));
        // ORs the underline flag into the existing paint flags so the other text flags stay.
        binding.detailText.setPaintFlags(binding.detailText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.detailText.setOnClickListener(new EditToggleClickListener(this));
    }


    /**
     * Builds the intent request body from the current fields; confirm is passed through so
     * onIntentCreated knows whether to go straight on to confirmPayment. A JSONException leaves
     * the fields after the failing one out, but the request is still sent.
     */
    public final void sendPaymentRequest(boolean confirm) {
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("currency", currency);
            jsonObject.put("id", customerId);
            jsonObject.put("total_price", totalPrice);
            jsonObject.put("earn_points", earnPoints);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.sendWithFlag(getActivity(), jsonObject, redeemFlag, confirm);
    }


    /**
     * Confirms the stored intent with Stripe in the mode set by paymentMode; when there is no
     * client secret yet it asks for an intent with confirm true, whose answer calls this method
     * again.
     */
    public final void confirmPayment() {

        if (paymentClientSecret != null) {
            if (paymentMode.equalsIgnoreCase("addCard")) {
                PaymentMethodCreateParams params = cardInputWidget.getPaymentMethodCreateParams();
                // Shown before the checks, so each failing branch below cancels it and enables the
                // pay layout again.
                progressDialog.show();
                if (params != null) {
                    HashMap<String, Object> map = new HashMap();
                    map.put("setup_future_usage", "off_session");
                    // Both the card number and all fields of cardInput must pass before Stripe is
                    // called.
                    if (binding.cardInput.validateCardNumber() && binding.cardInput.validateAllFields()) {
                        ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                                .createWithPaymentMethodCreateParams(params, paymentClientSecret);

                        // Kept in a field because onActivityResult needs this client to route the
                        // result back to this fragment.
                        stripe = new Stripe(context,
                                PaymentConfiguration.getInstance(context).getPublishableKey());

                        stripe.confirmPayment(this, confirmParams);
                    } else {
                        progressDialog.cancel();
                        subscribeLayout.setEnabled(true);
                    }

                } else {
                    progressDialog.cancel();
                    subscribeLayout.setEnabled(true);
                }
            } else {
                if (paymentMode.equalsIgnoreCase("selectCard")) {
                    progressDialog.show();
                    ConfirmPaymentIntentParams confirmParams;
                    confirmParams = ConfirmPaymentIntentParams
                            .createWithPaymentMethodId(paymentMethodId, paymentClientSecret, true);

                    stripe = new Stripe(context,
                            PaymentConfiguration.getInstance(context).getPublishableKey());

                    stripe.confirmPayment(this, confirmParams);
                } else {
                    subscribeLayout.setEnabled(true);
                    // Reached when paymentMode is neither "addCard" nor "selectCard", so no dialog
                    // was shown.
                    SnackbarHelper.showSnackbar(((Activity) context), "Please select a payment method.");
                }
            }
        } else {

            sendPaymentRequest(true);
        }
    }

    @Override
    public void onResponse(JsonResponse response) {
    }

    /**
     * Only logs a successful card update; the list is not changed.
     */
    @Override
    public void onContentUpdated(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Log.w("Card Updated", "" + response);
        }
    }

    @Override
    public void onStatusLoaded(JsonResponse response) {
    }

    @Override
    public void onFollowingLoaded(JsonResponse response) {
    }

    /**
     * Removes the card at the adapter's selectedIndex, so that index must still point at the card
     * the server deleted; because the adapter and cards share one list after loading, cards
     * shrinks too.
     */
    @Override
    public void onFavoriteRemoved(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            cardsAdapter.cards.remove(cardsAdapter.selectedIndex);
            cardsAdapter.notifyDataSetChanged();
            String message = response.get("message").getAsString();
            SnackbarHelper.showSnackbar(((Activity) context), message);
        }
    }

    @Override
    public void onCollectionsLoaded(JsonResponse response) {
    }

    /**
     * Answer to presenter.submit after a Stripe success: on a true status it opens order detail
     * with the same bundle and animations as navigateToOrderDetail; otherwise the response's
     * message field is shown.
     */
    @Override
    public void onContentSubmitted(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Log.w("OnCoupon", "" + response.toString());
            Bundle orderDetail = new Bundle();
            orderDetail.putString("invoice_id", invoiceId);
            orderDetail.putString("status", paymentStatus);
            orderDetail.putString("message", paymentMessage);
            orderDetail.putString("moengage", "yes");
            NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(((DashboardActivity) context)).navigate(R.id.nav_order_detail, orderDetail, options);
        } else {
            ResponseErrorUtil.showMessage(response, "message", (Activity) context);
        }
    }

    @Override
    public void onCollectionUpdated(JsonResponse response) {
    }

    @Override
    public void onRecentlyViewedLoaded(JsonResponse response) {
    }

    /**
     * Sets the pay layout enabled so the user can try again after a presenter message.
     */
    @Override
    public void onMessage(String errorMessage) {
        subscribeLayout.setEnabled(true);
        SnackbarHelper.showSnackbar(((Activity) context), errorMessage);
    }


    /**
     * Codes 101, 400 and 404 show the server's message and 500 a generic text; any other code
     * shows nothing, though the layout is still enabled.
     */
    @Override
    public void onError(int statusCode, String errorMessage) {
        subscribeLayout.setEnabled(true);
        switch (statusCode) {
            case 101,400,404:
                SnackbarHelper.showSnackbar(((Activity) context), errorMessage);
                break;
            case 500:
                SnackbarHelper.showSnackbar(((Activity) context), "something went wrong");
                break;
        }
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onNetworkError() {
    }

    /**
     * Appends one page of saved cards parsed from data.data into cards and advances lastCardId; an
     * empty page hides the footer only when no card has been loaded at all, so earlier pages stay
     * visible.
     */
    @Override
    public void onItemsLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            response.get("data").getAsJsonObject().get("is_next_page").getAsBoolean();
            Type listType = new CardListTypeToken().getType();
            List<CardDetailsDataModel> cardData = (List<CardDetailsDataModel>) ResponseParser.parse(response, "data", "data", jsonParser, listType);
            if (cardData.size() > 0) {
                binding.footer.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.VISIBLE);
                // The last card's id becomes the cursor for the next getDealsPage request, so the
                // next page starts after it.
                lastCardId = cardData.get(cardData.size() - 1).getId();
                cards.addAll(cardData);
                cardsAdapter.cards = cards;
                cardsAdapter.notifyDataSetChanged();
            } else {
                if (cards.size() == 0) {
                    binding.footer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFavoriteGenresLoaded(JsonResponse response) {
    }

    @Override
    public void onContentLoaded(JsonResponse response) {
    }

    @Override
    public void onCollectionDeleted(JsonResponse response) {
        Log.w("onSuccessCreate", "" + response.toString());
    }

    /**
     * Stores the intent id, client secret and invoice id from response.data and, with confirm
     * true, goes on to confirmPayment. A null response is ignored; an exception while trimming or
     * confirming only enables the pay layout again.
     */
    @Override
    public void onIntentCreated(JsonResponse response, boolean confirm) {
        if (response != null) {
            paymentIntentId = response.get("data").getAsJsonObject().get("payment_intent_id").getAsString();
            clientSecret = response.get("data").getAsJsonObject().get("payment_client_secret").getAsString();
            invoiceId = response.get("data").getAsJsonObject().get("invoice_id").getAsString();
            try {
                paymentClientSecret = clientSecret.trim();
                if (confirm) {
                    confirmPayment();
                }
            } catch (Exception e) {
                subscribeLayout.setEnabled(true);
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCollectionCreated(JsonResponse response) {
    }

    @Override
    public void onLibraryLoaded(JsonResponse response) {
    }

    @Override
    public void onWatchedLoaded(JsonResponse response) {
    }

    @Override
    public void onFavoritePlatformsLoaded(JsonResponse response) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle the result of stripe.confirmPayment
        if (stripe != null) {
            stripe.onPaymentResult(requestCode, data, this);
        }
    }

    /**
     * Stripe failure callback: the dialog is dismissed and the layout enabled before the detached
     * check, so both happen even when no activity remains to show the alert.
     */
    @Override
    public void onError(Exception e) {
        progressDialog.dismiss();
        subscribeLayout.setEnabled(true);
        if (getActivity() == null) return;
        Log.w("Error", "" + e.toString());
        final String errorMessage = e.getMessage();

        // Offers "Try Again" through DialogConfirmListener and "Use Different Card", which only
        // dismisses the alert.
        new AlertDialog.Builder(getContext())
                .setTitle("Error")
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton("Try Again",  new DialogConfirmListener(this))
                .setNegativeButton("Use Different Card", new DismissDialogListener())
                .create()
                .show();
    }


    /**
     * Maps the final intent status: Succeeded reports the invoice and intent ids to the server,
     * RequiresPaymentMethod becomes "failed" and Canceled "cancel", both going straight to order
     * detail. Any other status only closes the dialog and enables the layout.
     */
    @Override
    public void onSuccess(PaymentIntentResult result) {
        progressDialog.dismiss();
        subscribeLayout.setEnabled(true);
        if (context == null) return;
        PaymentIntent paymentIntent = result.getIntent();
        StripeIntent.Status status = paymentIntent.getStatus();
        if (status == StripeIntent.Status.Succeeded) {
            paymentStatus = "success";
            paymentMessage = "success";
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("invoice_id", invoiceId);
                jsonObject.put("payment_intent_id", paymentIntentId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The token request is started alongside presenter.submit, and its answer goes to
            // PaymentTokenCallback.
            if (createToken && stripe != null) {
                stripe.createCardToken(cardInputWidget.getCardParams(), new PaymentTokenCallback(this));
            }
            presenter.submit(getActivity(), jsonObject);
        } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
            paymentStatus = "failed";
            paymentMessage = paymentIntent.getLastPaymentError().getMessage();
            navigateToOrderDetail();
        } else if (status == StripeIntent.Status.Canceled) {
            paymentStatus = "cancel";
            // A canceled intent may have no last error, so the message falls back to "cancel".
            paymentMessage = paymentIntent.getLastPaymentError() != null ? paymentIntent.getLastPaymentError().getMessage() : "cancel";
            navigateToOrderDetail();
        }
    }

    /**
     * Opens the order detail screen with invoiceId, paymentStatus and paymentMessage; context must
     * be a DashboardActivity, as the cast requires.
     */
    public final void navigateToOrderDetail() {
        Bundle orderDetail = new Bundle();
        orderDetail.putString("invoice_id", invoiceId);
        orderDetail.putString("status", paymentStatus);
        orderDetail.putString("message", paymentMessage);
        orderDetail.putString("moengage", "yes");
        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(((DashboardActivity) context)).navigate(R.id.nav_order_detail, orderDetail, options);
    }

    /**
     * Stores the view and binding, attaches this fragment to the presenter and takes context from
     * the activity, else the base activity, else the view, in that order.
     */
    @Override
    public void onViewReady(View view, boolean fromOnCreate) {
        this.rootView = view;
        binding = (PaymentCardBaseBinding) this.viewBinding;
        this.presenter.attachView(this);
        if (getActivity() != null)
            context = getActivity();
        else if (null != this.baseActivity) {
            context = this.baseActivity;
        } else if (null != view.getContext()) {
            context = view.getContext();
        }
    }

    /**
     * Type 2 pops the back stack; every other type is ignored.
     */
    @Override
    public void onPositionSelected(int position, int type) {
        switch (type) {
            case 2 -> NavigationHelper.findNavController(((DashboardActivity) context)).popBackStack();
        }
    }

    // The presenter's other answers; the payment screen shows none of them.
    @Override
    public void onFinish() {
    }

    @Override
    public void onLibrarySectionLoaded(JsonResponse response, boolean isFromLibrarySection) {
    }

    @Override
    public void onFavoriteCastLoaded(JsonResponse response) {
    }

    @Override
    public void onFavoritesLoaded(JsonResponse response) {
    }

    @Override
    public void onFavoriteAdded(JsonResponse response) {
    }

    @Override
    public void onContentSaved(JsonResponse response) {
    }

    @Override
    public void onContentFetched(JsonResponse response) {
    }

    @Override
    public void onCartUpdated(JsonResponse response) {
    }
}
