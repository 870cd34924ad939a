/*
 * Runs a friends screen with three tabs chosen from a horizontal tag list. Tab 0 shows a
 * suggestions carousel, a carousel of friends' watchlists, trending tiles and a paged list of all
 * users, while tabs 1 and 2 each show one paged follow list in the same RecyclerView (thirdList).
 * Typing in the search box swaps thirdList for a paged search list (secondList). Each load checks
 * the network and calls the presenter's apiService with a callback object, and the matching
 * on...Loaded override parses the response, appends rows to that list's items, pushes them to its
 * adapter and sets its paginator's loading flag. setupViews depends on the binding, presenter,
 * rootView and gridSpacingDecoration that onViewReady sets.
 */
package com.privodor.app.ui.fragment;

import app.listeners.ActionHandler;
import app.listeners.PagingLoadMoreListener;
import app.listeners.UsersListPageTransformer;
import app.listeners.UsersListPageTransformerTwo;
import common.AllUsersLoadMoreListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.inapp.MoEInAppHelper;

import app.async.TaskRunnable2;
import app.databinding.BaseExploreBinding;
import app.dialogs.CloseDialogListener;
import app.listener.SeasonListener;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.support.ViewPagerPaginator;
import app.endpoints.ApiEndpoints;
import app.util.ResponseErrorUtil;
import app.auth.callbacks.PaginationListener;
import app.dispatch.FollowersLoadMoreListener;
import app.dispatch.MixedUiListener;
import app.callbacks3.ChatErrorCallback;
import app.callbacks3.ReferralStatsCallback;
import app.callbacks3.ConditionalPushCallback;
import app.callbacks3.GiftRequests;
import app.callbacks3.ItemUpdateCallback;
import app.callbacks3.FollowListSearchCallback;
import app.callbacks3.ShowListCallback;
import app.callbacks3.FriendSuggestionsCallback;
import app.ui.adapter.FriendsSearchAdapter;
import app.ui.adapter.FriendsSearchAdapter2;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.TagFilterAdapter3;
import app.ui.adapter.WatchListAdapter;
import decoration.SpacingItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import parsing.ResponseParser;
import navigation.NavigationHelper;
import base.BaseFragment;
import mvp.BasePresenter;
import json.JsonParser;
import app.model.JsonResponse;
import analytics.AnalyticsTracker;
import app.image.GlideTarget;

/**
 * Acts as the view for its GiftRequests presenter and as the listener for clicks, tag selection in
 * the tab strip and watchlist card actions. Most state lives in public fields grouped per list:
 * items, page, pagination, adapter and paginator.
 */
public class UsersListFragment extends BaseFragment implements SeasonListener, View.OnClickListener, WatchListAdapter.WatchListListener, TagFilterAdapter3.TagSelectListener {
    public Context context;
    public Handler handler;
    public static final int zeroIndex = 0;
    /**
     * Current tab: 0 for "all"; 1 for the "followers" tag, which drives the following* fields; 2
     * for any other tag, which drives the followers* fields. Response handlers drop results meant
     * for a tab that is no longer selected.
     */
    public int selectedTab = 0;
    /**
     * Assigned in onViewReady. Loaders read apiService and view from it, and most of them call
     * Objects.requireNonNull on it, so a missing presenter throws before any request is made.
     */
    public GiftRequests presenter;
    public BaseExploreBinding binding;
    public View rootView;
    /**
     * Raw list of WatchListDataModel rows shared with watchlistAdapter; onItemSelected casts its
     * entries back by position.
     */
    public ArrayList watchlistItems;
    public ArrayList<SelectTrailerDataModel> trailerItems;
    public ArrayList<TrendingContentData> trendingItems;
    public JsonParser gson;
    /**
     * Each pagination field is replaced by the object taken from the latest successful response
     * for its list.
     */
    public PaginationDataModel searchPagination;
    public PaginationDataModel allPagination;
    public PaginationDataModel followingPagination;
    public PaginationDataModel followersPagination;
    /**
     * Posted one second after each onResume and removed in onPause, where stayTimeSeconds is sent
     * as the stay_time attribute.
     */
    public TaskRunnable2 stayTimeTask;
    public int stayTimeSeconds;
    public PaginationDataModel suggestionsPagination;
    public app.discover.ui.FriendsSearchAdapter suggestionsAdapter;
    public ArrayList suggestionsItems;
    public ViewPagerPaginator suggestionsCarouselHelper;
    /**
     * Starts at 1, but setupCarousels sets it to 0. onSuggestionsLoaded clears suggestionsItems
     * only while it is 0, so 0 marks the first load.
     */
    public int suggestionsPage = 1;

    public ArrayList followingItems;
    public ArrayList followersItems;
    public ArrayList allItems;
    public FriendsSearchAdapter followingAdapter;
    public FriendsSearchAdapter followersAdapter;
    public FriendsSearchAdapter allAdapter;

    /**
     * Page counters for the follow lists and the all-users list. Each is set to 1 when its tab is
     * selected, and a page 1 response clears that list before appending.
     */
    public int followingPage = 1;
    public int allPage = 1;

