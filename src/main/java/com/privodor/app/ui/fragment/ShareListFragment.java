/*
 * Runs the share-list landing screen: it loads a landing model for the selected tab, builds the
 * category list, fills optional pending-request sections and the unwatched-titles pager, and
 * handles search, sorting, joining and accept/decline actions. Each request follows one pattern:
 * check connectivity, call ApiService with the access token and a callback built around the
 * presenter, or show a connection message when offline. Results come back through the presenter
 * into the on* handlers, which parse JsonResponse data with requestParams and feed the adapters
 * held in fields. Several handlers index lists by a position that the matching request carried,
 * where -1 stands for the landing watchlist itself.
 */
package com.privodor.app.ui.fragment;

import actions.SearchClearClickListener;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.PendingRequestAdapter;
import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.TagFilterAdapter3;
import app.ui.adapter.TrendingContentAdapter3;
import app.ui.adapter.WatchListAdapter;
import analytics.AnalyticsTracker;
import base.BaseFragment;
import callbacks.ItemActionCallback;
import app.callbacks3.ItemActionsPresenter;
import callbacks.JoinRequestsCallback;
import callbacks.LandingCallback;
import callbacks.LastCreatedCallback;
import callbacks.MediaActionCallback;
import callbacks.MediaRequestCallback;
import callbacks.MemberActionCallback;
import callbacks.MyWatchlistRequestsCallback;
import callbacks.PendingSuggestionsCallback;
import callbacks.ScreenTimeCallback;
import callbacks.SearchWatchlistCallback;
import callbacks.TextActionCallback;
import callbacks.UnwatchedCallback;
import callbacks.WatchlistActionCallback;
import app.listeners3.DialogClickListener;
import app.listeners3.MultiActionClickListener;
import app.listeners3.ReelsShareClickListener;
import androidx.core.content.ContextCompat;
import app.concurrent.fragment.FragmentListenerAdapter;
import app.concurrent.fragment.FragmentRunnable;
import app.databinding.HomeScreenBinding2;
import app.databinding.LinearLayoutBinding;
import decoration.SpacingItemDecoration;
import app.dialogs.ActionClickListener;
import dialogs.CreatedSortListener;
import app.dialogs.ShareSheetController;
import dialogs.SharedSortListener;
import dialogs.SortOptionClickListener;
import dialogs.TitleSortListener;
import app.dialogs.WatchlistBottomSheet;
import app.discover.ui.ShareListAdapter;
import app.endpoints.ApiEndpoints;
import helpers.ConnectionMessage;
import app.listeners.SearchActionListener;
import app.listeners.SearchTextWatcher;
import app.listeners.SharePageTransformer;
import app.listeners.UnwatchedShareClickListener;
import json.JsonParser;
import app.model.JsonResponse;
import app.listener.EpisodeListener;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import app.data.repository.ApiService;
import parsing.ResponseParser;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.util.ResponseErrorUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.PendingRequestModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.data.model.watchlist.WatchlistLandingModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShareListFragment extends BaseFragment implements EpisodeListener, View.OnClickListener, WatchListAdapter.WatchListListener, TagFilterAdapter3.TagSelectListener, PendingRequestAdapter.PendingRequestListener, ShareSheetController.ShareSheetCallback, TrendingContentAdapter3.TrendingCallback, SearchResultsAdapter.WatchlistListener {

    public static final int INITIAL_STATE;
    public PaginationDataModel unwatchedPagination;
    public HomeScreenBinding2 binding;
    public ItemActionsPresenter presenter;
    public PaginationScrollListener endlessScrollListener;
    public PaginationDataModel pagination;
    public Context context;
    public DashboardActivity dashboardActivity;
    public JsonParser requestParams;
    public ShareListAdapter landingAdapter;
    public ArrayList watchlistItems;
    public SpacingItemDecoration spacingDecoration;
    public androidx.recyclerview.widget.DividerItemDecoration searchDivider;
    public androidx.recyclerview.widget.DividerItemDecoration verticalDivider;
    public int pendingRetryCount;
    public Handler retryHandler;
    public FragmentRunnable retryRunnable;
    public View rootView;
    public PendingRequestAdapter pendingSuggestionsAdapter;
    public PendingRequestAdapter pendingJoinAdapter;
    public PendingRequestAdapter myPendingJoinAdapter;
    public TrendingContentAdapter3 bannerAdapter;
    public WatchlistLandingModel landingModel;
    public MediaTileAdapter lastCreatedAdapter;
    public SearchTextWatcher searchTextWatcher;
    public SearchResultsAdapter searchAdapter;
    public ArrayList<WatchListDataModel> searchResults;
    public ArrayList categories;
    /**
     * Page counter for presenter.loadWatchlists; setSortBy and onTagSelected both reset it to 1
     * before reloading.
     */
    public int pageNumber = 1;
    /**
     * Page counter for watchlist search; performSearch() resets it to 1 and passes it as the int
     * argument of performSearch(int, String).
     */
    public int searchPageNumber = 1;
    /**
     * Section key sent to the landing request and compared throughout; changed only by a
     * "my_watchlist" tab argument in setupViews and by onTagSelected.
     */
    public String currentTab = "my_watchlist";
    /**
     * Sort option letter ("c", "m", "s" or "t" in onClick), or null when no sort was chosen, in
     * which case the sort sheet marks no option.
     */
    public String sortBy = null;
    public String searchQuery = "";

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sharelist;
    }

    @Override
    public final int getBindingVariable() {
        return 86;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onViewReady(View root, boolean isViewModelExist) {
        // Kept so later code can reach the root view after this callback returns.
        rootView = root;
        binding = (HomeScreenBinding2) viewDataBinding;

        // Attaching first gives the presenter this fragment as its view before any request below
        // can finish or report being offline.
        presenter.attachView(this);
        // Context comes from the activity when attached, then baseActivity, then the root view;
        // onAttach also sets it, so this only replaces it with a usable value.
        if(getActivity() !=null){
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        }else{
            if (root.getContext() != null) {
                context = root.getContext();
            }
        }

        // Only a fresh view triggers loading here; watchlistItems must exist before
        // setupCategories, which clears it.
        if (!isViewModelExist) {
            // A fresh view starts with the app bar collapsed, while setupViews expands it in the
            // opposite case.
            binding.appBar.setExpanded(false);
            watchlistItems = new ArrayList();
            new ArrayList<>();
            loadLandingPage(currentTab);
            setupCategories();

        }
    }

    @Override
    public final void setupViews(boolean isViewModelExist) {
        if (isViewModelExist) {
            Context ctx = context;
            new Rect();
            // Reads the theme's listDivider only to log a warning when it is absent; the
            // decorations below set their own drawables, so the warning does not block setup.
            TypedArray a = ctx.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            if (a.getDrawable(0) == null) {
                Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
            }
            a.recycle();
            // The search divider drawable is a hard precondition: a missing resource stops setup
            // with an exception instead of building a divider without a drawable.
            if (ContextCompat.getDrawable(context, R.drawable.divider_search_gray) == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            // Both dividers are created once per setup and later removed before each add, so
            // reusing them across reloads never stacks duplicate decorations.
            searchDivider = new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            searchDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_search_gray));
            verticalDivider = new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            verticalDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.vertical_divider));


            binding.backImage.setOnClickListener(this);
            binding.menuIcon.setOnClickListener(this);
            // Only a "tab" argument equal to "my_watchlist" changes currentTab; a missing "tab"
            // key makes equals throw, and the catch leaves the default in place.
            Bundle bundle = getArguments();
            if (bundle != null) {
                try {
                    bundle.getString("user_id");
                    String selectedTab = bundle.getString("tab");
                    if (selectedTab.equals("my_watchlist")) {
                        currentTab = selectedTab;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Parser shared by every response handler below, so it must exist before the first
            // response arrives; performSearch() replaces it with a new one.
            requestParams = new JsonParser();


            // Spacing used between last-created tiles; setupLandingSection removes and re-adds
            // this same instance.
            spacingDecoration = new SpacingItemDecoration(10);
            watchlistItems = new ArrayList();

            new ArrayList<>();
            // Starts the landing request whose answer arrives in onLandingLoaded, which reads
            // spacingDecoration and verticalDivider set just above.
            loadLandingPage(currentTab);
            binding.label2.setOnClickListener(this);
            searchTextWatcher = new SearchTextWatcher(this);
            // Search runs on text change and on the keyboard action; the clear icon has its own
            // listener.
            binding.searchInput.addTextChangedListener(searchTextWatcher);
            binding.notifyImage.setOnClickListener(new SearchClearClickListener(this, 2));
            binding.searchInput.setOnEditorActionListener(new SearchActionListener(this));
            setupCategories();
            binding.footerLayout.setOnClickListener(new ActionClickListener(this, 3));

        } else {
            binding.appBar.setExpanded(true);
        }


    }

    @Override
    public final void onVoidResponse(JsonResponse response) {


    }

    @Override
    public final void onLandingLoaded(JsonResponse response) {
        // A null response or a false "status" leaves every view and field as it was.
        if (response == null || !response.get("status").getAsBoolean()) {
            return;
        }

        Type landingType = new WatchlistLandingTypeToken().getType();

        // landingModel is read later by onClick, onShareListFollowResponse and
        // setupLandingSection, so those assume at least one successful landing load.
        landingModel = (WatchlistLandingModel)
                    android.support.v4.media.c_2.d(response, "data", requestParams, landingType);

        // With a created watchlist, three optional sections are shown or hidden from their flags
        // in the landing model; without one, the screen shows a prompt state instead.
        if (landingModel.isWatchlist_created()) {

            if (currentTab.equals("my_watchlist")) {
                binding.stateLabel.setText(Html.fromHtml("" + getString(R.string.watchlist_state_label)));
                binding.stateLabel.setVisibility(View.GONE);
            } else {
                binding.stateLabel.setVisibility(View.GONE);
            }

            binding.label1.setVisibility(View.VISIBLE);
            binding.unwatchedLayout.setVisibility(View.VISIBLE);


            // Pending suggestions section: list with vertical layout, no item animations, and the
            // shared divider removed before being added so repeated landing loads keep exactly
            // one.
            if (landingModel.isPending_suggestions()) {
                binding.sectionTwo.menuLayout.setVisibility(View.VISIBLE);
                binding.sectionTwo.titleText.setText("your pending to-do list");
                binding.sectionTwo.tabsLayout.setVisibility(View.GONE);
                binding.sectionTwo.reviewsList.removeItemDecoration(verticalDivider);
                CustomLinearLayoutManager l = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.sectionTwo.reviewsList.setLayoutManager(l);
                binding.sectionTwo.reviewsList.setItemAnimator(null);
                binding.sectionTwo.reviewsList.addItemDecoration(verticalDivider);

                presenter.api.getCurrentUserId();
                // The three pending adapters differ only in the third and fourth arguments:
                // 0/false here, 1/false for join requests and 1/true for requests on the user's
                // own watchlists.
                pendingSuggestionsAdapter = new PendingRequestAdapter(context, this, 0, false, 0);
                binding.sectionTwo.reviewsList.setAdapter(pendingSuggestionsAdapter);
                binding.sectionTwo.rootLayout.setOnClickListener(new DialogClickListener(this, 2));

                // Rows for this adapter arrive through onPendingResults.
                loadPendingSuggestions();
            } else {
                binding.sectionTwo.menuLayout.setVisibility(View.GONE);
            }

            // Join-requests section, set up the same way as the suggestions section but with its
            // own adapter and click listener.
            if (landingModel.isPending_join_requests()) {
                binding.sectionOne.getRoot().setVisibility(View.VISIBLE);
                binding.sectionOne.titleText.setText("joining requests");
                binding.sectionOne.tabsLayout.setVisibility(View.GONE);
                binding.sectionOne.reviewsList.removeItemDecoration(verticalDivider);
                CustomLinearLayoutManager l = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.sectionOne.reviewsList.setLayoutManager(l);
                binding.sectionOne.reviewsList.setItemAnimator(null);
                binding.sectionOne.reviewsList.addItemDecoration(verticalDivider);

                presenter.api.getCurrentUserId();
                pendingJoinAdapter = new PendingRequestAdapter(context, this, 1, false, 0);
                binding.sectionOne.reviewsList.setAdapter(pendingJoinAdapter);
                binding.sectionOne.rootLayout.setOnClickListener(new MultiActionClickListener(this, 5));


                // Load Pending Requests Data
                loadPendingJoinRequests();

            } else {
                binding.sectionOne.getRoot().setVisibility(View.GONE);
            }

            // Section for requests made on the user's own watchlists; its rows arrive through
            // onMyWatchlistRequestsLoaded and its accept/decline goes through sendMemberAction.
            if (landingModel.isMy_watchlist_pending_join_requests()) {
                binding.sectionThree.getRoot().setVisibility(View.VISIBLE);
                binding.sectionThree.titleText.setText("watchlist join requests");
                binding.sectionThree.tabsLayout.setVisibility(View.GONE);
                binding.sectionThree.reviewsList.removeItemDecoration(verticalDivider);
                CustomLinearLayoutManager l = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.sectionThree.reviewsList.setLayoutManager(l);
                binding.sectionThree.reviewsList.setItemAnimator(null);
                binding.sectionThree.reviewsList.addItemDecoration(verticalDivider);

                presenter.api.getCurrentUserId();
                myPendingJoinAdapter = new PendingRequestAdapter(context, this, 1, true, 0);
                binding.sectionThree.reviewsList.setAdapter(myPendingJoinAdapter);
                binding.sectionThree.rootLayout.setOnClickListener(new ReelsShareClickListener(this, 1));


                // Load join requests for the user's own watchlist
                loadMyWatchlistRequests();

            } else {
                binding.sectionThree.getRoot().setVisibility(View.GONE);
            }

            // The unwatched pager gets a new adapter on each landing load; onSearchResults later
            // fills its items and the label with the total count.
            bannerAdapter = new TrendingContentAdapter3(context);
            bannerAdapter.listener = this;
            binding.unwatchedPager.setAdapter(bannerAdapter);
            // Turning off clipping and keeping three pages off screen lets neighbouring pages stay
            // drawn at the edges while the transformers below scale and space them.
            binding.unwatchedPager.setClipToPadding(false);
            binding.unwatchedPager.setClipChildren(false);
            binding.unwatchedPager.setOffscreenPageLimit(3);
            // ViewPager2's first child is its internal RecyclerView, so this removes the
            // overscroll glow from the pager.
            binding.unwatchedPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            CompositePageTransformer transformer = new CompositePageTransformer();
            // Pages are spaced by a 15-pixel margin, then SharePageTransformer is applied in order
            // after it.
            transformer.addTransformer(new MarginPageTransformer(15));
            transformer.addTransformer(SharePageTransformer.INSTANCE);
            binding.unwatchedPager.setPageTransformer(transformer);
            ItemActionsPresenter actionsPresenter = presenter;
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService api = actionsPresenter.api;
                // Requests the first page of unwatched titles for the "sharelist" section.
                api.fetchUnwatched(activity, api.getAccessToken(), 1, "sharelist", new UnwatchedCallback(actionsPresenter));
            } else {
                ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
            }
            binding.profileImage.setOnClickListener(new UnwatchedShareClickListener(this));

        } else {

            // No watchlist yet: show the empty-state label and hide the unwatched area and the
            // suggestions menu.
            binding.stateLabel.setText(Html.fromHtml("" + getString(R.string.no_watchlist_state_label)));
            binding.label1.setVisibility(View.GONE);
            binding.unwatchedLayout.setVisibility(View.GONE);
            binding.sectionTwo.menuLayout.setVisibility(View.GONE);
        }

        // Runs on both branches so the last-created row and buttons match the watchlist_created
        // flag.
        setupLandingSection(landingModel.isWatchlist_created());

        // Sets the section title and sends one "FR3_View_Watchlist" analytics event per landing
        // load, with an attribute naming the tab; other tab values get neither.
        if (currentTab.equals("frenzi")) {
            binding.sectionTitle.setText("Recommendations from Frenzi");
            Properties properties = new Properties();


            properties.addAttribute("click_frenzi", "yes");

            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_View_Watchlist", properties);

        } else if (currentTab.equals("friends")) {
            binding.sectionTitle.setText("friends watchlist");
            Properties properties = new Properties();


            properties.addAttribute("click_friends", "yes");

            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_View_Watchlist", properties);

        } else if (currentTab.equals("my_watchlist")) {
            Properties properties = androidx.activity.f_2.d("click_my_watchlist", "yes");

            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_View_Watchlist", properties);
            // Builds the title from the key, e.g. "my_watchlist" becomes "my watchlist".
            binding.sectionTitle.setText(currentTab.replace("_", " "));
        }

        new PaginationDataModel();
        // Empties the item list that onItemSelected indexes, so positions from an earlier tab
        // cannot be used after a reload.
        watchlistItems.clear();
    }

    /**
     * Rebuilds the last-created row from scratch on each call, which onLandingLoaded and
     * onShareListFollowResponse both make.
     */
    public final void setupLandingSection(boolean watchlist_created) {
        // Removing the spacing decoration before adding it keeps exactly one on the recycler
        // however often this runs.
        binding.lastCreatedRecycler.removeItemDecoration(spacingDecoration);
        CustomLinearLayoutManager l = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.lastCreatedRecycler.setLayoutManager(l);
        binding.lastCreatedRecycler.setItemAnimator(null);
        binding.lastCreatedRecycler.addItemDecoration(spacingDecoration);
        // Starts with an empty list; onTrendingLoaded replaces the items when results arrive.
        lastCreatedAdapter = new MediaTileAdapter(context, 0, new ArrayList(), "last_created_watchlist", null);
        binding.lastCreatedRecycler.setAdapter(lastCreatedAdapter);
        binding.subscribeButton.setVisibility(View.VISIBLE);

        // With a created watchlist only the filter layout is hidden; without one the row and
        // bottom layout are hidden, a create prompt is shown and the last-created watchlist is
        // fetched.
        if (watchlist_created) {
            binding.filterLayout.setVisibility(View.GONE);
        } else {
            binding.lastCreatedTitle.setVisibility(View.GONE);
            binding.lastCreatedDivider.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.valueOne.setText("create your first sharelist");
            binding.filterButton.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            ItemActionsPresenter actionsPresenter = presenter;
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService api = actionsPresenter.api;
                api.getLastCreatedWatchlist(activity, api.getAccessToken(), new LastCreatedCallback(actionsPresenter));
            } else {
                ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
            }
        }

        binding.subscribeButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.filterButton.setOnClickListener(this);
    }

    @Override
    public final void onAdapterResponse(JsonResponse response) {
        // Passes the response to the banner adapter's helper, which owns the viewing options shown
        // on pager items.
        bannerAdapter.helper.bindViewingOptions(response);
    }

    /** Hides the search's progress bar once a request has ended. */
    public final void hideRetry() {
        if (binding != null && binding.searchProgress != null) {
            binding.searchProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRetry() {
        // A retry ends any visible search progress; nothing else is reset.
        hideRetry();
    }

    @Override
    public final void onRefresh() {
        // Refresh only shows the base loading indicator; the request that caused it decides what
        // happens next.
        showLoading();
    }

    @Override
    public final void onFailure(final String appErrorMessage) {
        // Both progress indicators are cleared before the error is shown, so a failed request
        // never leaves a spinner on screen.
        hideRetry();
        hideLoading();
        SnackbarHelper.showSnackbar((Activity) context, appErrorMessage);

    }

    @Override
    public final void onSkippedResponse(JsonResponse response) {
    }

    @Override
    public final void onLoadComplete() {

    }

    @Override
    public final void onIgnoredResponse(JsonResponse response) {
    }

    @Override
    public final void onSectionIgnored(JsonResponse response) {

    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The host must be a DashboardActivity; any other activity makes this cast throw, and
        // dashboardActivity is used by performSearch and setSortBy.
        this.context = context;
        dashboardActivity = (DashboardActivity) context;
    }

    @Override
    public final void onActionClicked(String id, int position) {
        // Position -1 is the value onShareListFollowResponse treats as the landing watchlist
        // rather than a row in a category list.
        presenter.joinWatchlist(getActivity(), id, position, null);
    }

    @Override
    public final void onEmptyState(JsonResponse response) {

    }

    @Override
    public final void onItemSelected(int position) {
        // The position must be a valid index into watchlistItems; the watchlist id and role of
        // that item select the add-media screen.
        openAddMedia(((WatchListDataModel) watchlistItems.get(position)).getWatchlist_id(), ((WatchListDataModel) watchlistItems.get(position)).getRole());
    }

    @Override
    public final void onFailure(int resCode, final String appErrorMessage) {
        // Progress is hidden for every code, but only 400, 404, 101 and 500 produce a message; 500
        // replaces the server text with a generic one.
        hideRetry();
        hideLoading();
        switch (resCode) {
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, appErrorMessage);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, appErrorMessage);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, appErrorMessage);
                break;
        }
    }

    @Override
    public final void onResume() {
        // A new handler and runnable are made on each resume, so onPause removes exactly the one
        // posted here, one second after resuming.
        retryHandler = new Handler();
        try {
            retryRunnable = new FragmentRunnable(this, 3);
            retryHandler.removeCallbacks(retryRunnable);
            retryHandler.postDelayed(retryRunnable, 1000);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Stops the delayed runnable before the screen-time report, so it cannot run while the
        // fragment is paused.
        if (retryHandler != null)
            if (retryRunnable != null)
                retryHandler.removeCallbacks(retryRunnable);
        ItemActionsPresenter actionsPresenter = presenter;
        FragmentActivity activity = getActivity();
        // This counter is reported as the screen-time value for the "watchlist" screen on every
        // pause.
        int screenTime = pendingRetryCount;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = actionsPresenter.api;
            api.trackScreenTime(activity, api.getAccessToken(), "watchlist", screenTime, new ScreenTimeCallback(actionsPresenter));
        } else {
            // Offline, the failure text goes to the presenter's view, which is this fragment's
            // onFailure, so a snackbar is shown instead of sending the report.
            actionsPresenter.viewRef.get().onFailure(activity.getResources().getString(R.string.check_internet_connection));
        }
        super.onPause();
    }

    public final void openAddMedia(String id, String role) {
        // The add-media screen receives the watchlist id and the caller's role under
        // "watchlist_id" and "role".
        Bundle output = new Bundle();
        output.putString("watchlist_id", id);
        output.putString("role", role);
        // Same slide animations as the other navigations here; a pop-enter of 0 means no animation
        // when coming back.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

        NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_add_media, output, navOptions);
    }

    public final void openWatchlistMore(String type, String tab) {
        Bundle b = androidx.activity.f_2.b("section", type);

        // "tab" is added only when given, so a null tab leaves the destination to its own default.
        if (tab != null) {
            b.putString("tab", tab);
        }
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_watchlist_more, b, navOptions);
    }

    @Override
    public final void onSelectionChanged() {

    }

    @Override
    public final void onShareListFollowResponse(JsonResponse response, int position, final ShareListAdapter.ShareListHeaderViewHolder holder) {
        // Only a successful response changes membership state; its message is shown through
        // ResponseErrorUtil.
        if (response != null && response.get("status").getAsBoolean()) {
            String message = response.get("message").getAsString();
            ResponseErrorUtil.showMessage(response, "message", (Activity) context);
            // A real position updates that row in the given holder; -1 updates landingModel and
            // rebuilds the landing section instead.
            if (position != -1) {
                // A joined row becomes a viewer member and its member count goes up by one, e.g. 4
                // becomes 5, then only that row is redrawn.
                if (holder != null) {
                    ((WatchListDataModel) holder.items.get(position)).setIs_member(true);
                    ((WatchListDataModel) holder.items.get(position)).setRole("viewer");
                    ((WatchListDataModel) holder.items.get(position)).setTotal_members(((WatchListDataModel) holder.items.get(position)).getTotal_members() + 1);
                    holder.adapter.notifyItemChanged(position);
                }
            } else {
                // The landing watchlist is marked as joined with the viewer role, so the next tap
                // on the watchlist button takes the member branch.
                landingModel.setIs_member(true);
                landingModel.setRole("viewer");
                setupLandingSection(landingModel.isWatchlist_created());
            }
        }

    }

    @Override
    public final void onClick(final View v) {
        // Dispatches on the clicked view's id; ids not listed below do nothing.
        int id = v.getId();
        if (id == R.id.chat) {
            NavOptions noAnimOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, noAnimOptions);

        } else if (id == R.id.btn_create_watchlist || id == R.id.btn_create_watchlist_2) {
            // Both create buttons open the create screen with "type" set to "public".
            Bundle b = androidx.activity.f_2.b("type", "public");
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(v).navigate(R.id.nav_create_watchlist_fragment, b, navOptions);
        } else if (id == R.id.btn_my_watchlist) {
            // Members go to a screen chosen by the tab; non-members send a join request for the
            // landing watchlist.
            if (landingModel.isIs_member()) {
                // The four shared tabs open the add-media screen; "my_watchlist" opens member
                // management; any other tab value does nothing.
                switch (currentTab) {
                    case "frenzi":
                    case "friends":
                    case "popular":
                    case "getting_popular":
                        openAddMedia(landingModel.getWatchlist_id(), landingModel.getRole());
                        break;
                    case "my_watchlist":
                        String title = landingModel.getWatchlist();
                        String id1 = landingModel.getWatchlist_id();
                        boolean isPublic = landingModel.isIs_public();

                        // Sends a "FR3_Create_Watchlist" event with the watchlist name before
                        // opening member management for the user's own watchlist.
                        Properties properties = new Properties();


                        properties.addAttribute("watchlist_name", title);
                        properties.addAttribute("add_friend_click", "yes");

                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Create_Watchlist", properties);
                        Bundle b = new Bundle();
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                        // The manage screen needs the id, name and public flag of the landing
                        // watchlist under these keys.
                        b.putString("type", "manage");
                        b.putString("watchlist_id", id1);
                        b.putString("watchlist_name", title);
                        b.putBoolean("is_public", isPublic);
                        NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_manage_watchlist_member, b, navOptions);
                        break;
                }
            } else {
                // Analytics failures are swallowed so the join request below is still sent.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("watchlist_name", landingModel.getWatchlist());
                    properties.addAttribute("join_btn_click", "yes");

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Join_Watchlist", properties);

                } catch (Exception e) {
                }
                // -1 marks the landing watchlist, not a list row.
                onActionClicked(landingModel.getWatchlist_id(), -1);
            }
        } else if (id == R.id.notificationImageView) {

            final NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, navOptions);
        } else if (id == R.id.back) {
            // Back simply pops the navigation stack.
            NavigationHelper.findNavController(v).navigateUp();
        } else if (id == R.id.logo) {

            final NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(v).navigate(R.id.nav_settings, null, navOptions);
        } else if (id == R.id.profile) {
            final NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions);
        } else if (id == R.id.txt_sortBy) {
            // Builds the sort sheet here; ShareSheetController keeps the dialog and its binding in
            // static fields, which each tap replaces.
            ShareSheetController bottomSheetController = new ShareSheetController(context, this);
            String currentSort = sortBy;
            ShareSheetController.bottomSheet = new BottomSheetDialog(bottomSheetController.context, R.style.BottomSheetDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(bottomSheetController.context);
            DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
            LinearLayoutBinding sortBinding = ShareSheetController.binding =
                    (LinearLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.watchlist_sortby_options_menu, null, false, mapper);
            ShareSheetController.bottomSheet.setContentView(sortBinding.getRoot());
            ShareSheetController.bottomSheet.show();
            // The current sort letter marks one option: "t" the first, "c" the second, "s" the
            // third and "m" the fourth; null or any other value marks none.
            if (currentSort != null) {
                // The controller starts from the current sort so its listeners know which option
                // is already chosen.
                bottomSheetController.filter = currentSort;
                // mark the currently selected sort option
                switch (currentSort) {
                    case "c":
                        ShareSheetController.binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                        break;
                    case "m":
                        ShareSheetController.binding.fourthRelativeLayout.setVisibility(View.VISIBLE);
                        break;
                    case "s":
                        ShareSheetController.binding.thirdRelativeLayout.setVisibility(View.VISIBLE);
                        break;
                    case "t":
                        ShareSheetController.binding.firstRelativeLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            // Each option row gets its own listener on the same controller; the sheet calls back
            // through ShareSheetCallback when a choice is made.
            ShareSheetController.binding.secondLinearLayout.setOnClickListener(new CreatedSortListener(bottomSheetController, 0));
            ShareSheetController.binding.firstLinearLayout.setOnClickListener(new TitleSortListener(bottomSheetController, 0));
            ShareSheetController.binding.thirdLinearLayout.setOnClickListener(new SharedSortListener(bottomSheetController, 0));
            ShareSheetController.binding.fourthLinearLayout.setOnClickListener(new SortOptionClickListener(bottomSheetController, 1));
        }
    }

    /**
     * A new sort restarts paging: page 1, cleared items, then a fresh load for the current tab
     * with this sort.
     */
    public final void setSortBy(String sortByType) {
        sortBy = sortByType;
        pageNumber = 1;
        watchlistItems.clear();
        presenter.loadWatchlists(dashboardActivity, currentTab, sortBy, pageNumber, null, -1);
    }

    @Override
    public final void onMediaAction(String mediaId, int position, String action) {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Shows loading before the request; offline, only the connection message appears.
            actionsPresenter.viewRef.get().onRefresh();
            ApiService api = actionsPresenter.api;
            api.mediaAction(activity, api.getAccessToken(), mediaId, new MediaActionCallback(actionsPresenter, position, action));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }

    @Override
    public final void onWatchlistItemSelected(WatchListDataModel model) {
        // Search is cleared and its results hidden before navigating, and also when the model is
        // null, which only closes the search.
        binding.searchInput.setText("");
        binding.searchResultsLayout.setVisibility(View.GONE);
        if (model != null) {
            Bundle b = new Bundle();
            // The destination receives the uuid as "watchlist_id" and the category name as
            // "watchlist_name".
            b.putString("watchlist_id", model.getUuid());
            b.putString("watchlist_name", model.getCategory_name());
            b.putBoolean("is_public", model.isIs_public());

            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_watchlist_movies, b, navOptions);
        }
    }

    @Override
    public final void onTagSelected(String tag) {
        // Switching tabs clears items and resets paging before the landing page is reloaded for
        // the new tab.
        currentTab = tag;
        watchlistItems.clear();
        pageNumber = 1;
        loadLandingPage(currentTab);
    }

    @Override
    public final void onShareListJoinResponse(JsonResponse response, final ShareListAdapter.ShareListHeaderViewHolder holder, int position) {
        // A successful response updates the category count and the holder's rows; a failed one
        // only redraws the current rows.
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new WatchlistMembersTypeToken().getType();
            // Parses data.results into watchlist models for the category row held by this holder.
            List<WatchListDataModel> dataList = (List<WatchListDataModel>) ResponseParser.parseList(response, "data", "results", requestParams, type);
            try {
                if (categories != null && position != -1 && categories.size() >= position) {
                    ((ShareListCategory) categories.get(position)).count = response.get("data").getAsObject().get("pagination").getAsObject().get("total_entries").getAsInt();
                    holder.countText.setText("" + "(" + ((ShareListCategory) categories.get(position)).count + ")");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Non-empty results replace the holder's rows; an empty result keeps the current rows.
            if (dataList.size() > 0) {
                holder.items.clear();
                binding.categoriesRecycler.setVisibility(View.VISIBLE);
                holder.items.addAll(dataList);
                holder.adapter.updateItems(holder.items);
            } else {
                holder.adapter.updateItems(holder.items);
                // A category with no rows at all is removed from the landing list at this
                // position.
                if (holder.items != null && holder.items.size() == 0) {
                    try {
                        if (categories != null && position != -1 && categories.size() >= position) {
                            landingAdapter.removeAt(position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // On failure the current rows are redrawn, and an empty category is removed the same
            // way as for an empty result.
            holder.adapter.updateItems(holder.items);
            if (holder.items != null && holder.items.size() == 0) {
                try {
                    if (categories != null && position != -1 && categories.size() >= position){
                            if (position != -1 && categories.size() >= position) {
                                landingAdapter.removeAt(position);
                            }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onJoinedSuggestion(JsonResponse response) {
        // After a join-request action, more than one row left means the section is reloaded;
        // otherwise the whole section is hidden.
        if (response != null && response.get("status").getAsBoolean()) {
            String message = response.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, message);
            if (pendingJoinAdapter.getItemCount() > 1)
                loadPendingJoinRequests();
            else binding.sectionOne.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMyWatchlistRequestActioned(JsonResponse response) {
        // Same rule as onJoinedSuggestion, applied to requests on the user's own watchlists.
        if (response != null && response.get("status").getAsBoolean()) {
            String message = response.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, message);
            if (myPendingJoinAdapter.getItemCount() > 1)
                loadMyWatchlistRequests();
            else binding.sectionThree.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPendingSuggestionsLoaded(JsonResponse response) {
        // Null or unsuccessful responses add nothing.
        if (response != null && response.get("status").getAsBoolean()) {

            Type listType = new PendingRequestsPageTypeToken().getType();
            ArrayList dataList =
                    (ArrayList)
                            ResponseParser.parseList(response, "data", "results", requestParams, listType);

            if (dataList.size() > 0) {
                pendingJoinAdapter.addItems(dataList);
            }
        }
    }

    @Override
    public final void onMyWatchlistRequestsLoaded(JsonResponse response) {
        // Null or unsuccessful responses leave the section as it is.
        if (response != null && response.get("status").getAsBoolean()) {

            // Parses data.results into pending request models for the own-watchlist section.
            Type listType = new PendingJoinRequestsTypeToken().getType();
            ArrayList dataList =
                    (ArrayList)
                            ResponseParser.parseList(response, "data", "results", requestParams, listType);

            // An empty result adds nothing, so rows already shown stay in place.
            if (dataList.size() > 0) {
                myPendingJoinAdapter.addItems(dataList);
            }
        }
    }

    @Override
    public final void onDecline(PendingRequestModel model, int type, boolean isMyWatchlist) {
        JSONObject params = new JSONObject();
        if (!isMyWatchlist) {
            if (type == 0) {
                // JSONObject.put can throw JSONException; a failure is logged and the partly
                // filled object is still sent.
                try {
                    params.put("media_id", model.getMedia());
                    params.put("watchlist_id", model.getWatchlist_id());
                    params.put("action", "reject");
                    params.put("user_id",
                            model.getUser());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendMediaAction(params);
            } else {
                try {
                    params.put("watchlist_id", model.getWatchlist_id());
                    params.put("action", "reject");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendWatchlistAction(params);
            }
        } else {
            try {
                params.put("watchlist_id", model.getWatchlist_id());
                params.put("owner_id", model.getOwner_id());
                params.put("action", "reject");
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendMemberAction(params);
        }
    }

    @Override
    public final void onAccept(PendingRequestModel model, int type, boolean isMyWatchlist) {
        JSONObject params = new JSONObject();
        if (!isMyWatchlist) {
            if (type == 0) {
                try {
                    params.put("media_id", model.getMedia());
                    params.put("watchlist_id", model.getWatchlist_id());
                    params.put("action", "accept");
                    params.put("user_id",
                            model.getUser());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendMediaAction(params);
            } else {
                try {
                    params.put("watchlist_id", model.getWatchlist_id());
                    params.put("action", "accept");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendWatchlistAction(params);
            }
        } else {
            try {
                params.put("watchlist_id", model.getWatchlist_id());
                params.put("owner_id", model.getOwner_id());
                params.put("action", "accept");
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendMemberAction(params);
        }
    }

    public final void setupCategories() {
        // Six categories in a fixed order; their indexes are the positions that
        // onShareListJoinResponse uses to update counts and remove rows.
        categories = new ArrayList<>();

        // Each category carries a label from resources, a fixed subtitle, a URL string and whether
        // it is an editor pick.
        ShareListCategory userWatchlist = new ShareListCategory(context.getResources().getString(R.string.my_sharelist),
                "my list to the world",
                ApiEndpoints.appWatchlist + "?section=public", false);

        ShareListCategory suggestions = new ShareListCategory(context.getResources().getString(R.string.sugest_titles_to),
                "my personal collection",
                "let us know what you want to watch", false);

        ShareListCategory listSharedWithUser = new ShareListCategory(context.getResources().getString(R.string.sharelists_i_joined),
                "curated by like minded filmyheads",
                ApiEndpoints.appWatchlist, false);

        // Frenzi Picks

        ShareListCategory frenziCat = new ShareListCategory(context.getResources().getString(R.string.frenzi_sharelist),
                "frenzi editorial team",
                ApiEndpoints.appShareList, true);

        ShareListCategory friendsWatchlist = new ShareListCategory(context.getResources().getString(R.string.friend_sharelist),
                "interesting lists by friends",
                ApiEndpoints.friendsWatchlist, false);

        ShareListCategory popularWatchlist = new ShareListCategory(context.getResources().getString(R.string.popular_creator_sharelist),
                "sharetist getting attention",
                ApiEndpoints.friendsWatchlistPopular, false);

        categories.add(userWatchlist);
        categories.add(suggestions);
        categories.add(listSharedWithUser);
        categories.add(frenziCat);
        categories.add(friendsWatchlist);
        categories.add(popularWatchlist);

        new PaginationDataModel();
        // watchlistItems must already exist here, which is why onViewReady and setupViews create
        // it before calling this.
        watchlistItems.clear();
        CustomLinearLayoutManager l = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.categoriesRecycler.setLayoutManager(l);
        binding.categoriesRecycler.setItemAnimator(null);
        // Divider removed before the new adapter is set and added after, keeping one divider
        // across repeated calls.
        binding.categoriesRecycler.removeItemDecoration(verticalDivider);
        // The adapter gets the category list and the presenter, so each category row can load its
        // own data.
        landingAdapter = new ShareListAdapter(context, categories, presenter);
        binding.categoriesRecycler.setAdapter(landingAdapter);
        binding.categoriesRecycler.addItemDecoration(verticalDivider);
    }

    @Override
    public final void onPendingResults(JsonResponse response) {

        // Null or unsuccessful responses add nothing to the suggestions list.
        if (response != null && response.get("status").getAsBoolean()) {
            Type listType = new PendingRequestsTypeToken().getType();
            ArrayList dataList =
                    (ArrayList)
                            ResponseParser.parseList(response, "data", "results", requestParams, listType);

            // Only non-empty results reach the suggestions adapter.
            if (dataList.size() > 0) {
                pendingSuggestionsAdapter.addItems(dataList);
            }
        }
    }

    @Override
    public final void onTrendingLoaded(JsonResponse response) {
        // Fills the last-created row built in setupLandingSection; an empty result leaves it
        // empty.
        if (response != null && response.get("status").getAsBoolean()) {

            Type listType = new TrendingListTypeToken().getType();
            ArrayList dataList =
                    (ArrayList)
                            ResponseParser.parseList(response, "data", "results", requestParams, listType);

            if (dataList.size() > 0) {
                lastCreatedAdapter.setItems(dataList);
            }
        }
    }

    @Override
    public final void onReported(JsonResponse response, int position) {
        // On success the report flag of the banner item at this position is flipped, e.g. false
        // becomes true; the adapter is not told to redraw.
        if (response != null && response.get("status").getAsBoolean()) {
            String message = response.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, message);
            ArrayList<TrendingContentData> items = bannerAdapter.items;
            if (items != null) {
                items.get(position).setReport_error(!bannerAdapter.items.get(position).isReport_error());
            }

        }

    }

    @Override
    public final void onItemAction(String movieId, String voteType, int position) {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Shows loading before the vote request; the callback keeps the position for the
            // result.
            actionsPresenter.viewRef.get().onRefresh();
            ApiService api = actionsPresenter.api;
            api.sendItemAction(activity, api.getAccessToken(), movieId, voteType, new ItemActionCallback(actionsPresenter, position));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }

    @Override
    public final void onTextAction(String movieId, String msg) {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = actionsPresenter.api;
            // Sends the text for the given title; no loading indicator is shown for this request.
            api.submitMediaText(activity, api.getAccessToken(), movieId, msg, new TextActionCallback(actionsPresenter));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }

    }

    @Override
    public final void onNotifyToggled(JsonResponse response, int position, String section) {

        if (response != null && response.get("status").getAsBoolean()) {
            String message = response.get("message").getAsString();
            // The new state comes from data.notify_me and is written only to the unwatched banner
            // item at this position; other sections only show the message.
            boolean isToggled = response.get("data").getAsObject().get("notify_me").getAsBoolean();
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").getAsString());
            switch (section) {
                case "unwatched":
                    bannerAdapter.items.get(position).setNotify_me(isToggled);
                    bannerAdapter.notifyItemChanged(position);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onSuggestionActioned(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            String message = response.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, message);
            // More than one suggestion left means the list is reloaded; otherwise the landing page
            // is reloaded, which re-reads the pending_suggestions flag.
            if (pendingSuggestionsAdapter.getItemCount() > 1)
                loadPendingSuggestions();
            else {
                loadLandingPage(currentTab);
            }
        }
    }

    @Override
    public final void onAddToWatchlistResponse(JsonResponse response, int position, String type, View view) {
        // Closes the shared add-to-watchlist sheet and clears its static references so the next
        // open starts fresh.
        BottomSheetDialog bottomSheet = WatchlistBottomSheet.bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            WatchlistBottomSheet.binding = null;
            WatchlistBottomSheet.bottomSheet = null;
        }

        // A position of -1 or an empty last-created list skips the update; otherwise that tile is
        // marked as in a watchlist and redrawn.
        if (lastCreatedAdapter.items != null && lastCreatedAdapter.items.size() > 0) {
            if (position != -1) {
                lastCreatedAdapter.items.get(position).setIn_watchlist(true);
                lastCreatedAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void onPaginatedResults(JsonResponse response) {
        try {
            // Handles later pages of a search; pagination, searchResults, searchAdapter and
            // endlessScrollListener must have been set by performSearch() first.
            if (response != null && response.get("status").getAsBoolean()) {

                // Copies data.pagination.is_next_page into the search pagination model.
                pagination.setIs_next_page(response.get("data").getAsObject()
                        .get("pagination").getAsObject()
                        .get("is_next_page").getAsBoolean());

                Type listType = new WatchlistPageTypeToken().getType();
                // Parses data.results directly with the shared parser into watchlist models.
                List<WatchListDataModel> dataList =
                        (List<WatchListDataModel>)
                                requestParams.fromJson(
                                        response.get("data").getAsObject()
                                                .get("results").getAsArray().toString(),
                                        listType
                                );

                if (dataList.size() > 0) {

                    // Rows are appended, so each page adds to what earlier pages returned, and the
                    // adapter gets the whole list.
                    searchResults.addAll(dataList);

                    searchAdapter.setItems(searchResults);

                    // endlessScrollListener.loading is true after a page with rows and false after
                    // an empty or failed page.
                    endlessScrollListener.loading = true;
                } else {

                    endlessScrollListener.loading = false;

                    searchAdapter.setItems(searchResults);

                }
            } else {

                endlessScrollListener.loading = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSearchResults(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            // Reads data.pagination into unwatchedPagination for the count label.
            unwatchedPagination =
                    (PaginationDataModel)
                            com.stripe.android.a_2.a(
                                    response,
                                    "data",
                                    "pagination",
                                    requestParams,
                                    PaginationDataModel.class
                            );

            if (unwatchedPagination != null) {
                // The label shows the total count, e.g. 42 gives "42 unwatched titles".
                binding.valueTwo.setText("" + unwatchedPagination.getTotal_entries() + " unwatched titles");
            }

            Type listType = new TrendingPageTypeToken().getType();
            ArrayList dataList =
                    (ArrayList)
                            ResponseParser.parseList(response, "data", "results", requestParams, listType);

            // Non-empty results replace the banner items and redraw the whole pager; an empty
            // result hides the unwatched area.
            if (dataList.size() > 0) {
                bannerAdapter.items = (dataList);
                bannerAdapter.notifyDataSetChanged();
            } else {
                binding.unwatchedLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void performSearch() {
        String searchTxt = binding.searchInput.getText().toString();
        // Empty text only shows a hint; a non-empty query resets all search state before the first
        // request.
        if (searchTxt.length() != 0) {

            searchPageNumber = 1;
            // A new parser, pagination model, adapter, result list and scroll listener are made
            // for each search, so a new query never mixes with earlier pages.
            requestParams = new JsonParser();
            pagination = new PaginationDataModel();
            binding.searchResultsLayout.setVisibility(View.VISIBLE);
            CustomLinearLayoutManager l = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.searchRecycler.setLayoutManager(l);
            binding.searchRecycler.setItemAnimator(null);
            searchAdapter = new SearchResultsAdapter(context, this);
            binding.searchRecycler.setAdapter(searchAdapter);
            // Removing before adding keeps one search divider however many searches run.
            binding.searchRecycler.removeItemDecoration(searchDivider);
            binding.searchRecycler.addItemDecoration(searchDivider);
            searchResults = new ArrayList();
            endlessScrollListener = new PaginationScrollListener(binding.searchRecycler);
            // The new scroll listener starts not loading and reports to this fragment through
            // FragmentListenerAdapter.
            endlessScrollListener.loading = false;
            endlessScrollListener.listener = new FragmentListenerAdapter(this, 5);

            // Requests the first page with the typed text.
            performSearch(searchPageNumber, searchTxt);
        } else {
            SnackbarHelper.showSnackbar((Activity) context, "Please type something.");
        }
    }

    /**
     * The int argument receives searchPageNumber from performSearch() and is passed to
     * searchWatchlists for the "sharelist" section.
     */
    public final void performSearch(int type, String query) {
        ItemActionsPresenter actionsPresenter = presenter;
        DashboardActivity activity = dashboardActivity;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = actionsPresenter.api;
            api.searchWatchlists(activity, api.getAccessToken(), "sharelist", query, type, new SearchWatchlistCallback(actionsPresenter));
        } else {
            // Offline, the failure is reported through the presenter's view as a connection
            // message.
            actionsPresenter.viewRef.get().onFailure(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void loadLandingPage(final String section) {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = actionsPresenter.api;
            // The landing response for the given section arrives in onLandingLoaded.
            api.getWatchlistLanding(activity, api.getAccessToken(), section, new LandingCallback(actionsPresenter));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }

    public final void loadPendingJoinRequests() {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = actionsPresenter.api;
            // Fetches join requests with the fixed arguments 1 and 3; results are handled by the
            // JoinRequestsCallback.
            api.getPendingJoinRequests(activity, api.getAccessToken(), 1, 3, new JoinRequestsCallback(actionsPresenter));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }

    public final void loadMyWatchlistRequests() {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = actionsPresenter.api;
            // Fetches requests on the user's own watchlists; rows are added in
            // onMyWatchlistRequestsLoaded.
            api.getMyWatchlistJoinRequests(activity, api.getAccessToken(), 1, 3, new MyWatchlistRequestsCallback(actionsPresenter));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }

    public final void loadPendingSuggestions() {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = actionsPresenter.api;
            // Fetches pending suggestions with null as the third argument and fixed arguments 1
            // and 3.
            api.getPendingSuggestions(activity, api.getAccessToken(), null, 1, 3, new PendingSuggestionsCallback(actionsPresenter));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }

    /**
     * One entry of the landing category list; count starts at 0 and onShareListJoinResponse
     * overwrites it from the server total.
     */
    public final class ShareListCategory {
        public String categoryName;
        public String text;
        public String url;

        public int count;
        public boolean isEditorPick;

        public ShareListCategory(String categoryName, String text, String url, boolean isEditorPick) {
            this.categoryName = categoryName;
            this.text = text;
            this.url = url;
            this.count = 0;
            this.isEditorPick = isEditorPick;
        }
    }

    /* === Helpers === */

    public final void sendMediaAction(JSONObject params) {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Shows loading before sending the accept or reject of a media suggestion.
            actionsPresenter.viewRef.get().onRefresh();
            ApiService api = actionsPresenter.api;
            api.respondToMediaRequest(activity, api.getAccessToken(), params, new MediaRequestCallback(actionsPresenter));
        } else {
            // Offline, any loading state is ended before the connection message is shown.
            actionsPresenter.viewRef.get().onRetry();
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }

    public final void sendMemberAction(JSONObject params) {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity a = (Activity) context;
        // This request takes the JSON as a string body, while the media and watchlist actions take
        // the JSONObject itself.
        String body = params.toString();
        if (NetworkUtils.isNetworkAvailable(a)) {
            ApiService api = actionsPresenter.api;
            api.respondToOwnerRequest(a, api.getAccessToken(), body, new MemberActionCallback(actionsPresenter));
        } else {
            ConnectionMessage.show(a, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }

    public final void sendWatchlistAction(JSONObject params) {
        ItemActionsPresenter actionsPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = actionsPresenter.api;
            // Sends the accept or reject of a join request on another user's watchlist.
            api.respondToWatchlistRequest(activity, api.getAccessToken(), params, new WatchlistActionCallback(actionsPresenter));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, actionsPresenter.viewRef.get());
        }
    }
}
