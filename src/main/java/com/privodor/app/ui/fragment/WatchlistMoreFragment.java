/*
 * Fragment that fills one RecyclerView according to the section argument: paged watchlists
 * (optionally filtered by tag), paged unwatched media for a tab, or one of three request lists
 * whose rows can be accepted or declined. setupViews reads the arguments, picks the adapter and
 * scroll listener and starts the first fetch. Each fetch method checks connectivity and calls
 * ApiService with a callback built on the presenter. Results arrive in the overridden on...Loaded
 * and on...Success methods, which replace the rows on page 1 and append otherwise. pageNumber is
 * shared by the watchlist and request lists, while the unwatched list keeps its own counter.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.PendingRequestModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.util.ResponseErrorUtil;

import app.listeners.CallbackAdapter;
import app.listeners.WatchlistPageCallback;

import androidx.core.content.ContextCompat;

import app.databinding.HtmlContentBinding;

import app.listener.CategoryListener;

import parsing.ResponseParser;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import navigation.NavigationHelper;

import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.PendingRequestAdapter;
import app.ui.adapter.WatchListAdapter;

import base.BaseFragment;

import mvp.BasePresenter;

import app.callbacks3.ChatRequestTask;
import app.callbacks3.JoinRequestsCallback;
import app.callbacks3.JoinWatchlistCallback;
import app.callbacks3.MediaRequestCallback;
import app.callbacks3.OwnerRequestCallback;
import app.callbacks3.PendingJoinRequestsCallback;
import app.callbacks3.PendingRequestsCallback;
import app.callbacks3.UnwatchedCallback;
import app.callbacks3.WatchlistRequestCallback;
import app.callbacks3.WatchlistsCallback;

import decoration.SpacingItemDecoration;

import json.JsonParser;
import app.model.JsonResponse;

import app.callbacks4.CallbackDispatcher;

import app.data.repository.ApiService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the listener for its own adapters: it is passed as this to WatchListAdapter and
 * PendingRequestAdapter, and it is the click listener set on the logo image.
 */
public class WatchlistMoreFragment extends BaseFragment implements CategoryListener, View.OnClickListener, PendingRequestAdapter.PendingRequestListener, WatchListAdapter.WatchListListener {
    /**
     * Page sent by the watchlist and all three request fetches. The action-success handlers reset
     * it to 1, so the refetched first page replaces the list instead of appending to it.
     */
    public int pageNumber = 1;
    public ChatRequestTask presenter;
    public HtmlContentBinding binding;
    public Context context;
    public PendingRequestAdapter pendingAdapter;
    /**
     * Raw list of PendingRequestModel rows gathered across pages for whichever request section is
     * active. It is rebuilt in setupViews and handed whole to the adapter after each non-empty
     * page.
     */
    public ArrayList pendingItems;
    /**
     * Values from the bundle. section selects the screen mode, tag is passed to the watchlist
     * fetch, and tab is passed to the unwatched fetch.
     */
    public String section,tag,tab;
    public PaginationDataModel pagination;
    public JsonParser jsonParser;
    public WatchListAdapter watchlistAdapter;
    /**
     * Raw list of WatchListDataModel rows gathered across pages. onItemSelected casts its elements
     * back to that type, so only those may be added.
     */
    public ArrayList watchlistItems;
    public androidx.recyclerview.widget.DividerItemDecoration dividerDecoration;
    public SpacingItemDecoration spacingDecoration;
    /**
     * Pager for the watchlist and request sections. Its loading flag is set true after a page that
     * brought rows and false after an empty or failed one.
     */
    public PaginationScrollListener endlessScroll;