    public FriendsSearchAdapter2 searchAdapter;
    /**
     * True only while tab 2 is selected. searchUsers reads it to pick ApiEndpoints.following when
     * true and ApiEndpoints.followers otherwise.
     */
    public boolean followersSelected = false;
    public ArrayList searchResults;
    /**
     * True while the search box has text. Tag changes set it back to false, and onError and
     * onMessage set it to false only when the search box is empty.
     */
    public boolean searchActive = false;

    public int followersPage = 1;
    public int searchPage = 1;
    public DashboardActivity dashboardActivity;
    public CustomTextView userNameText;
    public ArrayList filterTabs;


    /**
     * Page that setupCarousels passes to loadWatchlists; a response that arrives while it is 1
     * clears watchlistItems first.
     */
    public int watchlistPage = 1;
    public WatchListAdapter watchlistAdapter;
    public ViewPagerPaginator watchlistCarouselHelper;
    public PaginationDataModel watchlistPagination;
    /**
     * Scroll paginators for thirdList (all, followers and following tabs) and secondList (search).
     * Handlers set loading to true after a page with rows and to false after an empty or failed
     * page.
     */
    public PaginationScrollListener allPager;
    public PaginationScrollListener followersPager;
    public PaginationScrollListener followingPager2;
    public PaginationScrollListener searchPager;

    /**
     * Created in onViewReady with 16. Lists remove it before adding it, so repeated setup does not
     * stack a second copy, since RecyclerView keeps every decoration added to it.
     */
    public SpacingItemDecoration gridSpacingDecoration;
    public TagFilterAdapter3 filterTabsAdapter;

    public MediaTileAdapter trendingFriendsAdapter;


    @Override
    public int getBindingVariable() {
        return 91;
    }

