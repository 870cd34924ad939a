/*
 * Drives the deals shop screen: a row of category tags, a featured-banner pager, plan or combo
 * lists in rvTwo, a platform list in rvThree, a tenure popup and a cart badge. onViewReady assigns
 * binding and context, which the request and response methods read, so it has to run before them.
 * The first setupViews call builds adapters and listeners and fires the opening requests, each
 * sent through the presenter's dataManager with a callback object. The on...Response methods parse
 * JSON with gson, append into the item lists, update adapters and set the scroll loaders' loading
 * flags. Page counters, selectedCategoryUuid, selectedPlanType, searchText and tabMode are shared
 * state that decide what each request asks for and which list a response fills.
 */
package com.privodor.app.ui.fragment;

import common.AllUsersLoadMoreListener;

import app.listeners.ActionHandler;
import app.listeners.DealsAnnualClickListener;
import app.listeners.DealsDismissListener;
import app.listeners.DealsHalfYearlyClickListener;
import app.listeners.DealsMonthlyClickListener;
import app.listeners.DealsPageTransformer;
import app.listeners.DealsQuarterlyClickListener;
import app.listeners.DealsSearchWatcher;
import app.listeners.DealsSubscriptionCallback;
import app.listeners.DelayedRunnable;
import app.listeners.PagingLoadMoreListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.data.model.subscription.DealsCategoryModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.inapp.MoEInAppHelper;

import app.databinding.HomeBinding;

import parsing.ResponseParser;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.support.ViewPagerPaginator;

import app.endpoints.ApiEndpoints;

import app.listener.SubscriptionListener;

import app.dispatch.MultiCallback;

import shop.BundleItemsCallback;
import shop.CartCountCallback;
import shop.ComboPlansCallback;
import shop.DealsCategoriesCallback;
import shop.FeaturedDealsCallback;
import app.callbacks3.ShopPresenter;

import app.ui.adapter.ComboPackageAdapter;
import app.ui.adapter.DealsAdapter;
import app.ui.adapter.DealsCategoryTagAdapter;

import app.discover.ui.DealsCategoryAdapter;
import app.discover.ui.FeaturedDealsAdapter;
import app.discover.ui.PaginationRunnable;
import app.discover.ui.PlatformAdapter;

import analytics.AnalyticsTracker;

import app.text.TextColorHelper;

import navigation.NavigationHelper;

import base.BaseActivity;
import base.BaseFragment;

import mvp.BasePresenter;

import com.google.android.gms.ads.AdRequest;

import json.JsonParser;
import app.model.JsonResponse;

