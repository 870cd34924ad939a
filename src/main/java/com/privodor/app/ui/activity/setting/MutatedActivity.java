/*
 * Fills a vertical list of user entries from paginated responses, kept in items and shown by
 * BlockedUsersAdapter, with this activity acting as the adapter's BlockListener. init attaches the
 * presenter and requests page 1. onBlockedUsersResponse then replaces or extends the list
 * depending on the page field. A successful onBlockResponse shows the server's message before the
 * reload. Progress and offline messages go through the presenter's view reference, so attachView
 * has to come first.
 */
package com.privodor.app.ui.activity.setting;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import callbacks.BlockListCallback;

import app.ui.adapter.BlockedUsersAdapter;

import app.data.repository.ApiService;

import base.BaseActivity;

import app.databinding.ImageRecyclerBinding;

import app.callbacks2.BlockListener;

import decoration.SpacingItemDecoration;

import json.JsonParser;
import app.model.JsonResponse;

import app.ui.listeners.MutatedPaginationListener;

import mvp.BasePresenter;

import parsing.ResponseParser;

import app.presenter.ItemPresenter;
import app.presenter.ListErrorCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists users from the presenter page by page. onActionConfirmed sends is_muted=false for one user and
 * reloads the list from page 1.
 */
public class MutatedActivity extends BaseActivity implements BlockListener, BlockListCallback, View.OnClickListener {


    public ImageRecyclerBinding binding = null;
    public ItemPresenter itemPresenter;

    public BlockedUsersAdapter adapter;

    /**
     * Raw list accumulating every loaded page; the adapter is handed this same list on each
     * update.
     */
    public ArrayList items;
    /**
     * Paging details taken from data.pagination of the latest successful response.
     */
    public PaginationDataModel pagination;

    /**
     * Current page; reset to 1 in onBlockResponse, and compared with 1 in onBlockedUsersResponse
     * to choose between replacing and appending.
     */
    public int page = 1;
    public SpacingItemDecoration decoration;
    public JsonParser jsonParser;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mutated;
    }

    @Override
    public final BasePresenter getPresenter() {
        return itemPresenter;
    }

    @Override
    public final int getBindingVariable() {
        return 56;
    }

    @Override
    public final void init() {
        binding = (ImageRecyclerBinding) dataBinding;
        itemPresenter = (ItemPresenter) getPresenter();
        itemPresenter.attachView(this);
        items = new ArrayList();
        jsonParser = new JsonParser();
        // Spacing decoration built once and attached after the layout manager is set.
        decoration = new SpacingItemDecoration(16);

        binding.image.setOnClickListener(this);
        binding.recycler.removeItemDecoration(decoration);
        binding.recycler.setLayoutManager(new CustomLinearLayoutManager(this));
        adapter = new BlockedUsersAdapter(this, this, 1);
        binding.recycler.addItemDecoration(decoration);
        binding.recycler.setAdapter(adapter);

        // Initial request for page 1.
        itemPresenter.fetchItem(this, page, 10);

        // Starts with loading false and reports through MutatedPaginationListener, which is given
        // this activity.
        PaginationScrollListener paginationScrollListener = new PaginationScrollListener(binding.recycler);
        paginationScrollListener.loading = false;
        paginationScrollListener.listener = new MutatedPaginationListener(this);

    }

    @Override
    public final void onBlockedUsersResponse(JsonResponse jsonElements) {
        // A null response or a false status leaves the list as it was.
        if (jsonElements != null) {
            if (jsonElements.get("status").getAsBoolean()) {
                pagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonElements, "data", "pagination", jsonParser, PaginationDataModel.class);
                Type userListType = new BlockedUserListType().getType();

                // Reads data.results into BlockUserDataModel entries through the
                // BlockedUserListType token.
                List userList = ResponseParser.parseList(jsonElements, "data", "results", jsonParser, userListType);
                // Page 1 replaces the list and later pages append. An empty later page does not call
                // setUsers.
                if (page == 1) {
                    // Example: after an unmute, a reload of page 1 returns 2 users where there
                    // were 3; items is cleared, then the 2 are added. If page 1 returns none, the
                    // list stays empty.
                    items.clear();
                    adapter.setUsers(items);
                }
                if (userList.size() > 0) {
                    items.addAll(userList);
                    adapter.setUsers(items);
                }
            }
        }
    }

    @Override
    public final void onError(int i, String s) {

    }

    @Override
    public final void onBlockResponse(JsonResponse jsonElements) {
        if (jsonElements != null) {
            if (jsonElements.get("status").getAsBoolean()) {
                SnackbarHelper.showSnackbar(this, jsonElements.get("message").getAsString());
                // Reset before fetching so onBlockedUsersResponse treats the reply as page 1 and
                // replaces the list.
                page = 1;
                itemPresenter.fetchItem(this, page, 10);

            }
        }
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public final void showProgress() {
        showLoading();
    }

    @Override
    public final void hideProgress() {
        hideLoading();
    }

    @Override
    public final void onActionConfirmed(String targetUser, int position) {
        // For target user u1 the body is {"target_user":"u1","is_muted":false}.
        JSONObject param = new JSONObject();
        try {
            param.put("target_user", targetUser);
            param.put("is_muted", false);
        } catch (JSONException e) {
            // A JSONException is only logged; the request below is still sent with whatever fields
            // were added.
            e.printStackTrace();
        }

        if (NetworkUtils.isNetworkAvailable(this)) {
            // Shows the loader through the presenter's view reference before the request; the
            // ListErrorCallback is built around the presenter.
            itemPresenter.viewRef.get().showProgress();
            ApiService apiService = itemPresenter.apiService;
            apiService.updateMuteStatus(this, apiService.getAccessToken(), param, new ListErrorCallback(itemPresenter));
        } else {
            itemPresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back id is handled; other clicks do nothing.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
