/*
 * Builds and shows a bottom sheet for one media item, either a discover item or a trending item,
 * and lets the user sort saved lists around it. The show methods fill the header (title, rating
 * bar, providers, genres, runtime, poster), set up two horizontal recyclers and request page 1 of
 * the lists for the "add" and "suggest" slugs. Each constructor stores exactly one of four
 * presenter kinds, and every request method tests them in the order reels, trending, search,
 * watchlist, so that one presenter and its callback class handle the call. onWatchlistResponse and
 * onSuggestResponse append returned pages to the item lists, refresh the adapters and switch row
 * visibility. The four adapter events move ids between paired selection lists. A show method has
 * to run first, because it creates the binding, the selection lists, the item lists and the scroll
 * listeners that the other methods use; binding, bottomSheet and both adapters are static, so all
 * instances share them.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.callbacks3.AccountRequests;
import app.callbacks3.AddWatchlistCallback;
import app.callbacks3.FeedAddWatchlistCallback;
import app.callbacks3.DetailsPresenter;
import app.callbacks3.DialogArrayCallback;
import app.callbacks3.DialogCallback;
import app.callbacks3.DialogDataCallback;
import app.callbacks3.FeedbackPresenter;
import app.callbacks3.NullableSubmitCallback;
import app.callbacks3.ProfileResultHandler;
import app.callbacks3.QuietCallback;
import app.callbacks3.ReelsKeyPostCallback;
import app.callbacks3.ReportCallback;
import app.callbacks3.SafetyNetPresenter;
import app.callbacks3.SaveOrRemoveCallback;
import app.callbacks3.SaveWithModeCallback;
import app.callbacks3.ScoreResultHandler;
import app.callbacks3.SearchKeyPostCallback;
import app.callbacks3.SearchPreviewCallback;
import app.callbacks3.SearchSuggestCallback;
import app.callbacks3.SuggestGetCallback;
import app.callbacks3.TrendingKeyPostCallback;
import app.callbacks3.TrendingSuggestCallback;
import app.callbacks3.WatchlistKeyPostCallback;
import app.data.repository.ApiService;
import app.databinding.CreateWatchlistSheetBinding;
import decoration.SpacingItemDecoration;
import json.JsonParser;
import app.model.JsonResponse;
import app.loaders.TrendingSuggestionLoader;
import parsing.ResponseParser;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.ui.adapter.AdCallbackHandler;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;
import app.ui.adapter.NativeAdLoadListener;
import app.ui.adapter.WatchlistSelectAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom-sheet dialog that shows a title together with two horizontal rows of lists,
 * loaded with the "add" and "suggest" slugs, and a form for a new list.
 *
 * <p>The class drives a single sheet layout ({@link CreateWatchlistSheetBinding})
 * whose copy depends on whether it is opened in "watchlist" mode or
 * "share-list" mode ({@link #shareMode}).
 *
 * <h3>Dispatch pattern</h3>
 * Every network call goes through the first presenter that is set, checked in the
 * order reels, trending, search, watchlist.
 */
public final class WatchlistBottomSheet implements WatchlistSelectAdapter.WatchlistActionListener {

    // -------------------------------------------------------------------------
    // Dependencies (set at construction)
    // -------------------------------------------------------------------------
    public Context context;

    /**
     * Each constructor sets exactly one of these four and leaves the other three null. Every
     * request method checks them as an if/else chain in the order reels, trending, search,
     * watchlist, so the chain decides which presenter is used, not the order the fields are
     * declared in.
     */
    public FeedbackPresenter searchPresenter;
    public AccountRequests reelsPresenter;
    public SafetyNetPresenter trendingPresenter;
    public DetailsPresenter watchlistPresenter;

    // -------------------------------------------------------------------------
    // Layout / UI state
    // -------------------------------------------------------------------------
    public SpacingItemDecoration spacingDecoration;
    /**
     * Static, so one dialog is shared by every instance of this class. Each show method replaces
     * it with a new dialog, even though it writes the field through this.
     */
    public  static BottomSheetDialog bottomSheet;
    /**
     * Static like the dialog, so it always holds the most recently shown sheet. onItemAdded and
     * showEmptyState check it for null. onPrimaryAction and both response handlers use it
     * directly, so a show method must have run before any of them.
     */
    public static CreateWatchlistSheetBinding binding;

    /** When {@code true} the sheet shows the share-list copy, otherwise the watchlist copy. */
    public boolean shareMode = true;

    // -------------------------------------------------------------------------
    // Adapters
    // -------------------------------------------------------------------------

    /** Adapter for the lists loaded with the "add" slug. */
    public static WatchlistSelectAdapter watchlistAdapter;

    /** Adapter for the lists loaded with the "suggest" slug. */
    public static WatchlistSelectAdapter sharelistAdapter;

    // -------------------------------------------------------------------------
    // Pagination – "add" section
    // -------------------------------------------------------------------------
    public PaginationScrollListener watchlistScroller;
    /**
     * Assigned in onWatchlistResponse from a call that is given the response, the keys "data" and
     * "pagination", and a converter. A show method resets it to an empty model.
     */
    public PaginationDataModel      watchlistPagination;
    /**
     * Raw list that collects every "add" result page in arrival order. The whole list is handed to
     * watchlistAdapter after each append. A show method replaces it with a new empty list, and the
     * response handlers read its size to decide which rows are shown.
     */
    public ArrayList                watchlistItems;

    /** First page requested for the "add" lists. */
    public int addPage     = 1;
    /** Highest page already requested for the "add" lists. */
    public int lastAddPage = 0;

    // -------------------------------------------------------------------------
    // Pagination – "suggest" section
    // -------------------------------------------------------------------------
    public PaginationScrollListener suggestScroller;
    /**
     * Counterpart of watchlistPagination for the "suggest" responses, assigned in
     * onSuggestResponse.
     */
    public PaginationDataModel      suggestPagination;
    /**
     * Collects the "suggest" result pages for sharelistAdapter. onSuggestResponse reads its size
     * to choose whether the footer row is shown.
     */
    public ArrayList                suggestItems;

    /** First page requested for the "suggest" lists. */
    public int suggestPage     = 1;
    /** Highest page already requested for the "suggest" lists. */
    public int lastSuggestPage = 0;

    // -------------------------------------------------------------------------
    // Selection state
    // -------------------------------------------------------------------------

    /** Ids reported through {@link #onItemAdded(String)}. */
    public ArrayList watchList;

    /** Ids reported through {@link #onItemRemoved(String)}. */
    public ArrayList shareList;

