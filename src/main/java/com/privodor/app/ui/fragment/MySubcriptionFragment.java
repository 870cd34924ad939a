/*
 * Shows subscription bundles, either preset or custom (à la carte), for a billing period chosen
 * from four period tabs or from a horizontal plan-type chip list. On first creation, setupViews
 * binds the views, routes their clicks to onClick, starts the initial requests and then simulates
 * a header click. On later calls it clears the active list, and on the preset side it reloads page
 * 1. Tab clicks reset paging, clear both item lists, install a fresh scroll listener on rvGenres
 * and request data. Results come back through the callback methods, which append to customItems or
 * presetItems, switch the shimmer, list and empty views, and let statusFlag enable or disable the
 * subscribe button. The isCustomTab flag decides which list, adapter and request path is used, and
 * onResume/onPause start and cancel a delayed stay-time task and send an analytics event.
 */
package com.privodor.app.ui.fragment;

import task.StayTimeRunnable;

import app.listeners.MultiTargetCallback;
import app.listeners.ConstantStrings;
import app.listeners.SubscriptionSearchWatcher;
import app.listeners.MySubscriptionCountCallback;
import app.listeners.DispatchCallback;
import app.listeners.PaginationCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.data.model.subscription.PlanModel;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.inapp.MoEInAppHelper;

import androidx.navigation.NavOptions;

import app.ui.adapter.ComboPackageAdapter;
import app.ui.adapter.DealsAdapter;
import app.ui.adapter.TagFilterAdapter4;

import analytics.AnalyticsTracker;

import base.BaseFragment;

import contract.ContentCallback;

import app.databinding.CollapsingSearchBinding;

import decoration.SpacingItemDecoration;

import app.dispatch.MonthlyTabListener;
import app.dispatch.PresetTabListener;

import parsing.ResponseParser;

import mvp.BasePresenter;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ContentPresenter;
import presenters.SubscriptionInfoCallback;
import app.callbacks3.ViewRefreshCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import com.google.android.gms.ads.AdRequest;

import json.JsonParser;
import com.google.gson.JsonArray;
import app.model.JsonResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ContentCallback for presenter results, the plan-chip listener, the cart listener for
 * custom bundles, and the click listener for the tabs and buttons wired in setupViews.
 */
public class MySubcriptionFragment extends BaseFragment implements ContentCallback, TagFilterAdapter4.TagFilterListener, DealsAdapter.CartListener, View.OnClickListener {

    // ─── Tab state ────────────────────────────────────────────
    public boolean isCustomTab = false;
    public int itemsPerPage;
    /**
     * One-based page number. Each period tab click and the preset tab click reset it to 1 before
     * the first request; onFilterSelected reuses whatever value it holds.
     */
    public int pageIndex = 1;
    /**
     * Plan-type key sent with plan and bundle requests. The period tabs set it to 01_monthly,
     * 02_quaterly, 03_bi-annual or 04_annual. It becomes null when the arguments carry a cat_type,
     * until a period tab is clicked.
     */
    public String selectedPlanType = "01_monthly";
    public long lastClickTime;
    /**
     * Recreated on every onResume, posted on stayTimeHandler, and removed again in onPause.
     */
    public StayTimeRunnable stayTimeTask;
    // ─── Data ─────────────────────────────────────────────────
    public JsonParser jsonBuilder;
    /**
     * Pagination block from the most recent custom or preset response; each response overwrites it
     * whichever tab sent it.
     */
    public PaginationDataModel paginationData;

    /**
     * Rebuilt from plan_types only when that array is non-empty; the first entry is marked
     * selected.
     */
    public ArrayList<PlanModel> planModels;

    /**
     * Custom bundles accumulated across pages. onCustomBundlesLoaded appends to this list and
     * hands the whole list to customAdapter; every reload back to page 1 clears it.
     */
    public ArrayList<BundleSubscriptionData> customItems;
    /**
     * Accumulated preset bundles. After the first non-empty page, presetAdapter.bundles refers to
     * this same list, so clearing it also empties the adapter's data.
     */
    public ArrayList<BundleSubscriptionData> presetItems;
    /**
     * Read from the fragment arguments. The id goes with custom-bundle requests; the name goes to
     * the toolbar, DealsAdapter, the summary screen and the pause event. Both stay null without
     * arguments.
     */
    public String catUuid, catName;
    /**
     * Points from data.frenzi_points. Shown as e.g. "120 pts", and passed as text to the custom
     * adapter and the summary screen.
     */
    public int frenziPoints = 0;
    /**
     * Copied from data.status_flag of each successful bundle response; updateSubscribeButton turns
     * it into the button's enabled state.
     */
    public boolean statusFlag = false;
    // ─── Adapters ─────────────────────────────────────────────
    public DealsAdapter customAdapter;
    /**
     * A new instance replaces the RecyclerView adapter on each preset tab click.
     */
    public ComboPackageAdapter presetAdapter;
    /**
     * Horizontal chip list built in setupViews; onPointsLoaded appends plan types to its items.
     */
    public TagFilterAdapter4 planAdapter;

