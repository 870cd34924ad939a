/*
 * Shows the user's order history as a paged list and, when a row is tapped, opens a bottom sheet
 * with that order's details. onViewReady takes the binding and presenter and picks a Context.
 * setupViews then builds the list and asks for page 1. Results come back through
 * onOrderHistoryResponse, which appends each page and sets scrollListener.loading true once a page
 * has been added. The pagination listener requests the next page only while the last stored
 * pagination reports a non-blank next page. A row tap fetches that order's details, and
 * showOrderDetail fills the sheet from both the detail response and the tapped row.
 */
package com.privodor.app.ui.fragment;

import analytics.AnalyticsTracker;
import app.listeners.OrderHistoryClickListener;
import app.listeners.OttPlatformTabListener;
import app.listeners.OrderPlatformClickListener;
import app.listeners.OrderIdCopyClickListener;
import app.listeners.TransactionIdCopyClickListener;
import app.listeners.CouponCodeCopyListener;
import app.listeners.CouponPinCopyListener;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.subscription.OrderDetailData;
import com.privodor.app.data.model.subscription.OrderHistoryDataModel;
import com.privodor.app.data.model.subscription.OttPlatfomModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.moengage.core.Properties;

import app.databinding.RewardsBinding;
import app.databinding.RecyclerListBinding;

import app.listener.OrderListener;

import app.support.AppContext;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import presenters.OrderDetailCallback;
import app.callbacks3.OrderHistoryCallback;
import app.callbacks3.WalletPresenter;

import app.ui.adapter.OrderHistoryAdapter;

import app.endpoints.ApiEndpoints;


import text.TextHelper;

import base.BaseFragment;

import mvp.BasePresenter;

import parsing.ResponseParser;

import json.JsonParser;
import app.model.JsonResponse;

import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves three roles: OrderListener receives the presenter's results, OnClickListener handles
 * header taps, and ItemActionListener receives row taps from the adapter.
 */
public class OrderHistoryFragment extends BaseFragment implements OrderListener, View.OnClickListener, OrderHistoryAdapter.ItemActionListener {


    public OrderHistoryAdapter orderHistoryAdapter;
    public WalletPresenter presenter;
    public RecyclerListBinding binding;
    /**
     * Created in setupViews, so every parse in this class depends on setupViews having run with
     * isViewCreated true.
     */
    public JsonParser gson;
    /**
     * Replaced by each successful response and null until the first one, which keeps the scroll
     * listener from asking for more pages before page 1 has loaded.
     */
    public PaginationDataModel pagination;
    /**
     * Grows across pages; the adapter is always handed this whole list rather than only the newest
     * page.
     */
    public ArrayList<OrderHistoryDataModel> orderHistoryItems;
    public Context context;

    public PaginationScrollListener scrollListener;
    /**
     * Starts at 1. The value 1 also selects the branch in onOrderHistoryResponse that checks
     * whether an ad row should be shown.
     */
    public int currentPage = 1;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Index into the detail response's ordered items; for multi-platform orders the sheet's
     * coupon, pin, plan and expiry come from this entry.
     */
    public int selectedItemIndex = DEFAULT_INDEX;

    @Override
    public int getBindingVariable() {
        return 63;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_history;
    }

    @Override
    public BasePresenter getPresenter() {
        return (WalletPresenter) basePresenter;
    }

    @Override
    public void onViewReady(View rootView, boolean isHeightZero) {
        this.binding = (RecyclerListBinding) viewDataBinding;
        this.presenter = (WalletPresenter) basePresenter;
        presenter.attachView(this);
        // Context falls back from the hosting activity to baseActivity to the root view's context;
        // if none is available the previous value stays.
        if (getActivity() != null)
            this.context = getActivity();
        else if (this.baseActivity != null)
            this.context = baseActivity;
        else if (rootView.getContext() != null)
            this.context = rootView.getContext();

    }