    @Override
    public void setupViews(boolean required) {
        if (required) {
            // ADJUST_PAN pans the window to keep the focused search box visible instead of
            // resizing the layout when the keyboard opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // One builder is started twice: into a GlideTarget whose callback only casts the
            // bitmap to a local, and into posterImage, which shows the banner.
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.invite_banner);

            bitmapRequestBuilder.into(new GlideTarget<Bitmap>() {
                @Override
                public void onResourceReady(Object obj) {
                    Bitmap profileImgBitmap = (Bitmap) obj;
                }

                @Override
                public void onLoadCleared() {
                }
            });

            bitmapRequestBuilder.into(binding.posterImage);

            String userId = presenter.apiService.getCurrentUserId();
            binding.backImage.setOnClickListener(this);
            binding.actionButton.setOnClickListener(this);
            // Found through rootView rather than binding. Handlers write the "Hi <name>!" greeting
            // here when a list comes back empty or fails and a user name exists.
            userNameText = (CustomTextView) rootView.findViewById(R.id.userNameTxt);
            final Bundle bundle = getArguments();


            gson = new JsonParser();
            followingPagination = new PaginationDataModel();
            followersPagination = new PaginationDataModel();
            allPagination = new PaginationDataModel();


            // Labels must match onTagSelected: "all" maps to tab 0, "followers" to tab 1, and any
            // other label (here "following") to tab 2.
            filterTabs = new ArrayList<>();
            filterTabs.add("all");
            filterTabs.add("followers");
            filterTabs.add("following");

            CustomLinearLayoutManager firstlayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.firstList.removeItemDecoration(gridSpacingDecoration);
            filterTabsAdapter = new TagFilterAdapter3(context, filterTabs, this);
            binding.firstList.setLayoutManager(firstlayoutManager);
            // With no item animator, the tab chips update without change animations.
            binding.firstList.setItemAnimator(null);
            binding.firstList.addItemDecoration(gridSpacingDecoration);
            binding.firstList.setAdapter(filterTabsAdapter);
            binding.firstList.scrollToPosition(0);


            // Runs before searchResults exists and before the TextWatcher below is attached, so
            // clearing the search text here cannot start a search; resetSearchState null-checks
            // searchResults for this call. It also starts the carousel, trending and all-users
            // loads.
            onTagSelected("all");
            binding.includedSection.clearSearchButton.setVisibility(View.GONE);


            binding.includedSection.clearSearchButton.setVisibility(View.GONE);




            searchResults = new ArrayList();
            gson = new JsonParser();
            searchPagination = new PaginationDataModel();
            binding.secondList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
            // Search rows use FriendsSearchAdapter2, bound to the current user id, separate from
            // the FriendsSearchAdapter instances used by the three tabs.
            searchAdapter = new FriendsSearchAdapter2(getActivity(), presenter.apiService.getCurrentUserId(), null);
            binding.secondList.setAdapter(searchAdapter);

            searchPager = new PaginationScrollListener(binding.secondList);
            // loading stays false until onSearchLoaded receives a page with rows.
            searchPager.loading = false;
            searchPager.listener = new MixedUiListener(this, 3);


            // Guarded so that an analytics exception cannot abort the rest of setup.
            try {
                Properties properties = new Properties();
                properties.addAttribute("connect_click", "yes");
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Connect", properties);
            } catch (Exception e) {
                // analytics failures are ignored
            }

            binding.includedSection.editTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any text restarts the search at page 1 with cleared results and swaps
                    // thirdList for secondList. Clearing the box swaps them back without a
                    // request. Typing "ab" sends two page 1 requests, one for "a" and one for
                    // "ab".
                    if (editable.length() != 0) {
                        binding.thirdList.setVisibility(View.GONE);
                        binding.secondList.setVisibility(View.VISIBLE);
                        searchPage = 1;
                        searchResults.clear();
                        searchActive = true;
                        searchUsers(binding.includedSection.editTextSearch.getText().toString(), searchPage);
                    } else {
                        searchActive = false;
                        binding.secondList.setVisibility(View.GONE);
                        binding.thirdList.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        // Runs whether or not required is true. requireNonNull throws on a null presenter before
        // the network check.
        GiftRequests presenterVar = presenter;
        Context contextVar = context;
        Objects.requireNonNull(presenterVar);
        // Online, the loader shows while referral stats are fetched. Offline, the loader is hidden
        // and the check_internet_connection string goes to the presenter's view.
        if (NetworkUtils.isNetworkAvailable(contextVar)) {
            presenterVar.view.get().showLoading();
            presenterVar.apiService.getReferralStats(presenterVar.apiService.getAccessToken(), (Activity) contextVar, new ReferralStatsCallback(presenterVar));
        } else {
            presenterVar.view.get().hideLoading();
            presenterVar.view.get().onMessage(contextVar.getResources().getString(R.string.check_internet_connection));
        }

        Properties properties = new Properties();
        properties.addAttribute("date", new Date());
        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Manage_Friends", properties);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_userslist;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onViewReady(View view, boolean inflate) {
        this.rootView = view;
        this.binding = (BaseExploreBinding) viewDataBinding;
        this.presenter = (GiftRequests) getPresenter();
        presenter.attachView(this);
        if (getActivity() != null) {
            this.context = getActivity();
        } else if (baseActivity != null) {
            this.context = baseActivity;
        } else if (view.getContext() != null) {
            this.context = view.getContext();
        }

        gridSpacingDecoration = new SpacingItemDecoration(16);
    }

    @Override
    public void onStart() {
        // Limits MoEngage in-app messages to the Invite_Fragment screen context before asking for
        // one to show; onStop resets that context.
        HashSet<String> inAppScreenNames = new HashSet<>();
        inAppScreenNames.add("Invite_Fragment");
        MoEInAppHelper.getInstance().setInAppContext(inAppScreenNames);
        MoEInAppHelper.getInstance().showInApp(context);
        super.onStart();
    }

    @Override
    public void onResume() {
        // A new Handler is made on each resume, and the stay-time task is posted 1000 ms later.
        // onPause cancels it through the same handler field.
        handler = new Handler();
        try {
            stayTimeTask = new TaskRunnable2(this, 4);
            handler.removeCallbacks(stayTimeTask);
            handler.postDelayed(stayTimeTask, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MoEInAppHelper.getInstance().showInApp(context);
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a failure inside onResume's try block, which can leave
        // stayTimeTask unset.
        if (handler != null && stayTimeTask != null) {
            handler.removeCallbacks(stayTimeTask);
        }
        Properties properties = new Properties();
        // stay_time carries whatever value stayTimeSeconds holds at pause time.
        properties.addAttribute("stay_time", stayTimeSeconds);
        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Manage_Friends", properties);
    }

    @Override
    public void onStop() {
        MoEInAppHelper.getInstance().resetInAppContext();
        super.onStop();
    }




    /**
     * Resets trendingItems and the tile adapter, then requests "trendinginfriends" media.
     * onTrendingLoaded appends into trendingItems, so this must run before that response arrives.
     * Called each time the all tab is selected.
     */
    public final void setupTrendingInFriends() {

        trendingItems = new ArrayList<>();

        binding.tileSection.titleText.setVisibility(View.GONE);
        binding.tileSection.subtitleText.setVisibility(View.GONE);
        // Locale.ROOT keeps lowercasing independent of the device language; for example, "I" stays
        // "i" on a Turkish-locale device.
        binding.tileSection.htmlText.setText(" " + getString(R.string.what_friends_watching_label).toLowerCase(Locale.ROOT));
        binding.tileSection.actionText.setText("buzzing in your circles");

        binding.tileSection.reviewsList.removeItemDecoration(gridSpacingDecoration);
        binding.tileSection.reviewsList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.tileSection.reviewsList.addItemDecoration(gridSpacingDecoration);

        // Starts empty; rows come only from onTrendingLoaded.
        trendingFriendsAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<TrendingContentData>(), "trendinginfriends", false);
        binding.tileSection.reviewsList.setAdapter(trendingFriendsAdapter);

        GiftRequests presenter2 = presenter;
        Activity activity = (Activity) context;

        Objects.requireNonNull(presenter2);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter2.apiService.getMediaPage(activity, presenter2.apiService.getAccessToken(),
                    "trendinginfriends", null, "true", "{}",
                    1, 10, "all", null, null, new ShowListCallback(presenter2));
        } else {
            // Offline, no request is made and trendingItems stays empty.
            presenter2.view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onFollowChanged(JsonResponse response, int position, boolean fromSearch) {

        if (response != null && response.get("status").asBoolean()) {

            String message = response.get("message").asString();
            JsonResponse dataObject = response.get("data").asObject();

            if (!fromSearch) {
                // Tab 1 is backed by followingAdapter and tab 2 by followersAdapter, matching
                // selectTab.
                if (selectedTab == 1) {
                    followingAdapter.friends.get(position).setIs_followed(dataObject.get("is_followed").asBoolean());
                    followingAdapter.friends.get(position).setIs_following(dataObject.get("is_following").asBoolean());
                    followingAdapter.friends.get(position).setIs_requested(dataObject.get("is_requested").asBoolean());
                    followingAdapter.friends.get(position).setHas_requested(dataObject.get("has_requested").asBoolean());
                    followingAdapter.notifyItemChanged(position);
                } else if (selectedTab == 2) {
                    followersAdapter.friends.get(position).setIs_followed(dataObject.get("is_followed").asBoolean());
                    followersAdapter.friends.get(position).setIs_following(dataObject.get("is_following").asBoolean());
                    followersAdapter.friends.get(position).setIs_requested(dataObject.get("is_requested").asBoolean());
                    followersAdapter.friends.get(position).setHas_requested(dataObject.get("has_requested").asBoolean());
                    followersAdapter.notifyItemChanged(position);
                } else if (selectedTab == 0) {
                    allAdapter.friends.get(position).setIs_followed(dataObject.get("is_followed").asBoolean());
                    allAdapter.friends.get(position).setIs_following(dataObject.get("is_following").asBoolean());
                    allAdapter.friends.get(position).setIs_requested(dataObject.get("is_requested").asBoolean());
                    allAdapter.friends.get(position).setHas_requested(dataObject.get("has_requested").asBoolean());
                    allAdapter.notifyItemChanged(position);
                }
            } else {
                suggestionsAdapter.friends.get(position).setIs_followed(dataObject.get("is_followed").asBoolean());
                suggestionsAdapter.friends.get(position).setIs_following(dataObject.get("is_following").asBoolean());
                suggestionsAdapter.friends.get(position).setIs_requested(dataObject.get("is_requested").asBoolean());
                suggestionsAdapter.friends.get(position).setHas_requested(dataObject.get("has_requested").asBoolean());
                suggestionsAdapter.notifyItemChanged(position);
            }


        }
    }

    @Override
    public void onJoinResult(JsonResponse response, int position) {
        if (response != null && response.get("status").asBoolean()) {
            String message = response.get("message").asString();
            ResponseErrorUtil.showMessage(response, "message", (Activity) context);

            if (position != -1) {
                watchlistAdapter.items.get(position).setIs_member(true);
                watchlistAdapter.items.get(position).setRole("viewer");

                watchlistAdapter.items.get(position).setTotal_members(watchlistAdapter.items.get(position).getTotal_members() + 1);
                watchlistAdapter.notifyItemChanged(position);
            }

        }
    }

    @Override
    public void onTrendingLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type trendingContentDataDataModelType = new TrendingContentTypeToken().getType();
            List<TrendingContentData> items = (List<TrendingContentData>) ResponseParser.parseList(response, "data", "results", gson, trendingContentDataDataModelType);
            trailerItems = new ArrayList<>();
            if (items.size() > 0) {
                for (TrendingContentData item : items) {

                    if (item.getTrailer() != null) {
                        if (item.getTrailer().getKey() != null) {
                            SelectTrailerDataModel dataModel = new SelectTrailerDataModel();
                            dataModel.setTmdb_id(item.getTmdb_id());
                            dataModel.setMedia_id(item.getMedia());
                            dataModel.setMedia_type(item.getMedia_type());
                            dataModel.setTrailer_key(item.getTrailer().getKey());
                            dataModel.setPoster(item.getPoster());
                            dataModel.setTitle(item.getTitle());
                            trailerItems.add(dataModel);
                        }
                    }
                }

                trendingItems.addAll(items);

                trendingFriendsAdapter.setItems(trendingItems);
            }
        }
    }

    @Override
    public void onWatchlistsLoaded(JsonResponse response) {
        JsonResponse responseVar = response;
        if (responseVar == null || !responseVar.get("status").asBoolean()) {
            watchlistAdapter.updateMedia(watchlistItems);
            watchlistCarouselHelper.loading = false;
            if (presenter.apiService.getUserName() != null) {
            userNameText.setText("Hi " + presenter.apiService.getUserName() + "!");}
        } else {
            watchlistPagination = (PaginationDataModel) com.stripe.android.a_2.a(responseVar, "data", "pagination", gson, PaginationDataModel.class);
            Type simpleListType = new WatchlistTypeToken().getType();
            List items = ResponseParser.parseList(responseVar, "data", "results", gson, simpleListType);
            if (watchlistPage == 1) {
                watchlistItems.clear();
            }
            if (items.size() > 0) {
                watchlistItems.addAll(items);
                watchlistAdapter.updateMedia(watchlistItems);
                watchlistCarouselHelper.loading = true;
            } else {
                watchlistAdapter.updateMedia(watchlistItems);
                watchlistCarouselHelper.loading = false;
                if (presenter.apiService.getUserName() != null) {
                userNameText.setText("Hi " + presenter.apiService.getUserName() + "!");}
            }
        }
    }

    /**
     * Builds two peeking ViewPager2 carousels, suggestions in firstPager and friends' watchlists
     * in secondPager, then starts both loads. Called each time the all tab is selected, so both
     * lists start over with new item lists.
     */
    public final void setupCarousels() {

        binding.titleText.setText(Html.fromHtml(" connect with your <font  color=\"#E94560\">cinematch</font> "));

        gson = new JsonParser();
        suggestionsPagination = new PaginationDataModel();
        suggestionsItems = new ArrayList<>();

        suggestionsAdapter = new app.discover.ui.FriendsSearchAdapter(context, presenter);
        binding.firstPager.setAdapter(suggestionsAdapter);
        // With clipping off, neighbouring pages can draw into the pager's padding and stay visible
        // at its edges.
        binding.firstPager.setClipToPadding(false);
        binding.firstPager.setClipChildren(false);
        // Keeps three pages built on each side, so the neighbours that peek in are already laid
        // out. getChildAt(0) is ViewPager2's inner RecyclerView.
        binding.firstPager.setOffscreenPageLimit(3);
        binding.firstPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Pages are separated by a 15 px margin, and the carousel's own transformer is applied on
        // top.
        compositePageTransformer.addTransformer(new MarginPageTransformer(15));
        compositePageTransformer.addTransformer(UsersListPageTransformer.INSTANCE);
        binding.firstPager.setPageTransformer(compositePageTransformer);

        // Page 0 marks the first request, so onSuggestionsLoaded clears suggestionsItems before
        // appending.
        suggestionsPage = 0;
        suggestionsCarouselHelper = new ViewPagerPaginator(binding.firstPager);
        suggestionsCarouselHelper.loading = false;
        suggestionsCarouselHelper.listener = new PaginationListener(this, 6);
        loadSuggestions(true);

        // Must exist before the watchlist response arrives, since onWatchlistsLoaded clears and
        // appends into it.
        watchlistItems = new ArrayList<>();
        binding.headingText.setText(Html.fromHtml("<font  color=\"#E94560\">watchlists</font> my friends have"));
        watchlistPagination = new PaginationDataModel();

        watchlistAdapter = new WatchListAdapter(context, presenter, this);
        binding.secondPager.setAdapter(watchlistAdapter);
        binding.secondPager.setClipToPadding(false);
        binding.secondPager.setClipChildren(false);
        // Uses the same offscreen limit and overscroll setting as the suggestions pager.
        binding.secondPager.setOffscreenPageLimit(3);
        binding.secondPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer2 = new CompositePageTransformer();
        compositePageTransformer2.addTransformer(new MarginPageTransformer(15));
        compositePageTransformer2.addTransformer(UsersListPageTransformerTwo.INSTANCE);
        binding.secondPager.setPageTransformer(compositePageTransformer2);

        watchlistCarouselHelper = new ViewPagerPaginator(binding.secondPager);
        watchlistCarouselHelper.loading = false;
        watchlistCarouselHelper.listener = new ActionHandler(this, 4);
        loadWatchlists(watchlistPage, ApiEndpoints.friendsWatchlist);
    }

    /**
     * Requests suggestions for suggestionsPage, passing reset both to the API call and to the
     * callback. Offline, only a message is shown and the paginator's loading flag is left as it
     * is.
     */
    public final void loadSuggestions(boolean reset) {
        GiftRequests presenter2 = presenter;
        Activity activity = (Activity) context;
        int suggestionsPage2 = suggestionsPage;

        Objects.requireNonNull(presenter2);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter2.apiService.getSuggestions(activity, presenter2.apiService.getAccessToken(), suggestionsPage2, reset, new FriendSuggestionsCallback(presenter2, reset));
        } else {
            presenter2.view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Uses dashboardActivity from onAttach as the Activity, along with the given endpoint and
     * page. Offline, only a message is shown.
     */
    public final void loadWatchlists(int page, String endpoint) {
        String str = endpoint;
        GiftRequests presenter2 = presenter;
        AppCompatActivity activity = dashboardActivity;

        Objects.requireNonNull(presenter2);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter2.apiService.getWatchlists(activity, presenter2.apiService.getAccessToken(), str, null, page, new ChatErrorCallback(presenter2));
        } else {
            presenter2.view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onSuggestionsLoaded(JsonResponse response, boolean isInitial) {
        if (response == null || !response.get("status").asBoolean()) {
            suggestionsAdapter.setFriends(suggestionsItems);
            suggestionsCarouselHelper.loading = false;
            return;
        }

        List suggestions;

        if (isInitial) {
            suggestionsPagination = new PaginationDataModel();
            suggestionsPagination.setIs_next_page(true);

            Type listType = new SuggestionsTypeToken().getType();

            suggestions = (List) com.stripe.android.a_2.b(response, "data", gson, listType);
        } else {
            suggestionsPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);

            Type listType = new SuggestionsPageTypeToken().getType();

            suggestions = ResponseParser.parseList(response, "data", "results", gson, listType);
        }

        int itemCount = suggestions.size();

        if (itemCount > 0) {
            // Clears only when rows arrived, so an empty first page keeps any earlier suggestions
            // on screen.
            if (suggestionsPage == 0) {
                suggestionsItems.clear();
            }

            suggestionsItems.addAll(suggestions);
            suggestionsAdapter.setFriends(suggestionsItems);
            suggestionsCarouselHelper.loading = true;
        } else {
            suggestionsAdapter.setFriends(suggestionsItems);
            suggestionsCarouselHelper.loading = false;
        }
    }

    @Override
    public void onAllUsersLoaded(JsonResponse response) {
        if (selectedTab == 0) {
            if (response != null && response.get("status").asBoolean()) {
                allPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
                Type simpleListType = new AllUsersTypeToken().getType();
                List items = ResponseParser.parseList(response, "data", "results", gson, simpleListType);
                if (items.size() > 0) {
                    if (allPage == 1) {
                        allItems.clear();
                    }
                    // thirdList is made visible only when at least one user arrived.
                    binding.thirdList.setVisibility(View.VISIBLE);
                    allItems.addAll(items);
                    allAdapter.setFriends(allItems);
                    allPager.loading = true;
                    return;
                }
                allAdapter.setFriends(allItems);
                allPager.loading = false;
                if (presenter.apiService.getUserName() != null) {
                    userNameText.setText("Hi " + presenter.apiService.getUserName() + "!");
                }
                return;
            }
            allAdapter.setFriends(allItems);
            allPager.loading = false;
            if (presenter.apiService.getUserName() != null) {
                userNameText.setText("Hi " + presenter.apiService.getUserName() + "!");
            }
        }
    }

    /**
     * Tab 2 passes true and tab 1 passes false, each with its own page counter and 10; tab 0
     * requests nothing here.
     */
    public final void loadFollowList() {
        if (selectedTab == 2) {
            presenter.sendGift(getActivity(), "", followersPage, 10, true, null);
        } else if (selectedTab == 1) {
            presenter.sendGift(getActivity(), "", followingPage, 10, false, null);
        }
    }

    /**
     * Requests allPage of the all-users list with a ConditionalPushCallback. Offline, the loader
     * is hidden and the connection message is shown instead.
     */
    public final void loadAllUsers() {
        GiftRequests presenter2 = presenter;
        FragmentActivity activity = getActivity();
        int allPage2 = allPage;

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // only the first page shows the loader
            if (allPage2 < 2) {
                presenter2.view.get().showLoading();
            }
            presenter2.apiService.getAllUsers(activity, presenter2.apiService.getAccessToken(), allPage2, new ConditionalPushCallback(presenter2));
        } else {
            presenter2.view.get().hideLoading();
            presenter2.view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onFollowListLoaded(JsonResponse response) {
        if (selectedTab != 0) {
            if (selectedTab == 1) {
                if (response != null && response.get("status").asBoolean()) {
                    followingPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
                    Type simpleListType = new FriendsSearchListTypeToken().getType();
                    List items = ResponseParser.parseList(response, "data", "results", gson, simpleListType);
                    if (items.size() > 0) {
                        if (followingPage == 1) {
                            followingItems.clear();
                        }
                        followingItems.addAll(items);
                        followingAdapter.setFriends(followingItems);
                        followingPager2.loading = true;
                        return;
                    }
                    followingAdapter.setFriends(followingItems);
                    followingPager2.loading = false;
                    return;
                }
                followingAdapter.setFriends(followingItems);
                followingPager2.loading = false;
            } else if (selectedTab == 2) {
                if (response != null && response.get("status").asBoolean()) {
                    followersPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
                    Type simpleListType = new FriendsSearchListTypeToken2().getType();
                    List items = ResponseParser.parseList(response, "data", "results", gson, simpleListType);
                    if (items.size() > 0) {
                        if (followersPage == 1) {
                            followersItems.clear();
                        }
                        followersItems.addAll(items);
                        followersAdapter.setFriends(followersItems);
                        followersPager.loading = true;
                        return;
                    }
                    followersAdapter.setFriends(followersItems);
                    followersPager.loading = false;
                    return;
                }
                followersAdapter.setFriends(followersItems);
                followersPager.loading = false;
            }
        }
    }

    /**
     * The endpoint follows followersSelected: on tab 2 the search goes to ApiEndpoints.following,
     * and on tabs 0 and 1 to ApiEndpoints.followers. The query and page are sent with the access
     * token.
     */
    public final void searchUsers(String query, int page) {
        GiftRequests presenter2 = presenter;
        Activity activity = (Activity) context;
        String str = followersSelected ? ApiEndpoints.following : ApiEndpoints.followers;
        Objects.requireNonNull(presenter2);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter2.apiService.searchUsers(activity, str, presenter2.apiService.getAccessToken(), query, page, new FollowListSearchCallback(presenter2));
        } else {
            presenter2.view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    @Override
    public void onSearchLoaded(JsonResponse response) {
        if (response == null || !response.get("status").asBoolean()) {
            searchAdapter.setFriends(searchResults);
            searchPager.loading = false;
            return;
        }

        // Parse pagination and list data
        searchPagination = (PaginationDataModel) com.stripe.android.a_2.a(
                response, "data", "pagination", gson,
                PaginationDataModel.class
        );

        Type listType = new FriendsSearchListTypeToken().getType();
        List results =
                ResponseParser.parseList(response, "data", "results", gson, listType);

        // While searchActive is true, a page 1 response replaces the results and later pages are
        // appended. Once search has ended, the list is hidden but the results are still added.
        if (searchActive) {
            if (searchPage == 1) {
                searchResults.clear();
            }
            binding.secondList.setVisibility(View.VISIBLE);
        } else {
            binding.secondList.setVisibility(View.GONE);
        }

        if (results.size() > 0) {
            searchResults.addAll(results);
            searchAdapter.setFriends(searchResults);
            searchPager.loading = true;
        } else {
            searchAdapter.setFriends(searchResults);
            searchPager.loading = false;
        }

    }

    @Override
    public void onItemSelected(int position) {
        String watchlistId = ((WatchListDataModel) watchlistItems.get(position)).getWatchlist_id();
        String role = ((WatchListDataModel) watchlistItems.get(position)).getRole();
        Bundle bundle = new Bundle();
        bundle.putString("watchlist_id", watchlistId);
        bundle.putString("role", role);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        // context is cast to DashboardActivity, so the host must be that activity, as onAttach
        // also requires.
        NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_add_media, bundle, navOptions);
    }

    @Override
    public void onError(int type, String message) {
        // An error ends search mode only when the search box is empty.
        searchActive = binding.includedSection.editTextSearch.length() != 0;
        switch (type) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override
    public void onMessage(String message) {
        // A message also ends search mode only when the search box is empty.
        searchActive = binding.includedSection.editTextSearch.length() != 0;
        SnackbarHelper.showSnackbar((Activity) context, message);
    }


    @Override
    public void onActionClicked(String watchlist_id, int position) {
        GiftRequests presenter2 = presenter;
        FragmentActivity activity = getActivity();

        Objects.requireNonNull(presenter2);

        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter2.view.get().showLoading();
            presenter2.apiService.joinWatchlist(activity, presenter2.apiService.getAccessToken(), watchlist_id, new ItemUpdateCallback(presenter2, position));
        } else {
            presenter2.view.get().hideLoading();
            presenter2.view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /** A new tab starts its user search over: page 1, no results kept. */
    public final void resetSearchState() {
        searchPage = 1;
        // searchResults is still null when setupViews selects the first tab, because the search
        // list is built after that call.
        if (searchResults != null) {
            searchResults.clear();
        }
    }

    @Override
    public void onTagSelected(String tag) {
        searchActive = false;
        binding.includedSection.editTextSearch.setText("");
        resetSearchState();
        if (tag.equalsIgnoreCase("all")) {
            binding.includedSection.clearSearchButton.setVisibility(View.GONE);
            selectTab(0);
        } else if (tag.equalsIgnoreCase("followers")) {
            binding.includedSection.clearSearchButton.setVisibility(View.VISIBLE);
            selectTab(1);
        } else {
            binding.includedSection.clearSearchButton.setVisibility(View.VISIBLE);
            selectTab(2);
        }
    }

    /**
     * Replaces all three row lists, so the previous tab's rows are dropped. Then rebuilds
     * thirdList with a new adapter and paginator for the chosen tab and loads its first page. Tabs
     * 1 and 2 hide the carousel and trending sections; tab 0 shows and rebuilds them.
     */
    public final void selectTab(int index) {
        allItems = new ArrayList<>();
        followingItems = new ArrayList<>();
        followersItems = new ArrayList<>();
        followingItems.clear();
        followersItems.clear();
        allItems.clear();

        if (index != 0) {
            if (index == 1) {
                followersSelected = false;
                selectedTab = 1;
                followingPage = 1;
                binding.sectionLayout.setVisibility(View.GONE);
                binding.tileSection.rootLayout.setVisibility(View.GONE);
                binding.headingText.setVisibility(View.GONE);
                binding.secondPager.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                binding.secondList.setVisibility(View.GONE);
                followingItems = new ArrayList<>();
                gson = new JsonParser();
                followingPagination = new PaginationDataModel();
                // Tab 1 shows the my_followers title while filling the following* fields.
                binding.subtitleText.setText(Html.fromHtml(context.getString(R.string.my_followers)));
                binding.thirdList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
                followingAdapter = new FriendsSearchAdapter(getActivity(), presenter);
                binding.thirdList.setAdapter(followingAdapter);
                followingPager2 = new PaginationScrollListener(binding.thirdList);
                followingPager2.loading = false;
                followingPager2.listener = new PagingLoadMoreListener(this, 1);
                loadFollowList();
            } else if (index == 2) {

                // Tab 2 fills the followers* fields under the my_following title and sets
                // followersSelected for searchUsers.
                followersSelected = true;
                selectedTab = 2;
                followersPage = 1;
                followersItems = new ArrayList<>();
                gson = new JsonParser();
                binding.subtitleText.setText(Html.fromHtml(context.getString(R.string.my_following)));
                followersPagination = new PaginationDataModel();
                binding.thirdList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
                followersAdapter = new FriendsSearchAdapter(getActivity(), presenter);
                binding.thirdList.setAdapter(followersAdapter);
                followersPager = new PaginationScrollListener(binding.thirdList);
                followersPager.loading = false;
                followersPager.listener = new FollowersLoadMoreListener(this, 6);
                loadFollowList();

                binding.sectionLayout.setVisibility(View.GONE);
                binding.tileSection.rootLayout.setVisibility(View.GONE);
                binding.headingText.setVisibility(View.GONE);
                binding.secondPager.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                binding.secondList.setVisibility(View.GONE);
            }
        } else {
            followersSelected = false;
            selectedTab = 0;
            allPage = 1;
            binding.sectionLayout.setVisibility(View.VISIBLE);
            binding.tileSection.rootLayout.setVisibility(View.VISIBLE);
            binding.headingText.setVisibility(View.VISIBLE);
            binding.secondPager.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.secondList.setVisibility(View.GONE);


            // Rebuilt on every selection of tab 0, so the carousels and trending tiles reload from
            // the start.
            setupCarousels();
            setupTrendingInFriends();

            binding.subtitleText.setText(Html.fromHtml(" reelio <font  color=\"#E94560\">filmyheads</font>"));
            binding.dateText.setText("accounts you should not miss");
            binding.shareImage.setVisibility(View.GONE);
            gson = new JsonParser();
            allPagination = new PaginationDataModel();

            // Only tab 0 adds the spacing; removing it first keeps a single copy when all is
            // chosen again.
            binding.thirdList.removeItemDecoration(gridSpacingDecoration);
            binding.thirdList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
            binding.thirdList.addItemDecoration(gridSpacingDecoration);

            allAdapter = new FriendsSearchAdapter(getActivity(), presenter);
            binding.thirdList.setAdapter(allAdapter);
            allPager = new PaginationScrollListener(binding.thirdList);
            allPager.loading = false;
            allPager.listener = new AllUsersLoadMoreListener(this, 5);
            loadAllUsers();
        }
    }

    @Override
    public void onReferralStats(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            int refer_count = response.get("data").asObject().get("refer_count").asInt();
            int total_referrals = response.get("data").asObject().get("total_referrals").asInt();
            int daily_count = response.get("data").asObject().get("daily_count").asInt();
            int daily_limit = response.get("data").asObject().get("daily_limit").asInt();
            int points_earned = response.get("data").asObject().get("points_earned").asInt();

            if (response.get("data").asObject().get("point_credit_earn").asInt() != 0) {
                int point_credit_earn = response.get("data").asObject().get("point_credit_earn").asInt();
                binding.countText.setText(String.format("win %s points for every friend who joins reelio", point_credit_earn));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        dashboardActivity = (DashboardActivity) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Goes back up the navigation graph instead of opening a new destination.
                NavigationHelper.findNavController(view).navigateUp();
                break;
            case R.id.btn_invite_friends: {
                Context context = this.context;
                Properties properties = new Properties();
                properties.addAttribute("sync_contacts", true);
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Manage_Friends", properties);
                NavOptions navOption10 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_invite, null, navOption10);
                break;
            }
            case R.id.search:
                NavOptions navOption3 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_search, null, navOption3);
                break;
            // Logs two FR3_Manage_Friends events, then shows a title-less "Coming soon" dialog
            // whose cancel image closes it.
            case R.id.rl_cinematch: {

                Context context = this.context;
                Properties properties2 = new Properties();
                properties2.addAttribute("Find your cinematch", true);
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Manage_Friends", properties2);
                // requestWindowFeature must be called before
                // setContentView, or Android throws.
                Dialog alertDialog = new Dialog(context);
                Window window = alertDialog.getWindow();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setContentView(R.layout.dialog_become_a_fan);
                ImageView imgCancel = (ImageView) alertDialog.findViewById(R.id.img_cancel);
                ImageView imgCheck = (ImageView) alertDialog.findViewById(R.id.img_check);
                TextView title = (CustomTextView) alertDialog.findViewById(R.id.txt_thank_level);
                TextView message = (CustomTextView) alertDialog.findViewById(R.id.txt_message);
                imgCheck.setImageDrawable(context.getDrawable(R.drawable.ic_find_cinematch));
                Properties properties3 = new Properties();
                properties3.addAttribute("cinematch", true);
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Manage_Friends", properties3);
                title.setText("Coming soon");
                message.setText(" Cinematch Are individuals who share common interest in titles or language of movies you watch. We match profiles based on 2500+ sub genres and other patterns to help you build your community and have interesting conversations and titles to share.");
                imgCancel.setOnClickListener(new CloseDialogListener(alertDialog));
                // A transparent window background leaves only the dialog layout's own views
                // painted.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                break;
            }
            case R.id.chat:
                NavOptions navOption5 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOption5);
                break;
            case R.id.btn_watchlist:
                NavOptions navOption91 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                Bundle bundle = androidx.activity.f_2.b("tab", "my_watchlist");
                NavigationHelper.findNavController(view).navigate(R.id.nav_sharelist, bundle, navOption91);
                break;
            case R.id.logo:
                NavOptions navOption9 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_settings, null, navOption9);
                break;
            case R.id.profile:
                NavOptions navOption7 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, navOption7);
                break;
        }
    }
}
