/*
 * Lists the members of the watchlist named by the "watchlist_id" argument, page by page, and keeps
 * each row's follow flags current. onAttach and onViewReady supply the context and binding.
 * setupViews builds the list, adapter and PaginationScrollListener and requests page 1, and each
 * load-more requests the next page from the parsed pagination. onMembersResponse appends pages to
 * members, the same list object the adapter holds, and onFollowToggled updates one row in place.
 * currentPage, pagination and the listener's loading flag are shared paging state across these
 * methods.
 */
package com.privodor.app.ui.fragment;

import app.ui.adapter.FriendsSearchAdapter4;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;

import app.databinding.ListBinding;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonParser;
import app.model.JsonResponse;

import app.listener.ProgressListener;

import navigation.NavigationHelper;

import app.data.repository.ApiService;

import parsing.ResponseParser;

import mvp.BasePresenter;

import presenters.MembersCallback;
import app.callbacks3.ObjectRequestPresenter;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

public class WatchlistMembersFragment extends BaseFragment implements ProgressListener, View.OnClickListener, FriendsSearchAdapter4.FriendSelectListener {

    public ListBinding binding;
    public ObjectRequestPresenter presenter;
    public PaginationScrollListener paginationHelper;
    public PaginationDataModel pagination;
    public JsonParser jsonParser;
    public Context context;
    public FriendsSearchAdapter4 adapter;
    /**
     * Assigned to adapter.friends by reference, so clearing or adding here changes the adapter's
     * data too.
     */
    public ArrayList members;
    /**
     * Reset to the first page whenever a new visibility rebuilds the list.
     */
    public int currentPage = 1;
    public String watchlistId;

    /**
     * Works only when visible and only with arguments; without them, only the back listener is
     * set. Each run rebuilds the state and the adapter, which receives the current user id when it
     * is built.
     */
    @Override
    public final void setupViews(boolean isUserVisible) {
        if (isUserVisible) {
            binding.iconImage.setOnClickListener(this);

            BaseBundle arguments = getArguments();
            if (arguments != null) {
                watchlistId = arguments.getString("watchlist_id");
                jsonParser = new JsonParser();
                members = new ArrayList<>();
                currentPage = 1;
                pagination = new PaginationDataModel();

                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.itemList.setLayoutManager(layoutManager);
                binding.itemList.setItemAnimator(null);

                adapter = new FriendsSearchAdapter4(
                        context,
                        presenter.apiService.getCurrentUserId(),
                        WatchlistMembersFragment.this
                );
                binding.itemList.setAdapter(adapter);

                paginationHelper = new PaginationScrollListener(binding.itemList);
                paginationHelper.loading = false;

                // Requests more only when a next page is known and non-zero. The page is stored
                // first because onMembersResponse checks currentPage to decide whether to clear.
                paginationHelper.listener = () -> {
                    if (pagination != null && pagination.getNextPage() != 0) {
                        WatchlistMembersFragment.this.currentPage = pagination.getNextPage();
                        loadMembers(currentPage);
                    }
                };

                loadMembers(currentPage);
            }
        }
    }

    /**
     * Sets binding before setupViews uses it. The context comes from getActivity, then
     * baseActivity, then the view's context, replacing what onAttach stored.
     */
    @Override
    public final void onViewReady(View view, boolean isViewReady) {
        binding = (ListBinding) viewDataBinding;
        presenter.attachView(this);

        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
    }

    @Override
    public final int getBindingVariable() {
        return 95;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_watchlist_members;
    }

    @Override
    public final void showToast(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    /**
     * Shows the server message for codes 101, 400 and 404 and a fixed text for 500; other codes
     * show nothing.
     */
    @Override
    public final void onError(int code, String message) {
        switch (code) {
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

    /**
     * Stores the attached context so one exists before onViewReady runs.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            NavigationHelper.findNavController(v).navigateUp();
        }
    }

    /**
     * Asks the navigator to show loading, then requests the members page for watchlistId with the
     * access token through a MembersCallback. Offline, it calls onRetryClicked, which hides
     * loading in this fragment, and shows the check-connection text.
     */
    public final void loadMembers(int page) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.navigator.get().onRefreshRequested();
            ApiService apiService = presenter.apiService;
            apiService.getWatchlistMembers(activity, apiService.getAccessToken(), watchlistId, page, new MembersCallback(presenter));
        } else {
            presenter.navigator.get().onRetryClicked();
            presenter.navigator.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Copies the four relationship flags from data onto the row at adapterPosition and redraws
     * only that row. adapterPosition must be a valid index into adapter.friends. A null or failed
     * response changes nothing.
     */
    @Override
    public final void onFollowToggled(JsonResponse jsonResponse, int adapterPosition) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            jsonResponse.get("message").getAsString();
            JsonResponse data = jsonResponse.get("data").getAsJsonObject();

            adapter.friends.get(adapterPosition).setIs_followed(data.get("is_followed").getAsBoolean());
            adapter.friends.get(adapterPosition).setIs_following(data.get("is_following").getAsBoolean());
            adapter.friends.get(adapterPosition).setIs_requested(data.get("is_requested").getAsBoolean());
            adapter.friends.get(adapterPosition).setHas_requested(data.get("has_requested").getAsBoolean());

            adapter.notifyItemChanged(adapterPosition);
        }
    }

    /**
     * Handles only a non-null response whose status is true; a failed one only clears the loading
     * flag. Pagination is parsed before the results, so load-more sees the new next page.
     */
    @Override
    public final void onMembersResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type listType = new MembersListTypeToken().getType();
            List<FriendsSearchDataModel> members_ = (List<FriendsSearchDataModel>) ResponseParser.parseList(jsonResponse, "data", "results", jsonParser, listType);

            if (members_.size() > 0) {
                // Clears only for a non-empty first page. Example: page 1 with 10 members replaces
                // the list, and page 2 with 5 appends, giving 15.
                if (currentPage == 1) {
                    members.clear();
                }

                members.addAll(members_);
                adapter.friends = members;
                adapter.notifyDataSetChanged();
                paginationHelper.loading = true;

            } else {
                // An empty page hides the list only when nothing is held; existing rows stay as
                // they are, with no adapter refresh.
                if (members.size() == 0) {
                    binding.itemList.setVisibility(View.GONE);
                }

                paginationHelper.loading = false;
            }

        } else {
            paginationHelper.loading = false;
        }
    }

    /**
     * Shows the loading indicator; loadMembers requests this through the navigator before each
     * request.
     */
    @Override
    public final void onRefreshRequested() {
        showLoading();
    }

    /**
     * Hides the loading indicator; loadMembers calls it through the navigator when offline.
     */
    @Override
    public final void onRetryClicked() {
        hideLoading();
    }
}