import decoration.SpacingItemDecoration;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DealsFragment extends BaseFragment implements SubscriptionListener, View.OnClickListener, DealsCategoryTagAdapter.TagFilterCallback, DealsAdapter.CartListener, DealsCategoryAdapter.DealsListener
{
    /**
     * Initial tabMode. The single tab sets tabMode to 0, the bundle tab sets it to 1, and
     * selectCategory sets -1 for a category that opens neither tab; onPlanSelected and
     * onDealsResponse branch on it.
     */
    public static final int NO_FLAG = 0;
    public Handler handler;
    public DelayedRunnable runnable;
    public Context context;
    public HomeBinding binding;
    public ShopPresenter presenter;
    public ArrayList<BundleSubscriptionData> singleBundles;
    public androidx.recyclerview.widget.DividerItemDecoration gridItemDecoration;
    public DealsAdapter singlePlanAdapter, bundleListAdapter;
    public ArrayList<DealsCategoryModel> categories;
    public DealsCategoryTagAdapter categoryAdapter;
    public DealsCategoryAdapter allPlansAdapter;
    public View rootView;
    /**
     * frenziPoints is refreshed from each deals-summary response and forwarded as text to
     * PlatformAdapter and the subscription summary; cartQuantity drives the toolbar badge.
     */
    public int cartQuantity = 0, frenziPoints = 0, retryCount;
    /**
     * Current category and search filter; loadDeals sends searchText with each request, and
     * several paths reset it to empty before loading.
     */
    public String selectedCategoryUuid, selectedTitle, searchText = "";
    public PopupWindow sortPopup;
    public JsonParser gson;
    /**
     * isHidden is copied in onViewReady and, while true, stops fetchCart there and the deal reload
     * in onResume; isLoading is cleared by onBundleItemsResponse.
     */
    public boolean isHidden, isLoading = false;
    /**
     * Pagination metadata parsed from the last response of each kind; categoryPagination is
     * written by both onDealsResponse and onComboPlansResponse.
     */
    public PaginationDataModel categoryPagination, bundlePagination, bannerPagination;
    public FeaturedDealsAdapter bannerAdapter;
    public ComboPackageAdapter tileAdapter;
    public PlatformAdapter bundleAdapter;
    public SpacingItemDecoration gridSpacingDecoration;
    /**
     * tileItems backs ComboPackageAdapter on the bundle tab and bundleItems backs PlatformAdapter
     * in rvThree; responses append to them, so a new first page needs them cleared beforehand.
     */
    public ArrayList<BundleSubscriptionData> tileItems, bundleItems;
    public ArrayList<BundleSubscriptionData> bannerItems;
    /**
     * One-based page numbers; the bundle tab and onPlanSelected reset their page to 1, and
     * bannerPage 1 makes onFeaturedDealsResponse replace rather than append.
     */
    public int singlePage = 1, bannerPage = 1, bundlePage = 1;
    public long lastActionTime;
    /**
     * planScrollLoader is rebuilt on rvTwo whenever a tab or category is chosen, so only the
     * newest listener pages that list; responses set its loading flag true after a non-empty combo
     * page and false after empty or failed ones.
     */
    public PaginationScrollListener planScrollLoader, bundleScrollLoader;
    public DealsSearchWatcher searchTextWatcher;
    public ViewPagerPaginator bannerScrollLoader;
    /**
     * tilePage starts at 0 and onBundleItemsResponse empties bundleItems only when it equals 1;
     * ottLimit and nonOttLimit come from the categories response and go to the all-categories
     * adapter.
     */
    public int tilePage = 0, ottLimit = 0, nonOttLimit = 0, tabMode = NO_FLAG;
    /**
     * Tenure filter for deals requests, all until something assigns it; selectCategory, the tabs
     * and onResume load with it.
     */
    public String selectedPlanType = "all";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_deals;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getBindingVariable() {
        return 28;
    }

    /**
     * Builds adapters, listeners and the popup only when isFirst is true; every call refreshes the
     * cart count, toolbar avatar and point counters. binding, context and presenter must already
     * be set, as onViewReady does.
     */
    @Override
    public final void setupViews(boolean isFirst) {
        if (isFirst) {
            singleBundles = new ArrayList<>();
            gridSpacingDecoration = new SpacingItemDecoration(16);
            tileItems = new ArrayList<>();
            // Asks for the state of the top ad; onAdStateResponse handles only this ad type.
            presenter.getAdState(getActivity(), "deals_top_ad");

            binding.toolbarView.rightContainer.setOnClickListener(this);
            binding.toolbarView.bottomRow.setOnClickListener(this);
            binding.toolbarView.userPicImage.setOnClickListener(this);
            binding.toolbarView.leftContainer.setOnClickListener(this);
            binding.toolbarView.centerContainer.setOnClickListener(this);
            binding.rlTwo.setOnClickListener(this);
            binding.llOne.setOnClickListener(this);
            binding.llTwo.setOnClickListener(this);
            binding.imgBanner.setOnClickListener(this);
            binding.rlSeven.setOnClickListener(this);
            binding.rlSix.setOnClickListener(this);
            binding.rlThree.setOnClickListener(this);
            binding.btnLeft.setOnClickListener(this);
            binding.llThree.setOnClickListener(this);

            gson = new JsonParser();
            binding.rvFour.removeItemDecoration(new SpacingItemDecoration(20));
            // Category tags scroll horizontally in rvFour with item animations off, so tag updates
            // redraw without animation.
            binding.rvFour.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.rvFour.setItemAnimator(null);
            binding.rvFour.addItemDecoration(new SpacingItemDecoration(20));

            // The tag adapter receives this fragment, which implements TagFilterCallback.
            categoryAdapter = new DealsCategoryTagAdapter(context, this);
            binding.rvFour.setAdapter(categoryAdapter);

            // onDealsCategoriesResponse appends to categories, so the list is emptied or created
            // here before the summary request.
            if (categories != null) {
                categories.clear();
            } else {
                categories = new ArrayList<>();
            }
            ShopPresenter shopPresenter = presenter;
            Activity activity = (Activity) context;
            // Same getDealsSummary endpoint as fetchCart, but with DealsCategoriesCallback instead
            // of CartCountCallback; onDealsCategoriesResponse and onCartCountResponse both read
            // frenzi_points and quantity from a data object.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                shopPresenter.viewRef.get().showLoading();
                app.data.repository.ApiService dataManager = shopPresenter.dataManager;
                dataManager.getDealsSummary(dataManager.getAccessToken(), activity, new DealsCategoriesCallback(shopPresenter));
            } else {
                shopPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }

            gridItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(context, RecyclerView.VERTICAL);
            RecyclerView.LayoutManager mLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rvThree.setLayoutManager(mLayoutManager);
            binding.rvThree.setItemAnimator(null);
            binding.rvThree.removeItemDecoration(gridItemDecoration);
            // The adapter gets frenziPoints as text at creation time, which on a fresh fragment is
            // still the initial 0.
            bundleAdapter = new PlatformAdapter(context, "" + frenziPoints);
            binding.rvThree.setAdapter(bundleAdapter);
            binding.rvThree.addItemDecoration(gridItemDecoration);
            bundleItems = new ArrayList<>();
            bundlePagination = new PaginationDataModel();
            // Scroll loader for rvThree; loading starts false and onBundleItemsResponse sets it
            // afterwards.
            bundleScrollLoader = new PaginationScrollListener(binding.rvThree);
            bundleScrollLoader.loading = false;
            bundleScrollLoader.listener = new AllUsersLoadMoreListener(this, 2);
            // Typing into the search box reaches searchTextWatcher, which holds this fragment.
            searchTextWatcher = new DealsSearchWatcher(this);
            binding.inputSearch.addTextChangedListener(searchTextWatcher);
            binding.inputSearch.requestFocus();


            // Tracking is wrapped so a failure in analytics cannot stop the rest of the setup.
            try {
                Properties properties = new Properties();
                properties.addAttribute("deals_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
            } catch (Exception ignored) {
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Tenure popup: four labelled entries, each with its own click listener holding this
            // fragment; the view is inflated without a parent.
            View layout = inflater.inflate(R.layout.popupmenu_item, null);
            CustomTextView txtLastMonth = (CustomTextView) layout.findViewById(R.id.txt_last_month);
            CustomTextView txtLastWeek = (CustomTextView) layout.findViewById(R.id.txt_last_week);
            CustomTextView txtAll = (CustomTextView) layout.findViewById(R.id.txt_all);
            CustomTextView txtMonthly = (CustomTextView) layout.findViewById(R.id.txt_monthly);
            layout.findViewById(R.id.v1).setVisibility(View.VISIBLE);
            txtMonthly.setVisibility(View.VISIBLE);

            txtLastMonth.setText("annual");
            txtLastWeek.setText("half-yearly");
            txtAll.setText("quarterly");
            txtMonthly.setText("monthly");

            // Measuring with unspecified specs gives the layout its natural size before the
            // wrap-content popup is created.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The final true makes the popup focusable, so it takes key input such as back while
            // shown.
            sortPopup = new PopupWindow(
                    layout,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true
            );

            txtLastMonth.setOnClickListener(new DealsAnnualClickListener(this));

            txtLastWeek.setOnClickListener(new DealsHalfYearlyClickListener(this));

            txtAll.setOnClickListener(new DealsQuarterlyClickListener(this));

            txtMonthly.setOnClickListener(new DealsMonthlyClickListener(this));

            // DealsDismissListener runs when the popup closes.
            sortPopup.setOnDismissListener(new DealsDismissListener(this));

            bannerItems = new ArrayList<>();
            bannerPagination = new PaginationDataModel();
            bannerAdapter = new FeaturedDealsAdapter(context);
            binding.vpPager.setAdapter(bannerAdapter);
            // With padding and child clipping off, neighbouring banner pages can be drawn beside
            // the current one; three pages on each side stay laid out.
            binding.vpPager.setClipToPadding(false);
            binding.vpPager.setClipChildren(false);
            binding.vpPager.setOffscreenPageLimit(3);
            // Child 0 of a ViewPager2 is its internal RecyclerView, whose over-scroll glow is
            // switched off here.
            binding.vpPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(DealsPageTransformer.INSTANCE);
            binding.vpPager.setPageTransformer(compositePageTransformer);
            binding.vpPager.registerOnPageChangeCallback(new DealsPageChangeListener(this));
            // Banner paging starts at page 1, and fetchPlanList asks for that page with the
            // category held at this moment, which may still be null.
            bannerPage = 1;
            bannerScrollLoader = new ViewPagerPaginator(binding.vpPager);
            bannerScrollLoader.loading = false;
            bannerScrollLoader.listener = new PagingLoadMoreListener(this, 0);
            fetchPlanList();
        }
        // Runs on every call, first or not, so returning to the screen refreshes the badge and
        // points.
        fetchCart();

        binding.toolbarView.backIcon.setVisibility(View.GONE);
        binding.toolbarView.logoImage.setVisibility(View.GONE);
        binding.toolbarView.leftContainer.setVisibility(View.VISIBLE);

        // A null or empty profile image path falls back to the bundled default avatar.
        if (presenter.dataManager.getProfileImage() != null && !presenter.dataManager.getProfileImage().equals("")) {
            Glide.with(context).load(presenter.dataManager.getProfileImage()).into(binding.toolbarView.userPicImage);
        } else {
            Glide.with(context).load(R.drawable.default_profile).into(binding.toolbarView.userPicImage);
        }

        // Both counters pass through AppUtils.formatCount before display.
        binding.toolbarView.subtitleText.setText(AppUtils.formatCount(presenter.dataManager.getFrenziPoints()));
        binding.toolbarView.nameText.setText(AppUtils.formatCount(presenter.dataManager.getCinescore()));
    }

    /**
     * Assigns rootView, binding and context and attaches this fragment to the presenter;
     * setupViews and the response handlers rely on all of these.
     */
    @Override
    public final void onViewReady(View v, boolean isHidden) {
        rootView = v;
        binding = (HomeBinding) viewDataBinding;
        presenter.attachView(this);

        // Context comes from the hosting activity, then baseActivity, then the view's own context;
        // if all are null, the previous value is kept.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            BaseActivity activity = baseActivity;
            if (activity != null) {
                context = activity;
            } else if (v.getContext() != null) {
                context = v.getContext();
            }
        }

        this.isHidden = isHidden;
        // The cart count is fetched only while the fragment is visible.
        if (!isHidden) {
            fetchCart();
        }
    }

    /**
     * Shows loading and requests the deals summary with CartCountCallback; offline it shows the
     * no-connection message instead. context must be an Activity for the cast.
     */
    public final void fetchCart() {
        ShopPresenter shopPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            shopPresenter.viewRef.get().showLoading();
            app.data.repository.ApiService dataManager = shopPresenter.dataManager;
            dataManager.getDealsSummary(dataManager.getAccessToken(), activity, new CartCountCallback(shopPresenter));
        } else {
            shopPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Navigates to the subscription summary with slide animations, passing current points as a
     * string and the fixed category other.
     */
    public final void openSubscriptionSummary(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("my_points", "" + frenziPoints);
        bundle.putString("category", "other");
        NavOptions navOptions1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_custom_subscription_summary, bundle, navOptions1);
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onClick(View view) {
        // Dispatches by view id; any id without a case does nothing.
        switch (view.getId()) {

            case R.id.chat:
                NavOptions navOption9 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOption9);
                break;

            case R.id.notificationImageView:
                NavOptions navOption2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOption2);
                break;

            // Records a proceed-to-cart event, then opens the same summary as the cart button.
            case R.id.btn_continue: {
                Properties properties = new Properties();
                properties.addAttribute("proceed_to_cart", Boolean.TRUE);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);

                openSubscriptionSummary(view);
                break;
            }

            // Single tab: tabMode 0, rlSeven styled as selected and rlSix as unselected, rvTwo
            // given a fresh DealsAdapter and scroll listener, then singleBundles emptied and deals
            // loaded for selectedPlanType at the current singlePage.
            case R.id.tab_single:
                tabMode = 0;
                androidx.activity.g.f(context, R.color.white, binding.rlSeven);
                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.txtFour);
                binding.rlSix.setBackgroundTintList(null);
                binding.rlSix.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.txtOne.setTextColor(context.getResources().getColor(R.color.lightWhite));
                planScrollLoader = new PaginationScrollListener(binding.rvTwo);
                binding.rvTwo.removeItemDecoration(gridSpacingDecoration);
                RecyclerView.LayoutManager mLayoutManager1 = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvTwo.setLayoutManager(mLayoutManager1);
                binding.rvTwo.setItemAnimator(null);
                binding.rvTwo.addItemDecoration(gridSpacingDecoration);
                // DealsAdapter receives selectedTitle, which is why selectCategory sets the title
                // before triggering this case.
                singlePlanAdapter = new DealsAdapter(context, this, selectedTitle);
                binding.rvTwo.setAdapter(singlePlanAdapter);
                if (singleBundles != null) {
                    singleBundles.clear();
                }
                planScrollLoader.loading = false;
                planScrollLoader.listener = new ActionHandler(this, 1);
                loadDeals(selectedPlanType, singlePage, selectedCategoryUuid, null);
                break;

            // Bundle tab: tabMode 1, styles swapped, tileItems emptied because
            // onComboPlansResponse only appends, then page 1 of combo plans requested for
            // selectedPlanType.
            case R.id.tab_bundle:
                tabMode = 1;
                androidx.activity.g.f(context, R.color.white, binding.rlSix);
                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.txtOne);
                binding.rlSeven.setBackgroundTintList(null);
                binding.rlSeven.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                TextColorHelper.setTextColor(context, R.color.lightWhite, binding.txtFour);
                if (tileItems != null) {
                    tileItems.clear();
                }
                binding.rvTwo.removeItemDecoration(gridSpacingDecoration);
                mLayoutManager1 = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvTwo.setLayoutManager(mLayoutManager1);
                binding.rvTwo.setItemAnimator(null);
                binding.rvTwo.addItemDecoration(gridSpacingDecoration);
                tileAdapter = new ComboPackageAdapter(context);
                binding.rvTwo.setAdapter(tileAdapter);
                bundlePage = 1;
                planScrollLoader = new PaginationScrollListener(binding.rvTwo);
                planScrollLoader.loading = false;
                planScrollLoader.listener = new MultiCallback(this, 1);
                fetchBundles(selectedPlanType, bundlePage);
                break;

            // Several cases log an FR3_Deals event with one attribute naming the action before
            // navigating.
            case R.id.rl_earn_points: {
                Properties properties = new Properties();
                properties.addAttribute("how_to_earn", Boolean.TRUE);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
                NavigationHelper.findNavController(view).navigate(R.id.nav_how_to_earn, null, null);
                break;
            }

            case R.id.rl_wishlist:
                // Here tracking is wrapped, so navigation still runs if the event fails.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("wishlist_click", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
                } catch (Exception ignored) {
                }
                NavigationHelper.findNavController(view).navigate(R.id.nav_wishlist, null, null);
                break;

            case R.id.rl_cart: {
                Properties properties = new Properties();
                properties.addAttribute("cart_click", Boolean.TRUE);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
                openSubscriptionSummary(view);
                break;
            }

            case R.id.rl_history:
                NavigationHelper.findNavController(view).navigate(R.id.nav_order_history, null, null);
                break;

            case R.id.rl_point_summary: {
                Properties properties = new Properties();
                properties.addAttribute("statement", Boolean.TRUE);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
                NavigationHelper.findNavController(view).navigate(R.id.nav_point_summary, null, null);
                break;
            }

            case R.id.rl_sortby:
                // The tenure popup opens as a drop-down anchored under viewDivider.
                sortPopup.showAsDropDown(binding.viewDivider);
                break;

            case R.id.profile:
                NavOptions navOption8 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, navOption8);
                break;

            case R.id.user_pic:
                NavOptions navOption1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_settings, null, navOption1);
                break;

            case R.id.rl_country:
                RelativeLayout countryLayout = binding.toolbarView.bottomRow;
                break;

            case R.id.btn_cancel:
                // Setting empty text also notifies searchTextWatcher, since a TextWatcher fires on
                // setText.
                binding.inputSearch.setText("");
                binding.inputSearch.clearFocus();
                binding.cvCard.setVisibility(View.GONE);
                hideKeyboard();
                break;

            case R.id.ll_cinescore:
                // Opens the feed with a cinescore flag set to true in the arguments.
                NavOptions navOptions3 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavController navController = NavigationHelper.findNavController(view);
                Bundle b = new Bundle();
                b.putBoolean("cinescore", true);
                navController.navigate(R.id.nav_feed, b, navOptions3);
                break;

            case R.id.rl_manage: {
                Properties properties = new Properties();
                properties.addAttribute("order_history", Boolean.TRUE);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
                NavigationHelper.findNavController(view).navigate(R.id.nav_manage_subscription, null, null);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Every deals request from this class goes through here; it adds the current searchText and
     * passes holder, null in the calls shown, to presenter.placeOrder with a final true.
     */
    public final void loadDeals(String planType, int pageCount, String uuid, DealsCategoryAdapter.DealsCategoryViewHolder holder) {
        presenter.placeOrder(getActivity(), planType, searchText, pageCount, uuid, null, holder, true);
    }

    @Override
    public final void onCartChanged(boolean flag) {
        // true shows the continue-to-cart bar with its button text; false hides it.
        if (flag) {
            binding.rlOne.setVisibility(View.VISIBLE);
            binding.btnLeft.setText("continue to cart");
        } else {
            binding.rlOne.setVisibility(View.GONE);
        }
    }

    @Override
    public final void updateCartQuantity(String planId, String remarks, boolean number) {
        // Records an add/remove event, then hands planId and remarks to presenter.addToCart with
        // false as the last argument.
        try {
            Properties properties = new Properties();
            properties.addAttribute("add_remove_cart_click", "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
        } catch (Exception ignored) {
        }
        presenter.addToCart(getActivity(), remarks, planId, false);
    }

    /**
     * Requests featured banners for selectedCategoryUuid at bannerPage; offline it hides the
     * loader and shows the connection message.
     */
    public final void fetchPlanList() {
        String uuid = selectedCategoryUuid;
        ShopPresenter shopPresenter = presenter;
        Activity activity = (Activity) context;
        int page = bannerPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService dataManager = shopPresenter.dataManager;
            dataManager.getFeaturedDeals(activity, dataManager.getAccessToken(), uuid, page, new FeaturedDealsCallback(shopPresenter));
        } else {
            shopPresenter.viewRef.get().hideLoading();
            shopPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Requests filtered results for a plan type, search text and page through getFilteredResults
     * with BundleItemsCallback.
     */
    public final void fetchBundleItems(String planType, int page, String search) {
        ShopPresenter shopPresenter = presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService dataManager = shopPresenter.dataManager;
            dataManager.getFilteredResults(dataManager.getAccessToken(), planType, search, page, null, null, activity, new BundleItemsCallback(shopPresenter));
        } else {
            shopPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Resets paging and empties the list of the current tab before loading the chosen tenure.
     * tabMode 0 and -1 reload deals; any other tabMode takes the bundle path.
     */
    public final void onPlanSelected(String selectedTenure1) {
        // Search is cleared first so the reload below is not filtered by earlier text.
        searchText = "";
        if (tabMode == 0 || tabMode == -1) {
            singlePage = 1;
            if (singleBundles != null)
                singleBundles.clear();
            loadDeals(selectedTenure1, singlePage, selectedCategoryUuid, null);


        } else {
            bundlePage = 1;
            if (tileItems != null) {
                tileItems.clear();
            }
            fetchBundles(selectedTenure1, bundlePage);
        }

        try {
            Properties properties = new Properties();
            // Maps tenure codes to event labels, e.g. 04_annual becomes annual and 02_quaterly
            // becomes quarterly; any other code yields null.
            properties.addAttribute("plan_type", selectedTenure1.equals("01_monthly") ? "monthly" : selectedTenure1.equals("02_quaterly") ? "quarterly" : selectedTenure1.equals("03_bi-annual") ? "half-yearly" : selectedTenure1.equals("04_annual") ? "annual" : null);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
        } catch (Exception ignored) {
        }
    }

    /**
     * Requests a page of combo plans for the plan type in remarks with ComboPlansCallback; offline
     * only the message is shown.
     */
    public final void fetchBundles(String remarks, int pageCount) {
        ShopPresenter shopPresenter = presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService dataManager = shopPresenter.dataManager;
            dataManager.fetchPlansPage(dataManager.getAccessToken(), remarks, pageCount, activity, new ComboPlansCallback(shopPresenter));
        } else {
            shopPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * Stores the choice and switches the content area; title and uuid must be non-null as both are
     * read without checks. The first category after loading also arrives here.
     */
    public final void selectCategory(String uuid, String title) {
        selectedCategoryUuid = uuid;
        selectedTitle = title;
        if (title.toLowerCase(Locale.ROOT).contains("ott")) {
            binding.rlThree.setVisibility(View.GONE);
        } else {
            binding.rlThree.setVisibility(View.GONE);
        }

        try {
            Properties properties = new Properties();
            properties.addAttribute("title_selected", title);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Deals", properties);
        } catch (Exception ignored) {
        }

        // For uuid all in any letter case, rvOne shows a DealsCategoryAdapter over categories from
        // index 1 up to but excluding the last, e.g. five categories give indices 1 to 3; subList
        // needs at least two entries.
        if (uuid.equalsIgnoreCase("all")) {

            binding.rvOne.setVisibility(View.VISIBLE);
            binding.rvTwo.setVisibility(View.GONE);
            RecyclerView.LayoutManager mLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rvOne.setLayoutManager(mLayoutManager);
            binding.rvOne.setItemAnimator(null);
            allPlansAdapter = new DealsCategoryAdapter(context, this, presenter, ottLimit, nonOttLimit);
            binding.rvOne.setAdapter(allPlansAdapter);
            allPlansAdapter.categories = categories.subList(1, categories.size() - 1);
            allPlansAdapter.notifyDataSetChanged();
        } else {
            // Any other uuid shows rvTwo, rebuilds its layout and decoration, and clears the
            // previous list and search.
            binding.rvOne.setVisibility(View.GONE);
            binding.rvTwo.setVisibility(View.VISIBLE);
            binding.rvTwo.removeItemDecoration(gridSpacingDecoration);
            RecyclerView.LayoutManager mLayoutManager1 = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rvTwo.setLayoutManager(mLayoutManager1);
            binding.rvTwo.setItemAnimator(null);
            binding.rvTwo.addItemDecoration(gridSpacingDecoration);

            if (singleBundles != null)
                singleBundles.clear();
            searchText = "";
            // Matching uses the lower-cased title, so carte or bundle in any case opens the single
            // or bundle tab; performClick runs onClick at once, with selectedTitle already set.
            if (title.toLowerCase(Locale.ROOT).contains("carte")) {
                binding.rlSeven.performClick();
            } else if (title.toLowerCase(Locale.ROOT).contains("bundle")) {
                binding.rlSix.performClick();
            } else {
                // Other categories use tabMode -1 and a separate bundleListAdapter with a scroll
                // listener bound to this uuid; deals load at the current singlePage.
                tabMode = -1;
                bundleListAdapter = new DealsAdapter(context, this, title);
                binding.rvTwo.setAdapter(bundleListAdapter);
                planScrollLoader = new PaginationScrollListener(binding.rvTwo);
                planScrollLoader.loading = false;
                planScrollLoader.listener = new PaginationRunnable(this, uuid, 1);
                loadDeals(selectedPlanType, singlePage, uuid, null);
            }
        }
    }

    @Override
    public final void onDealsCategoriesResponse(JsonResponse response) {
        // Expects a data object holding frenzi_points, optional ott_limit and non_ott_limit, a
        // nested data array of categories, and quantity.
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new DealsCategoryListType().getType();
            try {
                JsonResponse res = response.get("data").getAsJsonObject();
                frenziPoints = res.get("frenzi_points").getAsInt();
                // The limits have their own try, so a missing limit keeps the old values and the
                // categories and badge still load; a failure in the outer block skips every step
                // after it.
                try {
                    ottLimit = res.get("ott_limit").getAsInt();
                    nonOttLimit = res.get("non_ott_limit").getAsInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.txtThree.setText("" + AppUtils.formatCount(frenziPoints));
                List<DealsCategoryModel> list = (List<DealsCategoryModel>) gson.fromJson(res.get("data").getAsJsonArray().toString(), type);
                if (list.size() > 0) {
                    // The first category is replaced by its "la carte" entry at the head of the list
                    List<DealsCategoryModel> others = list.subList(1, list.size());
                    // For categories [A, B, C], others starts as a view of [B, C]; adding the new
                    // entry at its head also inserts it into the parsed list, so others becomes
                    // [A-la carte, B, C] with A's uuid, and those three are appended.
                    DealsCategoryModel laCarte = new DealsCategoryModel();
                    laCarte.setTitle(list.get(0).getTitle() + "-"
                            + context.getResources().getString(R.string.la_carte));
                    laCarte.setUuid(list.get(0).getUuid());
                    others.add(0, laCarte);
                    categories.addAll(others);
                    categoryAdapter.categories = categories;
                    categoryAdapter.notifyDataSetChanged();
                    // The first entry is selected at once, filling the content area through
                    // selectCategory.
                    selectCategory(categories.get(0).getUuid(), categories.get(0).getTitle());
                }
                cartQuantity = res.get("quantity").getAsInt();
                // A quantity above 0 shows the badge row with the count; zero or less hides it.
                if (cartQuantity > 0) {
                    binding.toolbarView.topRow.setVisibility(View.VISIBLE);
                    binding.toolbarView.titleText.setText("" + cartQuantity);
                } else {
                    binding.toolbarView.topRow.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDealsResponse(JsonResponse response, boolean isSingleDeal, int position, String count) {
        // position -1 marks a list load; any other value names a row in singleBundles that is
        // marked unavailable when the results are empty.
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new BundleSubscriptionListTypeToken().getType();
            categoryPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
            List<BundleSubscriptionData> list = (List<BundleSubscriptionData>) ResponseParser.parseList(response, "data", "results", gson, type);
            // status_flag in data shows or hides the same toolbar row that the cart badge uses.
            boolean bloq_status = response.get("data").getAsJsonObject().get("status_flag").getAsBoolean();
            try {
                if (bloq_status)
                    binding.toolbarView.topRow.setVisibility(View.VISIBLE);
                else
                    binding.toolbarView.topRow.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list.size() > 0) {
                // Only a first-page list load clears singleBundles; later pages and row updates
                // keep it.
                if (singleBundles != null && position == -1 && singlePage == 1)
                    singleBundles.clear();

                // The shared ApiService is built on first use and kept in ApiClientHolder for
                // later calls.
                if (ApiClientHolder.apiService == null) {
                    ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                }
                // The parsed list and arguments go to DealsSubscriptionCallback along with an
                // ad-state request for the tile ad, sent with the access token as a Bearer header.
                ApiClientHolder.apiService.getAdState(ApiEndpoints.advState + "deals_tile_ad", "Bearer " + presenter.dataManager.getAccessToken()).enqueue(new DealsSubscriptionCallback(this, list, isSingleDeal, position, count));
            } else {
                // An empty result for a row stores count as its plan type and marks it
                // unavailable; tabMode 0 refreshes that row only, -1 redraws the whole list, and
                // other modes change nothing.
                if (position != -1) {
                    if (tabMode == 0) {
                        singleBundles.get(position).setIs_available(false);
                        singleBundles.get(position).setPlan_type(count);
                        singlePlanAdapter.notifyItemChanged(position);
                    } else if (tabMode == -1) {
                        singleBundles.get(position).setIs_available(false);
                        singleBundles.get(position).setPlan_type(count);
                        bundleListAdapter.notifyDataSetChanged();
                    }
                }
                singleBundles.size();

                // planScrollLoader stays null until a tab or category creates it, hence the
                // checks.
                if (planScrollLoader != null) {
                    planScrollLoader.loading = false;
                }
            }
        } else {
            if (planScrollLoader != null) {
                planScrollLoader.loading = false;
            }
        }
    }

    @Override
    public final void onRemoveFromCartResponse(JsonResponse response) {

    }

    @Override
    public final void toggleWishlist(String subscription_id) {
        // Tracks the wishlist click, then lets the presenter toggle the wishlist state of
        // subscription_id.
        try {
            Properties properties = new Properties();
            properties.addAttribute("add_wishlist_click", "yes");
            AnalyticsTracker.getInstance(context).trackEvent("FR3_Deals", properties);
        } catch (Exception ignored) {
        }
        presenter.toggleWishlist((Activity) context, subscription_id);
    }

    @Override
    public final void onPlanDetailsResponse(JsonResponse response) {

    }


    @Override
    public final void onCartCountResponse(JsonResponse response) {
        // Reads the same points and quantity as the categories response, also sends both as
        // analytics attributes, and updates the badge; a failed status leaves the screen
        // unchanged.
        if (response != null && response.get("status").getAsBoolean()) {
            try {
                JsonResponse res = response.get("data").getAsJsonObject();
                frenziPoints = res.get("frenzi_points").getAsInt();
                binding.txtThree.setText("" + AppUtils.formatCount(frenziPoints));
                cartQuantity = res.get("quantity").getAsInt();

                try {
                    Properties properties = new Properties();
                    properties.addAttribute("cart_count", cartQuantity);
                    properties.addAttribute("points", frenziPoints);
                    AnalyticsTracker.getInstance(context).trackEvent("FR3_Deals", properties);
                } catch (Exception ignored) {
                }
                if (cartQuantity > 0) {
                    binding.toolbarView.topRow.setVisibility(View.VISIBLE);
                    binding.toolbarView.titleText.setText("" + cartQuantity);
                } else {
                    binding.toolbarView.topRow.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public final void onCartUpdated(JsonResponse response, boolean isAddCart1) {
        // After a successful cart change, hides the loader and fetches a fresh count so the badge
        // matches.
        if (response != null && response.get("status").getAsBoolean()) {
            Log.w("UpdateCart", response.toString());
            hideLoading();
            fetchCart();
        }
    }

    @Override
    public final void onFeaturedDealsResponse(JsonResponse response) {
        // Page 1 replaces the banner list and later pages append; the dots indicator is bound to
        // the pager and its refresh posted to run on a later loop of the main thread.
        if (response != null && response.get("status").getAsBoolean()) {
            bannerPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
            Type type = new BundleSubscriptionResultType().getType();
            List<BundleSubscriptionData> banners = (List<BundleSubscriptionData>) ResponseParser.parseList(response, "data", "results", gson, type);

            if (banners.size() > 0) {
                if (bannerPage == 1) {
                    bannerItems.clear();
                }
                bannerItems.addAll(banners);
                bannerAdapter.setItems(bannerItems);
                binding.dotsIndicator.viewPager = binding.vpPager;
                binding.dotsIndicator.post(new app.dispatch.MultiTaskRunnable2(binding.dotsIndicator, 2));
                bannerScrollLoader.loading = true;
            } else {
                // An empty page keeps the collected banners and hides the banner section only when
                // none were ever collected; a failed status does the same.
                bannerAdapter.setItems(bannerItems);
                bannerScrollLoader.loading = false;
                if (bannerItems.size() == 0) {
                    binding.rlFour.setVisibility(View.GONE);
                } else {
                    binding.rlFour.setVisibility(View.VISIBLE);
                }

            }
        } else {
            bannerAdapter.setItems(bannerItems);
            bannerScrollLoader.loading = false;
            if (bannerItems.size() == 0) {
                binding.rlFour.setVisibility(View.GONE);
            } else {
                binding.rlFour.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onWishlistResponse(JsonResponse response) {
        if (response != null) {
            boolean is_active = response.get("status").getAsBoolean();
        }
    }

    @Override
    public final void onAdStateResponse(JsonResponse response) {
        // Only the deals_top_ad type is handled: active loads and shows the banner ad, inactive
        // hides it, and other types are ignored.
        if (response != null && response.get("status").getAsBoolean()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest config = builder.build();
            AdStateDataModel data = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", gson, AdStateDataModel.class);
            switch (data.getAdv_type()) {
                case "deals_top_ad":
                    if (data.isIs_active()) {
                        binding.adView.loadAd(config);
                        binding.adView.setVisibility(View.VISIBLE);
                    } else {
                        binding.adView.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public final void onBundleItemsResponse(JsonResponse response) {
        // isLoading is cleared before anything else, so it resets on failure too.
        isLoading = false;
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new BundleSubscriptionListType().getType();
            bundlePagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
            // bundleItems is emptied only when tilePage equals 1, before the new page is appended.
            if (tilePage == 1) {
                bundleItems.clear();
            }
            List<BundleSubscriptionData> list = (List<BundleSubscriptionData>) ResponseParser.parseList(response, "data", "results", gson, type);
            boolean bloq_status = response.get("data").getAsJsonObject().get("status_flag").getAsBoolean();
            try {
                if (bloq_status)
                    binding.toolbarView.topRow.setVisibility(View.VISIBLE);
                else
                    binding.toolbarView.topRow.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A non-empty page is appended to the PlatformAdapter list and sets loading true; an
            // empty page or a failed status sets it false.
            if (list.size() > 0) {
                bundleItems.addAll(list);
                bundleAdapter.items = bundleItems;
                bundleAdapter.notifyDataSetChanged();
                bundleScrollLoader.loading = true;
            } else {
                singleBundles.size();
                bundleScrollLoader.loading = false;
            }
        } else {
            bundleScrollLoader.loading = false;
        }
    }

    @Override
    public final void onComboPlansResponse(JsonResponse response) {
        // Appends combo plans to tileItems without clearing, which is why callers empty it before
        // asking for page 1; its pagination also overwrites categoryPagination.
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new BundleSubscriptionPageType().getType();
            categoryPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
            List<BundleSubscriptionData> list = (List<BundleSubscriptionData>) ResponseParser.parseList(response, "data", "results", gson, type);
            if (list.size() > 0) {
                tileItems.addAll(list);
                tileAdapter.bundles = tileItems;
                tileAdapter.notifyDataSetChanged();
                if (planScrollLoader != null) {
                    planScrollLoader.loading = true;
                }
            } else {
                tileItems.size();
                if (planScrollLoader != null) {
                    planScrollLoader.loading = false;
                }
            }
        } else {
            if (planScrollLoader != null) {
                planScrollLoader.loading = false;
            }
        }
    }

    @Override
    public final void onError(int resId, String message) {
        // Codes 400, 101 and 404 show the server's message, 500 shows a fixed text, and any other
        // code shows nothing.
        switch (resId) {
            case 400: {
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            }
            case 101: {
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            }
            case 404: {
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            }
            case 500: {
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            }
        }
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    // The presenter's own names: onMessage for a message, onFinish before a cart request is sent.
    @Override
    public final void onMessage(String message) {
        showMessage(message);
    }

    @Override
    public final void onFinish() {
        showLoading();
    }

    @Override
    public final void onSessionExpired() {

    }

    @Override
    public final void onStart() {
        // Scopes in-app campaigns to this screen's name before asking for one to show; onStop
        // clears the scope again.
        HashSet<String> screenName = new HashSet<>();
        screenName.add("Deals_Fragment");
        MoEInAppHelper.getInstance().setInAppContext(screenName);
        MoEInAppHelper.getInstance().showInApp(context);
        super.onStart();
    }

    @Override
    public final void onStop() {
        MoEInAppHelper.getInstance().resetInAppContext();
        super.onStop();
    }

    @Override
    public final void onResume() {
        // A new Handler on the main thread each resume; the runnable is posted one second later
        // and removed in onPause so it cannot fire while paused.
        handler = new Handler();
        try {
            runnable = new DelayedRunnable(this, 1);
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
        // Resets the search UI; searchText is cleared before the reload so loadDeals sends no
        // leftover filter.
        binding.cvCard.setVisibility(View.GONE);
        View searchView = binding.inputSearch;
        if (searchView != null) {
            searchView.clearFocus();
        }
        hideKeyboard();
        searchText = "";
        // Deals reload on each resume while visible, with the current category, tenure and page.
        if (!isHidden) {
            loadDeals(selectedPlanType, singlePage, selectedCategoryUuid, null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Cancels the delayed runnable if it has not run yet.
        if (handler != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        binding.cvCard.setVisibility(View.GONE);
        hideKeyboard();
    }
}