    // unwatched feature
    public ArrayList<TrendingContentData> unwatchedItems;
    public MediaTileAdapter unwatchedAdapter;
    public PaginationDataModel unwatchedPagination;
    /**
     * Separate page counter for the unwatched section, so paging there never moves pageNumber.
     */
    public int unwatchedPage = 1;
    /**
     * Pager for the unwatched list only. Its loading flag follows the same rule as
     * endlessScroll's.
     */
    public PaginationScrollListener unwatchedScroll;
    public View rootView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_watchlist_more;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getBindingVariable() {
        return 96;
    }

    /**
     * context is cast to Activity, so this needs an activity context to show the snackbar.
     */
    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void onViewReady(View view, boolean savedInstanceState) {
        rootView = view;
        binding = (HtmlContentBinding) viewDataBinding;
        // The presenter must have this view attached before any fetch, because offline messages
        // and loading state are reached through presenter.viewReference.
        presenter.attachView(this);

        // The context is taken from the host activity if there is one, else from the base
        // activity, else from the view. Later code casts it to Activity, and onItemSelected casts
        // it to DashboardActivity, so those paths need an activity here.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
    }

    @Override
    public final void setupViews(boolean isFragmentReuse) {
        // All setup runs only when the flag is true. With false, the existing binding, adapters
        // and lists are left untouched.
        if (isFragmentReuse) {
            Bundle bundle = getArguments();

            // pendingItems and jsonParser are recreated on every setup. The response handlers rely
            // on both being non-null.
            pendingItems = new ArrayList();
            binding.logoImage.setOnClickListener(this);
            spacingDecoration = new SpacingItemDecoration(10);
            jsonParser = new JsonParser();
            dividerDecoration = new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.vertical_divider));

