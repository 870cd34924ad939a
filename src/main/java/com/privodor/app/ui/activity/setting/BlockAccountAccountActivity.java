/*
 * Shows a paged list of blocked users and lets the user unblock them. init wires the list to
 * BlockedUsersAdapter and asks the presenter for page one with ten users per page, and
 * onBlockListResponse parses each page into blockedUsers and passes the list back to the adapter.
 * When an unblock is confirmed, onActionConfirmed sends the request through ApiService. A
 * successful onUnblockResponse then resets currentPage to 1 and fetches again, so the list is
 * rebuilt from scratch. currentPage is shared by these paths and decides whether a response
 * replaces the list or extends it.
 */
package com.privodor.app.ui.activity.setting;

import static app.support.SnackbarHelper.showSnackbar;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.BlockedUsersAdapter;

import app.data.repository.ApiService;

import base.BaseActivity;

import app.databinding.ListItemBinding;

import callbacks.BlockListCallback;

import app.callbacks2.VoteListener;

import decoration.SpacingItemDecoration;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;

import java.util.ArrayList;
import java.util.List;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.ResponseParser;

import app.presenter.EpisodePresenter;
import app.presenter.UpdateCallback;

public class BlockAccountAccountActivity extends BaseActivity implements VoteListener, BlockListCallback, View.OnClickListener {
    public EpisodePresenter presenter;
    public ListItemBinding binding;
    /**
     * Page number of the most recent request, starting at 1. A value of 1 makes
     * onBlockListResponse clear the list before adding.
     */
    public int currentPage = 1;
    public PaginationDataModel pagination;
    public BlockedUsersAdapter adapter;
    /**
     * Holds the users from every page loaded so far. The same instance is handed to the adapter
     * through setUsers on each update.
     */
    public ArrayList blockedUsers;
    public JsonParser gson;
    public SpacingItemDecoration itemDecoration;

    @Override
    public final int getBindingVariable() {
        return 14;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_block_account_account;
    }

    @Override
    public final BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final void init() {
        this.binding = (ListItemBinding) this.viewBinding;
        this.presenter = this.presenter;
        this.presenter.attachView(this);
        this.blockedUsers = new ArrayList();
        this.gson = new JsonParser();
        this.itemDecoration = new SpacingItemDecoration(16);
        this.binding.list.removeItemDecoration(this.itemDecoration);
        this.binding.list.setLayoutManager(new CustomLinearLayoutManager(this));
        this.adapter = new BlockedUsersAdapter(this, this, 0);
        this.binding.list.addItemDecoration(this.itemDecoration);
        this.binding.list.setAdapter(this.adapter);

        PaginationScrollListener scrollListener = new PaginationScrollListener(this.binding.list);
        scrollListener.loading = false;
        // The listener callback moves to the next page through onPageChange.
        scrollListener.listener = () -> onPageChange(1);
        // Loads the first page at ten users per page.
        this.presenter.fetchEpisode(this, this.currentPage, 10);
        this.binding.icon.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) onBackPressed();
    }

    @Override
    public final void onActionConfirmed(String unblockUserId, int position) {
        // The body sets is_blocked to false for target_user and is sent through blockUser, so the
        // block call is reused to unblock.
        JSONObject blockRequest = new JSONObject();
        try {
            blockRequest.put("target_user", unblockUserId);
            blockRequest.put("is_blocked", false);
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever fields were
            // set.
            e.printStackTrace();
        }
        // When offline, the loading indicator is not shown and the error goes to the view attached
        // to the presenter in init.
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.viewRef.get().showLoading();
            ApiService apiService = presenter.apiService;
            // The result comes back through an UpdateCallback bound to the presenter.
            apiService.blockUser(this, apiService.getAccessToken(), blockRequest, new UpdateCallback(presenter));
        } else {
            presenter.viewRef.get().showError(getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Pre-increments the page. For example, after page 1 the next call fetches page 2, still with
     * ten users per page.
     */
    private void onPageChange(int diff) {
        currentPage++;
        this.presenter.fetchEpisode(this, currentPage, 10);
    }

    @Override
    public final void onBlockListResponse(JsonResponse response) {
        // Page one replaces the list and later pages append to it. An empty result hides the list
        // view when no users are loaded.
        if (response != null && response.get("status").asBoolean()) {
            this.pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", this.gson, PaginationDataModel.class);
            List episodes = ResponseParser.parse(response, "data", "results", this.gson, new BlockUserListType().getType());
            // The clear happens before the size check, so a page-1 refresh that returns no users
            // leaves the list empty and hidden.
            if (this.currentPage == 1) this.blockedUsers.clear();
            if (episodes.size() > 0) {
                this.blockedUsers.addAll(episodes);
                this.adapter.setUsers(this.blockedUsers);
                this.binding.list.setVisibility(View.VISIBLE);

            } else if (this.blockedUsers.isEmpty()) binding.list.setVisibility(View.GONE);
        } else if (response != null) showSnackbar(this, response.get("message").asString());
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {

    }

    @Override
    public final void onUnblockResponse(JsonResponse response) {
        if (response != null) {
            if (response.get("status").asBoolean()) {
                showSnackbar(this, response.get("message").asString());
                // Resetting to page 1 before fetching makes onBlockListResponse clear the list and
                // rebuild it without the unblocked user.
                this.currentPage = 1;
                this.presenter.fetchEpisode(this, 1, 10);
            }
        }
    }

    @Override
    public final void showError(String message) {
        showSnackbar(this, message);
    }
}
