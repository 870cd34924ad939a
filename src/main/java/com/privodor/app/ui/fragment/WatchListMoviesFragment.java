/*
 * Shows one watchlist: a paged list of its titles, a header with owner, members and backdrops, a
 * horizontal clips section, sort and filter controls, an option sheet and a share flow. onAttach
 * and onViewReady set the context, binding and presenter. setupViews then reads the id or slug
 * from the arguments, requests the filter data and builds the title list. The page-1 response
 * carries the watchlist details, which bindWatchlistDetails turns into role-based buttons and a
 * clips request. Option-sheet choices come back through onOptionSelected, and the share sheet
 * draws a hidden card into a bitmap for the system chooser. watchlistId, watchlistDetails,
 * contentPage and the filter lists are shared by all these paths.
 */
package com.privodor.app.ui.fragment;

import tasks.AutoHideRunnable;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcherTwo;
import app.listeners.PosterLoadListener;
import app.listeners.WatchListBitmapCallback;
import app.listeners.WatchListCollapseListener;
import app.listeners.WatchListExpandListener;
import app.listeners.WatchListPosterLoader;
import app.listeners.WatchListToggleListener;
import app.listeners.WatchlistCreateClickListener;
import app.listeners.WatchlistPickCallback;
import app.listeners.WatchlistPosterListener;
import app.listeners.WatchlistToggleClick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PaginationCallback;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.watchlist.WatchListDetailsModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import actions.CloseOptionListener;
import app.listeners3.ReportClickListener;
import app.listeners3.DispatchClickListener;

import app.ui.adapter.ClickHandler;
import app.ui.adapter.ActionClickListener4;
import app.ui.adapter.GenreFilterAdapter;
import app.ui.adapter.LanguageFilterAdapter;
import app.ui.adapter.NavigationClickListener;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.OttServiceAdapter;
import app.ui.adapter.TopSliderAdapter;

import analytics.AnalyticsTracker;

import base.BaseFragment;

import app.api.FragmentActionCallback;

import app.listener.ArtistListener;

import app.databinding.ButtonBarBinding;
import app.databinding.ProfileBinding;
import app.databinding.SettingsBaseBinding;

import decoration.SpacingItemDecoration;

import app.dialogs.ActionClickListener3;
import dialogs.LeaveOptionListener;
import app.dialogs.MultiActionClickListener;
import app.dialogs.OptionSheetStaticListeners;
import app.dialogs.OptionClickListener;
import app.dialogs.ShareListToggleListener;
import dialogs.ShareOptionListener;
import app.dialogs.SortSheet;
import app.dialogs.WatchlistDetailsClickListener;
import app.dialogs.WatchlistDialog;
import app.dialogs.WatchlistSheetPresenter;

import imaging.BitmapUriProvider;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import parsing.ResponseParser;

import app.callbacks3.GenresCallback;
import app.callbacks3.LanguagesCallback;
import app.callbacks3.OttServicesCallback;
import app.callbacks3.ReelsCallback;
import app.callbacks3.ShareRequests;

import app.discover.ui.DiscoverReelsAdapter;

import app.data.repository.ApiService;

import app.util.ResponseErrorUtil;

import navigation.NavigationHelper;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the presenter's view and also as the click, sort-sheet and watchlist-dialog listener for
 * its own screen.
 */
public class WatchListMoviesFragment extends BaseFragment<ProfileBinding, ShareRequests> implements ArtistListener, View.OnClickListener, SortSheet.SortSheetCallback, WatchlistDialog.WatchlistDialogListener {

    /**
     * Pagination from the latest clips and content responses. The total entries in
     * contentPagination feed the header's title count and the share analytics.
     */
    public PaginationDataModel reelsPagination, contentPagination;
    public WatchListDetailsModel watchlistDetails;
    public ShareRequests presenter;
    public ProfileBinding binding;
    public Context context;
    public DiscoverReelsAdapter reelsAdapter;
    public PaginationScrollListener reelsScrollListener;
    /**
     * The watchlist is addressed by a slug or by an id from the arguments. Once details arrive,
     * watchlistId is overwritten with the server's id, so later calls have an id even when the
     * screen was opened by slug.
     */
    public String watchlistId, watchlistDetailSlug;
    public ArrayList<DiscoverReelsModel> reelsList;
    /**
     * Current pages of titles and clips. Each is set back to 1 whenever its list is rebuilt,
     * sorted or refreshed.
     */
    public int contentPage = 1, reelsPage = 1;
    public boolean isLoading = false;
    public JsonParser gsonParser;
    public String watchlistTitle;
    public MediaTileAdapter contentAdapter;
    public ArrayList<TrendingContentData> contentList;
    public PaginationScrollListener contentScrollListener;
    /**
     * Set from the page-1 details. isOwner compares the creator uuid with the current user id;
     * isPublic and isMember copy the server flags.
     */
    public boolean isPublic, isOwner, isMember;
    public boolean isFilterOpen = false;
    /**
     * Filter sheet data requested once in setupViews. Each stays null until its response arrives;
     * the sheet then uses empty lists in place of null platforms and genres.
     */
    public List<OttServiceData> ottServices;
    public OttServiceAdapter platformAdapter;
    public List<GenresDataModel> genres;
    public List<LanguageDataModel> languages;
    public GenreFilterAdapter genreFilterAdapter;
    public LanguageFilterAdapter languageFilterAdapter;
    /**
     * Filter object sent with every content request as JSON text; a null value is sent as an empty
     * object instead.
     */
    public JSONObject filterJson;
    /**
     * Main-thread handler and the delayed task posted after each details bind; onDestroy removes
     * the pending task.
     */
    public Handler handler;
    public AutoHideRunnable runnable;
    public SpacingItemDecoration itemDecoration;
    /**
     * Share card container that shareWatchlist draws into a bitmap.
     */
    public FrameLayout screenshotView;
    public Uri shareImageUri;
    public boolean isSearching = false;
    public boolean isRefreshing = false;
    /**
     * Current search text and sort order, passed unchanged on every content fetch so that
     * refreshes keep them.
     */
    public String filterQuery = null;
    public String sortOrder = null;
    public int loadedItemCount = 0;
    /**
     * Set when the arguments carry is_created; the share sheet then opens once, after the first
     * details bind.
     */
    public boolean openedForCreate = false;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public WatchListMoviesFragment() {
    }

    @Override
    public final int getBindingVariable() {
        return 97;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_watchlist_movies;
    }

    @Override
    public final ShareRequests getPresenter() {
        return presenter;
    }

    @Override
    public final void onHideLoading() {
        hideLoading();
    }

    @Override
    public final void onShowLoading() {
        showLoading();
    }

