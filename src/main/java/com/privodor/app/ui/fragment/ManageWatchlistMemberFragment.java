/*
 * Lists the members of a watchlist, or its pending join requests when the "type" argument is
 * "request", loading them page by page and letting each row be removed or answered. setupViews
 * reads the arguments and builds the adapter and scroll listener. onResume resets the page and
 * calls loadMembers, which picks the endpoint by type, and onMembersLoaded merges each page into
 * members. A row action stores selectedPosition before its request, and onRemoveSuccess or
 * onRejectSuccess removes that row when the server reports success.
 */
package com.privodor.app.ui.fragment;

import app.listeners.PaginationAction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.databinding.ContentListBaseBinding;

import app.listener.CouponListener;

import parsing.ResponseParser;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import navigation.NavigationHelper;

import app.ui.adapter.MembersListAdapter;

import base.BaseActivity;
import base.BaseFragment;

import mvp.BasePresenter;

import app.callbacks3.MemberRequestCallback;
import app.callbacks3.RemoveMemberCallback;
import app.callbacks3.SecondaryPresenter;
import app.callbacks3.WatchlistMembersCallback;
import app.callbacks3.WatchlistRequestsCallback;

import json.JsonParser;
import app.model.JsonResponse;

import app.data.repository.ApiService;

public class ManageWatchlistMemberFragment extends BaseFragment implements CouponListener, View.OnClickListener, MembersListAdapter.MemberActionListener {

    public Context context;

    public ContentListBaseBinding b;

    public SecondaryPresenter presenter;

    public MembersListAdapter adapter;

    /**
     * Watchlist id read from the arguments and sent with every list, remove and answer call.
     */
    public String watchlistId;

    public String watchlistName;
    public boolean isPublic;
    public PaginationScrollListener paginationHelper;
    public PaginationDataModel paginationData;
    /**
     * Page that onResume restarts from each time the screen resumes.
     */
    public int initialPage = 1;
    public int page = 1;
    public ArrayList<FriendsSearchDataModel> members;

    public JsonParser gson;
    /**
     * Row index of the last remove or answer action, kept so that the success handler removes the
     * same row; a second action before the reply overwrites it.
     */
    public int selectedPosition;