    @Override
    public void setupViews(boolean isViewCreated) {
        // The list, adapter, scroll listener and first request are set up only on first creation;
        // the click listeners and underline below are applied on every call.
        if (isViewCreated) {
            gson = new JsonParser();
            orderHistoryItems = new ArrayList<>();
            CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(customLinearLayoutManager);
            // Removing the item animator means rows are not animated when setItems swaps in the
            // longer list.
            binding.recyclerView.setItemAnimator(null);
            orderHistoryAdapter = new OrderHistoryAdapter(context, this);
            binding.recyclerView.setAdapter(orderHistoryAdapter);
            scrollListener = new PaginationScrollListener(binding.recyclerView);
            // Starts false. It becomes true only after a page has been appended in
            // onOrderHistoryResponse.
            scrollListener.loading = false;
            // Each trigger clears loading and increments currentPage before checking pagination.
            // For example, after page 1 with a non-blank next_page it calls loadOrderHistory(2).
            scrollListener.listener = () -> {
                scrollListener.loading = false;
                currentPage = currentPage + 1;
                if (pagination != null && pagination.getNext_page() != null && !pagination.getNext_page().trim().isEmpty())
                    loadOrderHistory(currentPage);
            };
            loadOrderHistory(currentPage);
        }
        binding.imageView.setOnClickListener(this);
        // OR-ing the underline flag keeps the view's existing paint flags.
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.titleText.setOnClickListener(this);
    }