    /**
     * Kept in a field so onMessage and onError can remove and re-add the same watcher object.
     */
    public SubscriptionSearchWatcher searchWatcher;

    /**
     * Set in onViewReady. It is used for layout managers and adapters, and it is cast to Activity
     * for snackbars.
     */
    public Context context;
    /**
     * Replaced with a new listener on rvGenres whenever a tab restarts paging. Its loading flag is
     * set true after a non-empty page and false after an empty or failed one.
     */
    public PaginationScrollListener progressHelper;

    /**
     * Returned by getPresenter and attached to this view in onViewReady. Its apiService issues the
     * fetches, while custom bundle pages go through presenter.save.
     */
    public ContentPresenter presenter;

    // ─── Views ────────────────────────────────────────────────
    public CollapsingSearchBinding binding;
    public RelativeLayout subLayout, manageLayout, searchLayout;
    public LinearLayout monthlyTab, quarterlyTab, biAnnualTab, annualTab, presetTab, customTab;
    public CustomTextView monthlyTabText, quarterlyTabText, biAnnualTabText, annualTabText, presetTabText, customTabText, subTypeText, descText;
    public ImageView monthlyTabLine, quarterlyTabLine, biAnnualTabLine, annualTabLine, presetTabLine, customTabLine;
    public CustomButtonView subscribeButton;
    public View rootView;
    public Handler loadHandler;
    /**
     * Cleared when a custom-bundle response, a message or an error arrives.
     */
    public boolean isLoading = false;
    public int loadCount;