    /**
     * List mode from the arguments; "request", in any case, selects the join-request endpoint and
     * the request UI, and any other value selects the member list.
     */
    public String type;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_manage_watchlist_member;
    }

    /**
     * Runs only when visible and with arguments; without them no list, adapter or scroll listener
     * is created.
     */
    @Override
    public final void setupViews(boolean isVisible) {
        if (isVisible) {
            b.icon.setOnClickListener(this);
            b.container.setOnClickListener(this);

            Bundle bundle = getArguments();
            if (bundle != null) {
                type = bundle.getString("type");
                // Request mode sets its own subtitle and hides the container view.
                if (type.equalsIgnoreCase("request")) {
                    b.subtitle.setText("Manage request");
                    b.container.setVisibility(View.GONE);
                }
                watchlistId = bundle.getString("watchlist_id");
                watchlistName = bundle.getString("watchlist_name");
                isPublic = bundle.getBoolean("is_public");

                // members and the parser are created only here, so every loader and handler below
                // depends on this branch having run.
                members = new ArrayList<>();
                gson = new JsonParser();
                paginationData = new PaginationDataModel();

                // isPublic only chooses the title wording, sharelist or watchlist.
                if (isPublic) {
                    b.title.setText("add members to sharelist");

                } else {
                    b.title.setText("add members to watchlist");

                }
                CustomLinearLayoutManager layoutManager =
                        new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                b.list.setLayoutManager(layoutManager);
                b.list.setItemAnimator(null);
                adapter = new MembersListAdapter(context, this, type);
                b.list.setAdapter(adapter);

                paginationHelper = new PaginationScrollListener(b.list);
                paginationHelper.loading = false;
                paginationHelper.listener = new PaginationAction(this, 0);

            }

        }
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    /**
     * Shows the server's message for 404, 400 and 101, a fixed text for 500, and nothing for any
     * other code.
     */
    @Override
    public final void onError(int errorType, String message) {
        switch (errorType) {
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
        }
    }

    /**
     * Handles one page. Clearing on page 1 makes each reload from onResume replace the rows
     * instead of appending: with 12 rows shown, a fresh page 1 of 12 rows gives 12 rows, not 24.
     */
    @Override
    public final void onMembersLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            paginationData = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", gson,
                    PaginationDataModel.class);

            Type type = new MemberListType().getType();

            List<FriendsSearchDataModel> memberArrayList =
                    ResponseParser.parseList(jsonResponse, "data", "results", gson, type);
            if (page == 1) {
                members.clear();
                adapter.notifyDataSetChanged();
            }
            // A non-empty page is appended, the list is shown and the loading flag becomes true.
            if (memberArrayList.size() > 0) {
                members.addAll(memberArrayList);
                adapter.members = members;
                adapter.notifyDataSetChanged();
                b.list.setVisibility(View.VISIBLE);
                paginationHelper.loading = true;
            } else {
                // An empty page hides the list only when no rows are left, so a short last page
                // keeps the earlier rows visible.
                if (members.size() == 0) {
                    b.list.setVisibility(View.GONE);
                }
                paginationHelper.loading = false;
            }
        } else {
            // A null or failed reply only resets the loading flag.
            paginationHelper.loading = false;
        }

    }

    /**
     * Records the row, then asks the API to remove that member's uuid from watchlistId; offline it
     * hides loading and shows the no-connection text instead.
     */
    @Override
    public final void onMemberRemoved(int position) {
        selectedPosition = position;
        FriendsSearchDataModel member = members.get(position);
        Activity activity = (Activity) context;
        String uuid = member.getUuid();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewRef.get().showLoading();
            ApiService apiService = presenter.apiService;
            apiService.removeMember(activity, apiService.getAccessToken(), watchlistId, uuid,
                    new RemoveMemberCallback(presenter));
        } else {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * Follows the same flow for a join request, passing action unchanged to
     * respondWatchlistRequest; the reply goes to a MemberRequestCallback.
     */
    @Override
    public final void onMemberAction(int position, String action) {
        selectedPosition = position;
        FriendsSearchDataModel member = members.get(position);
        Activity activity = (Activity) context;
        String uuid = member.getUuid();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewRef.get().showLoading();
            ApiService apiService = presenter.apiService;
            apiService.respondWatchlistRequest(activity, apiService.getAccessToken(), watchlistId, uuid, action,
                    new MemberRequestCallback(presenter));
        } else {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attach context; onViewReady may later replace it with the activity.
        this.context = context;
    }

    /**
     * The extras and the slide animations are built on every tap, though only the add-members
     * branch uses them.
     */
    @Override
    public final void onClick(View view) {
        Bundle extras = new Bundle();
        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        if (view.getId() == R.id.back) {
            NavigationHelper.findNavController(view).navigateUp();
        } else if (view.getId() == R.id.btn_add_members) {
            // Opens the add-members screen in edit mode with this watchlist's id, name and
            // visibility; the host must be a DashboardActivity for the cast.
            extras.putString("watchlist_id", watchlistId);
            extras.putString("watchlist_name", watchlistName);
            extras.putBoolean("is_public", isPublic);
            extras.putBoolean("isEdit", true);
            NavigationHelper.findNavController(((DashboardActivity) context)).navigate(R.id.nav_add_members, extras, options);
        }
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getBindingVariable() {
        return 95;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads from initialPage each time the fragment resumes, so the list is fetched again
        // after returning to this screen.
        page = initialPage;
        loadMembers(page);
    }

    /**
     * Needs type and context set; type chooses between the request and member endpoints, each
     * called with watchlistId and page, and offline it shows the no-connection text instead.
     */
    public final void loadMembers(int page) {
        Activity activity = (Activity) context;
        if (type.equalsIgnoreCase("request")) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.viewRef.get().showLoading();
                ApiService apiService = presenter.apiService;
                apiService.getWatchlistRequests(activity, apiService.getAccessToken(), watchlistId, page,
                        new WatchlistRequestsCallback(presenter));
            } else {
                presenter.viewRef.get().hideLoading();
                presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.viewRef.get().showLoading();
                ApiService apiService = presenter.apiService;
                apiService.getWatchlistMembers(activity, apiService.getAccessToken(), watchlistId, page,
                        new WatchlistMembersCallback(presenter));
            } else {
                presenter.viewRef.get().hideLoading();
                presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    @Override
    public final void onViewReady(View view, boolean isVisible) {
        // Stores the binding and attaches this fragment to the presenter, whose view the loaders
        // call for loading and messages.
        b = (ContentListBaseBinding) viewDataBinding;
        presenter = this.presenter;
        presenter.attachView(this);
        // The context falls back from the activity to baseActivity, then to the view's own
        // context; if all three are null it keeps the value from onAttach.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            BaseActivity hostActivity = this.baseActivity;
            if (hostActivity != null) {
                context = hostActivity;
            } else if (view.getContext() != null) {
                context = view.getContext();
            }
        }
    }

    @Override
    public final void onRemoveSuccess(JsonResponse jsonResponse) {
        // On success, shows the server's message and removes the row at selectedPosition;
        // notifyItemRemoved changes only that row.
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            String message = jsonResponse.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, message);

            members.remove(selectedPosition);
            adapter.notifyItemRemoved(selectedPosition);
        }
    }

    @Override
    public final void onRejectSuccess(JsonResponse jsonResponse) {
        // Removes an answered request row the same way when the server reports success.
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            String message = jsonResponse.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, message);
            members.remove(selectedPosition);
            adapter.notifyItemRemoved(selectedPosition);
        }
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);

    }
}