            if (bundle != null) {
                // section is null when the bundle lacks it, and the check below then skips all
                // list setup.
                section = bundle.getString("section");

                if (bundle.containsKey("tag")) {
                    tag = bundle.getString("tag");
                }

                // Only the displayed text is lower-cased. The branch checks below compare section
                // as given, so "Pending Request" would match none of the request branches.
                if (section != null && !section.isEmpty()) {
                    binding.bodyHtml.setText(section.toLowerCase());

                    CustomLinearLayoutManager list = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                    binding.secondaryList.setLayoutManager(list);
                    // This pager serves the watchlist and request branches. The unwatched branch
                    // swaps in its own layout manager and builds a second pager on the same
                    // RecyclerView.
                    endlessScroll = new PaginationScrollListener(binding.secondaryList);
                    endlessScroll.loading = false;

                    // The substring checks run first. Any section containing watchlist or
                    // sharelist, such as "unwatched watchlist", takes this branch before the
                    // unwatched check is reached.
                    if (section.contains("watchlist") || section.contains("sharelist")) {

                        binding.secondaryList.removeItemDecoration(dividerDecoration);
                        watchlistItems = new ArrayList<>();
                        watchlistAdapter = new WatchListAdapter(context, presenter, this);
                        binding.secondaryList.addItemDecoration(dividerDecoration);
                        binding.secondaryList.setAdapter(watchlistAdapter);
                        // Starting at 1 makes onWatchlistLoaded clear watchlistItems before adding
                        // the first results.
                        pageNumber = 1;

                        endlessScroll.loading = false;

                        endlessScroll.listener = new CallbackDispatcher(this, 4);

                        // tag is still null when the bundle had no tag key, and it is passed on to
                        // getWatchlists as is.
                        fetchWatchlist(pageNumber, tag);
                    } else if(section.contains("unwatched")){
                        binding.secondaryList.removeItemDecoration(dividerDecoration);
                        // Without a tab key, tab keeps its earlier value, which is null on first
                        // setup.
                        if (bundle.containsKey("tab")) {
                            tab = bundle.getString("tab");
                        }

                        String tabStr=tab;
                        unwatchedItems = new ArrayList<>();
                        // The adapter starts with its own empty list. onUnwatchedLoaded later
                        // hands it unwatchedItems through setItems.
                        unwatchedAdapter = new MediaTileAdapter(context, 1, false, new ArrayList<TrendingContentData>(), "unwatched", false);
                        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                        binding.secondaryList.removeItemDecoration(spacingDecoration);
                        binding.secondaryList.setLayoutManager(layoutManager);
                        // A null item animator turns off RecyclerView's add, remove and change
                        // animations for this list.
                        binding.secondaryList.setItemAnimator(null);
                        binding.secondaryList.addItemDecoration(spacingDecoration);
                        binding.secondaryList.setAdapter(unwatchedAdapter);
                        unwatchedPage = 1;
                        unwatchedScroll = new PaginationScrollListener(binding.secondaryList);
                        unwatchedScroll.loading = false;
                        unwatchedScroll.listener = new WatchlistPageCallback(this, tabStr);

                        fetchUnwatched(tabStr);
                    }else {
                        //handle requests

                        if (section.equals( "pending request")) {

                            // Exact, case-sensitive matches pick one of three request lists. Each
                            // builds a PendingRequestAdapter with its own constructor flags and
                            // loads the first page only when no adapter exists yet. A repeat setup
                            // therefore keeps the old adapter and does not refetch.
                            binding.containerFrame.setVisibility(View.GONE);
                            if (pendingAdapter == null) {
                                presenter.dataManager.getCurrentUserId();
                                pendingAdapter = new PendingRequestAdapter(context, this, 0, false, 1);
                                binding.secondaryList.setAdapter(pendingAdapter);
                                loadSection(section);
                            }
                        } else if (section.equals( "pending join request")) {

                            binding.containerFrame.setVisibility(View.GONE);
                            if (pendingAdapter == null) {
                                presenter.dataManager.getCurrentUserId();
                                pendingAdapter = new PendingRequestAdapter(context, this, 1, false, 0);
                                binding.secondaryList.setAdapter(pendingAdapter);
                                loadSection(section);
                            }
                        } else if (section.equals( "join requests")) {

                            binding.containerFrame.setVisibility(View.GONE);
                            if (pendingAdapter == null) {
                                presenter.dataManager.getCurrentUserId();
                                pendingAdapter = new PendingRequestAdapter(context, this, 1, true, 0);
                                binding.secondaryList.setAdapter(pendingAdapter);
                                loadSection(section);
                            }
                        }

                        // Every section that reaches this else branch gets this pager callback.
                        // That includes a section matching none of the three names, which gets no
                        // adapter and no fetch.
                        endlessScroll.listener = new CallbackAdapter(this, 2);
                    }
                }
            }
        }
    }

    /**
     * Routes a request section name to its fetch by exact match. Any other name does nothing.
     */
    public final void loadSection(String section) {

        if (section.equals( "pending request")) {
            fetchPendingRequests();
        } else if (section.equals( "pending join request")) {
            fetchPendingJoinRequests();
        } else if (section.equals("join requests")) {
            fetchJoinRequests();
        }
    }

    /**
     * Asks getPendingJoinRequests for page pageNumber with a fixed 10. When offline it only shows
     * the connectivity message through the presenter's view, and no request is made.
     */
    public final void fetchPendingJoinRequests() {
        ChatRequestTask completePresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = completePresenter.dataManager;
            dataManager.getPendingJoinRequests(activity, dataManager.getAccessToken(), pageNumber, 10, new PendingJoinRequestsCallback(completePresenter));
        } else {
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Same shape as fetchPendingJoinRequests but calls getMyWatchlistJoinRequests, with its result
     * going to JoinRequestsCallback.
     */
    public final void fetchJoinRequests() {
        ChatRequestTask completePresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = completePresenter.dataManager;
            dataManager.getMyWatchlistJoinRequests(activity, dataManager.getAccessToken(), pageNumber, 10, new JoinRequestsCallback(completePresenter));
        } else {
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Uses getActivity() rather than the context field. It passes null in the slot after the
     * token, then pageNumber and a fixed 10.
     */
    public final void fetchPendingRequests() {
        ChatRequestTask completePresenter = presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = completePresenter.dataManager;
            dataManager.getPendingSuggestions(activity, dataManager.getAccessToken(), null, pageNumber, 10, new PendingRequestsCallback(completePresenter));
        } else {
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    @Override
    public final void onClick(View view) {
        // Only a view whose id is back pops the navigation stack. Clicks from any other id have no
        // effect.
        int id = view.getId();
        if (id == R.id.back) {
            NavigationHelper.findNavController(view).popBackStack();
        }
    }


    /**
     * Handles a watchlist page when the status is true. It parses the results, replaces the rows
     * on page 1 or appends otherwise, and pushes the whole list to the adapter. For example, page
     * 1 with 10 rows gives 10; a following page 2 with 4 rows gives 14. A null response or false
     * status re-sends the current rows and clears the loading flag.
     */
    @Override
    public final void onWatchlistLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type listType = new WatchListDataListTypeToken().getType();
            List<WatchListDataModel> list = (List<WatchListDataModel>) ResponseParser.parseList(response, "data", "results", jsonParser, listType);

            if (this.pageNumber == 1) {
                watchlistItems.clear();
            }

            // The list is made visible only when a page brings rows. An empty page leaves its
            // visibility as it was.
            if (list.size() > 0) {
                binding.secondaryList.setVisibility(View.VISIBLE);
                watchlistItems.addAll(list);
                watchlistAdapter.updateMedia(watchlistItems);
                endlessScroll.loading = true;
            } else {
                watchlistAdapter.updateMedia(watchlistItems);
                endlessScroll.loading = false;
            }
        } else {
            watchlistAdapter.updateMedia(watchlistItems);
            endlessScroll.loading = false;
        }
    }


    //watchlist
    public final void fetchWatchlist(int pageNumber,String tag) {
        // The parameters shadow the fields: the page and tag passed in are sent, not the fields,
        // and the slot after tag is sent as null.
        ChatRequestTask completePresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = completePresenter.dataManager;
            dataManager.getWatchlists(activity, dataManager.getAccessToken(), tag, null, pageNumber, new WatchlistsCallback(completePresenter));
        } else {
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Sends the accept or reject payload for a media request. Unlike the other two update methods,
     * it shows the loading indicator before sending and hides it when offline.
     */
    public final void updateMediaRequest(JSONObject jsonObject) {
        ChatRequestTask completePresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            completePresenter.viewReference.get().showLoading();
            ApiService dataManager = completePresenter.dataManager;
            dataManager.respondToMediaRequest(activity, dataManager.getAccessToken(), jsonObject, new MediaRequestCallback(completePresenter));
        } else {
            completePresenter.viewReference.get().hideLoading();
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * Sends the payload for a non-owner, non-media request as a JSONObject, without showing a
     * loading indicator.
     */
    public final void updateWatchlistRequest(JSONObject jsonObject) {
        ChatRequestTask completePresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = completePresenter.dataManager;
            dataManager.respondToWatchlistRequest(activity, dataManager.getAccessToken(), jsonObject, new WatchlistRequestCallback(completePresenter));
        } else {
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }



    /**
     * Sends the owner payload as a serialized JSON string rather than a JSONObject. The string is
     * built before the connectivity check.
     */
    public final void updateOwnerRequest(JSONObject jsonObject) {
        ChatRequestTask completePresenter = presenter;
        Activity activity = (Activity) context;
        String body = jsonObject.toString();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = completePresenter.dataManager;
            dataManager.respondToOwnerRequest(activity, dataManager.getAccessToken(), body, new OwnerRequestCallback(completePresenter));
        } else {
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * A failed load is ignored here: no message is shown and the scroll flags keep their values.
     */
    @Override
    public final void onLoadFailed() {}

    /**
     * Handles a page of pending join requests. A null response or false status does nothing, so
     * the previous rows stay on screen.
     */
    @Override
    public final void onPendingJoinRequestsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {

            // PendingJoinListType is a Gson TypeToken subclass, so getType() yields
            // List<PendingRequestModel> with its element type intact for parsing.
            Type listType = new PendingJoinListType().getType();
            List<PendingRequestModel> serverList = (List<PendingRequestModel>) ResponseParser.parseList(response, "data", "results", jsonParser, listType);
            // On page 1, both the fragment's list and the adapter's own items are cleared before
            // the new rows go in. For example, with 3 rows shown and a page 1 of 2, the 3 are
            // removed and then the 2 are set.
            if (pageNumber == 1){
                if (pendingItems!=null){
                    pendingItems.clear();
                }
                // The size is read before clearing, so notifyItemRangeRemoved covers exactly the
                // rows that were shown.
                int size = pendingAdapter.items.size();
                pendingAdapter.items.clear();
                pendingAdapter.notifyItemRangeRemoved(0, size);
            }

            if (serverList.size() > 0) {
                binding.secondaryList.setVisibility(View.VISIBLE);
                pendingItems.addAll(serverList);
                pendingAdapter.setPendingRequests(pendingItems);

                endlessScroll.loading = true;
            } else {
                endlessScroll.loading = false;

                // The list is hidden only when nothing has been gathered, for example when page 1
                // came back empty. An empty later page keeps the existing rows visible.
                if (pendingItems.size()==0){
                    binding.secondaryList.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same page handling as onPendingJoinRequestsLoaded, for the join requests section. It shares
     * pendingItems, pendingAdapter and endlessScroll with the other request sections, since setup
     * activates only one of them.
     */
    @Override
    public final void onJoinRequestsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {

            // All three request TypeTokens describe List<PendingRequestModel>, so any of them
            // parses these results the same way.
            Type listType = new PendingRequestListType().getType();
            List<PendingRequestModel> serverList = (List<PendingRequestModel>) ResponseParser.parseList(response, "data", "results", jsonParser, listType);
            if (pageNumber == 1){
                if (pendingItems!=null){
                    pendingItems.clear();
                }
                int size = pendingAdapter.items.size();
                pendingAdapter.items.clear();
                pendingAdapter.notifyItemRangeRemoved(0, size);
            }

            if (serverList.size() > 0) {
                binding.secondaryList.setVisibility(View.VISIBLE);
                pendingItems.addAll(serverList);
                pendingAdapter.setPendingRequests(pendingItems);

                endlessScroll.loading = true;
            } else {
                endlessScroll.loading = false;

                if (pendingItems.size()==0){
                    binding.secondaryList.setVisibility(View.GONE);
                }
            }
        }
    }



    /**
     * After a successful accept or decline, shows the server message and reloads from page 1. The
     * page-1 clear in the loaded handler then rebuilds the list from the server's current rows.
     */
    @Override
    public final void onPendingJoinActionSuccess(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            String message = response.get("message").asString();
            SnackbarHelper.showSnackbar((Activity)context, message);
            pageNumber = 1;
            fetchPendingJoinRequests();
        }
    }

    /**
     * Same page handling as the other request handlers, for the pending request section.
     */
    @Override
    public final void onPendingRequestsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {

            Type listType = new JoinRequestListType().getType();
            List<PendingRequestModel> serverList = (List<PendingRequestModel>) ResponseParser.parseList(response, "data", "results", jsonParser, listType);
            if (pageNumber == 1){
                if (pendingItems!=null){
                    pendingItems.clear();
                }
                int size = pendingAdapter.items.size();
                pendingAdapter.items.clear();
                pendingAdapter.notifyItemRangeRemoved(0, size);
            }

            if (serverList.size() > 0) {
                binding.secondaryList.setVisibility(View.VISIBLE);
                pendingItems.addAll(serverList);
                pendingAdapter.setPendingRequests(pendingItems);

                endlessScroll.loading = true;
            } else {
                endlessScroll.loading = false;


                if (pendingItems.size()==0){
                    binding.secondaryList.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reloads pending requests from page 1 after a successful action. A false status shows nothing
     * and leaves the list as it was.
     */
    @Override
    public final void onPendingActionSuccess(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            String message = response.get("message").asString();
            SnackbarHelper.showSnackbar((Activity)context, message);
            pageNumber = 1;
            fetchPendingRequests();
        }
    }


    /**
     * Reloads join requests from page 1 after a successful action, so the list reflects the server
     * after the change.
     */
    @Override
    public final void onJoinActionSuccess(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            String message = response.get("message").asString();
            SnackbarHelper.showSnackbar((Activity)context, message);
            pageNumber = 1;
            fetchJoinRequests();
        }
    }



    /**
     * Builds the reject payload by request kind, checking isOwner first. Owner requests send
     * watchlist_id, owner_id and action. Otherwise codeFrom 0 sends media_id, watchlist_id, action
     * and user_id, and any other code sends only watchlist_id and action. For example, a non-owner
     * decline with codeFrom 0 sends {media_id, watchlist_id, action "reject", user_id} through
     * updateMediaRequest.
     */
    @Override
    public final void onDecline(PendingRequestModel pendingRequestModel, int codeFrom, boolean isOwner) {
        JSONObject object = new JSONObject();
        if (!isOwner) {

            if (codeFrom == 0) { //code is type of media request

                try {
                    object.put("media_id", pendingRequestModel.getMedia());
                    object.put("watchlist_id", pendingRequestModel.getWatchlist_id());
                    object.put("action", "reject");
                    object.put("user_id", pendingRequestModel.getUser());

                } catch (Exception e) {
                    // A JSONException from put is only printed. The request is still sent with
                    // whatever keys were added before the failure.
                    e.printStackTrace();
                }
                updateMediaRequest(object);
            } else {

                try {

                    object.put("watchlist_id", pendingRequestModel.getWatchlist_id());
                    object.put("action", "reject");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateWatchlistRequest(object);
            }
        } else {

            try {
                object.put("watchlist_id", pendingRequestModel.getWatchlist_id());
                object.put("owner_id", pendingRequestModel.getOwner_id());
                object.put("action", "reject");
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateOwnerRequest(object);
        }
    }

    /**
     * Mirrors onDecline with action "accept": the same three payload shapes go to the same three
     * update methods, chosen by isOwner first and then by codeFrom.
     */
    @Override
    public final void onAccept(PendingRequestModel pendingRequestModel, int codeFrom, boolean isOwner) {
        JSONObject object = new JSONObject();
        if (!isOwner) {

            if (codeFrom == 0) {

                try {
                    object.put("media_id", pendingRequestModel.getMedia());
                    object.put("watchlist_id", pendingRequestModel.getWatchlist_id());
                    object.put("action", "accept");
                    object.put("user_id", pendingRequestModel.getUser());


                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateMediaRequest(object);

            } else {

                try {
                    object.put("watchlist_id", pendingRequestModel.getWatchlist_id());
                    object.put("action", "accept");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateWatchlistRequest(object);
            }
        } else {

            try {
                object.put("watchlist_id", pendingRequestModel.getWatchlist_id());
                object.put("owner_id", pendingRequestModel.getOwner_id());
                object.put("action", "accept");
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateOwnerRequest(object);

        }
    }

    /**
     * Codes 400, 404 and 101 show the server's message, 500 shows a fixed generic text, and any
     * other code shows nothing.
     */
    @Override
    public final void showError(int code, String message) {
        switch (code) {
            case 400:
                SnackbarHelper.showSnackbar((Activity)context, message );
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity)context, "something went wrong" );
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity)context, message );
                break;

            case 101:
                SnackbarHelper.showSnackbar((Activity)context, message );
                break;
        }
    }

    /**
     * Joins the given watchlist, showing loading before the call and hiding it when offline. The
     * row position is passed into JoinWatchlistCallback with the presenter, and onJoinSuccess uses
     * a position to update one row.
     */
    @Override
    public final void onActionClicked(String watchlistId, int position) {
        ChatRequestTask completePresenter = presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            completePresenter.viewReference.get().showLoading();
            ApiService dataManager = completePresenter.dataManager;
            dataManager.joinWatchlist(activity, dataManager.getAccessToken(), watchlistId, new JoinWatchlistCallback(completePresenter, position));
        } else {
            completePresenter.viewReference.get().hideLoading();
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Opens nav_add_media for the tapped watchlist, passing the row's id and role. The id falls
     * back to the row's uuid when watchlist_id is null. adapterPosition must be a valid index into
     * watchlistItems, and context must be a DashboardActivity for the cast.
     */
    @Override
    public final void onItemSelected(int adapterPosition) {
        String watchlist_id = "";
        String role = "";

        if (((WatchListDataModel) watchlistItems.get(adapterPosition)).getWatchlist_id() == null) {
            watchlist_id = ((WatchListDataModel) watchlistItems.get(adapterPosition)).getUuid();
        } else {
            watchlist_id = ((WatchListDataModel) watchlistItems.get(adapterPosition)).getWatchlist_id();
        }

        role = ((WatchListDataModel) watchlistItems.get(adapterPosition)).getRole();


        Bundle bundle = new Bundle();
        bundle.putString("watchlist_id", watchlist_id);
        bundle.putString("role", role);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_add_media, bundle, navOptions);
    }

    /**
     * Shows the server message, then updates the joined row locally instead of refetching. It
     * marks the row as a member with role viewer and adds one to its member count, so 4 becomes 5,
     * then redraws only that row. A pos of -1 skips the local update.
     */
    @Override
    public final void onJoinSuccess(JsonResponse response, int pos) {
        if (response != null && response.get("status").asBoolean()) {

            String message = response.get("message").asString();

            ResponseErrorUtil.showMessage(response, "message", (Activity)context);

            if (pos != -1) {
                watchlistAdapter.items.get(pos).setIs_member(true);
                watchlistAdapter.items.get(pos).setRole("viewer");
                watchlistAdapter.items.get(pos).setTotal_members(watchlistAdapter.items.get(pos).getTotal_members() + 1);
                watchlistAdapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Stores the attaching context early so context is set before onViewReady, which may replace
     * it with the activity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

///////////////unwatched feature
    public final void fetchUnwatched(String tab) {
        // Requests unwatchedPage for the given tab, so watchlist or request paging never changes
        // which unwatched page is fetched.
        ChatRequestTask completePresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = completePresenter.dataManager;
            dataManager.fetchUnwatched(activity, dataManager.getAccessToken(), unwatchedPage, tab, new UnwatchedCallback(completePresenter));
        } else {
            completePresenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * Page 1 replaces unwatchedItems and later pages append, and the adapter gets the whole list
     * through setItems. Unlike the watchlist handler, an empty page or false status touches
     * neither the adapter nor the list visibility, only the scroll flag.
     */
    @Override
    public final void onUnwatchedLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            unwatchedPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type listType = new TrendingContentListType().getType();
            // The parsed list is cast to ArrayList, so the parser must return an ArrayList here or
            // the cast throws.
            ArrayList<TrendingContentData> list = (ArrayList<TrendingContentData>) ResponseParser.parseList(response, "data", "results", jsonParser, listType);

            if (unwatchedPage == 1) {
                unwatchedItems.clear();
            }

            if (list.size() > 0) {
                unwatchedItems.addAll(list);
                unwatchedAdapter.setItems(unwatchedItems);
                unwatchedScroll.loading = true;
            } else {
                unwatchedScroll.loading = false;

            }
        } else {
            unwatchedScroll.loading = false;
        }
    }
}