    /**
     * Does nothing unless visible is true. Reading the arguments, the three filter requests and
     * the list build all sit inside the arguments null check, so without arguments nothing is
     * fetched; the click listeners and the share container are wired either way.
     */
    @Override
    public final void setupViews(boolean visible) {
        if (visible) {
            // Both lists reuse this one decoration instance, so it can be removed and added again
            // without stacking.
            itemDecoration = new SpacingItemDecoration(8);

            binding.ivPhoto.setOnClickListener(this);
            Bundle bundleMember = getArguments();
            if (bundleMember != null) {
                // A detail slug takes precedence over an id: when watchlist_detail is present,
                // watchlist_id is never read.
                if (bundleMember.containsKey("watchlist_detail")) {
                    watchlistDetailSlug = bundleMember.getString("watchlist_detail", null);
                } else {
                    watchlistId = bundleMember.getString("watchlist_id", null);
                }

                // Check if we are coming from the creation screen
                if (bundleMember.containsKey("is_created")) {
                    openedForCreate = bundleMember.getBoolean("is_created");
                }


                // The parser has to exist before any response handler runs, because each one uses
                // it.
                this.gsonParser = new JsonParser();

                // Filter data: OTT services, languages and genres
                Activity ottActivity = (Activity) context;
                // Each of the three filter requests checks the network separately, so when offline
                // the error can be reported up to three times.
                if (NetworkUtils.isNetworkAvailable(ottActivity)) {
                    ApiService ottApi = presenter.dataManager;
                    ottApi.fetchOttServices(ottActivity, ottApi.getAccessToken(), new OttServicesCallback(presenter));
                } else {
                    // Offline errors go through the presenter's view reference instead of straight
                    // to a snackbar.
                    presenter.viewRef.get().onErrorMessage(ottActivity.getResources().getString(R.string.check_internet_connection));
                }

                Activity languageActivity = (Activity) context;
                if (NetworkUtils.isNetworkAvailable(languageActivity)) {
                    ApiService languageApi = presenter.dataManager;
                    languageApi.getLanguages(languageApi.getAccessToken(), new LanguagesCallback(presenter));
                } else {
                    presenter.viewRef.get().onErrorMessage(languageActivity.getResources().getString(R.string.check_internet_connection));
                }

                Activity genreActivity = (Activity) context;
                if (NetworkUtils.isNetworkAvailable(genreActivity)) {
                    ApiService genreApi = presenter.dataManager;
                    genreApi.getGenres(genreApi.getAccessToken(), genreActivity, new GenresCallback(presenter));
                } else {
                    presenter.viewRef.get().onErrorMessage(genreActivity.getResources().getString(R.string.check_internet_connection));
                }

                setupContentList();
            }

            binding.btnFollow.setOnClickListener(this);

            binding.txtLabel.setOnClickListener(this);
            binding.txtName.setOnClickListener(this);
            binding.ivBanner.setOnClickListener(this);

            screenshotView = binding.includeActions.frame;
        }
    }