    /**
     * Layout for this screen; onViewReady casts the binding made from it to
     * CollapsingSearchBinding.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_subcription;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onViewReady(View view, boolean viewCreated) {
        this.rootView = view;
        // The cast succeeds only if the layout generates CollapsingSearchBinding; anything else
        // throws ClassCastException.
        this.binding = (CollapsingSearchBinding) this.viewDataBinding;

        this.presenter.attachView(this);

        // Takes the first available source: the activity, then baseActivity, then the view's
        // context. If all three are null, context keeps its earlier value.
        if (this.getActivity() != null)
            this.context = this.getActivity();
        else if (this.baseActivity != null)
            this.context = this.baseActivity;
        else if (view.getContext() != null)
            this.context = view.getContext();
    }

    /**
     * When viewCreated is true, binds views, wires listeners and starts the initial requests.
     * Otherwise it only shows the shimmer and clears the active tab's list, and it reloads page 1
     * only for presets.
     */
    @Override
    public final void setupViews(boolean viewCreated) {
        // Fresh parser and empty lists on every call, so items from earlier pages are dropped
        // before any reload.
        this.jsonBuilder = new JsonParser();
        this.customItems = new ArrayList<>();
        this.presetItems = new ArrayList<>();

        View root = this.rootView;
        if (viewCreated) {
            this.searchLayout = root.findViewById(R.id.rl_search_temp);
            this.subTypeText = root.findViewById(R.id.sub_type_level);
            this.descText = root.findViewById(R.id.txt_des_type);
            this.customTabLine = root.findViewById(R.id.tab_line_custom);
            this.presetTabLine = root.findViewById(R.id.tab_line_preset);
            this.manageLayout = root.findViewById(R.id.rl_manage);
            this.presetTab = root.findViewById(R.id.preset_tab);
            this.customTab = root.findViewById(R.id.custom_tab);
            this.presetTabText = root.findViewById(R.id.txt_tab_preset);
            this.customTabText = root.findViewById(R.id.txt_tab_custom);
            this.subscribeButton = root.findViewById(R.id.txt_subsscribes);
            this.subLayout = root.findViewById(R.id.rl_sub);


            this.monthlyTabLine = root.findViewById(R.id.tab_line_monthly);
            this.quarterlyTabLine = root.findViewById(R.id.tab_line_quaterley);
            this.biAnnualTabLine = root.findViewById(R.id.tab_line_bi_annual);
            this.annualTabLine = root.findViewById(R.id.tab_line_annual);

            this.monthlyTab = root.findViewById(R.id.monthly_tab);
            this.quarterlyTab = root.findViewById(R.id.quaterley_tab);
            this.biAnnualTab = root.findViewById(R.id.bi_annual_tab);
            this.annualTab = root.findViewById(R.id.annual_tab);
            this.monthlyTabText = root.findViewById(R.id.txt_tab_monthly);
            this.quarterlyTabText = root.findViewById(R.id.txt_tab_quaterley);
            this.biAnnualTabText = root.findViewById(R.id.txt_tab_bi_annual);
            this.annualTabText = root.findViewById(R.id.txt_tab_annual);


            // Period tabs, bundle tabs, the manage row and the subscribe button all dispatch
            // through onClick by view id.
            this.monthlyTab.setOnClickListener(this);
            this.quarterlyTab.setOnClickListener(this);
            this.biAnnualTab.setOnClickListener(this);
            this.annualTab.setOnClickListener(this);

            this.manageLayout.setOnClickListener(this);
            this.presetTab.setOnClickListener(this);
            this.customTab.setOnClickListener(this);
            this.subscribeButton.setOnClickListener(this);

            // These binding views also go to onClick; an id without a matching case there reaches
            // default and does nothing.
            this.binding.ivBack.setOnClickListener(this);
            this.binding.ivPlaceholder.setOnClickListener(this);
            this.binding.rlSearchBar.setOnClickListener(this);
            this.binding.ivCloseFilter.setOnClickListener(this);
            this.binding.ivSearch.setOnClickListener(this);


            // ORs in the underline flag so the title keeps its existing paint flags.
            this.binding.txtTitle.setPaintFlags(this.binding.txtTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // Requests subscription info only when online; offline it only shows the connection
            // message and does not retry.
            if (NetworkUtils.isNetworkAvailable(this.getActivity())) {
                this.presenter.apiService.fetchSubscriptionInfo(this.presenter.apiService.getAccessToken(), this.getActivity(), new SubscriptionInfoCallback(this.presenter));
            } else {
                this.presenter.toastHelper.get().onMessage(this.getActivity().getResources().getString(R.string.check_internet_connection));
            }

            // RecyclerView setup
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
            this.binding.rvResults.setLayoutManager(layoutManager);
            this.binding.rvResults.setItemAnimator(null);
            this.binding.rvResults.addItemDecoration(new SpacingItemDecoration(10));
            this.planAdapter = new TagFilterAdapter4(this.context, this, 0);
            this.binding.rvResults.setAdapter(this.planAdapter);

            // Pan mode moves the window up to keep the focused search field visible when the
            // keyboard opens, instead of resizing the layout.
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // Casts basePresenter to ContentPresenter, so it must hold that type when setupViews
            // runs.
            this.itemsPerPage = ((ContentPresenter) this.basePresenter).apiService.getChatCount();
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                this.presenter.apiService.fetchNotificationCounts(getActivity(), this.presenter.apiService.getAccessToken(), new MySubscriptionCountCallback(this));
            }
            this.searchWatcher = new SubscriptionSearchWatcher(this);
            binding.etSearch.addTextChangedListener(searchWatcher);
            // With no arguments, catUuid and catName stay null and neither layout branch below
            // runs.
            Bundle bundle = getArguments();
            if (bundle != null) {
                catUuid = bundle.getString("cat_uuid");
                catName = bundle.getString("cat_name");
                String catType = bundle.getString("cat_type");
                binding.txtAction.setText(catName);
                // A cat_type hides the collapsing toolbar and first header, shows the second
                // header and the tab layout, and nulls selectedPlanType. Loads made before a
                // period tab is clicked therefore send a null plan type.
                if (catType != null) {
                    binding.collapsingToolbar.setVisibility(View.GONE);
                    binding.rlFirst.setVisibility(View.GONE);
                    binding.rlSecond.setVisibility(View.VISIBLE);
                    subLayout.setVisibility(View.VISIBLE);
                    selectedPlanType = null;

                } else {
                    binding.collapsingToolbar.setVisibility(View.VISIBLE);
                    binding.rlFirst.setVisibility(View.VISIBLE);
                    subLayout.setVisibility(View.GONE);
                }
            }
            // Fires the header's click listener, if it has one, once setup is complete.
            binding.llHeader.performClick();
        } else {
            // Re-entry path: shows the shimmer and hides the list while the active tab's data is
            // fetched again.
            binding.shimmerLoading.setVisibility(View.VISIBLE);
            binding.shimmerLoading.startShimmer();
            binding.rvGenres.setVisibility(View.GONE);

            // Preset tab: drops old presets and reloads page 1 of the current plan type. Custom
            // tab: only clears its list here.
            if (!isCustomTab) {
                if (presetItems != null) presetItems.clear();
                loadPlansPage(selectedPlanType, 1);
            } else {
                if (customItems != null) customItems.clear();
            }
        }
    }

