/*
 * Shows one user's following or followers list with a search box, and pages both the full list and
 * the search results as the user scrolls. setupViews(true) reads the fragment arguments, builds a
 * separate list, adapter, paginator and page counter for each mode, requests page 1 of the follow
 * list and hooks a text watcher that switches between the two recycler views. onFollowingResponse
 * and onSearchResponse fill the lists and set each paginator's loading flag. isSearching decides
 * which paginator may fetch more, and setupViews uses the binding and presenter that onViewReady
 * assigns, so it must run after it.
 */
package com.privodor.app.ui.fragment;

import app.listeners.MyFrenzDataCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import app.ui.adapter.FriendsSearchAdapter2;

import app.data.repository.ApiService;

import base.BaseFragment;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.stripe.android.a_2;

import contract.PresenterHolder;

import app.databinding.ShimmerRecyclerBinding;

import app.endpoints.ApiEndpoints;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import parsing.ResponseParser;

import presenters.FollowListCallback;
import app.callbacks3.PayloadRequestPresenter;
import presenters.SearchUsersCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

public class MyFrenzFragment extends BaseFragment<ShimmerRecyclerBinding, PayloadRequestPresenter> implements PresenterHolder, View.OnClickListener, FriendsSearchAdapter2.FriendActionListener {
    /**
     * Injected presenter; both load methods send requests through its apiService and report
     * progress and offline messages through its viewReference.
     */
    @Inject
    public PayloadRequestPresenter presenter;
    public ShimmerRecyclerBinding binding;
    public String userId;
    public Context context;
    /**
     * Read from the arguments; picks the title text, the search endpoint (following or followers)
     * and the flag passed to getFollowList.
     */
    public boolean isFollowing;
    public JsonParser gson;
    public PaginationDataModel followingPagination, searchPagination;
    /**
     * Raw lists of FriendsSearchDataModel items that the two adapters receive through setFriends;
     * created only in setupViews(true).
     */
    public ArrayList followingList, searchList;
    public PaginationScrollListener followingPaginator, searchPaginator;
    public FriendsSearchAdapter2 followingAdapter, searchAdapter;
    public TextWatcher searchWatcher;
    /**
     * The text watcher keeps these two flags opposite: isSearching lets only the search paginator
     * fetch more, and isNotSearching lets follow-status updates touch the follow list.
     */
    public boolean isSearching = false, isNotSearching = true;
    /**
     * Both page counters start at 1; a page-1 response replaces the matching list and later pages
     * are appended.
     */
    public int followingPage = 1;
    public int searchPage = 1;
    public int pendingCount, unreadCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id: back pops the navigation stack, and chat, notifications and
        // profile each navigate to their own destination.
        switch (v.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(v).navigateUp();
                break;
            case R.id.chat:
                // All three navigation cases build the same options: slide animations on enter,
                // exit and pop exit, and none on pop enter.
                NavOptions.Builder navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1);
                NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, navOptions.build());
                break;
            case R.id.notificationImageView:
                NavOptions.Builder navOptions1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1);
                NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, navOptions1.build());
                break;
            case R.id.profile:
                NavOptions.Builder navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1);
                // The profile case opens nav_add_invite; as the last case it needs no break.
                NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions2.build());
        }
    }

    @Override
    public int getBindingVariable() {
        return 58;
    }

    @Override
    public void setupViews(boolean shimmerEnabled) {
        if (shimmerEnabled) {
            binding.iconImage.setOnClickListener(this);
            Bundle arguments = getArguments();
            // Without arguments isFollowing stays false and userId null, so the title is left
            // unchanged and later searches use the followers endpoint.
            if (arguments != null) {
                isFollowing = arguments.getBoolean("isFollowing");
                userId = arguments.getString("user_id");
                if (isFollowing)
                    binding.titleText.setText(getContext().getResources().getString(R.string.following).toLowerCase(Locale.ROOT));
                else
                    binding.titleText.setText(getContext().getResources().getString(R.string.followers).toLowerCase(Locale.ROOT));
            }
            binding.posterImage.setOnClickListener(this);
            binding.closeImage.setOnClickListener(this);
            binding.headerLayout.setOnClickListener(this);
            followingList = new ArrayList<>();
            searchList = new ArrayList<>();
            // The shimmer stays visible and the follow list hidden until the first follow-list
            // response, which hides the shimmer in every branch.
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
            binding.suggestionList.setVisibility(View.GONE);
            gson = new JsonParser();
            followingPagination = new PaginationDataModel();
            binding.suggestionList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
            // Passes this fragment as the adapter's FriendActionListener; the search adapter below
            // gets null instead.
            followingAdapter = new FriendsSearchAdapter2(getActivity(), presenter.apiService.getCurrentUserId(), MyFrenzFragment.this);
            binding.suggestionList.setAdapter(followingAdapter);
            followingPaginator = new PaginationScrollListener(binding.suggestionList);
            // Starts false; onFollowingResponse sets it true after a page with items and false
            // after an empty page or a failed response.
            followingPaginator.loading = false;
            // Fired by the scroll listener on the follow list; it advances followingPage only
            // while no search is active. Example: at page 3, a trigger requests page 4.
            followingPaginator.listener = () -> {
                if (!isSearching) {
                    followingPage++;
                    loadFollowing(followingPage);
                }
            };
            // Requests page 1, so onFollowingResponse clears the list before adding the first
            // results.
            loadFollowing(followingPage);

            gson = new JsonParser();
            searchPagination = new PaginationDataModel();
            binding.trendingList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
            searchAdapter = new FriendsSearchAdapter2(getActivity(), presenter.apiService.getCurrentUserId(), null);
            binding.trendingList.setAdapter(searchAdapter);
            searchPaginator = new PaginationScrollListener(binding.trendingList);
            searchPaginator.loading = false;
            // Fetches the next search page with the current text of the box, only while a search
            // is active.
            searchPaginator.listener = () -> {
                if (isSearching) {
                    searchPage++;
                    searchUsers(binding.contentInclude.editTextSearch.getText().toString(), searchPage);
                }
            };
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every non-empty change restarts the search: it shows the search list, resets
                    // searchPage to 1, empties searchList and requests page 1. Typing "ab"
                    // therefore sends a page-1 request for "a" and then one for "ab".
                    if (s.length() != 0) {
                        isNotSearching = false;
                        binding.suggestionList.setVisibility(View.GONE);
                        binding.trendingList.setVisibility(View.VISIBLE);
                        searchPage = 1;
                        searchList.clear();
                        isSearching = true;
                        searchUsers(binding.contentInclude.editTextSearch.getText().toString(), searchPage);
                    } else {
                        isSearching = false;
                        isNotSearching = true;
                        binding.trendingList.setVisibility(View.GONE);
                        binding.suggestionList.setVisibility(View.VISIBLE);
                    }
                }
            };
            binding.contentInclude.editTextSearch.addTextChangedListener(searchWatcher);
        } else {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.suggestionList.setVisibility(View.VISIBLE);
        }
        // The chat count comes from stored state; notification counts are requested only when
        // online, with MyFrenzDataCallback holding this fragment.
        unreadCount = presenter.apiService.getChatCount();
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.apiService.fetchNotificationCounts((Activity) context, presenter.apiService.getAccessToken(), new MyFrenzDataCallback(this));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_frenzi_manager;
    }

    @Override
    public void onViewReady(View binding, boolean shimmerEnabled) {
        // The view is taken from viewDataBinding rather than the parameter. The parameter is used only as
        // the last source for context.
        this.binding = viewDataBinding;
        this.presenter = presenter;
        // Registers this fragment with the presenter; the load methods then call
        // viewReference.get() on it for progress and messages.
        presenter.attachView(this);

        // Context preference: the host activity, then baseActivity, then the passed view's
        // context; if all are missing the value from onAttach stays.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (binding.getContext() != null) {
            context = binding.getContext();
        }

    }

    @Override
    public PayloadRequestPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onMessage(String message) {
        // Casts context to Activity; a context that is not an Activity would throw
        // ClassCastException here.
        SnackbarHelper.showSnackbar((Activity) context, message);

    }

    @Override
    public void onError(int code, String message) {
        // Codes 400, 404 and 101 show the server message, 500 shows a fixed text, and any other
        // code is ignored.
        switch (code) {
            case 400:
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);

                break;
        }
    }

    @Override
    public void onProgressShow() {

    }

    @Override
    public void onProgressHide() {

    }


    @Override
    public void onFollowingResponse(JsonResponse jsonResponse) {
        // Requires a non-null response whose status is true; otherwise the current list is
        // re-shown and loading is set to false.
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            followingPagination = (PaginationDataModel) a_2.a(jsonResponse, "data", "pagination", gson, PaginationDataModel.class);
            Type userListType = new FriendsListTypeToken().getType();
            // Parses data.results into FriendsSearchDataModel items using FriendsListTypeToken,
            // and data.pagination into followingPagination.
            List<FriendsSearchDataModel> listData = (List<FriendsSearchDataModel>) ResponseParser.parseNested(jsonResponse, "data", "results", gson, userListType);
            if (listData.size() > 0) {
                // Only page 1 replaces the list; later pages append. Example: 20 items followed by
                // a 10-item page 2 give 30 rows.
                if (followingPage == 1) {
                    followingList.clear();
                }
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.suggestionList.setVisibility(View.VISIBLE);
                followingList.addAll(listData);
                followingAdapter.setFriends(followingList);
                followingPaginator.loading = true;
            } else {
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.suggestionList.setVisibility(View.VISIBLE);
                followingAdapter.setFriends(followingList);
                followingPaginator.loading = false;

            }
        } else {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.suggestionList.setVisibility(View.VISIBLE);
            followingAdapter.setFriends(followingList);
            followingPaginator.loading = false;

        }

    }


    /**
     * Requests one page of the search for query on the following or followers endpoint, chosen by
     * isFollowing. Offline, it hides progress and shows the check-internet message instead;
     * context must be an Activity for the cast.
     */
    public void searchUsers(String query, int currentPage) {
        PayloadRequestPresenter requestPresenter = presenter;
        Activity activity = (Activity) context;
        String endpoint = isFollowing ? ApiEndpoints.following : ApiEndpoints.followers;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            requestPresenter.viewReference.get().onProgressShow();
            ApiService apiService = requestPresenter.apiService;
            apiService.searchUsers(activity, endpoint, apiService.getAccessToken(), query, currentPage, new SearchUsersCallback(requestPresenter));
        } else {
            requestPresenter.viewReference.get().onProgressHide();
            requestPresenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onSearchResponse(JsonResponse jsonResponse) {
        // Needs a non-null response with status true; a failed response re-shows the current
        // results and sets loading to false.
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            searchPagination = (PaginationDataModel) a_2.a(jsonResponse, "data", "pagination", gson, PaginationDataModel.class);
            Type userListType = new SearchListTypeToken().getType();
            // Parses data.results with SearchListTypeToken, and data.pagination into
            // searchPagination.
            List<FriendsSearchDataModel> listData = (List<FriendsSearchDataModel>) ResponseParser.parseNested(jsonResponse, "data", "results", gson, userListType);
            // During a search, a response for page 1 replaces the list; later pages are appended.
            if (isSearching && searchPage == 1)
                searchList.clear();
            // A page with items is appended and sets loading true; an empty page leaves the list
            // and sets it false.
            if (listData.size() > 0) {
                searchList.addAll(listData);
                searchAdapter.setFriends(searchList);
                searchPaginator.loading = true;
            } else {
                searchAdapter.setFriends(searchList);
                searchPaginator.loading = false;
            }
        } else {
            searchAdapter.setFriends(searchList);
            searchPaginator.loading = false;
        }
    }

    /**
     * Requests one page of the follow list for userId, passing isFollowing through, with
     * FollowListCallback wrapping the presenter. Offline, it hides progress and shows the
     * check-internet message.
     */
    public void loadFollowing(int currentPage) {
        PayloadRequestPresenter requestPresenter = presenter;
        FragmentActivity activity = getActivity();
        boolean isFollowing = this.isFollowing;
        String userId = this.userId;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            requestPresenter.viewReference.get().onProgressShow();
            ApiService apiService = requestPresenter.apiService;
            apiService.getFollowList(activity, apiService.getAccessToken(), currentPage, isFollowing, userId, new FollowListCallback(requestPresenter));
        } else {
            requestPresenter.viewReference.get().onProgressHide();
            requestPresenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onFolloeStatusUpdated(JsonResponse jsonResponse, int position) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            String message = jsonResponse.get("message").asString();
            JsonResponse dataResponse = jsonResponse.get("data").asObject();
            if (isNotSearching) {
                followingAdapter.friends.get(position).setIs_followed(dataResponse.get("is_followed").asBoolean());
                followingAdapter.friends.get(position).setIs_following(dataResponse.get("is_following").asBoolean());
                followingAdapter.friends.get(position).setIs_requested(dataResponse.get("is_requested").asBoolean());
                followingAdapter.friends.get(position).setHas_requested(dataResponse.get("has_requested").asBoolean());
                followingAdapter.notifyItemChanged(position);
            }
        }
    }

}