    /**
     * The binding and presenter are wired up here, before setupViews uses them.
     */
    @Override
    public final void onViewReady(View rootView, boolean isFirstVisit) {
        binding = viewDataBinding;
        presenter = getPresenter();
        presenter.attachView(this);

        // Context falls back from the host activity to baseActivity and then to the root view's
        // context. onAttach has already set it, so this only replaces it when one of these is
        // available.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
           context = baseActivity;
        } else if (rootView.getContext() != null) {
            context = rootView.getContext();
        }

    }

    /**
     * Resets the title list to page 1 with a fresh list, adapter and scroll listener, then fetches
     * page 1. It also runs after a join, so the list is rebuilt with member access.
     */
    public final void setupContentList() {
        contentPage = 1;
        new ArrayList<>();
        filterJson = new JSONObject();
        contentList = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new PaginationDataModel();
        contentPagination = new PaginationDataModel();

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvPosts.setLayoutManager(customLinearLayoutManager);
        binding.rvPosts.setItemAnimator(null);
        // Removing the decoration before adding it keeps it from being applied twice when this
        // method runs again.
        binding.rvPosts.removeItemDecoration(itemDecoration);
        contentAdapter = new MediaTileAdapter(context, 1, contentList, "watchlist_media", null);
        binding.rvPosts.setAdapter(contentAdapter);
        binding.rvPosts.addItemDecoration(itemDecoration);
        // Each rebuild gets a new scroll listener whose loading flag starts false; the response
        // handler sets it afterwards.
        contentScrollListener = new PaginationScrollListener(binding.rvPosts);
        contentScrollListener.loading = false;
        contentScrollListener.listener = new PaginationCallback(this, 5);

        fetchWatchlistContent(contentPage, watchlistId, sortOrder, filterQuery);
    }

    /**
     * Sends filterJson as text, or an empty object when it is null. The detail slug goes to the
     * presenter as well, even when an id is also set.
     */
    public final void fetchWatchlistContent(int page, String watchlistId, String sortBy, String search) {
        String filtersQuery = filterJson != null ? filterJson.toString() : "{}";
        presenter.getWatchlistContent((Activity) context, watchlistId, sortBy, search, filtersQuery, page, watchlistDetailSlug);
    }

    @Override
    public final void onWatchlistContentResponse(JsonResponse rsp) {

        try {
            // A null response or a false status only lowers the scroll listener's loading flag.
            if (rsp != null && rsp.get("status").getAsBoolean()) {
                contentPagination = gsonParser.fromJson(rsp.get("data").getAsJsonObject().get("pagination").getAsJsonObject().toString(), PaginationDataModel.class);

                Type trendingContentListType = new TrendingListToken().getType();
                ArrayList<TrendingContentData> fetchedData = (ArrayList<TrendingContentData>) gsonParser.fromJson(rsp.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), trendingContentListType);
                Type watchlistDetailsType = new WatchlistDetailsToken().getType();

                if (contentPage == 1) {
                    watchlistDetails = (WatchListDetailsModel) gsonParser.fromJson(rsp.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().toString(), watchlistDetailsType);

                    bindWatchlistDetails();
                }

                // On page 1, results replace the list; on later pages they are appended. For
                // example, a new sort sets contentPage to 1, so its first non-empty page clears
                // the old order before adding.
                if (fetchedData.size() > 0) {
                    if (contentPage == 1) {
                        contentList.clear();
                    }

                    binding.rvPosts.setVisibility(View.VISIBLE);
                    contentList.addAll(fetchedData);
                    // The adapter receives the whole list together with the membership flag, which
                    // comes from the latest page-1 details.
                    contentAdapter.setItemsLimited(contentList, watchlistDetails.isIs_member());

                    // The loading flag follows membership, so only members keep it raised after a
                    // non-empty page.
                    if (watchlistDetails.isIs_member()) {
                        contentScrollListener.loading = true;
                    } else {
                        contentScrollListener.loading = false;
                    }
                } else {

                    // An empty first page hides the list, and the flag is lowered below.
                    if (contentPage == 1) binding.rvPosts.setVisibility(View.INVISIBLE);

                    // When nothing is loaded yet, the empty result is still pushed to the adapter
                    // with the membership flag. An empty page 1 that follows earlier results keeps
                    // the old items and only hides them.
                    if (contentList.size() == 0) {
                        contentList.addAll(fetchedData);
                        contentAdapter.setItemsLimited(contentList, watchlistDetails.isIs_member());
                    }

                    contentScrollListener.loading = false;
                }
            } else {
                contentScrollListener.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the page-1 details to the header: ownership, the membership overlay, counts,
     * avatars, role buttons, the clips section, click targets, the backdrop slider and the
     * one-time share sheet. It runs again on every page-1 response, so listeners are reattached
     * and a new delayed task is posted each time.
     */
    public final void bindWatchlistDetails() {
        String currentUserId = presenter.dataManager.getCurrentUserId();
        isOwner = watchlistDetails.getUuid().equals(currentUserId);
        watchlistId = watchlistDetails.getWatchlist_id();

        // Members see the footer; non-members see the overlay instead.
        if (watchlistDetails.isIs_member()) {
            isMember = true;
            binding.flOverlay.setVisibility(View.GONE);
            binding.rlFooter.setVisibility(View.VISIBLE);
        } else {
            isMember = false;
            binding.flOverlay.setVisibility(View.VISIBLE);
            binding.rlFooter.setVisibility(View.GONE);
        }

        watchlistTitle = watchlistDetails.getTitle();
        isPublic = watchlistDetails.isIs_public();
        binding.txtFollowing.setText(watchlistDetails.getTitle());
        // The title count comes from the content pagination parsed just before this call; for
        // example, 12 total entries shows "12 titles".
        binding.txtFollowers.setText(contentPagination.getTotal_entries() + " titles");
        binding.txtBio.setText("created by " + watchlistDetails.getUsername());

        // The count label is shown only for private watchlists.
        if (!isPublic) {
            binding.txtCount.setVisibility(View.VISIBLE);
        } else {
            binding.txtCount.setVisibility(View.GONE);
        }

        // The number of avatars shown matches the image count when it is 1, 2 or 3. Any other
        // count, including 0, hides the whole stats row even though members exist.
        if (watchlistDetails.getTotal_members() != 0) {
            binding.llStats.setVisibility(View.VISIBLE);

            if (watchlistDetails.getFollow_users_profile_img().size() == 3) {
                binding.civAvatarOne.setVisibility(View.VISIBLE);
                binding.civAvatarTwo.setVisibility(View.VISIBLE);
                binding.civAvatarThree.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(watchlistDetails.getFollow_users_profile_img().get(0))
                        .placeholder(R.drawable.ic_user_placeholder)
                        .error(R.drawable.ic_user_placeholder)
                        .into(binding.civAvatarOne);

                Glide.with(context)
                        .load(watchlistDetails.getFollow_users_profile_img().get(1))
                        .placeholder(R.drawable.ic_user_placeholder)
                        .error(R.drawable.ic_user_placeholder)
                        .into(binding.civAvatarTwo);

                Glide.with(context)
                        .load(watchlistDetails.getFollow_users_profile_img().get(2))
                        .placeholder(R.drawable.ic_user_placeholder)
                        .error(R.drawable.ic_user_placeholder)
                        .into(binding.civAvatarThree);
            } else if (watchlistDetails.getFollow_users_profile_img().size() == 2) {
                binding.civAvatarOne.setVisibility(View.VISIBLE);
                binding.civAvatarTwo.setVisibility(View.VISIBLE);
                binding.civAvatarThree.setVisibility(View.GONE);

                Glide.with(context)
                        .load(watchlistDetails.getFollow_users_profile_img().get(0))
                        .placeholder(R.drawable.ic_user_placeholder)
                        .error(R.drawable.ic_user_placeholder)
                        .into(binding.civAvatarOne);

                Glide.with(context)
                        .load(watchlistDetails.getFollow_users_profile_img().get(1))
                        .placeholder(R.drawable.ic_user_placeholder)
                        .error(R.drawable.ic_user_placeholder)
                        .into(binding.civAvatarTwo);
            } else if (watchlistDetails.getFollow_users_profile_img().size() == 1) {
                binding.civAvatarOne.setVisibility(View.VISIBLE);
                binding.civAvatarTwo.setVisibility(View.GONE);
                binding.civAvatarThree.setVisibility(View.GONE);

                Glide.with(context)
                        .load(watchlistDetails.getFollow_users_profile_img().get(0))
                        .placeholder(R.drawable.ic_user_placeholder)
                        .error(R.drawable.ic_user_placeholder)
                        .into(binding.civAvatarOne);
            } else {
                binding.llStats.setVisibility(View.GONE);
            }

            // With more than three members, the label counts only those beyond three: 5 members
            // gives "+2 people joined", while 3 gives "3 people joined".
            if (watchlistDetails.getTotal_members() > 3) {
                binding.txtLabel.setText("+" + (watchlistDetails.getTotal_members() - 3) + " people joined");
            } else {
                binding.txtLabel.setText(watchlistDetails.getTotal_members() + " people joined");
            }
        } else {
            binding.llStats.setVisibility(View.GONE);
        }

        // Analytics errors are swallowed so they cannot stop the rest of the header from binding.
        try {
            Properties properties = new Properties();
            properties.addAttribute("watchlist_name", watchlistTitle);
            properties.addAttribute("is_public", isPublic);
            properties.addAttribute("created_by", watchlistDetails.getUsername());

            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_Create_Watchlist", properties);
        } catch (Exception ignored) {
        }

        // Both buttons and the header start hidden and are shown again below by role, so a rebind
        // never leaves a button from an earlier role visible.
        binding.btnEdit.setVisibility(View.GONE);

        binding.btnShare.setVisibility(View.GONE);

        binding.rlHeader.setVisibility(View.GONE);

        // A pending join request overrides the role: only the edit button shows, labelled "join
        // requested".
        if (watchlistDetails.isJoin_request()) {
            binding.btnEdit.setVisibility(View.VISIBLE);
            binding.btnEdit.setText("join requested");
        } else {
            // Owners get the edit button and the header. Editors and viewers get the suggest
            // button, worded by visibility. Any other role shows a join button, but only to
            // non-members.
            switch (watchlistDetails.getRole()) {
                case "owner":
                    binding.btnEdit.setText("add or delete titles");
                    binding.btnEdit.setVisibility(View.VISIBLE);
                    binding.rlHeader.setVisibility(View.VISIBLE);
                    break;
                case "editor":
                case "viewer":
                    binding.btnShare.setText("suggest titles to " + (isPublic ? "sharelist" : "watchlist"));
                    binding.btnShare.setVisibility(View.VISIBLE);
                    break;
                default:
                    if (!isMember) {
                        binding.btnEdit.setText("Join this " + (isPublic ? "sharelist" : "watchlist"));
                        binding.btnEdit.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        // The clips section is hidden only for non-members of private watchlists. Otherwise it is
        // rebuilt with an empty list at page 1, and the first clips page is requested.
        if (!isMember && !isPublic) {
            binding.includeStats.getRoot().setVisibility(View.GONE);
        } else {

            binding.includeStats.getRoot().setVisibility(View.VISIBLE);

            // The watchlist id is passed to the clips request in the creator position.
            String creatorId = watchlistId;
            binding.includeStats.actionText.setVisibility(View.GONE);
            binding.includeStats.htmlText.setVisibility(View.VISIBLE);
            binding.includeStats.htmlText.setText(Html.fromHtml("clips"));
            binding.includeStats.tabsLayout.setVisibility(View.GONE);
            binding.includeStats.bottomLayout.setVisibility(View.GONE);

            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.includeStats.reviewsList.setLayoutManager(layoutManager);
            binding.includeStats.reviewsList.setItemAnimator(null);
            binding.includeStats.reviewsList.removeItemDecoration(itemDecoration);
            reelsAdapter = new DiscoverReelsAdapter(context, presenter.dataManager.getCurrentUserId(), presenter);
            binding.includeStats.reviewsList.addItemDecoration(itemDecoration);
            binding.includeStats.reviewsList.setAdapter(reelsAdapter);
            reelsScrollListener = new PaginationScrollListener(binding.includeStats.reviewsList);
            reelsScrollListener.loading = false;
            reelsList = new ArrayList<>();
            reelsPage = 1;
            // Later clip pages go through this callback, which is given the same id.
            reelsScrollListener.listener = new FragmentActionCallback(this, creatorId, 2);
            loadFollowers(creatorId);
        }


        // Click targets are set again on every bind, replacing the earlier listeners.
        binding.btnEdit.setOnClickListener(new ActionClickListener(this, 2));
        binding.btnShare.setOnClickListener(new MultiActionClickListener(this, 4));

        binding.txtBio.setOnClickListener(new ClickHandler(this, 6));

        binding.ivCover.setOnClickListener(new ClickDispatcher(this, 3));

        binding.rlHeader.setOnClickListener(new ClickDispatcherTwo(this, 3));


        // A missing backdrop list is replaced with an empty one, so the slider adapter always gets
        // a list.
        if (watchlistDetails.getBackdrops() == null) {
            watchlistDetails.setBackdrops(new ArrayList<>());
        }

        TopSliderAdapter sliderAdapter = new TopSliderAdapter(context, watchlistDetails.getBackdrops());
        binding.pagerTabs.setAdapter(sliderAdapter);
        binding.pagerTabs.setClipToPadding(false);
        binding.pagerTabs.setClipChildren(false);
        binding.pagerTabs.setOffscreenPageLimit(3);
        // Turns off the overscroll effect on the pager's first child view.
        binding.pagerTabs.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // The task runs on the main thread 2000 ms after each bind.
        handler = new Handler(Looper.getMainLooper());
        runnable = new AutoHideRunnable(this, 3);
        handler.postDelayed(runnable, 2000);

        // Clearing the flag after the sheet opens stops later page-1 rebinds, such as after a
        // sort, from opening it again.
        if (openedForCreate) {
            showShareSheet();
            openedForCreate = false;
        }
    }

    /**
     * Stores genres for the filter sheet and logs them. A null or failed response leaves the
     * previous list in place.
     */
    @Override
    public final void onGenresResponse(JsonResponse response) {

        if (response != null && response.get("status").getAsBoolean()) {
            Type jsonData = new GenresListToken().getType();
            genres = (List<GenresDataModel>) com.stripe.android.a_2.b(response, "data", gsonParser, jsonData);
            Log.e("ottServiceDataList===>", genres.toString());

        }
    }

    @Override
    public final void onLanguagesResponse(JsonResponse response) {

        // Languages sit under "data" then "languages" and are handed to the filter sheet
        // unchanged, even if null.
        if (response != null && response.get("status").getAsBoolean()) {
            Type jsonData = new LanguageListToken().getType();
            languages = (List<LanguageDataModel>) ResponseParser.parseList(response, "data", "languages", gsonParser, jsonData);

        }
    }

    @Override
    public final void onOttServicesResponse(JsonResponse response) {
        // OTT services are nested under "data" then "results", unlike genres, which
        // sit directly under "data".
        if (response != null && response.get("status").getAsBoolean()) {
            Type jsonData =new OttServiceListToken().getType();
            ottServices = (List<OttServiceData>) ResponseParser.parseNested(response, "data", "results", gsonParser, jsonData);

        }
    }

    /**
     * Every code hides the loading indicator. Codes 404, 400 and 101 show the server message, 500
     * shows a generic message, and any other code shows nothing.
     */
    @Override
    public final void onError(int responseCode, String message) {
        hideLoading();

        switch (responseCode) {
            case 404:
            case 400:
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;

            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override
    public final void onErrorMessage(String error) {
        hideLoading();
        SnackbarHelper.showSnackbar((Activity) context, error);
    }

    @Override
    public final void onClick(View view) {

        Bundle bundle = new Bundle();
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

        switch (view.getId()) {

            case R.id.back:
                NavigationHelper.findNavController(view).navigateUp();
                break;

            case R.id.profile:
                NavOptions navOptions3 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_invite, null, navOptions3);
                break;

            case R.id.txt_sortBy:
                SortSheet sorSheet = new SortSheet(context, this);
                sorSheet.showSortSheet(sortOrder);
                break;

            case R.id.btn_join:

                // Details arrive with the first content page; until then the edit screen cannot
                // open.
                if (watchlistDetails == null) {
                    return;
                }

                Properties properties1 = new Properties();
                properties1.addAttribute("name", watchlistTitle);
                properties1.addAttribute("edit", true);

                AnalyticsTracker editTracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(editTracker.context, "FR3_Create_Watchlist", properties1);

                // The create-watchlist screen is reused in edit mode through the "for" argument
                // and the current id.
                bundle.putString("for", "edit");
                bundle.putString("watchlist_id", watchlistId);

                NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_create_watchlist_fragment, bundle, navOptions);
                break;

            // Builds the option sheet straight into WatchlistDialog's static dialog and binding
            // fields, so only one option sheet's state exists at a time. Nothing opens until the
            // details have loaded.
            case R.id.btn_option:

                WatchlistDialog watchlistDialog = new WatchlistDialog(context, this);
                WatchListDetailsModel optionDetails = this.watchlistDetails;
                boolean optionIsPublic = this.isPublic;
                if (optionDetails != null) {
                    WatchlistDialog.dialog = new BottomSheetDialog(watchlistDialog.context, R.style.BottomSheetDialogStyle);
                    LayoutInflater optionInflater = LayoutInflater.from(watchlistDialog.context);
                    SettingsBaseBinding optionBinding = WatchlistDialog.sheetBinding = (SettingsBaseBinding) DataBindingUtil.inflate(optionInflater,
                            R.layout.bottom_sheet_watchlist_option_layout, null, false);
                    WatchlistDialog.dialog.setContentView(optionBinding.getRoot());
                    WatchlistDialog.dialog.show();
                    // A null title shows as empty text; the title is shown in lower case.
                    WatchlistDialog.sheetBinding.hintText.setText(optionDetails.getTitle() != null ? optionDetails.getTitle().toLowerCase() : "");
                    WatchlistDialog.sheetBinding.subtitleText.setText("created by " + optionDetails.getUsername().toLowerCase());
                    if (optionIsPublic) {
                        WatchlistDialog.sheetBinding.titleText.setText("join sharelist");
                    }
                    // Options shown depend on the user's role in the watchlist
                    switch (optionDetails.getRole()) {
                        case "editor":
                        case "viewer":
                            WatchlistDialog.sheetBinding.sectionSixth.setVisibility(View.VISIBLE);
                            WatchlistDialog.sheetBinding.sectionEighth.setVisibility(View.VISIBLE);
                            WatchlistDialog.sheetBinding.sectionFifth.setVisibility(View.VISIBLE);
                            break;
                        // Only owners get the first, second, seventh and ninth sections; every
                        // role gets the eighth.
                        case "owner":
                            WatchlistDialog.sheetBinding.sectionSeventh.setVisibility(View.VISIBLE);
                            WatchlistDialog.sheetBinding.sectionEighth.setVisibility(View.VISIBLE);
                            WatchlistDialog.sheetBinding.sectionSecond.setVisibility(View.VISIBLE);
                            WatchlistDialog.sheetBinding.sectionNinth.setVisibility(View.VISIBLE);
                            WatchlistDialog.sheetBinding.sectionFirst.setVisibility(View.VISIBLE);
                            break;
                        default:
                            WatchlistDialog.sheetBinding.sectionSixth.setVisibility(View.VISIBLE);
                            WatchlistDialog.sheetBinding.sectionEighth.setVisibility(View.VISIBLE);
                            WatchlistDialog.sheetBinding.sectionFourth.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Each section gets its listener whether or not it was made visible; hidden
                    // sections just cannot be tapped.
                    WatchlistDialog.sheetBinding.notificationSwitch.setOnCheckedChangeListener(ShareListToggleListener.INSTANCE);
                    WatchlistDialog.sheetBinding.sectionFirst.setOnClickListener(new WatchlistDetailsClickListener(optionDetails, optionIsPublic));
                    WatchlistDialog.sheetBinding.saveButton.setOnClickListener(new CloseOptionListener(watchlistDialog, 3));
                    WatchlistDialog.sheetBinding.cancelButton.setOnClickListener(new DispatchClickListener(watchlistDialog, 3));
                    WatchlistDialog.sheetBinding.divider.setOnClickListener(OptionSheetStaticListeners.INSTANCE);
                    WatchlistDialog.sheetBinding.sectionSixth.setOnClickListener(new ReportClickListener(watchlistDialog, 2));
                    WatchlistDialog.sheetBinding.sectionSeventh.setOnClickListener(new NavigationClickListener(watchlistDialog, 2));
                    WatchlistDialog.sheetBinding.sectionNinth.setOnClickListener(new OptionClickListener(watchlistDialog, 0));
                    WatchlistDialog.sheetBinding.sectionSecond.setOnClickListener(new ActionClickListener4(watchlistDialog, 1));
                    WatchlistDialog.sheetBinding.sectionFifth.setOnClickListener(new LeaveOptionListener(watchlistDialog, 0));
                    WatchlistDialog.sheetBinding.sectionFourth.setOnClickListener(new ActionClickListener3(watchlistDialog, 0));
                    WatchlistDialog.sheetBinding.sectionEighth.setOnClickListener(new ShareOptionListener(watchlistDialog, 1));
                }
                break;

            // Opens the filter side sheet by inflating a fresh layout into flTabs on each tap. The
            // views are then looked up from the root view, so the first match in the window is the
            // one used.
            case R.id.btn_filter:
                binding.flTabs.setVisibility(View.VISIBLE);
                View layout = View.inflate(context, com.privodor.app.R.layout.filter_side_sheet_layout_v2, null);
                binding.flTabs.addView(layout);
                binding.flTabs.startAnimation(AnimationUtils.loadAnimation(context, com.privodor.app.R.anim.fab_slide_in_from_right));

                AppCompatButton buttonCancel = (AppCompatButton) binding.flTabs.getRootView().findViewById(R.id.button_cancel);
                AppCompatButton buttonApply = (AppCompatButton) binding.flTabs.getRootView().findViewById(R.id.btn_apply);
                RelativeLayout filterFrame = (RelativeLayout) binding.flTabs.getRootView().findViewById(R.id.filterFrame);
               RelativeLayout rlContentType = (RelativeLayout) binding.flTabs.getRootView().findViewById(R.id.rl_content_type);
                RelativeLayout rl_platform = (RelativeLayout) binding.flTabs.getRootView().findViewById(R.id.rl_platform);
               RelativeLayout rl_language = (RelativeLayout) binding.flTabs.getRootView().findViewById(R.id.rl_language);
                RelativeLayout rl_genre = (RelativeLayout) binding.flTabs.getRootView().findViewById(R.id.rl_genre);
               LinearLayout ll_content_type_content = (LinearLayout) binding.flTabs.getRootView().findViewById(R.id.ll_content_type_content);


               RecyclerView recyclerPlatform = (RecyclerView) binding.flTabs.getRootView().findViewById(R.id.recyclerPlatform);
               RecyclerView recyclerLanguages = (RecyclerView) binding.flTabs.getRootView().findViewById(R.id.recyclerLanguages);
               RecyclerView recyclerGenres = (RecyclerView) binding.flTabs.getRootView().findViewById(R.id.recyclerGenres);

                View view_platform = binding.flTabs.getRootView().findViewById(R.id.view_platform);

                CheckBox checkboxMovies = (CheckBox) binding.flTabs.getRootView().findViewById(R.id.checkbox_movies);
                CheckBox checkboxSeries = (CheckBox) binding.flTabs.getRootView().findViewById(R.id.checkbox_series);
                CheckBox checkboxSeen = (CheckBox) binding.flTabs.getRootView().findViewById(R.id.checkbox_seen);

                LinearLayout ll_content_type = (LinearLayout) binding.flTabs.getRootView().findViewById(R.id.ll_content_type);
                // The content-type block starts hidden, while the platform list starts expanded.
                ll_content_type.setVisibility(View.GONE);
                isFilterOpen = true;
                recyclerPlatform.setVisibility(View.VISIBLE);
                view_platform.setVisibility(View.VISIBLE);
                rlContentType.setOnClickListener(new WatchlistToggleClick(this, ll_content_type_content));
                rl_platform.setOnClickListener(new WatchListToggleListener(this,recyclerPlatform,view_platform));
                rl_language.setOnClickListener(new WatchListExpandListener(this,recyclerLanguages));
                rl_genre.setOnClickListener(new WatchListCollapseListener(this, recyclerGenres));

                buttonCancel.setOnClickListener(new WatchListCancelClickListener(this));

                binding.flTabs.requestFocus();

                // Platforms
                recyclerPlatform.setLayoutManager(new com.privodor.app.utils.customManagers.CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // Platforms and genres are copied into new lists, with null replaced by an empty
                // list. Languages are passed as they are and may be null if their response has not
                // arrived.
                platformAdapter = new OttServiceAdapter(context, new ArrayList<>(ottServices != null ? ottServices : new ArrayList<>()));
                recyclerPlatform.setAdapter(platformAdapter);

                // Languages
                recyclerLanguages.setLayoutManager(new com.privodor.app.utils.customManagers.CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                languageFilterAdapter = new LanguageFilterAdapter(context, languages);
                recyclerLanguages.setAdapter(languageFilterAdapter);

                // Genres
                recyclerGenres.setLayoutManager(new com.privodor.app.utils.customManagers.CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                genreFilterAdapter = new GenreFilterAdapter(
                        context,
                        genres != null ? new ArrayList<>(genres) : new ArrayList<>()
                );
                recyclerGenres.setAdapter(genreFilterAdapter);

                // Apply receives the three content-type checkboxes so it can read their state when
                // tapped.
                buttonApply.setOnClickListener(new WatchlistCreateClickListener(this, checkboxMovies, checkboxSeries,checkboxSeen));

                try {
                    Properties propertiess = new Properties();
                    propertiess.addAttribute("watchlist_name", watchlistTitle);
                    propertiess.addAttribute("is_public", isPublic);
                    propertiess.addAttribute("filter_click", "yes");
                    AnalyticsTracker filterTracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(filterTracker.context, "FR3_Create_Watchlist", propertiess);
                } catch (Exception ignored) {
                }
                break;

            case R.id.chat:
                NavOptions navOptions1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions1);
                break;

            case R.id.notificationImageView:
                NavOptions navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions2);
                break;

            case R.id.txt_member_count:

                // Opens the member list for the current id, which after the first details bind is
                // the server's id.
                bundle.putString("watchlist_id", watchlistId);
                NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_watchlist_member, bundle, navOptions);
                break;
        }
    }

    @Override
    public final void onSortSelected(String option) {
        // A new sort starts again at page 1 with the current search. Old items are cleared only if
        // the new page 1 has results.
        sortOrder = option;
        contentPage = 1;
        fetchWatchlistContent(contentPage, watchlistId, sortOrder, filterQuery);
    }

    @Override
    public final void onDeleteOrLeaveResponse(JsonResponse rsp, BottomSheetDialog bottomSheet, String watchlistTitle) {
        if (bottomSheet.isShowing())
            bottomSheet.dismiss();

        if (rsp != null) {
            String message = rsp.get("message").getAsString();

            boolean status = rsp.get("status").getAsBoolean();
            if (status) {
                if (isOwner) {
                    SnackbarHelper.showSnackbar((Activity) context, String.format("%s has been deleted.", watchlistTitle));
                } else {
                    SnackbarHelper.showSnackbar((Activity) context, String.format("You have left the %s watchlist.", watchlistTitle));
                }
                ((Activity) context).onBackPressed();
            } else {
                SnackbarHelper.showSnackbar((Activity) context, message);
            }
        }
    }

    @Override
    public final void onJoinResponse(JsonResponse rsp) {
        if (rsp != null && rsp.get("status").getAsBoolean()) {
            rsp.get("message").getAsString();
            ResponseErrorUtil.showMessage(rsp, "message", (Activity) context);
            watchlistDetails.setIs_member(true);
            watchlistDetails.setRole("viewer");
            watchlistDetails.setTotal_members(watchlistDetails.getTotal_members() + 1);

            setupContentList();
        }
    }

    @Override
    public final void onRemoveResponse(JsonResponse rsp, BottomSheetDialog dialog) {
        if (rsp != null && rsp.get("status").getAsBoolean()) {
            rsp.get("message").getAsString();
            ResponseErrorUtil.showMessage(rsp, "message", (Activity) context);

            if (dialog != null)
                dialog.dismiss();

            contentPage = 1;
            contentList.clear();
            contentScrollListener.loading = false;
            fetchWatchlistContent(contentPage, watchlistId, sortOrder, filterQuery);
        }
    }

    @Override
    public final void onReelsResponse(JsonResponse jsonResponse) {

        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Type jsonData = new DiscoverReelsListTypeToken2().getType();

            reelsPagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", gsonParser, PaginationDataModel.class);

            ArrayList<DiscoverReelsModel> discoverProfileList = (ArrayList<DiscoverReelsModel>) ResponseParser.parseNested(jsonResponse, "data", "results", gsonParser, jsonData);

            if (discoverProfileList.size() > 0) {
                reelsList.addAll(discoverProfileList);
                reelsScrollListener.loading = true;
                // The adapter always receives the whole accumulated list, not just the new page.
                reelsAdapter.setReels(reelsList);
            } else {

                if (reelsList != null && reelsList.size() == 0) {
                    binding.includeStats.getRoot().setVisibility(View.GONE);
                } else {
                    binding.includeStats.getRoot().setVisibility(View.VISIBLE);
                }

                reelsScrollListener.loading = false;
            }
        }
    }


    /**
     * Opens the add-media screen, passing the caller's type under the "role" key along with the
     * current id.
     */
    public final void openAddMedia(String type) {


        Bundle bundle = new Bundle();
        bundle.putString("watchlist_id", watchlistId);
        bundle.putString("role", type);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController((DashboardActivity) context)
                .navigate(R.id.nav_add_media, bundle, navOptions);
    }

    /**
     * Logs a manage-member event, then opens member management with the id, title and visibility.
     */
    public final void openManageMembers() {

        Properties properties = new Properties();
        properties.addAttribute("name", watchlistTitle);
        properties.addAttribute("manage_member", true);

        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_View_Watchlist", properties);

        Bundle bundle1 = new Bundle();
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        bundle1.putString("type", "manage");
        bundle1.putString("watchlist_id", watchlistId);
        bundle1.putString("watchlist_name", watchlistTitle);
        bundle1.putBoolean("is_public", isPublic);
        NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_manage_watchlist_member, bundle1, navOptions);
    }

    /**
     * Requests the clips page held in reelsPage for the given id, first showing loading through
     * the presenter's view. It checks the network with getActivity() instead of the context field,
     * and when offline it shows a snackbar rather than calling onErrorMessage.
     */
    public final void loadFollowers(String creatorId) {
        ShareRequests requests = this.presenter;
        FragmentActivity activity = getActivity();
        int page = this.reelsPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            requests.viewRef.get().onShowLoading();
            ApiService apiService = requests.dataManager;
            apiService.getReels(apiService.getAccessToken(), null, creatorId, page, false, true, 1, null, new ReelsCallback(requests));
        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // runnable and handler are assigned together in bindWatchlistDetails, so a non-null
        // runnable means a handler exists.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Dispatches option-sheet choices by string; unknown values do nothing. The join, delete and
     * leave cases read watchlistDetails, so they assume the details have loaded.
     */
    public final void onOptionSelected(String value, BottomSheetDialog dialog) {
        switch (value) {
            case "share":
                showShareSheet();
                break;

            case "view_member":

                Properties properties = new Properties();
                properties.addAttribute("name", watchlistTitle);
                properties.addAttribute("view_member", "yes");

                AnalyticsTracker viewMemberTracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(viewMemberTracker.context, "FR3_Watchlist_Click", properties);

                Bundle bundle1 = new Bundle();
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                bundle1.putString("watchlist_id", watchlistId);
                NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_watchlist_member, bundle1, navOptions);
                break;

            case "manage_member":
                openManageMembers();
                break;

            case "join":

                Properties properties1 = new Properties();
                properties1.addAttribute("watchlist_name", watchlistTitle);
                properties1.addAttribute("user_count", watchlistDetails.getTotal_members());
                properties1.addAttribute("join", true);

                AnalyticsTracker joinTracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(joinTracker.context, "FR3_View_Watchlist", properties1);

                // Joining passes getActivity() rather than the context field.
                presenter.joinWatchlist(getActivity(), watchlistId);
                break;

            // Delete and leave share one confirmation path, which picks its wording from isOwner
            // rather than from the option chosen.
            case "delete":
                Properties properties2 = new Properties();
                properties2.addAttribute("watchlist_name", watchlistTitle);
                properties2.addAttribute("user_count", watchlistDetails.getTotal_members());
                properties2.addAttribute("delete", true);

                AnalyticsTracker deleteTracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(deleteTracker.context, "FR3_View_Watchlist", properties2);

                confirmDeleteOrLeave(dialog, watchlistTitle);
                break;

            case "leave":
                Properties properties3 = new Properties();
                properties3.addAttribute("watchlist_name", watchlistTitle);
                properties3.addAttribute("user_count", watchlistDetails.getTotal_members());
                properties3.addAttribute("leave", true);

                AnalyticsTracker leaveTracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(leaveTracker.context, "FR3_View_Watchlist", properties3);

                confirmDeleteOrLeave(dialog, watchlistTitle);
                break;

            case "request":
                Bundle bundle2 = new Bundle();
                NavOptions navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                bundle2.putString("watchlist_id", watchlistId);
                NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_watchlist_suggestion, bundle2, navOptions2);
                break;
        }
    }

    /**
     * Shows a confirmation sheet, worded for deleting when the user is the owner and for leaving
     * otherwise. The title follows the question mark directly, so "Weekend" gives "are you sure
     * you want to delete?Weekend watchlist".
     */
    public final void confirmDeleteOrLeave(BottomSheetDialog dialog, String watchlistTitle) {
        WatchlistPickCallback watchlistPickCallback = new WatchlistPickCallback(this, dialog, watchlistTitle);
        if (isOwner) {
            WatchlistSheetPresenter sheet = new WatchlistSheetPresenter(context, watchlistPickCallback);
            sheet.showOptionsSheet(-1, "delete", "are you sure you want to delete?" + watchlistTitle + " watchlist", "delete", "cancel");
        } else {
            WatchlistSheetPresenter sheet = new WatchlistSheetPresenter(context, watchlistPickCallback);
            sheet.showOptionsSheet(-1, "leave", "are you sure you want to leave?" + watchlistTitle + " watchlist", "leave", "cancel");
        }
    }

    /**
     * Asks whether to share. On confirm it fills the hidden share card, then either waits for the
     * first poster to load or shares at once when there are no posters.
     */
    public final void showShareSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        ButtonBarBinding bottomSheetBinding =
                (ButtonBarBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_share_watchlist, null, false);

        bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());
        bottomSheetBinding.positiveButton.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();

            BasePresenter basePresenter = presenter;
            if (basePresenter != null) {
                ((ArtistListener) basePresenter.viewRef.get()).onShowLoading();
            }
            // All four card images are reset to placeholders before any poster loads.
            binding.includeActions.icon.setImageResource(R.drawable.ic_card_placeholders);
            binding.includeActions.thumbnail.setImageResource(R.drawable.ic_card_placeholders);
            binding.includeActions.badge.setImageResource(R.drawable.ic_card_placeholders);
            binding.includeActions.avatar.setImageResource(R.drawable.ic_card_placeholders);

            if (isPublic) {
                binding.includeActions.subtitle.setText("building this sharelist on");
            } else {
                binding.includeActions.subtitle.setText("building this watchlist on");
            }
            String creatorName;
            // The title and the creator are set as HTML, bold and on separate lines.
            creatorName = "<b>\"" + watchlistDetails.getTitle() + "\"</b>" + "<br>created by " + "<b><br>" + watchlistDetails.getUsername() + "</b>";
            binding.includeActions.title.setText(Html.fromHtml(creatorName));
            binding.includeActions.info.setText(presenter.dataManager.getUniqueName());
            if (watchlistDetails.getPoster() != null && !watchlistDetails.getPoster().isEmpty()) {

                // The listener renders the share card once the first poster has loaded
                if (watchlistDetails.getPoster().size() >= 4) {
                    // Only the first poster is loaded here. The poster count picks which listener
                    // receives the bitmap, and four or more posters all use the same listener.
                    String imagePath1 = watchlistDetails.getPoster().get(0);
                    String imageUrl1 = "https://image.tmdb.org/t/p/w500";

                    // Paths that don't start with https are treated as relative and appended to
                    // the fixed image base prefix; full https URLs are used as they are.
                    if (imagePath1 == null || !imagePath1.startsWith("https")) {
                        imageUrl1 += imagePath1;
                    } else {
                        imageUrl1 = imagePath1;
                    }

                    com.bumptech.glide.RequestBuilder posterRequest = Glide.with(context).asBitmap();
                    posterRequest = posterRequest.load(imageUrl1);
                    com.bumptech.glide.RequestBuilder posterBuilder = (com.bumptech.glide.RequestBuilder) posterRequest.centerCrop()
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders);
                    // The same request is started twice: once into the listener and once into the
                    // card's icon view.
                    posterBuilder.into(new PosterLoadListener(this));
                    posterBuilder.into(binding.includeActions.icon);

                } else if (watchlistDetails.getPoster().size() == 3) {
                    // Three posters: loaded the same way, with a different listener.
                    String imagePath1 = watchlistDetails.getPoster().get(0);
                    String imageUrl1 = "https://image.tmdb.org/t/p/w500";

                    if (imagePath1 == null || !imagePath1.startsWith("https")) {
                        imageUrl1 += imagePath1;
                    } else {
                        imageUrl1 = imagePath1;
                    }

                    com.bumptech.glide.RequestBuilder posterRequest = Glide.with(context).asBitmap();
                    posterRequest = posterRequest.load(imageUrl1);
                    com.bumptech.glide.RequestBuilder posterBuilder = (com.bumptech.glide.RequestBuilder) posterRequest.centerCrop()
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders);
                    posterBuilder.into(new WatchlistPosterListener(this));
                    posterBuilder.into(binding.includeActions.icon);

                } else if (watchlistDetails.getPoster().size() == 2) {
                    // Two posters: loaded the same way, with a different listener.
                    String imagePath1 = watchlistDetails.getPoster().get(0);
                    String imageUrl1 = "https://image.tmdb.org/t/p/w500";

                    if (imagePath1 == null || !imagePath1.startsWith("https")) {
                        imageUrl1 += imagePath1;
                    } else {
                        imageUrl1 = imagePath1;
                    }
                    com.bumptech.glide.RequestBuilder posterRequest = Glide.with(context).asBitmap();
                    posterRequest = posterRequest.load(imageUrl1);
                    com.bumptech.glide.RequestBuilder posterBuilder = (com.bumptech.glide.RequestBuilder) posterRequest.centerCrop()
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders);
                    posterBuilder.into(new WatchListPosterLoader(this));
                    posterBuilder.into(binding.includeActions.icon);

                } else if (watchlistDetails.getPoster().size() == 1) {
                    // One poster: loaded the same way, with its own listener.
                    String imagePath1 = watchlistDetails.getPoster().get(0);
                    String imageUrl1 = "https://image.tmdb.org/t/p/w500";

                    if (imagePath1 == null || !imagePath1.startsWith("https")) {
                        imageUrl1 += imagePath1;
                    } else {
                        imageUrl1 = imagePath1;
                    }

                    com.bumptech.glide.RequestBuilder posterRequest = Glide.with(context).asBitmap();
                    posterRequest = posterRequest.load(imageUrl1);
                    com.bumptech.glide.RequestBuilder posterBuilder = (com.bumptech.glide.RequestBuilder) posterRequest.centerCrop()
                            .placeholder(R.drawable.ic_card_placeholders)
                            .error(R.drawable.ic_card_placeholders);
                    posterBuilder.into(new WatchListBitmapCallback(this));
                    posterBuilder.into(binding.includeActions.icon);
                }
            } else {
                // With no posters the card is shared at once, still showing its placeholder
                // images.
                shareWatchlist(this);
            }
        });
        bottomSheetBinding.negativeButton.setOnClickListener(new DismissSheetClickListener(bottomSheetDialog));
        bottomSheetDialog.show();
    }

    /**
     * Draws screenshotView into a bitmap and stores its URI on the fragment. It then logs
     * analytics and opens the system chooser with the image and a text that ends with the
     * watchlist link.
     */
    public static void shareWatchlist(WatchListMoviesFragment fragment) {
        // Render the share card into an image to attach to the share intent
        try {
            // The bitmap matches the view's current size. A zero-sized view makes createBitmap
            // throw, and shareImageUri then keeps whatever value it had before.
            Bitmap bitmap = Bitmap.createBitmap(fragment.screenshotView.getWidth(), fragment.screenshotView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            fragment.screenshotView.draw(canvas);

            BitmapUriProvider bitmapUriProvider = new BitmapUriProvider(fragment.context);
            fragment.shareImageUri = bitmapUriProvider.getUri(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The link uses the unique title when present, and the watchlist id otherwise.
        String url = fragment.watchlistDetails.getUnique_title() != null ?
                "https://share.example/watchlist-detail/" + fragment.watchlistDetails.getUnique_title() :
                "https://share.example/watchlist/" + fragment.watchlistId;

        try {
            Properties properties = new Properties();
            properties.addAttribute("watchlist_name", fragment.watchlistDetails.getTitle());
            properties.addAttribute("join_btn_click", "yes");
            properties.addAttribute("tag", "watchlist_inside");
            properties.addAttribute("created_by", fragment.watchlistDetails.getUsername());
            properties.addAttribute("share", "yes");
            properties.addAttribute("member_count", fragment.watchlistDetails.getTotal_members());
            properties.addAttribute("title_count", fragment.contentPagination.getTotal_entries());

            AnalyticsTracker.getInstance(fragment.context)
                    .trackEvent("FR3_Watchlist_Click", properties);
        } catch (Exception ignored) {
        }

        // Loading is shown here and hidden again just before the chooser starts.
        BasePresenter basePresenter = fragment.presenter;
        if (basePresenter != null) {
            ((ArtistListener) basePresenter.viewRef.get()).onShowLoading();
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (fragment.shareImageUri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, fragment.shareImageUri);
        }
        Uri imageUri = fragment.shareImageUri;
        if (imageUri != null) {
            String type;
            // A content URI gets its type from the content resolver, and any other URI from the
            // file extension in its text; with no image the intent is sent as plain text.
            if ("content".equals(imageUri.getScheme())) {
                type = fragment.context.getContentResolver().getType(imageUri);
            } else {
                String extension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString());
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
            shareIntent.setType(type);
        } else {
            shareIntent.setType("text/*");
        }
        String extraText = "Hey!\n" +
                "Checkout this watchlist *" + fragment.watchlistTitle + "*\n\n" +
                "Let's join forces and curate an ultimate watchlist for moviebuffs!\n\n";
        // Public lists use sharelist wording in place of watchlist.
        if (fragment.isPublic) {
            extraText = "Hey!\n" +
                    "Checkout this sharelist *" + fragment.watchlistTitle + "*\n\n" +
                    "Let's join forces and curate an ultimate sharelist for moviebuffs!\n\n";
        }
        extraText = extraText + url;

        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        fragment.presenter.viewRef.get().onHideLoading();
        // A null title lets the system use its default chooser title.
        Intent chooser = Intent.createChooser(shareIntent, null);
        fragment.context.startActivity(chooser);
    }

}