    /** Ids reported through {@link #onPrimaryAction(String)}. */
    public ArrayList watchListRemoved;

    /** Ids reported through {@link #onSecondaryAction(String)}. */
    public ArrayList shareListRemoved;

    public JSONObject requestParams;

    
    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    public WatchlistBottomSheet(Context context, AccountRequests reelsPresenter) {
        // Every constructor stores the context and one presenter. The context is later cast to
        // Activity by each request method, so it must be an Activity instance or those casts throw
        // ClassCastException.
        this.context        = context;
        this.reelsPresenter = reelsPresenter;
        // A single decoration with value 16 is created per instance and attached to both recyclers
        // of each sheet this instance shows.
        this.spacingDecoration = new SpacingItemDecoration(16);
    }

    /**
     * Trending variant: the request methods take their second branch for this instance.
     */
    public WatchlistBottomSheet(Context context, SafetyNetPresenter trendingPresenter) {
        this.context            = context;
        this.trendingPresenter  = trendingPresenter;
        this.spacingDecoration  = new SpacingItemDecoration(16);
    }

    /**
     * Search variant: the request methods take their third branch for this instance.
     */
    public WatchlistBottomSheet(Context context, FeedbackPresenter searchPresenter) {
        this.context            = context;
        this.searchPresenter    = searchPresenter;
        this.spacingDecoration  = new SpacingItemDecoration(16);
    }

    /**
     * The parameter is stored in watchlistPresenter, which is the last branch of every dispatch
     * chain.
     */
    public WatchlistBottomSheet(Context context, DetailsPresenter detailsPresenter) {
        this.context            = context;
        this.watchlistPresenter = detailsPresenter;
        this.spacingDecoration  = new SpacingItemDecoration(16);
    }


    // -------------------------------------------------------------------------
    // Dispatch helpers — static, with the sheet instance passed explicitly.
    // -------------------------------------------------------------------------