    /**
     * Fetches one page of plans for planType; the result returns through a ViewRefreshCallback
     * bound to the presenter. Offline, it shows the connection message and sends nothing, so a
     * shimmer started by the caller keeps running.
     */
    public final void loadPlansPage(String planType, int page) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            this.presenter.apiService.fetchPlansPage(this.presenter.apiService.getAccessToken(), planType, page, this.getActivity(), new ViewRefreshCallback(this.presenter));
        } else {
            this.presenter.toastHelper.get().onMessage(this.getActivity().getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Requests a custom bundle page through presenter.save with an empty string as the fourth
     * argument and the category id. No connectivity check is made here.
     */
    public final void loadBundlesPage(String planType, int page) {

        this.presenter.save(this.getActivity(), planType, "", page, catUuid);
    }

    // ══════════════════════════════════════════════════════════
    // Presenter callbacks
    // ══════════════════════════════════════════════════════════

    @Override
    public final void onEmptyState() {

    }

    @Override
    public final void onBannerResult(JsonResponse response) {

    }

    @Override
    public final void onCartResult(JsonResponse response) {

    }

    @Override
    public final void onOrderResult(JsonResponse response) {

    }

    @Override
    public final void onInvoiceResult(JsonResponse response) {

    }

    @Override
    public final void onSummaryResult(JsonResponse response) {

    }

    @Override
    public final void onCartChanged(boolean isChanged) {

    }

    @Override
    public final void onCouponResult(JsonResponse response) {

    }

    @Override
    public final void onRetry() {
        hideLoading();
    }

    @Override
    public final void onSaleResult(JsonResponse response) {

    }

    @Override
    public final void onReload() {
        showLoading();

    }

    @Override
    public final void onProfileResult(JsonResponse response) {


    }


    @Override
    public final void onAccountResult(JsonResponse response) {

    }

    @Override
    public final void onCheckoutResult(JsonResponse response) {

    }

    @Override
    public final void onPaymentResult(JsonResponse response) {

    }

    /**
     * Passes the new quantity string and product id to presenter.addToCart; isIncrement is not
     * forwarded.
     */
    @Override
    public final void updateCartQuantity(String productId, String newQty, boolean isIncrement) {
        presenter.addToCart(getActivity(), newQty, productId);
    }

    @Override
    public final void toggleWishlist(String productId) {

    }

    /**
     * Logs the failure under the UpdateCart tag and hides loading; the lists are left as they are.
     */
    @Override
    public final void onCartFailure(JsonResponse closeMsg) {

        Log.w("UpdateCart", closeMsg.toString());
        hideLoading();

    }

    @Override
    public final void onSubscribeResult(JsonResponse response, boolean isAlreadySubscribed) {

    }

    /**
     * Fixed value of 60, independent of itemsPerPage.
     */
    @Override
    public final int getPageSize() {
        return 60;
    }

    /**
     * Removing the watcher before adding it back leaves one registration rather than two, and
     * clearing isLoading lets later loads proceed.
     */
    @Override
    public final void onMessage(String error) {
        SnackbarHelper.showSnackbar((Activity) context, error);
        this.binding.etSearch.removeTextChangedListener(this.searchWatcher);
        this.binding.etSearch.addTextChangedListener(this.searchWatcher);
        isLoading = false;
    }

    /**
     * Same watcher reset as onMessage. Codes 101, 400 and 404 show the server's message, 500 shows
     * a generic text, and any other code shows no snackbar.
     */
    @Override
    public final void onError(int errorCode, String errorMessage) {
        this.binding.etSearch.removeTextChangedListener(this.searchWatcher);
        this.binding.etSearch.addTextChangedListener(this.searchWatcher);
        isLoading = false;
        switch (errorCode) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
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
    // ══════════════════════════════════════════════════════════
    // ContentCallback implementation
    // ══════════════════════════════════════════════════════════

    @Override
    public final void onPlanDetails(JsonResponse response) {

    }

    @Override
    public final void onAdStateLoaded(JsonResponse response) {
        // Acts only on a non-null response whose status is true.
        if (response != null && response.get("status").getAsBoolean()) {
            AdRequest adConfig = new AdRequest.Builder().build();

            AdStateDataModel adState = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", jsonBuilder, AdStateDataModel.class);

            // Only coupons_list_top_banner is handled. If active, an ad is loaded from a default
            // request and the banner is shown; if inactive, the banner is hidden. Other types
            // leave the ad view unchanged.
            switch (adState.getAdv_type()) {
                case "coupons_list_top_banner":
                    if (adState.isIs_active()) {
                        binding.adView.loadAd(adConfig);
                        binding.adView.setVisibility(View.VISIBLE);
                    } else {
                        binding.adView.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    @Override
    public final void onPointsLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            // Reads data.frenzi_points as an int; for example, 120 is shown as "120 pts".
            this.frenziPoints = response.get("data").getAsJsonObject().get("frenzi_points").getAsInt();
            binding.txtSubtitle.setText(this.frenziPoints + " pts");
            ArrayList<PlanModel> planModelsList = new ArrayList<>();

            JsonArray plan_types = response.get("data").getAsJsonObject().get("plan_types").getAsJsonArray();
            PlanModel planModel;
            // For a non-empty array, planModels is rebuilt and only index 0 is selected; with
            // three plan types, entries 1 and 2 are unselected.
            if (plan_types.size() > 0) {
                planModels = new ArrayList<>();
                for (int j = 0; j < plan_types.size(); j++) {
                    planModel = new PlanModel();
                    planModel.setPlan_name(plan_types.get(j).getAsJsonObject().get("plan_name").getAsString());
                    planModel.setPlan_type(plan_types.get(j).getAsJsonObject().get("plan_type").getAsString());
                    if (j == 0) {
                        planModel.setSelected(true);
                    } else {
                        planModel.setSelected(false);
                    }
                    planModels.add(planModel);
                }
            }
            // Appends to the adapter's existing items rather than replacing them, then redraws the
            // whole chip list.
            if (planModels != null && planModels.size() > 0) {
                this.planAdapter.items.addAll(planModels);
                this.planAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onCustomBundlesLoaded(JsonResponse response) {

        // Cleared first so that a failed or empty response also ends the loading state.
        isLoading = false;
        if (response != null && response.get("status").getAsBoolean()) {

            // The token carries the generic List<BundleSubscriptionData> type, which a plain class
            // literal cannot express.
            Type listType = new BundleListTypeToken().getType();
            paginationData = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", this.jsonBuilder, PaginationDataModel.class);
            // parseNested reads data.results using that type; the unchecked cast relies on it
            // returning a List.
            List<BundleSubscriptionData> items = (List<BundleSubscriptionData>) ResponseParser.parseNested(response, "data", "results", this.jsonBuilder, listType);

            // Read even for an empty page, so the subscribe button always reflects the latest
            // response.
            statusFlag = response.get("data").getAsJsonObject().get("status_flag").getAsBoolean();
            updateSubscribeButton();
            // Non-empty page: hides the shimmer and empty view, shows the list, then appends and
            // hands over the whole list. For example, after pages of 10 and 5 items the adapter
            // receives 15.
            if (items.size() > 0) {
                binding.shimmerLoading.setVisibility(View.GONE);
                binding.shimmerLoading.stopShimmer();
                this.binding.rlEmpty.setVisibility(View.GONE);
                this.binding.rvGenres.setVisibility(View.VISIBLE);
                customItems.addAll(items);
                customAdapter.updateData(customItems, this.frenziPoints + "");
                progressHelper.loading = true;
            } else {
                // Empty page: the empty view appears only when nothing was loaded before, so an
                // empty later page keeps earlier items on screen.
                if (customItems.size() == 0) {
                    this.binding.rvGenres.setVisibility(View.GONE);
                    this.binding.rlEmpty.setVisibility(View.VISIBLE);
                }
                binding.shimmerLoading.setVisibility(View.GONE);
                binding.shimmerLoading.stopShimmer();
                progressHelper.loading = false;
            }
        } else {
            progressHelper.loading = false;
        }
    }

    /**
     * Same flow as onCustomBundlesLoaded, but isLoading is left alone and the adapter is refreshed
     * by assigning its bundles field and notifying, not through updateData.
     */
    @Override
    public final void onPresetListLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {

            // Same list type as BundleListTypeToken, supplied through its own token class.
            Type listType = new PresetListTypeToken().getType();
            paginationData = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", this.jsonBuilder, PaginationDataModel.class);
            List<BundleSubscriptionData> items = (List<BundleSubscriptionData>) ResponseParser.parseNested(response, "data", "results", this.jsonBuilder, listType);

            statusFlag = response.get("data").getAsJsonObject().get("status_flag").getAsBoolean();
            updateSubscribeButton();
            if (items.size() > 0) {
                binding.shimmerLoading.setVisibility(View.GONE);
                binding.shimmerLoading.stopShimmer();
                this.binding.rlEmpty.setVisibility(View.GONE);
                this.binding.rvGenres.setVisibility(View.VISIBLE);
                // Appends first, then points the adapter at the shared list and redraws every row.
                presetItems.addAll(items);
                presetAdapter.bundles = presetItems;
                presetAdapter.notifyDataSetChanged();
                progressHelper.loading = true;
            } else {
                if (presetItems.size() == 0) {
                    this.binding.rvGenres.setVisibility(View.GONE);
                    this.binding.rlEmpty.setVisibility(View.VISIBLE);
                }
                binding.shimmerLoading.setVisibility(View.GONE);
                binding.shimmerLoading.stopShimmer();
                progressHelper.loading = false;
            }
        } else {
            progressHelper.loading = false;
        }
    }


    // ══════════════════════════════════════════════════════════
    // Click listeners
    // ══════════════════════════════════════════════════════════

    @Override
    public final void onClick(View v) {
        // Dispatches on view id. Each period tab highlights itself, shows the shimmer, resets to
        // page 1, sets the plan key, clears both lists and installs a fresh scroll listener with
        // its own callback. It then loads bundles or plans depending on isCustomTab.
        switch (v.getId()) {
            // Annual: key 04_annual; pagination callback is a PaginationCallback.
            case R.id.annual_tab:
                this.monthlyTabLine.setVisibility(View.GONE);
                this.quarterlyTabLine.setVisibility(View.GONE);
                this.biAnnualTabLine.setVisibility(View.GONE);
                this.annualTabLine.setVisibility(View.VISIBLE);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.monthlyTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.quarterlyTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.biAnnualTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.white, this.annualTabText);
                binding.shimmerLoading.setVisibility(View.VISIBLE);
                binding.shimmerLoading.startShimmer();
                this.binding.rvGenres.setVisibility(View.GONE);
                this.binding.rlEmpty.setVisibility(View.GONE);
                pageIndex = 1;
                selectedPlanType = "04_annual";
                if (customItems != null) customItems.clear();
                if (presetItems != null) presetItems.clear();

                // Replaces the previous listener object in the field; loading starts false for the
                // new tab.
                progressHelper = new PaginationScrollListener(binding.rvGenres);
                progressHelper.loading = false;
                progressHelper.listener = new PaginationCallback(this, 2);
                if (isCustomTab) loadBundlesPage(selectedPlanType, pageIndex);
                else loadPlansPage(selectedPlanType, pageIndex);
                break;

            // Navigates up the navigation graph from the clicked view.
            case R.id.back:
                Navigation.findNavController(v).navigateUp();
                break;

            // Bi-annual: key 03_bi-annual with a MultiTargetCallback.
            case R.id.bi_annual_tab:
                this.monthlyTabLine.setVisibility(View.GONE);
                this.quarterlyTabLine.setVisibility(View.GONE);
                this.biAnnualTabLine.setVisibility(View.VISIBLE);
                this.annualTabLine.setVisibility(View.GONE);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.monthlyTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.quarterlyTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.white, this.biAnnualTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.annualTabText);
                binding.shimmerLoading.setVisibility(View.VISIBLE);
                binding.shimmerLoading.startShimmer();
                this.binding.rvGenres.setVisibility(View.GONE);
                this.binding.rlEmpty.setVisibility(View.GONE);
                pageIndex = 1;
                selectedPlanType = "03_bi-annual";
                if (customItems != null) customItems.clear();
                if (presetItems != null) presetItems.clear();

                progressHelper = new PaginationScrollListener(binding.rvGenres);
                progressHelper.loading = false;
                progressHelper.listener = new MultiTargetCallback(this, 3);
                if (isCustomTab) loadBundlesPage(selectedPlanType, pageIndex);
                else loadPlansPage(selectedPlanType, pageIndex);
                break;

            // Setting empty text triggers searchWatcher just as a user edit would.
            case R.id.btn_cancel:
                this.binding.etSearch.setText("");
                break;

            // Opens chat with slide animations; a pop-enter value of 0 means no animation.
            case R.id.chat:
                NavOptions navChatOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                Navigation.findNavController(v).navigate(R.id.nav_chat, null, navChatOptions);
                break;

            // Switches to custom bundles. The subscribe button stays disabled until a response's
            // status_flag enables it. Search is shown, rvGenres gets a default
            // CustomLinearLayoutManager and a new DealsAdapter, and then llContent is clicked. It
            // neither resets pageIndex nor sends a request itself.
            case R.id.custom_tab:
                isCustomTab = true;
                this.subscribeButton.setClickable(false);
                this.subscribeButton.setEnabled(false);
                this.subscribeButton.setBackground(getResources().getDrawable(R.drawable.red_box_shapeees));
                this.descText.setText(getResources().getString(R.string.single_text_ott_plat));
                this.subTypeText.setText(getResources().getString(R.string.la_carte));
                this.searchLayout.setVisibility(View.VISIBLE);
                this.customTabLine.setVisibility(View.VISIBLE);
                ConstantStrings.setTextColorFromResource(this, R.color.white, this.customTabText);
                binding.shimmerLoading.setVisibility(View.VISIBLE);
                binding.shimmerLoading.startShimmer();
                this.binding.rvGenres.setVisibility(View.GONE);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.presetTabText);
                this.presetTabLine.setVisibility(View.GONE);
                this.binding.rlEmpty.setVisibility(View.GONE);
                this.binding.rvGenres.setLayoutManager(new CustomLinearLayoutManager(this.context));
                customAdapter = new DealsAdapter(this.context, this, catName);
                this.binding.rvGenres.setAdapter(customAdapter);
                binding.llContent.performClick();
                break;

            // Monthly: key 01_monthly, the same value selectedPlanType starts with, using a
            // MonthlyTabListener.
            case R.id.monthly_tab:

                this.monthlyTabLine.setVisibility(View.VISIBLE);
                this.quarterlyTabLine.setVisibility(View.GONE);
                this.biAnnualTabLine.setVisibility(View.GONE);
                this.annualTabLine.setVisibility(View.GONE);
                ConstantStrings.setTextColorFromResource(this, R.color.white, this.monthlyTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.quarterlyTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.biAnnualTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.annualTabText);
                binding.shimmerLoading.setVisibility(View.VISIBLE);
                binding.shimmerLoading.startShimmer();
                this.binding.rvGenres.setVisibility(View.GONE);
                this.binding.rlEmpty.setVisibility(View.GONE);
                pageIndex = 1;
                selectedPlanType = "01_monthly";

                if (customItems != null) customItems.clear();
                if (presetItems != null) presetItems.clear();

                progressHelper = new PaginationScrollListener(binding.rvGenres);
                progressHelper.loading = false;
                progressHelper.listener = new MonthlyTabListener(this, 3);
                if (isCustomTab) loadBundlesPage(selectedPlanType, pageIndex);
                else loadPlansPage(selectedPlanType, pageIndex);
                break;

            case R.id.notificationImageView:
                NavOptions navNotificationOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                Navigation.findNavController(v).navigate(R.id.nav_notification, null, navNotificationOptions);
                break;

            // Switches to presets: disables subscribe, hides search, installs a new
            // ComboPackageAdapter, clears both lists and resets paging with a PresetTabListener.
            // It always calls loadPlansPage with whatever period key is current.
            case R.id.preset_tab:
                isCustomTab = false;
                this.subscribeButton.setClickable(false);
                this.subscribeButton.setEnabled(false);
                this.subscribeButton.setBackground(getResources().getDrawable(R.drawable.red_box_shapeees));
                this.descText.setText(getResources().getString(R.string.select_from_our_top_preset_bundled_packages_and_avail_heavy_discounts_on_subscriptions));
                this.subTypeText.setText(getResources().getString(R.string.preset_bundle));
                this.searchLayout.setVisibility(View.GONE);
                this.customTabLine.setVisibility(View.GONE);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.customTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.white, this.presetTabText);
                this.presetTabLine.setVisibility(View.VISIBLE);
                binding.shimmerLoading.setVisibility(View.VISIBLE);
                binding.shimmerLoading.startShimmer();
                this.binding.rvGenres.setVisibility(View.GONE);
                this.binding.rlEmpty.setVisibility(View.GONE);
                this.binding.rvGenres.setLayoutManager(new CustomLinearLayoutManager(this.context));
                presetAdapter = new ComboPackageAdapter(context);
                this.binding.rvGenres.setAdapter(presetAdapter);
                if (customItems != null) customItems.clear();
                if (presetItems != null) presetItems.clear();
                pageIndex = 1;
                progressHelper = new PaginationScrollListener(binding.rvGenres);
                progressHelper.loading = false;
                progressHelper.listener = new PresetTabListener(this, 3);
                loadPlansPage(selectedPlanType, pageIndex);
                break;

            case R.id.profile:
                NavOptions navProfileOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                Navigation.findNavController(v).navigate(R.id.nav_add_invite, null, navProfileOptions);
                break;

            // Quarterly: key 02_quaterly with a DispatchCallback.
            case R.id.quaterley_tab:
                this.monthlyTabLine.setVisibility(View.GONE);
                this.quarterlyTabLine.setVisibility(View.VISIBLE);
                this.biAnnualTabLine.setVisibility(View.GONE);
                this.annualTabLine.setVisibility(View.GONE);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.monthlyTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.white, this.quarterlyTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.biAnnualTabText);
                ConstantStrings.setTextColorFromResource(this, R.color.lightWhiteColor, this.annualTabText);
                binding.shimmerLoading.setVisibility(View.VISIBLE);
                binding.shimmerLoading.startShimmer();
                this.binding.rvGenres.setVisibility(View.GONE);
                this.binding.rlEmpty.setVisibility(View.GONE);
                pageIndex = 1;
                selectedPlanType = "02_quaterly";
                if (customItems != null) customItems.clear();
                if (presetItems != null) presetItems.clear();

                progressHelper = new PaginationScrollListener(binding.rvGenres);
                progressHelper.loading = false;
                progressHelper.listener = new DispatchCallback(this, 1);
                if (isCustomTab) loadBundlesPage(selectedPlanType, pageIndex);
                else loadPlansPage(selectedPlanType, pageIndex);
                break;

            // Opens subscription management without arguments or animations.
            case R.id.rl_manage:
                Navigation.findNavController(v).navigate(R.id.nav_manage_subscription, null, null);
                break;

            // Sends points as text and the category name to the summary screen; this button is
            // enabled only while updateSubscribeButton has statusFlag true.
            case R.id.txt_subsscribes:
                Bundle bundle = new Bundle();
                bundle.putString("my_points", this.frenziPoints + "");
                bundle.putString("category", catName);
                Navigation.findNavController(v).navigate(R.id.nav_custom_subscription_summary, bundle, null);

                break;

            default:
                break;
        }
    }

    /**
     * Copies statusFlag onto the button. False disables it with the red box background; true
     * enables it with a drawable referenced by a raw resource id.
     */
    public final void updateSubscribeButton() {
        if (!statusFlag) {
            subscribeButton.setClickable(false);
            subscribeButton.setEnabled(false);
            subscribeButton.setBackground(getResources().getDrawable(R.drawable.red_box_shapeees));
        } else {
            subscribeButton.setClickable(true);
            subscribeButton.setEnabled(true);
            subscribeButton.setBackground(getResources().getDrawable(2131232110));
        }
    }

    // ─────────────────────────────────────────────
    // FILTER SELECTION (Monthly / Quarterly etc.)
    // ─────────────────────────────────────────────
    @Override
    public final void onFilterSelected(String planType, String deviceType) {
        // Chip selection clears the active tab's list and loads planType at the current pageIndex.
        // selectedPlanType is not updated, so later tab-driven reloads still use the period key.
        if (!isCustomTab) {
            if (presetItems != null) presetItems.clear();
            loadPlansPage(planType, pageIndex);
        } else {
            if (customItems != null) customItems.clear();
            loadBundlesPage(planType, pageIndex);
        }


    }

    @Override
    public final void onResume() {
        // A new handler and task are made on every resume, and the task is posted after 1000 ms.
        stayTimeHandler = new Handler();

        // Exceptions while building or posting the task are printed, not rethrown, so
        // super.onResume still runs.
        try {
            stayTimeTask = new StayTimeRunnable(MySubcriptionFragment.this, 3);


            stayTimeHandler.removeCallbacks(stayTimeTask);
            stayTimeHandler.postDelayed(stayTimeTask, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
        // Asks for in-app messages after super.onResume, using the context resolved in
        // onViewReady.
        MoEInAppHelper.getInstance().showInApp(context);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Cancels the pending task on the current handler, then reports stayTime and the category
        // name, which may be null, in the FR3_Deals event.
        if (stayTimeHandler != null && stayTimeTask != null) {
            stayTimeHandler.removeCallbacks(stayTimeTask);
        }
        Properties properties = new Properties();
        properties.addAttribute("stay_time", stayTime);
        properties.addAttribute("category_name_opened", catName);
        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).appContext, "FR3_Deals", properties);
    }

    /**
     * Value reported as the stay_time attribute in onPause.
     */
    public int stayTime;
    public Handler stayTimeHandler;
}