    /**
     * Makes no request when offline and shows the connection message through the presenter's view
     * reference instead. Online, the page result goes to an OrderHistoryCallback built on the
     * presenter.
     */
    public void loadOrderHistory(int nextPage) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService dataManager = presenter.dataManager;
            dataManager.getOrderHistory(activity, dataManager.getAccessToken(), nextPage, new OrderHistoryCallback(presenter));
        } else {
            presenter.viewReference.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onClick(View v) {
        // The back control pops the navigation stack; the contact-us text logs an analytics event
        // with a contact_us_click attribute before opening the contact page in the in-app browser.
        if (v.getId() == R.id.back) {
            NavigationHelper.findNavController(v).navigateUp();
        } else if (v.getId() == R.id.txt_contact_us) {
            Properties props = new Properties();
            props.addAttribute("contact_us_click", true);
            AnalyticsTracker.getInstance(context).trackEvent("FR_Activities", props);

            openWebUrl("https://static.example/uploads/contact/htmlweb.html");

        }
    }

    public void openWebUrl(String url) {
        Bundle bnd = androidx.activity.f_2.b("web_url", url);
        // Slide animations for entering and leaving the browser screen; the pop-enter animation is
        // 0.
        NavOptions option = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        // Casts context to DashboardActivity, so this only works while the fragment is hosted by
        // that activity.
        NavigationHelper.findNavController(((DashboardActivity) context)).navigate(R.id.nav_browser, bnd, option);
    }

    /**
     * Left empty, so the onRequestStarted call in onOrderClick shows no loading state.
     */
    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onOrderHistoryResponse(JsonResponse response) {
        // Treats a null response or a false status the same way: the current list is re-applied
        // and paging stops.
        if (response != null && response.get("status").getAsBoolean()) {
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
            // The list is read from data.results using the TypeToken subclass, so Gson builds
            // OrderHistoryDataModel elements rather than generic maps.
            List<OrderHistoryDataModel> results = (List<OrderHistoryDataModel>) ResponseParser.parseNested(response, "data", "results", gson, new OrderHistoryListType().getType());
            // An empty page re-applies the existing list and sets loading false, so the end of the
            // data stops further paging.
            if (results.size() > 0) {
                if (currentPage == 1) { // first page only: check whether the ad tile should be shown
                    // The shared ApiService is built on first use and kept in a static holder so
                    // later calls reuse it.
                    if (ApiClientHolder.apiService == null) {
                        ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                    }
                    // The ad slot name is appended to the ad-state endpoint path, and the access
                    // token is sent as a Bearer token. On page 1 the rows are added only inside
                    // this callback, so the list stays as it was until the ad request returns.
                    ApiClientHolder.apiService.getAdState(ApiEndpoints.advState + "order_history_second_tile_ad", "Bearer " + presenter.dataManager.getAccessToken())
                            .enqueue(new retrofit2.Callback<JsonResponse>() {
                        @Override
                        public void onResponse(retrofit2.Call<JsonResponse> call, retrofit2.Response<JsonResponse> response) {
                            if (response.isSuccessful()) {
                                AdStateDataModel adStateModel = (AdStateDataModel) android.support.v4.media.b_2.b(response.body(), "data", gson, AdStateDataModel.class);
                                if (adStateModel.isIs_active()) {
                                    // the ad tile goes in as the third item
                                    OrderHistoryDataModel adModel = new OrderHistoryDataModel();
                                    adModel.setAds(true);
                                    // The ad row goes in at index 2 only when there are at least
                                    // two results. [A,B,C] becomes [A,B,ad,C], and [A] stays
                                    // unchanged.
                                    if (results.size() >= 2)
                                        results.add(2, adModel);

                                }

                            }
                            // Runs whether or not the ad was active, so a successful page is
                            // always shown once this request finishes.
                            orderHistoryItems.addAll(results);
                            orderHistoryAdapter.setItems(orderHistoryItems);
                            scrollListener.loading = true;
                        }

                        @Override
                        public void onFailure(retrofit2.Call<JsonResponse> call, Throwable t) {
                            try {
                                t.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A failed ad request still shows page 1, just without an ad row.
                            orderHistoryItems.addAll(results);
                            orderHistoryAdapter.setItems(orderHistoryItems);
                            scrollListener.loading = true;
                        }
                    });
                } else {  // later pages
                    // Pages after the first never get an ad row.
                    orderHistoryItems.addAll(results);
                    orderHistoryAdapter.setItems(orderHistoryItems);
                    scrollListener.loading = true;
                }

            } else {
                orderHistoryAdapter.setItems(orderHistoryItems);
                scrollListener.loading = false;
            }
        } else {
            orderHistoryAdapter.setItems(orderHistoryItems);
            scrollListener.loading = false;
        }

    }

    @Override
    public void showToast(String message) {
        // Messages appear as a snackbar on the host activity, not as a toast.
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void showOrderDetail(JsonResponse response, OrderHistoryDataModel dataItem) {
        // No sheet opens if the status is false or the data object parses to null.
        if (response != null && response.get("status").getAsBoolean()) {
            OrderDetailData orderDetailData = (OrderDetailData) android.support.v4.media.c_2.d(response, "data", gson, new OrderDetailType().getType());
            if (orderDetailData != null) {
                List<OttPlatfomModel> orderedPlatformList = orderDetailData.getOrdered_items();
                BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
                RewardsBinding viewDataBinding = (RewardsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_order_detail, null, false);
                sheetDialog.setContentView(viewDataBinding.getRoot());
                if (orderedPlatformList != null) {
                    // Orders with more than one platform get one tab per coupon, labelled "coupon
                    // - 1", "coupon - 2" and so on, with the first tab selected.
                    if (orderedPlatformList.size() > 1) {
                        viewDataBinding.tabLayout.setVisibility(View.VISIBLE);
                        for (int i = 1; i <= orderedPlatformList.size(); i++) {
                            if (i == 1) {
                                TabLayout.Tab newTab = viewDataBinding.tabLayout.newTab();
                                newTab.setText("coupon - " + i);
                                viewDataBinding.tabLayout.addTab(newTab, true);
                            } else {
                                TabLayout.Tab newTab = viewDataBinding.tabLayout.newTab();
                                newTab.setText("coupon - " + i);
                                // After the first tab is added the count is never 0, so every
                                // later tab is added unselected.
                                viewDataBinding.tabLayout.addTab(newTab, viewDataBinding.tabLayout.getTabCount() == 0);
                            }
                        }
                        // The tab listener is given the sheet binding and the platform list so it
                        // can redraw the coupon fields when the tab changes.
                        viewDataBinding.tabLayout.addOnTabSelectedListener(new OttPlatformTabListener(OrderHistoryFragment.this, viewDataBinding, orderedPlatformList));
                        viewDataBinding.txtLabel1.setText(orderedPlatformList.get(selectedItemIndex).getPlatform_name());
                        viewDataBinding.txtTitle.setText(orderedPlatformList.get(selectedItemIndex).getCoupon_code());
                        Glide.with(context).load(orderedPlatformList.get(selectedItemIndex).getPlatform_logo()).into(viewDataBinding.imgUserPic);
                        // The pin row is hidden when the selected entry has no pin.
                        if (orderedPlatformList.get(selectedItemIndex).getCoupon_pin() != null) {
                            viewDataBinding.llContent.setVisibility(View.VISIBLE);
                            viewDataBinding.txtLabel3.setText(orderedPlatformList.get(selectedItemIndex).getCoupon_pin());
                        } else
                            viewDataBinding.llContent.setVisibility(View.GONE);
                    } else if (orderedPlatformList.size() != 0) {
                        viewDataBinding.tabLayout.setVisibility(View.GONE);
                        Glide.with(context).load(dataItem.getPlatform_logo()).into(viewDataBinding.imgUserPic);
                        viewDataBinding.txtLabel1.setText(orderedPlatformList.get(0).getPlatform_name());
                    }
                }
                // Only the last dash-separated part of the invoice id is shown; "ORD-A-77" shows "
                // 77", and an id without a dash is shown whole.
                String[] invoiceId = dataItem.getInvoice_id().split("-");
                viewDataBinding.txtLabel2.setText(" " + invoiceId[invoiceId.length - 1]);
                viewDataBinding.txtSubtitle.setText("" + dataItem.getInvoice_date());
                // Picks the price label: points only (amount 0, points above 0), money only
                // (points 0, amount above 0), or both. Amount 199.9 with 50 points gives "<symbol>
                // 199/- + 50 pts", because the int cast truncates the amount. The symbol is looked
                // up by the row's currency code.
                if ((int) dataItem.getPurchase_amount() == 0 && dataItem.getOverall_frenzi_points() > 0)
                    viewDataBinding.txtLabel4.setText("" + dataItem.getOverall_frenzi_points() + " pts");
                else if (dataItem.getOverall_frenzi_points() == 0 && (int) dataItem.getPurchase_amount() > 0)
                    TextHelper.appendAndSetText(new StringBuilder("").append((String) ((Map) new AppContext().currencySymbols).get(dataItem.getCurrency())).append(" "), (int) (dataItem.getPurchase_amount()), "/-", viewDataBinding.txtLabel4);
                else
                    viewDataBinding.txtLabel4.setText("" + (String) ((Map) new AppContext().currencySymbols).get(dataItem.getCurrency())
                            + " " + ((int) dataItem.getPurchase_amount()) + "/- + " + dataItem.getOverall_frenzi_points() + " pts");
                // The earned-points banner appears only when the row carries earn_points.
                if (dataItem.getEarn_points() != null) {
                    viewDataBinding.txtLabel6.setText("" + dataItem.getEarn_points()
                            + " points added" +
                            " to your account  by paying through streamora");
                    viewDataBinding.rlTop.setVisibility(View.VISIBLE);
                } else
                    viewDataBinding.rlTop.setVisibility(View.GONE);
                // For multi-platform orders the null checks read the tapped row, while the plan
                // and expiry text shown come from the selected platform entry.
                if (orderedPlatformList != null && orderedPlatformList.size() > 1) {
                    if (dataItem.getPlan_type() != null) {
                        // Shows the part after the first underscore; for a plan type "a_b" the
                        // label reads " b".
                        String[] splitData = orderedPlatformList.get(selectedItemIndex).getPlan_type().split("_");
                        viewDataBinding.txtLabel5.setText(" " + splitData[1]);
                    }
                    if (dataItem.getExpiry_date() != null) {
                        viewDataBinding.llDetails.setVisibility(View.VISIBLE);
                        viewDataBinding.txtCount.setText(" " + orderedPlatformList.get(selectedItemIndex).getExpiry_date());
                    } else
                        viewDataBinding.llDetails.setVisibility(View.GONE);
                } else {
                    if (dataItem.getPlan_type() != null) {
                        String[] splitData = dataItem.getPlan_type().split("_");
                        viewDataBinding.txtLabel5.setText(" " + splitData[1]);
                    }
                    if (dataItem.getExpiry_date() != null) {
                        viewDataBinding.llDetails.setVisibility(View.VISIBLE);
                        viewDataBinding.txtCount.setText(" " + dataItem.getExpiry_date());
                    } else
                        viewDataBinding.llDetails.setVisibility(View.GONE);
                    // For single-platform or empty orders the row's platform name overwrites any
                    // name set earlier.
                    viewDataBinding.txtLabel1.setText(dataItem.getPlatform_name());
                }

                if (dataItem.getTransaction_id() != null) {
                    viewDataBinding.llFooter.setVisibility(View.VISIBLE);
                    viewDataBinding.txtLabel7.setText(dataItem.getTransaction_id());
                } else
                    viewDataBinding.llFooter.setVisibility(View.GONE);

                // Each action gets the fragment and the data it needs; the order-id copy listener
                // gets the split invoice parts rather than the row.
                viewDataBinding.rlBottom.setOnClickListener(new OrderPlatformClickListener(OrderHistoryFragment.this, dataItem, sheetDialog, orderedPlatformList));
                viewDataBinding.imgIcon2.setOnClickListener(new OrderIdCopyClickListener(OrderHistoryFragment.this, invoiceId));
                viewDataBinding.imgIcon3.setOnClickListener(new TransactionIdCopyClickListener(OrderHistoryFragment.this, dataItem));
                viewDataBinding.imgBack.setOnClickListener(new CouponCodeCopyListener(OrderHistoryFragment.this, dataItem));
                viewDataBinding.imgIcon1.setOnClickListener(new CouponPinCopyListener(OrderHistoryFragment.this, dataItem));
                viewDataBinding.btnAction.setOnClickListener(new OrderHistoryClickListener(OrderHistoryFragment.this, sheetDialog));
                sheetDialog.show();
            }
        }
    }

    @Override
    public void onApiError(int code, String message) {
        // 404, 400 and 101 show the server's message, 500 shows a generic text, and any other code
        // shows nothing.
        switch (code) {
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    /*Listeners */

    @Override
    public void onOrderClick(String invoiceId, int position) {
        // position indexes orderHistoryItems, which is the same list given to the adapter, so it
        // must include any ad row. The request uses the row's own invoice id.
        OrderHistoryDataModel dataItem = orderHistoryItems.get(position);
        Activity activity = (Activity) context;
        String itemInvoiceId = dataItem.getInvoice_id();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewReference.get().onRequestStarted();
            app.data.repository.ApiService dataManager = presenter.dataManager;
            // The callback carries the tapped row, so showOrderDetail receives both the response
            // and that row.
            dataManager.getOrderDetails(dataManager.getAccessToken(), itemInvoiceId, activity, new OrderDetailCallback(presenter, dataItem));
        } else {
            presenter.viewReference.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onOrderDetailLoaded(JsonResponse response) {
    }

    /**
     * Shows "Copied" before writing the clip; key becomes the clip label and data its plain text.
     */
    public static void copyToClipboard(OrderHistoryFragment fragment, String key, String data) {
        SnackbarHelper.showSnackbar((Activity) fragment.context, "Copied");
        ClipboardManager clipboard = (ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(key, data);
        clipboard.setPrimaryClip(clip);
    }
}