    /**
     * Posts {@code jsonBody} through the first presenter that is set.
     *
     * @param rootInstance the owning sheet instance
     * @param jsonBody     request body
     * @param limit        value handed to the response callback
     * @param slug         value handed to the response callback
     */
    public static void submitAddItem(WatchlistBottomSheet rootInstance, JSONObject jsonBody, int limit, String slug) {
        // Reels branch. Its result handler receives the presenter and limit but not the slug,
        // while the trending and search branches pass the slug as well.
        if (rootInstance.reelsPresenter != null) {
            ApiService dataSource = rootInstance.reelsPresenter.apiService;
            // The cast requires context to be an Activity. host is both the network-check argument
            // and the first argument of the post.
            Activity host    = (Activity) rootInstance.context;
            // When offline, the view gets the check-connection string and the method returns. No
            // loading signal is sent and nothing is posted.
            if (!NetworkUtils.isNetworkAvailable(host)) {
                rootInstance.reelsPresenter.viewRef.get().onMessage(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            // The loading signal is sent only after the connection check passes, just before the
            // post.
            rootInstance.reelsPresenter.viewRef.get().onLoadStart();
            // The access token is read from the same ApiService at the moment of the call and
            // passed alongside the caller's body.
            dataSource.postItem(host, dataSource.getAccessToken(), jsonBody,
                    new ScoreResultHandler(rootInstance.reelsPresenter, limit));

        } else if (rootInstance.trendingPresenter != null) {
            ApiService dataSource = rootInstance.trendingPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                rootInstance.trendingPresenter.viewRef.get().showErrorMessage(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            // This branch signals showProgress, while the trending branches of the other request
            // methods use showLoading.
            rootInstance.trendingPresenter.viewRef.get().showProgress();
            dataSource.postItem(host, dataSource.getAccessToken(), jsonBody,
                    new ReportCallback(rootInstance.trendingPresenter, limit, slug));

        } else if (rootInstance.searchPresenter != null) {
            ApiService dataSource = rootInstance.searchPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                // The offline case here goes through a helper that receives the host, the message
                // resource id and the search view, instead of a direct view method as in the other
                // branches.
                androidx.activity.f_2.g(host, R.string.check_internet_connection, rootInstance.searchPresenter.viewRef.get());
                return;
            }
            rootInstance.searchPresenter.viewRef.get().showLoading();
            dataSource.postItem(host, dataSource.getAccessToken(), jsonBody,
                    new DialogCallback(rootInstance.searchPresenter, limit, slug));

        } else if (rootInstance.watchlistPresenter != null) {
            // Watchlist branch, the last one. If no presenter is set at all, the method does
            // nothing.
            ApiService dataSource = rootInstance.watchlistPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                rootInstance.watchlistPresenter.viewRef.get().showError(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            rootInstance.watchlistPresenter.viewRef.get().showLoading();
            dataSource.postItem(host, dataSource.getAccessToken(), jsonBody,
                    new AddWatchlistCallback(rootInstance.watchlistPresenter, limit));
        }
    }

     /**
      * Same dispatch as submitAddItem, but it posts through postItemAndNotify with different
      * callbacks. Only the trending callback receives the adapter and view holder; the others
      * ignore them. The reels, trending and search branches end loading before reporting offline,
      * while the watchlist branch only shows the error.
      */
     public static void submitItemWithCallback(WatchlistBottomSheet rootInstance, JSONObject jsonBody, int limit, String slug, MediaTileAdapter mediaTileAdapter, MoreSectionAdapter.SectionViewHolder viewHolder) {
        if (rootInstance.reelsPresenter != null) {
            ApiService dataSource = rootInstance.reelsPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                // Loading is ended before the message, even though this method has not started it
                // yet at this point.
                rootInstance.reelsPresenter.viewRef.get().onFinish();
                rootInstance.reelsPresenter.viewRef.get().onMessage(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            rootInstance.reelsPresenter.viewRef.get().onLoadStart();
            dataSource.postItemAndNotify(host, dataSource.getAccessToken(), jsonBody,
                    new SaveWithModeCallback(rootInstance.reelsPresenter, limit));

        } else if (rootInstance.trendingPresenter != null) {
            ApiService dataSource = rootInstance.trendingPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                // hideLoading comes before the error message, mirroring the reels branch's
                // onFinish.
                rootInstance.trendingPresenter.viewRef.get().hideLoading();
                rootInstance.trendingPresenter.viewRef.get().showErrorMessage(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            rootInstance.trendingPresenter.viewRef.get().showLoading();
            // The adapter and view holder from the caller reach the callback only in this branch.
            dataSource.postItemAndNotify(host, dataSource.getAccessToken(), jsonBody,
                    new FeedAddWatchlistCallback(rootInstance.trendingPresenter, limit, slug, mediaTileAdapter, viewHolder));

        } else if (rootInstance.searchPresenter != null) {
            ApiService dataSource = rootInstance.searchPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                // The search branch also hides loading before handing the offline message to the
                // same helper used elsewhere.
                rootInstance.searchPresenter.viewRef.get().hideLoading();
                androidx.activity.f_2.g(host, R.string.check_internet_connection, rootInstance.searchPresenter.viewRef.get());
                return;
            }
            rootInstance.searchPresenter.viewRef.get().showLoading();
            dataSource.postItemAndNotify(host, dataSource.getAccessToken(), jsonBody,
                    new SearchPreviewCallback(rootInstance.searchPresenter, limit, slug));

        } else if (rootInstance.watchlistPresenter != null) {
            ApiService dataSource = rootInstance.watchlistPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                rootInstance.watchlistPresenter.viewRef.get().showError(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            // showLoading is called before the post. Unlike the other branches, offline handling
            // here does not end loading first.
            rootInstance.watchlistPresenter.viewRef.get().showLoading();
            dataSource.postItemAndNotify(host, dataSource.getAccessToken(), jsonBody,
                    new SaveOrRemoveCallback(rootInstance.watchlistPresenter, limit));
        }
    }

    /**
     * Posts {@code jsonBody} together with {@code key} through the first presenter that is set.
     */
    public static void submitDeleteItem(WatchlistBottomSheet rootInstance, JSONObject jsonBody, String key, int index) {
        // Every branch passes key ahead of the body to postWithKey. index goes only to the search
        // branch's callback, and no branch sends a limit or slug.
        if (rootInstance.reelsPresenter != null) {
            ApiService dataSource = rootInstance.reelsPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                // Offline in the reels branch sends only the message, matching submitAddItem
                // rather than submitItemWithCallback.
                rootInstance.reelsPresenter.viewRef.get().onMessage(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            rootInstance.reelsPresenter.viewRef.get().onLoadStart();
            dataSource.postWithKey(host, dataSource.getAccessToken(), key, jsonBody,
                    new ReelsKeyPostCallback(rootInstance.reelsPresenter));

        } else if (rootInstance.trendingPresenter != null) {
            ApiService dataSource = rootInstance.trendingPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                rootInstance.trendingPresenter.viewRef.get().showErrorMessage(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            rootInstance.trendingPresenter.viewRef.get().showLoading();
            // The trending callback here takes only the presenter.
            dataSource.postWithKey(host, dataSource.getAccessToken(), key, jsonBody,
                    new TrendingKeyPostCallback(rootInstance.trendingPresenter));

        } else if (rootInstance.searchPresenter != null) {
            ApiService dataSource = rootInstance.searchPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                androidx.activity.f_2.g(host, R.string.check_internet_connection, rootInstance.searchPresenter.viewRef.get());
                return;
            }
            rootInstance.searchPresenter.viewRef.get().showLoading();
            // index reaches SearchKeyPostCallback and no other callback.
            dataSource.postWithKey(host, dataSource.getAccessToken(), key, jsonBody,
                    new SearchKeyPostCallback(rootInstance.searchPresenter, index));

        } else if (rootInstance.watchlistPresenter != null) {
            ApiService dataSource = rootInstance.watchlistPresenter.apiService;
            Activity host    = (Activity) rootInstance.context;
            if (!NetworkUtils.isNetworkAvailable(host)) {
                rootInstance.watchlistPresenter.viewRef.get().showError(host.getResources().getString(R.string.check_internet_connection));
                return;
            }
            rootInstance.watchlistPresenter.viewRef.get().showLoading();
            // The watchlist callback takes only the presenter, and nothing is posted when none of
            // the four presenters is set.
            dataSource.postWithKey(host, dataSource.getAccessToken(), key, jsonBody,
                    new WatchlistKeyPostCallback(rootInstance.watchlistPresenter));
        }
    }

    // =========================================================================
    // WatchlistActionListener implementation
    // =========================================================================

    @Override
    public final void onPrimaryAction(String mediaUuid) {
        // Moves an id out of watchList into watchListRemoved. The size test only skips a removal
        // on an empty list, and ArrayList.remove(Object) drops the first match. The contains check
        // keeps watchListRemoved free of duplicates, so repeated events for the same id leave one
        // entry.
        if (watchList.size() != 0) {
            watchList.remove(mediaUuid);
        }
        // With onItemAdded doing the reverse, an id is never in both watchList and
        // watchListRemoved at once while only these two methods change them.
        if (!watchListRemoved.contains(mediaUuid)) {
            watchListRemoved.add(mediaUuid);
        }

        //clear focus//
        binding.nameInput.setText("");
        // Clears the name field's text and then its focus. binding is used without a null check
        // here.
        binding.nameInput.clearFocus();
    }

    /**
     * Mirror of onPrimaryAction for the share pair: the id leaves shareList and is added once to
     * shareListRemoved. The name field is not touched.
     */
    @Override
    public final void onSecondaryAction(String mediaUuid) {
        if (shareList.size() != 0) {
            shareList.remove(mediaUuid);
        }

        // The contains test prevents duplicates, so shareListRemoved holds each id at most once.
        if (!shareListRemoved.contains(mediaUuid)) {
            shareListRemoved.add(mediaUuid);
        }
    }


    /**
     * Reverse of onPrimaryAction: adds the id to watchList once and drops it from
     * watchListRemoved. For example, add "a", primary "a", add "a" ends with "a" in watchList and
     * watchListRemoved empty.
     */
    @Override
    public final void onItemAdded(String mediaUuid) {
        if (!watchList.contains(mediaUuid)) {
            watchList.add(mediaUuid);
            // Logs the whole list at error level under the tag setWatchList, but only when a new
            // id was added.
            Log.e("setWatchList", watchList.toString());
        }
        if (watchListRemoved.size() != 0) {
            watchListRemoved.remove(mediaUuid);
        }

        // The field reset happens only when a sheet has been built, so this method works even
        // before binding exists.
        if(binding != null){
            //clear focus//
            binding.nameInput.setText("");
            binding.nameInput.clearFocus();
        }
    }

    /**
     * Adds the id to shareList and removes it from shareListRemoved, the reverse of
     * onSecondaryAction. A duplicate add leaves the list unchanged.
     */
    @Override
    public final void onItemRemoved(String mediaUuid) {
        if (!shareList.contains(mediaUuid)) {
            shareList.add(mediaUuid);
            // Uses the same log tag as onItemAdded even though it prints shareList.
            Log.e("setWatchList", shareList.toString());
        }
        if (shareListRemoved.size() != 0) {
            shareListRemoved.remove(mediaUuid);
        }
    }


    // =========================================================================
    // Instance helpers
    // =========================================================================

    /**
     * Shows the sharing row and hides both list rows, the label and the create button.
     */
    public final void showEmptyState() {
        // Does nothing until a show method has created binding. Afterwards it hides both list
        // rows, the label and the create button, and shows only the sharing row.
        if (binding != null) {
            binding.sharingRow.setVisibility(View.VISIBLE);
            binding.tagsRow   .setVisibility(View.GONE);
            binding.footerRow .setVisibility(View.GONE);
            binding.label1    .setVisibility(View.GONE);
            binding.addButton.setVisibility(View.GONE);
        }
    }


    /**
     * Requests a page of the lists loaded with the "suggest" slug.
     * Only requests the page if it is higher than the last one requested.
     *
     * @param page     the page number to fetch
     * @param mediaId  the id of the media item shown on the sheet
     */
    public final void loadSuggestions(int page, String mediaId) {
        // Page guard: a page at or below lastSuggestPage is ignored. For example, once page 2 has
        // been requested, calls for pages 1 and 2 return and page 3 goes ahead. If no presenter is
        // set, nothing happens and lastSuggestPage keeps its value.
        if (page > this.lastSuggestPage) {
            // Slug passed to fetchPage in every branch; loadWatchlist passes "add" in the same
            // position.
            String  suggestSlug   = "suggest";
            // Page size 10. The reels and watchlist branches pass the literal 10 instead, which is
            // the same value.
            int     defaultLimit = 10;
            if (this.reelsPresenter != null) {
                ApiService dataSource = this.reelsPresenter.apiService;
                Activity host    = (Activity) this.context;
                // When online, loading is signalled and the page for mediaId is fetched with a
                // callback bound to the reels presenter. When offline, only the message is shown.
                if (NetworkUtils.isNetworkAvailable(host)) {
                    this.reelsPresenter.viewRef.get().onLoadStart();
                    dataSource.fetchPage(host, dataSource.getAccessToken(), mediaId, suggestSlug, page, 10,
                            new NullableSubmitCallback(this.reelsPresenter));
                } else {
                    this.reelsPresenter.viewRef.get().onMessage(host.getResources().getString(R.string.check_internet_connection));
                }
                // The page is recorded whether or not the request went out, so a later call with
                // the same number stops at the guard even after an offline attempt.
                this.lastSuggestPage = page;
            }

            else if (this.trendingPresenter != null) {
                ApiService dataSource = this.trendingPresenter.apiService;
                Activity host    = (Activity) this.context;
                if (NetworkUtils.isNetworkAvailable(host)) {
                    this.trendingPresenter.viewRef.get().showLoading();
                    // The trending branch fetches with TrendingSuggestCallback and signals
                    // showLoading.
                    dataSource.fetchPage(host, dataSource.getAccessToken(), mediaId, suggestSlug, page, defaultLimit,
                            new TrendingSuggestCallback(this.trendingPresenter));
                } else {
                    this.trendingPresenter.viewRef.get().showErrorMessage(host.getResources().getString(R.string.check_internet_connection));
                }
                this.lastSuggestPage = page;
            }

            else if (this.searchPresenter != null) {
                ApiService dataSource = this.searchPresenter.apiService;
                Activity host    = (Activity) this.context;
                if (NetworkUtils.isNetworkAvailable(host)) {
                    this.searchPresenter.viewRef.get().showLoading();
                    dataSource.fetchPage(host, dataSource.getAccessToken(), mediaId, suggestSlug, page, defaultLimit,
                            new SearchSuggestCallback(this.searchPresenter));
                } else {
                    // Offline search requests go through the same helper used in the submit
                    // methods.
                    androidx.activity.f_2.g(host, R.string.check_internet_connection, this.searchPresenter.viewRef.get());
                }
                this.lastSuggestPage = page;
            }

            else if (this.watchlistPresenter != null) {
                ApiService dataSource = this.watchlistPresenter.apiService;
                Activity host    = (Activity) this.context;
                if (NetworkUtils.isNetworkAvailable(host)) {
                    this.watchlistPresenter.viewRef.get().showLoading();
                    dataSource.fetchPage(host, dataSource.getAccessToken(), mediaId, suggestSlug, page, 10,
                            new SuggestGetCallback(this.watchlistPresenter));
                } else {
                    this.watchlistPresenter.viewRef.get().showError(host.getResources().getString(R.string.check_internet_connection));
                }
                // Recorded in the watchlist branch too, so every branch advances lastSuggestPage
                // by the same rule.
                this.lastSuggestPage = page;
            }
        }
    }


    /**
     * Same guard-and-dispatch as loadSuggestions for the "add" slug, tracked by lastAddPage, with
     * a different callback class for each presenter. Here the trending branch signals showProgress
     * rather than showLoading.
     */
    public final void loadWatchlist(int page, String mediaId) {
        // Only pages above lastAddPage are requested. It starts at 0, so page 1 is the first to
        // pass.
        if (page > this.lastAddPage) {
            String  watchlistSlug   = "add";
            int     defaultLimit   = 10;
            if (this.reelsPresenter != null) {
                ApiService dataSource = this.reelsPresenter.apiService;
                Activity host    = (Activity) this.context;
                if (NetworkUtils.isNetworkAvailable(host)) {
                    this.reelsPresenter.viewRef.get().onLoadStart();
                    dataSource.fetchPage(host, dataSource.getAccessToken(), mediaId, watchlistSlug, page, defaultLimit,
                            new ProfileResultHandler(this.reelsPresenter));
                } else {
                    this.reelsPresenter.viewRef.get().onMessage(host.getResources().getString(R.string.check_internet_connection));
                }
                // Set after the request or the offline message, so an offline page is not retried
                // through this method.
                this.lastAddPage = page;

            } else if (this.trendingPresenter != null) {
                ApiService dataSource = this.trendingPresenter.apiService;
                Activity host    = (Activity) this.context;
                if (NetworkUtils.isNetworkAvailable(host)) {
                    this.trendingPresenter.viewRef.get().showProgress();
                    dataSource.fetchPage(host, dataSource.getAccessToken(), mediaId, watchlistSlug, page, defaultLimit,
                            new DialogDataCallback(this.trendingPresenter));
                } else {
                    this.trendingPresenter.viewRef.get().showErrorMessage(host.getResources().getString(R.string.check_internet_connection));
                }
                this.lastAddPage = page;

            } else if (this.searchPresenter != null) {
                ApiService dataSource = this.searchPresenter.apiService;
                Activity host    = (Activity) this.context;
                if (NetworkUtils.isNetworkAvailable(host)) {
                    this.searchPresenter.viewRef.get().showLoading();
                    // The search branch uses DialogArrayCallback for the "add" page.
                    dataSource.fetchPage(host, dataSource.getAccessToken(), mediaId, watchlistSlug, page, defaultLimit,
                            new DialogArrayCallback(this.searchPresenter));
                } else {
                    androidx.activity.f_2.g(host, R.string.check_internet_connection, this.searchPresenter.viewRef.get());
                }
                this.lastAddPage = page;

            } else if (this.watchlistPresenter != null) {
                ApiService dataSource = this.watchlistPresenter.apiService;
                Activity host    = (Activity) this.context;
                if (NetworkUtils.isNetworkAvailable(host)) {
                    this.watchlistPresenter.viewRef.get().showLoading();
                    // The watchlist branch passes the literal 10, the same as defaultLimit, with
                    // QuietCallback.
                    dataSource.fetchPage(host, dataSource.getAccessToken(), mediaId, watchlistSlug, page, 10,
                            new QuietCallback(this.watchlistPresenter));
                } else {
                    this.watchlistPresenter.viewRef.get().showError(host.getResources().getString(R.string.check_internet_connection));
                }
                this.lastAddPage = page;
            }
        }
    }


    /**
     * Handles an "add" page. A null response or a false status sets the scroller's loading flag to
     * false and leaves items, adapter and rows as they are.
     */
    public final void onWatchlistResponse(JsonResponse jsonResponse) {
        if (jsonResponse == null || !jsonResponse.get("status").getBoolean()) {
            this.watchlistScroller.loading = false;
            return;
        }

        // Parse pagination metadata and new items from the raw response
        JsonParser converter = new JsonParser();
        // Pagination for the "add" lists, taken from a call given the "data" and "pagination" keys
        // and the converter made just above.
        this.watchlistPagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", converter, PaginationDataModel.class);
        // Results under data/results are read as List<WatchedListDataModel> through the
        // WatchedListTypeA token. Its anonymous-style subclass keeps the generic element type
        // available at runtime for Gson.
        List newItems = ResponseParser.parseList(jsonResponse, "data", "results", converter, new WatchedListTypeA().getType());

        // A page with results is appended, and the whole accumulated list goes to the static
        // adapter with loading set to true. An empty page instead decides row visibility and sets
        // loading to false.
        if (newItems.size() > 0) {
            this.watchlistItems.addAll(newItems);
            watchlistAdapter.setItems(this.watchlistItems);
            this.watchlistScroller.loading = true;
        } else {
            // An empty page with nothing loaded before replaces the add row with the sharing row.
            // An empty page after earlier pages keeps the add row. For example, an empty first
            // page gives tagsRow gone and sharingRow shown, while an empty page 3 after 20 items
            // gives tagsRow visible and sharingRow gone.
            if (this.watchlistItems != null && this.watchlistItems.size() == 0) {
                // Nothing loaded at all – show the sharing row instead of the list
                binding.tagsRow   .setVisibility(View.GONE);
                binding.sharingRow.setVisibility(View.VISIBLE);
            } else {
                binding.tagsRow   .setVisibility(View.VISIBLE);
                binding.sharingRow.setVisibility(View.GONE);
            }
            this.watchlistScroller.loading = false;
        }
    }

    /**
     * Handles a "suggest" page. It follows the same pattern as onWatchlistResponse, but an empty
     * page also looks at the "add" list so the two rows and the create button agree.
     */
    public final void onSuggestResponse(JsonResponse jsonResponse) {
        if (jsonResponse == null || !jsonResponse.get("status").getBoolean()) {
            this.suggestScroller.loading = false;
            return;
        }

        // Parse pagination metadata and new items from the raw response
        JsonParser converter = new JsonParser();
        // Pagination for the suggest lists, taken the same way as in onWatchlistResponse.
        this.suggestPagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", converter, PaginationDataModel.class);
        // Parsed with the WatchedListTypeB token, which gives the same List<WatchedListDataModel>
        // element type as the add response.
        List newItems = ResponseParser.parseList(jsonResponse, "data", "results", converter, new WatchedListTypeB().getType());

        // Results are appended to suggestItems and the full list is passed to sharelistAdapter.
        // Loading is set to true, as in the add handler.
        if (newItems.size() > 0) {
            this.suggestItems.addAll(newItems);
            sharelistAdapter.setItems(this.suggestItems);
            this.suggestScroller.loading = true;
        } else {
            // Empty page: footerRow is hidden when no suggestions were ever loaded and shown
            // otherwise. sharingRow is hidden in both cases before the check below.
            if (this.suggestItems != null && this.suggestItems.size() == 0) {
                // No suggested lists – hide the footer section
                binding.footerRow.setVisibility(View.GONE);
                binding.sharingRow.setVisibility(View.GONE);
            } else {
                binding.footerRow.setVisibility(View.VISIBLE);
                binding.sharingRow.setVisibility(View.GONE);
            }
            // If the add list is also empty, the sharing row hidden just above is shown again, so
            // this handler does not undo the empty state set by onWatchlistResponse.
            if (this.watchlistItems != null && this.watchlistItems.size() == 0) {
                // The "add" lists are empty too – show the sharing row
                binding.tagsRow   .setVisibility(View.GONE);
                binding.sharingRow.setVisibility(View.VISIBLE);
            } else {
                // In the shown code, the create button is made visible only here: when a suggest
                // page comes back empty and the add list has items.
                binding.addButton.setVisibility(View.VISIBLE);
            }
            this.suggestScroller.loading = false;
        }
    }


    // =========================================================================
    // Public entry point for discover/reels context
    // =========================================================================

    /**
     * Builds and displays the bottom sheet populated from a
     * {@link DiscoverReelsModel} item.
     *
     * @param discoverItem model containing the media metadata
     */
    public final void showDiscoverSheet(DiscoverReelsModel discoverItem) {

        // 1. Initialise mutable selection lists
        this.watchList        = new ArrayList();
        // Fresh selection lists for each showing, so ids from an earlier sheet do not carry over
        // into this one.
        this.watchListRemoved = new ArrayList();
        this.shareList        = new ArrayList();
        this.shareListRemoved = new ArrayList();

        // 2. Inflate the sheet and its binding
        this.bottomSheet = new BottomSheetDialog(this.context, R.style.BottomSheetDialogStyle);
        // Assigns the static binding and dialog, so the action-listener and response methods of
        // every instance work on this newest sheet.
        this.binding     = CreateWatchlistSheetBinding.inflate(LayoutInflater.from(this.context));
        this.bottomSheet.setContentView(this.binding.getRoot());
        // Opens fully expanded instead of in the peek state.
        this.bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        // 3. Adjust header copy based on shareMode
        this.binding.sharingRow.setVisibility(View.GONE);

        // shareMode is read once here and chooses all four mode-dependent texts. Changing it after
        // this point does not rewrite them in this method.
        if (this.shareMode) {
            this.binding.statusLabel .setText("sharelist");
            this.binding.hintText    .setText(this.context.getString(R.string.create_your_nnew_sharelist));
            this.binding.descriptionLayout     .setHint("sharelist name");
            this.binding.label3      .setText("this would be shared with the cinelane community");
        } else {
            this.binding.statusLabel .setText("watchlist");
            this.binding.hintText    .setText(this.context.getString(R.string.create_your_nnew_watchlist));
            this.binding.descriptionLayout     .setHint("watchlist name");
            this.binding.label3      .setText("this is a private list");
        }

        // These two texts are the same in both modes.
        this.binding.infoText.setText(this.context.getString(R.string.add_to_existing_watchlist));
        this.binding.notesText.setText(this.context.getString(R.string.suggest_to_sharelist));

        // 4. Populate title and rating for the current item
        this.binding.counterText.setText(
                discoverItem.getTitle() != null
                        ? discoverItem.getTitle().toLowerCase() : "");

        // A rating of 0 hides colorRow. Otherwise progress is rating × 10 rounded: 3.9 gives 39
        // and the lowest drawable, 6.5 gives 65 and the middle drawable, and 8.0 gives 80 and the
        // top drawable. A negative rating matches no band and keeps the current drawable.
        if (discoverItem.getRating() != 0.0F) {
            String ratingLabel = discoverItem.getRating() != 0.0
                    ? android.support.v4.media.h_2.e("").append(discoverItem.getRating()).toString() : "";

            float progress = Math.round(discoverItem.getRating() * 10.0F);
            if (progress >= 0.0F && progress <= 39.0F) {
                this.binding.loadingProgress.setProgressDrawable(
                        this.context.getResources().getDrawable(R.drawable.progress_bg_0_40));
            } else if (progress >= 40.0F && progress <= 79.0F) {
                this.binding.loadingProgress.setProgressDrawable(
                        this.context.getResources().getDrawable(R.drawable.progress_bg_40));
            } else if (progress >= 80.0F) {
                this.binding.loadingProgress.setProgressDrawable(
                        this.context.getResources().getDrawable(R.drawable.progress_bar_bg));
            }

            this.binding.label2.setText(ratingLabel);
            // Recomputes the same rounded value used for the band, so the bar length and its
            // colour band match.
            this.binding.loadingProgress.setProgress(Math.round(discoverItem.getRating() * 10.0F));
            this.binding.colorRow.setVisibility(View.VISIBLE);
        } else {
            this.binding.colorRow.setVisibility(View.GONE);
        }

        // Shows the first provider's name, plus " +N" for the others. For example, three providers
        // show "Name +2". A null or empty provider list hides the text.
        if (discoverItem.getProvider() != null && discoverItem.getProvider().size() != 0) {
            if (discoverItem.getProvider().size() > 1) {
                this.binding.valueText.setText(
                        discoverItem.getProvider().get(0).getOtt_name()
                                + " +" + (discoverItem.getProvider().size() - 1));
            } else {
                this.binding.valueText.setText(
                        discoverItem.getProvider().get(0).getOtt_name());
            }
            this.binding.valueText.setVisibility(View.VISIBLE);
        } else {
            this.binding.valueText.setVisibility(View.GONE);
        }

        // Build comma-separated genre string
        StringBuilder genreBuilder = new StringBuilder();
        // Joins genre names with ", ", for example "Drama, Crime". A null genre list leaves
        // titleText as inflated, and an empty list sets it to an empty string.
        if (discoverItem.getGenres() != null) {
            for (int i = 0; i < discoverItem.getGenres().size(); i++) {
                if (i == 0) {
                    genreBuilder.append(discoverItem.getGenres().get(i).getName());
                } else {
                    genreBuilder.append(", ");
                    genreBuilder.append(discoverItem.getGenres().get(i).getName());
                }
            }
            this.binding.titleText.setText(genreBuilder);
        }

        // Calculate and display runtime
        int hours = 0, remainingMinutes = 0;
        // Movie runtime takes precedence over episode runtime. Minutes are split into hours and a
        // remainder, so 135 gives 2h 15min and 45 gives 0h 45min.
        if (discoverItem.getMovie_runtime() != null) {
            hours            = discoverItem.getMovie_runtime() / 60;
            remainingMinutes = discoverItem.getMovie_runtime() % 60;
        } else if (discoverItem.getEpisode_runtime() != null) {
            hours            = discoverItem.getEpisode_runtime() / 60;
            remainingMinutes = discoverItem.getEpisode_runtime() % 60;
        }

        // A runtime of 0, or both runtimes null, hides the runtime text and its divider.
        if (hours == 0 && remainingMinutes == 0) {
            this.binding.countText    .setVisibility(View.GONE);
            this.binding.dividerBottom.setVisibility(View.GONE);
        } else {
            this.binding.countText    .setVisibility(View.VISIBLE);
            this.binding.dividerBottom.setVisibility(View.VISIBLE);
            this.binding.countText.setText(hours + "h " + remainingMinutes + "min");
        }

        // 5. Configure the recycler for the "add" lists
        CustomLinearLayoutManager watchlistLayoutManager =
                new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        this.binding.watchlistRecycler.setLayoutManager(watchlistLayoutManager);
        // No item animator, so adapter updates redraw without change animations.
        this.binding.watchlistRecycler.setItemAnimator(null);
        // Removing the shared decoration before adding it keeps it from being attached twice to
        // the same recycler.
        this.binding.watchlistRecycler.removeItemDecoration(this.spacingDecoration);
        // The add-row adapter gets true as its third argument and the suggest adapter gets false.
        // Both receive this sheet as their action listener.
        this.watchlistAdapter = new WatchlistSelectAdapter(this.context, this, true, false);
        this.binding.watchlistRecycler.setAdapter(this.watchlistAdapter);
        this.binding.watchlistRecycler.addItemDecoration(this.spacingDecoration);

        // 6. Configure the recycler for the "suggest" lists
        CustomLinearLayoutManager sharelistLayoutManager =
                new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        // The suggest row gets its own layout manager with the same horizontal setup.
        this.binding.secondaryRecycler.setLayoutManager(sharelistLayoutManager);
        this.binding.secondaryRecycler.setItemAnimator(null);
        this.binding.secondaryRecycler.removeItemDecoration(this.spacingDecoration);
        this.sharelistAdapter = new WatchlistSelectAdapter(this.context, this, false, false);
        this.binding.secondaryRecycler.setAdapter(this.sharelistAdapter);
        this.binding.secondaryRecycler.addItemDecoration(this.spacingDecoration);

        // 7. Kick off initial data loads for both sections
        this.suggestItems      = new java.util.ArrayList();
        // The item lists must exist before the loads start, because the response handlers append
        // to them and read their sizes.
        this.watchlistItems    = new java.util.ArrayList();
        this.watchlistPagination = new PaginationDataModel();
        this.watchlistScroller = new PaginationScrollListener(this.binding.watchlistRecycler);
        // Loading starts false for each new scroller.
        this.watchlistScroller.loading  = false;
        // The add row's scroller listener receives this sheet and the item.
        this.watchlistScroller.listener = new NativeAdLoadListener(this, discoverItem);
        // The first request uses addPage, which is 1. It goes out only while lastAddPage is below
        // 1, and this method does not reset lastAddPage.
        this.loadWatchlist(this.addPage, discoverItem.getMedia_uuid());

        this.suggestPagination = new PaginationDataModel();
        this.suggestScroller   = new PaginationScrollListener(this.binding.secondaryRecycler);
        this.suggestScroller.loading  = false;
        // The suggest row's scroller listener also receives this sheet and the item.
        this.suggestScroller.listener = new AdCallbackHandler(this, discoverItem);
        // Same rule for the suggest row: page 1 is sent only while lastSuggestPage is below 1.
        this.loadSuggestions(this.suggestPage, discoverItem.getMedia_uuid());

        // 8. Load the poster image
        if (discoverItem.getPoster() == null || discoverItem.getPoster().length() == 0) {
            this.binding.iconImage.setImageResource(R.drawable.ic_card_placeholders);
        } else {
            com.bumptech.glide.Glide.with(this.context).load(discoverItem.getPoster())
                    .placeholder(R.drawable.ic_card_placeholders)
                    .error(R.drawable.ic_card_placeholders)
                    .into(this.binding.iconImage);
        }
        // If the image view still has no drawable after the Glide call, the placeholder is set
        // directly.
        if (this.binding.iconImage.getDrawable() == null) {
            this.binding.iconImage.setImageResource(R.drawable.ic_card_placeholders);
        }

        // 9. Wire up UI interaction listeners
        this.binding.privacySwitch.setOnClickListener(new ListTypeToggleListener(this));
        this.binding.nameRow      .setOnClickListener(new RefreshClickListener(this));

        // 10. Click handler for the cancel button, given the media id
        ArrayList messages = new ArrayList();
        // The media id is wrapped in a one-element list for the cancel button's listener.
        messages.add(discoverItem.getMedia_uuid());
        this.binding.cancelButton.setOnClickListener(new DiscoverCreateListClickListener(this, messages));

        // 11. Click handler for the create button
        this.binding.addButton.setOnClickListener(new AddToWatchlistClickListener(this, discoverItem));

        // Shown last, after every view, adapter, load and listener is in place.
        this.bottomSheet.show();
    }

    /**
     * Same build as showDiscoverSheet for a TrendingContentData item. It uses getOttList for
     * providers, getMedia for the id and trending-specific listeners. message and requestIndex go
     * only to the cancel and create button listeners, and the poster drawable is not checked again
     * after Glide.
     */
    public final void showTrendingSheet(TrendingContentData trendingItem, String message, int requestIndex) {

        // 1. Initialise mutable selection lists
        this.watchList        = new ArrayList();
        this.watchListRemoved = new ArrayList();
        this.shareList        = new ArrayList();
        this.shareListRemoved = new ArrayList();

        // 2. Inflate the sheet and its binding
        this.bottomSheet = new BottomSheetDialog(this.context, R.style.BottomSheetDialogStyle);
        // Replaces the static binding, so earlier sheets' handlers now act on this one.
        this.binding     = CreateWatchlistSheetBinding.inflate(LayoutInflater.from(this.context));
        this.bottomSheet.setContentView(this.binding.getRoot());
        this.bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        // 3. Adjust header copy based on shareMode
        this.binding.sharingRow.setVisibility(View.GONE);

        if (this.shareMode) {
            this.binding.statusLabel .setText("sharelist");
            this.binding.hintText    .setText(this.context.getString(R.string.create_your_nnew_sharelist));
            this.binding.descriptionLayout     .setHint("sharelist name");
            this.binding.label3      .setText("this would be shared with the cinelane community");
        } else {
            this.binding.statusLabel .setText("watchlist");
            this.binding.hintText    .setText(this.context.getString(R.string.create_your_nnew_watchlist));
            this.binding.descriptionLayout     .setHint("watchlist name");
            this.binding.label3      .setText("this is a private list");
        }

        this.binding.infoText.setText(this.context.getString(R.string.add_to_existing_watchlist));
        this.binding.notesText.setText(this.context.getString(R.string.suggest_to_sharelist));

        // 4. Populate title and rating for the current item
        this.binding.counterText.setText(
                trendingItem.getTitle() != null
                        ? trendingItem.getTitle().toLowerCase() : "");

        // Same rating bands as the discover sheet: for example, 7.2 gives 72, the middle drawable
        // and progress 72.
        if (trendingItem.getRating() != 0.0F) {
            String ratingLabel = trendingItem.getRating() != 0.0
                    ? android.support.v4.media.h_2.e("").append(trendingItem.getRating()).toString() : "";

            float progress = Math.round(trendingItem.getRating() * 10.0F);
            if (progress >= 0.0F && progress <= 39.0F) {
                this.binding.loadingProgress.setProgressDrawable(
                        this.context.getResources().getDrawable(R.drawable.progress_bg_0_40));
            } else if (progress >= 40.0F && progress <= 79.0F) {
                this.binding.loadingProgress.setProgressDrawable(
                        this.context.getResources().getDrawable(R.drawable.progress_bg_40));
            } else if (progress >= 80.0F) {
                this.binding.loadingProgress.setProgressDrawable(
                        this.context.getResources().getDrawable(R.drawable.progress_bar_bg));
            }

            this.binding.label2.setText(ratingLabel);
            this.binding.loadingProgress.setProgress(Math.round(trendingItem.getRating() * 10.0F));
            this.binding.colorRow.setVisibility(View.VISIBLE);
        } else {
            this.binding.colorRow.setVisibility(View.GONE);
        }

        // Provider text comes from getOttList with the same " +N" rule.
        if (trendingItem.getOttList() != null && trendingItem.getOttList().size() != 0) {
            if (trendingItem.getOttList().size() > 1) {
                this.binding.valueText.setText(
                        trendingItem.getOttList().get(0).getOtt_name()
                                + " +" + (trendingItem.getOttList().size() - 1));
            } else {
                this.binding.valueText.setText(
                        trendingItem.getOttList().get(0).getOtt_name());
            }
            this.binding.valueText.setVisibility(View.VISIBLE);
        } else {
            this.binding.valueText.setVisibility(View.GONE);
        }

        // Build comma-separated genre string
        StringBuilder genreBuilder = new StringBuilder();
        if (trendingItem.getGenres() != null) {
            for (int i = 0; i < trendingItem.getGenres().size(); i++) {
                if (i == 0) {
                    genreBuilder.append(trendingItem.getGenres().get(i).getName());
                } else {
                    genreBuilder.append(", ");
                    genreBuilder.append(trendingItem.getGenres().get(i).getName());
                }
            }
            this.binding.titleText.setText(genreBuilder);
        }

        // Calculate and display runtime
        int hours = 0, remainingMinutes = 0;
        // Same runtime split: for example, 95 minutes gives "1h 35min".
        if (trendingItem.getMovie_runtime() != null) {
            hours            = trendingItem.getMovie_runtime() / 60;
            remainingMinutes = trendingItem.getMovie_runtime() % 60;
        } else if (trendingItem.getEpisode_runtime() != null) {
            hours            = trendingItem.getEpisode_runtime() / 60;
            remainingMinutes = trendingItem.getEpisode_runtime() % 60;
        }

        if (hours == 0 && remainingMinutes == 0) {
            this.binding.countText    .setVisibility(View.GONE);
            this.binding.dividerBottom.setVisibility(View.GONE);
        } else {
            this.binding.countText    .setVisibility(View.VISIBLE);
            this.binding.dividerBottom.setVisibility(View.VISIBLE);
            this.binding.countText.setText(hours + "h " + remainingMinutes + "min");
        }

        // 5. Configure the recycler for the "add" lists
        CustomLinearLayoutManager watchlistLayoutManager2 =
                new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        this.binding.watchlistRecycler.setLayoutManager(watchlistLayoutManager2);
        this.binding.watchlistRecycler.setItemAnimator(null);
        this.binding.watchlistRecycler.removeItemDecoration(this.spacingDecoration);
        // The adapter setup is identical to the discover sheet.
        this.watchlistAdapter = new WatchlistSelectAdapter(this.context, this, true, false);
        this.binding.watchlistRecycler.setAdapter(this.watchlistAdapter);
        this.binding.watchlistRecycler.addItemDecoration(this.spacingDecoration);

        // 6. Configure the recycler for the "suggest" lists
        CustomLinearLayoutManager sharelistLayoutManager2 =
                new CustomLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        this.binding.secondaryRecycler.setLayoutManager(sharelistLayoutManager2);
        this.binding.secondaryRecycler.setItemAnimator(null);
        this.binding.secondaryRecycler.removeItemDecoration(this.spacingDecoration);
        this.sharelistAdapter = new WatchlistSelectAdapter(this.context, this, false, false);
        this.binding.secondaryRecycler.setAdapter(this.sharelistAdapter);
        this.binding.secondaryRecycler.addItemDecoration(this.spacingDecoration);

        // 7. Kick off initial data loads for both sections
        this.suggestItems      = new ArrayList();
        this.watchlistItems    = new ArrayList();
        this.watchlistPagination = new PaginationDataModel();

        this.watchlistScroller = new PaginationScrollListener(this.binding.watchlistRecycler);
        this.watchlistScroller.loading  = false;
        // The add row's listener here is PaginationLoadListener, given this sheet and the trending
        // item.
        this.watchlistScroller.listener = new PaginationLoadListener(this, trendingItem);
        // Requests use getMedia as the id, where the discover sheet uses getMedia_uuid.
        this.loadWatchlist(this.addPage, trendingItem.getMedia());

        this.suggestPagination = new PaginationDataModel();
        this.suggestScroller   = new PaginationScrollListener(this.binding.secondaryRecycler);
        this.suggestScroller.loading  = false;
        // The suggest row's scroller listener is TrendingSuggestionLoader.
        this.suggestScroller.listener = new TrendingSuggestionLoader(this, trendingItem);
        this.loadSuggestions(this.suggestPage, trendingItem.getMedia());

        // 8. Load the poster image
        if (trendingItem.getPoster() == null || trendingItem.getPoster().length() == 0) {
            this.binding.iconImage.setImageResource(R.drawable.ic_card_placeholders);
        } else {
            com.bumptech.glide.Glide.with(this.context).load(trendingItem.getPoster())
                    .placeholder(R.drawable.ic_card_placeholders)
                    .error(R.drawable.ic_card_placeholders)
                    .into(this.binding.iconImage);
        }

        // 9. Wire up UI interaction listeners
        this.binding.privacySwitch.setOnClickListener(new TrendingListTypeToggleListener(this));
        // The name row gets DelegateClickListener here instead of RefreshClickListener.
        this.binding.nameRow      .setOnClickListener(new DelegateClickListener(this));

        // 10. Click handler for the cancel button, given the media id
        ArrayList messages = new ArrayList();
        messages.add(trendingItem.getMedia());
        // The cancel listener also receives requestIndex and message, unlike the discover version.
        this.binding.cancelButton.setOnClickListener(new TrendingCreateListClickListener(this, messages, requestIndex, message));

        // 11. Click handler for the create button
        this.binding.addButton.setOnClickListener(new TrendingAddToWatchlistClickListener(this, trendingItem, requestIndex, message));

        // Shown only after all setup is done.
        this.bottomSheet.show();
    }


}
