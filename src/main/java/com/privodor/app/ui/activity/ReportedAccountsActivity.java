package com.privodor.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.profile.BlockUserDataModel;

import d.f.k0.o_2;
import app.data.repository.ApiService;
import d.g.a.c.ActivityReportedAccountsBinding;
import d.g.a.e.c.ReportedAccountsLoadMoreListener;
import d.g.a.e.d.BlockedUsersAdapter;
import base.BaseActivity;
import d.g.a.e.k.a.ReportedAccountsView;
import d.g.a.f.InfiniteScrollListener;
import d.g.a.f.ItemActionListener;
import d.g.a.g.a.ReportedAccountsErrorConsumer;
import d.g.a.g.a.ReportedAccountsPresenter;
import d.g.a.g.a.ReportedAccountsResponseConsumer;
import mvp.BasePresenter;
import d.i.d.Gson;
import d.i.d.f0.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import k.b.g.CompositeDisposable;

import org.json.JSONObject;

/**
 * List of reported accounts, fetched 10 per page and shown with the list_item_reported_accounts
 * row layout.
 */
public class ReportedAccountsActivity extends BaseActivity implements ReportedAccountsView, ItemActionListener, View.OnClickListener {
    public String tag = ReportedAccountsActivity.class.getSimpleName();
    public ActivityReportedAccountsBinding binding;
    public ReportedAccountsPresenter presenter;
    public int currentPage = 1;
    /**
     * The page to request next. Only page 1 clears the list before results are added.
     */
    public int page = 1;
    public PaginationDataModel pagination;
    public List<BlockUserDataModel> blockedUsers;
    public BlockedUsersAdapter adapter;
    public Gson gson;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityReportedAccountsBinding) viewDataBinding;
        presenter.attachView(this);
        blockedUsers = new ArrayList<>();
        gson = new Gson();

        binding.rvReportedAccounts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BlockedUsersAdapter(this, this, R.layout.list_item_reported_accounts, 2);
        binding.rvReportedAccounts.setAdapter(adapter);

        // The first page is requested before the scroll listener is attached, and later pages come
        // through ReportedAccountsLoadMoreListener.
        loadBlockedUsers();

        InfiniteScrollListener infiniteScrollListener = new InfiniteScrollListener(binding.rvReportedAccounts);
        infiniteScrollListener.isLoading = false;
        infiniteScrollListener.loadMoreListener = new ReportedAccountsLoadMoreListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Requests the current page with a page size of 10. The result arrives in
     * ReportedAccountsResponseConsumer, or in ReportedAccountsErrorConsumer on failure.
     */
    public final void loadBlockedUsers() {
        ReportedAccountsPresenter reportedAccountsPresenter = presenter;
        int pageNumber = page;
        if (o_2.g(this)) {
            reportedAccountsPresenter.viewReference.get().onNetworkError();
            CompositeDisposable compositeDisposable = reportedAccountsPresenter.getCompositeDisposable();
            ApiService dataManager = reportedAccountsPresenter.dataManager;
            compositeDisposable.b(dataManager.getReportedAccounts(dataManager.getAccessToken(), pageNumber, 10)
                    .e(reportedAccountsPresenter.schedulerProvider.io())
                    .a(reportedAccountsPresenter.schedulerProvider.ui())
                    .b(new ReportedAccountsResponseConsumer(reportedAccountsPresenter),
                            new ReportedAccountsErrorConsumer(reportedAccountsPresenter)));
        } else {
            reportedAccountsPresenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onServerError(int error_code, String message) {
        // Code 0 is only logged through the data manager, and every other code is shown as a
        // toast.
        if (error_code == 0) {
            presenter.dataManager.logError("SERVER_ERROR", message, tag);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBlockUsersResponse(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            pagination = gson.b(response.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);

            Type categoriesType = new TypeToken<List<BlockUserDataModel>>() {
            }.b;
            List<BlockUserDataModel> obj = gson.b(response.optJSONObject("data").optJSONArray("results").toString(), categoriesType);

            // Page 1 replaces the list and later pages append to it. An empty page leaves the
            // adapter untouched.
            if (page == 1) {
                blockedUsers.clear();
            }

            if (obj.size() > 0) {
                blockedUsers.addAll(obj);
                adapter.setItems(blockedUsers);
            }
        } else {
            Toast.makeText(this, response.optString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reported_accounts;
    }

    @Override
    public int getBindingVariable() {
        return 54;
    }

    @Override
    public void onUnblockResponse(String userUUID) {
      
    }

    /**
     * Here a network error only hides the loading dialog, with no message shown.
     */
    @Override
    public void onNetworkError() {
        hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showMessage(String error_code) {
        Toast.makeText(this, error_code, Toast.LENGTH_LONG).show();
    }
}
