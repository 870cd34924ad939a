/*
 * Builds the order result screen. setupViews reads the invoice id, status, message and origin
 * screen from the fragment arguments. If the network is up, it asks the injected presenter to
 * fetch the order details. If not, it hands the presenter's view a no-connection message. It also
 * sets up the grid of ordered items and the click handlers. onContentFetched later turns the JSON
 * reply into OrderDetailData and fills the binding. setupViews uses binding and context, which
 * onViewReady assigns, so onViewReady must have run first.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v4.media.c_2;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.OrderDetailData;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.ui.adapter.OttPlatformAdapter;
import analytics.AnalyticsTracker;
import app.data.repository.ApiService;
import base.BaseFragment;
import app.databinding.DetailPanelBinding;
import app.metrics.PerfComponentFactory;
import app.listeners.BackClickListener;
import app.listeners.FaqClickListener;
import app.listeners.ManageSubscriptionClickListener;
import app.listeners.ToggleExpandListener;
import app.listeners.WebViewClickListener;
import mvp.BasePresenter;
import app.callbacks3.ContentPresenter;
import presenters.InvoiceDetailsCallback;
import app.support.AppContext;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;
import app.listener.FavoriteListener;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

import json.JsonParser;
import app.model.JsonResponse;

public class OrderCompleteFragment extends BaseFragment implements FavoriteListener {

    /**
     * Static, so it is shared by every instance; each setupViews call with arguments overwrites it
     * with that screen's "from" value, possibly null.
     */
    public static String fromScreen;
    public DetailPanelBinding binding;
    @Inject
    public ContentPresenter viewModel;
    public Context context;
    public OttPlatformAdapter orderItemsAdapter;
    public String invoiceId;
    public JsonParser gson;
    public String status;
    public String message;
    public boolean isLoaded = false;

    @Override
    public final int getBindingVariable() {
        return 62;
    }

    @Override
    public final void onNetworkError() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order_complete;
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final BasePresenter getPresenter() {
        return viewModel;
    }

    @Override
    public final void setupViews(boolean savedInstanceState) {
        // onContentFetched parses with this parser, so it must exist before any reply arrives;
        // setupViews creates it before starting the request.
        gson = new JsonParser();
        // Without arguments no request is sent and invoiceId, status and message stay null, so the
        // screen keeps its layout defaults.
        if (getArguments() != null) {
            invoiceId = getArguments().getString("invoice_id");
            status = getArguments().getString("status");
            message = getArguments().getString("message");
            fromScreen = getArguments().getString("from");
            ContentPresenter presenter = viewModel;
            FragmentActivity fragmentActivity = getActivity();
            String requestedInvoiceId = invoiceId;
            // Throws NullPointerException at once if injection did not supply the presenter,
            // rather than failing later inside the request.
            Objects.requireNonNull(presenter);
            // Online, the view is told to show loading, and the request carries the presenter's
            // access token and the invoice id; the reply goes to an InvoiceDetailsCallback built
            // on the presenter.
            if (NetworkUtils.isNetworkAvailable(fragmentActivity)) {
                presenter.viewReference.get().showLoading();
                ApiService apiService = presenter.apiService;
                apiService.getOrderDetails(apiService.getAccessToken(), requestedInvoiceId, fragmentActivity,
                        new InvoiceDetailsCallback(presenter));
            } else {
                // Offline, no request is made; the view gets the check_internet_connection text
                // through onMessage instead.
                presenter.viewReference.get().onMessage(
                        fragmentActivity.getResources().getString(R.string.check_internet_connection));
            }
        }
        // Four columns, scrolling vertically, not reversed; the adapter starts without items until
        // onContentFetched hands it the ordered items.
        binding.optionList.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        orderItemsAdapter = new OttPlatformAdapter(context);
        binding.optionList.setAdapter(orderItemsAdapter);

        binding.closeIcon.setOnClickListener(new BackClickListener(this));
        binding.leadingIcon.setOnClickListener(new ToggleExpandListener(this));
        binding.trailingIcon.setOnClickListener(new FaqClickListener());
        binding.bottomPanel.setOnClickListener(new ManageSubscriptionClickListener(this));
        // OR-ing keeps the text view's existing paint flags and only adds underlining.
        binding.statusText.setPaintFlags(binding.statusText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.statusText.setOnClickListener(new WebViewClickListener(this));
    }

    @Override
    public final void onViewReady(View view, boolean savedInstanceState) {
        // The base class holds the generic binding; casting it here gives typed access to the
        // views that setupViews and onContentFetched use.
        binding = (DetailPanelBinding) viewDataBinding;
        viewModel.attachView(this);
        // The context comes from the host activity, then the base activity, then the view. onError
        // and onMessage cast this context to Activity for snackbars.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // Codes 101, 400 and 404 show the server's message; 500 shows a fixed text instead; any
        // other code shows nothing.
        switch (errorCode) {
            case 101:
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;

            case 404:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;

            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onContentFetched(JsonResponse data) {
        // A null reply, or one whose "status" is false, leaves the screen as it was with no
        // message.
        if (data != null) {
            if (data.get("status").getAsBoolean()) {
                // The anonymous TypeToken subclass keeps the full type at runtime so the parser
                // can build OrderDetailData from the "data" member.
                Type type = new com.google.gson.reflect.TypeToken<OrderDetailData>() {
                }.getType();

                // The result is cast to OrderDetailData; if it is null, nothing below runs and no
                // view is filled.
                OrderDetailData orderDetailData = (OrderDetailData) c_2.d(data, "data", gson, type);

                if (orderDetailData != null) {
                    // Only the part after the last hyphen is shown, e.g. "ORD-A-17" splits into
                    // three parts and lastIndex 2 gives "17"; an id without hyphens is shown
                    // whole.
                    String[] invoice_ids = orderDetailData.getInvoice_id().split("-");
                    int lastIndex = invoice_ids.length - 1;
                    binding.extraDetailText.setText(new StringBuilder().append("").append(invoice_ids[lastIndex]).toString());
                    binding.detailText.setText(new StringBuilder().append("").append(orderDetailData.getInvoice_date()).toString());
                    binding.summaryText.setText(new StringBuilder().append("Check out ID: ").append(orderDetailData.getEmail()).toString());
                    binding.valueText.setText(new StringBuilder().append("").append(orderDetailData.getTotal_subscriptions()).append(" Subscriptions").toString());
                    binding.valueText.setText(new StringBuilder().append("").append(orderDetailData.getTotal_subscriptions()).append(" Subscriptions").toString());

                    // Both amounts are truncated to int before comparing, so 0.4 counts as zero.
                    // Example: amount 0 and points 120 take the first branch with 120 and " pts".
                    // Amount 499 and points 0 take the second with the currency prefix, 499 and
                    // "/-". Both positive, or both zero, fall to the else branch, which puts the
                    // amount and "/- + " into the prefix and passes the points.
                    if ((int) orderDetailData.getPurchase_amount() == 0 && (int) orderDetailData.getOverall_frenzi_points() > 0) {

                        PerfComponentFactory.appendAndSetText(new StringBuilder().append(""), (int) orderDetailData.getOverall_frenzi_points(), " pts", binding.captionText);
                    }else if((int) orderDetailData.getOverall_frenzi_points() == 0 && (int) orderDetailData.getPurchase_amount() > 0)
                    { PerfComponentFactory.appendAndSetText(new StringBuilder().append("").append(new AppContext().currencySymbols.get(orderDetailData.getCurrency())).append(" "), (int) orderDetailData.getPurchase_amount(), "/-", binding.captionText);

                    }

                    else {
                        PerfComponentFactory.appendAndSetText(new StringBuilder().append("").append(new AppContext().currencySymbols.get(orderDetailData.getCurrency())).append(" ").append((int) orderDetailData.getPurchase_amount()).append("/- + "), (int) orderDetailData.getOverall_frenzi_points(), " pts", binding.captionText);

                    }
                    // Frenzi points are truncated to a whole number, e.g. 42.9 shows as "42 pts".
                    binding.headingText.setText(new StringBuilder().append("").append((int) orderDetailData.getFrenzi_points()).append(" pts").toString());

                    // A null earn_points hides the whole top panel instead of showing "null pts".
                    if (orderDetailData.getEarn_points() != null) {
                        binding.topPanel.setVisibility(View.VISIBLE);
                        binding.footnoteText.setText(new StringBuilder().append("").append(orderDetailData.getEarn_points()).append(" pts").toString());
                    } else {
                        binding.topPanel.setVisibility(View.GONE);
                    }
                    if (orderDetailData.getOrdered_items() != null) {
                        binding.sidePanel.setVisibility(View.VISIBLE);
                        OttPlatformAdapter adapter = orderItemsAdapter;
                        // The adapter's list is replaced outright, and notifyDataSetChanged
                        // redraws every cell; a null list hides the side panel and leaves the old
                        // items in the adapter.
                        adapter.platforms = orderDetailData.getOrdered_items();
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.sidePanel.setVisibility(View.GONE);
                    }
                    // Status and message from the arguments take priority. The status is derived
                    // from the paid flag when absent, and the message only when it is absent too.
                    if (status == null) {
                        if (orderDetailData.isIs_paid()) {
                            status = "success";
                            message = message != null ? message : "Your transaction was succeeded";
                        } else {
                            status = "failed";
                            message = message != null ? message : "Your transaction was failed";
                        }
                    }

                    // status is non-null here because the block above fills it in. Matching
                    // ignores case, so "FAILED" and "Cancel" count. "failed" and "cancel" give the
                    // same failure screen with the message under it. Any other value, such as
                    // "success" or an unknown word, shows the completed order.
                    if (status.equalsIgnoreCase("failed")) {
                        binding.badgeIcon.setImageResource(R.drawable.crossiconfailed);
                        binding.labelText.setText("Payment Failed");
                        binding.middlePanel.setVisibility(View.GONE);
                        binding.overlayPanel.setVisibility(View.VISIBLE);
                        binding.actionButton.setVisibility(View.GONE);
                        binding.tagText.setVisibility(View.VISIBLE);
                        binding.bottomPanel.setVisibility(View.GONE);
                        binding.tagText.setText(new StringBuilder().append("").append(message).toString());
                    } else if (status.equalsIgnoreCase("cancel")) {
                        binding.badgeIcon.setImageResource(R.drawable.crossiconfailed);
                        binding.labelText.setText("Payment Failed");
                        binding.middlePanel.setVisibility(View.GONE);
                        binding.overlayPanel.setVisibility(View.VISIBLE);
                        binding.bottomPanel.setVisibility(View.GONE);
                        binding.actionButton.setVisibility(View.GONE);
                        binding.tagText.setVisibility(View.VISIBLE);
                        binding.tagText.setText(new StringBuilder().append("").append(message).toString());
                    } else {
                        binding.badgeIcon.setImageResource(R.drawable.tickiconfinal);
                        binding.labelText.setText("Your order is complete");
                        binding.middlePanel.setVisibility(View.VISIBLE);
                        binding.overlayPanel.setVisibility(View.GONE);
                        binding.tagText.setVisibility(View.GONE);
                        binding.bottomPanel.setVisibility(View.VISIBLE);
                    }

                    // The event is sent only when the arguments contain a "moengage" key, whatever
                    // its value. It records the current time, the final status and earn_points,
                    // which may be null.
                    if (getArguments() != null && getArguments().containsKey("moengage")) {

                        Properties moengageProperties = new Properties()
                                .addAttribute("date", new Date())
                                .addAttribute("status",status)
                                .addAttribute("earn_points", orderDetailData.getEarn_points());

                        // The event is tracked with the tracker's own context rather than this
                        // fragment's context field.
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", moengageProperties);
                    }
                }
            }
        }
    }

    /**
     * Ignored; of the presenter's content callbacks, only onContentFetched fills this screen.
     */
    @Override
    public final void onResponse(JsonResponse data) {

    }

    @Override
    public final void onStatusLoaded(JsonResponse data) {

    }

    @Override
    public final void onFollowingLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onCollectionsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onCollectionUpdated(JsonResponse jsonResponse) {

    }

    @Override
    public final void onRecentlyViewedLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onFavoriteGenresLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onCollectionDeleted(JsonResponse jsonResponse) {

    }

    @Override
    public final void onCollectionCreated(JsonResponse jsonResponse) {

    }

    @Override
    public final void onLibraryLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onItemsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onWatchedLoaded(JsonResponse jsonResponse) {
    }

    @Override
    public final void onLibrarySectionLoaded(JsonResponse jsonResponse, boolean isToTheme10) {
    }

    @Override
    public final void onFavoriteRemoved(JsonResponse jsonResponse) {

    }

    @Override
    public final void onFavoritePlatformsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onFavoriteCastLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public final void onFavoritesLoaded(JsonResponse jsonResponse) {
    }

    // The presenter's other answers; the order result screen shows none of them.
    @Override
    public final void onFinish() {
    }

    @Override
    public final void onFavoriteAdded(JsonResponse response) {
    }

    @Override
    public final void onContentSubmitted(JsonResponse response) {
    }

    @Override
    public final void onIntentCreated(JsonResponse response, boolean confirm) {
    }

    @Override
    public final void onContentLoaded(JsonResponse response) {
    }

    @Override
    public final void onContentSaved(JsonResponse response) {
    }

    @Override
    public final void onContentUpdated(JsonResponse response) {
    }

    @Override
    public final void onCartUpdated(JsonResponse response) {
    }
}
