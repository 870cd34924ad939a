/*
 * Shows reported accounts in a paged list. init sets up the recycler with BlockedUsersAdapter and
 * requests the first page, and the presenter's pageCallback delivers each reply to
 * onBlockUsersResponse or onServerError. A successful reply replaces the pagination data and
 * appends its results to reportedList, which is cleared first when page is 1; the whole list is
 * then handed to the adapter. onNetworkError only hides the loading indicator, and server errors
 * with code 0 are logged without telling the user.
 */
package com.privodor.app.ui.activity.setting;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.profile.BlockUserDataModel;

import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import app.data.repository.ApiService;
import app.databinding.ReportedAccountsBinding;
import app.ui.listeners.ReportedAccountsPaginationListener;
import app.ui.adapter.BlockedUsersAdapter;
import base.BaseActivity;
import app.presenter.ReportedAccountsView;
import app.support.PaginationScrollListener;
import callbacks.BlockListCallback;
import app.presenter.ReportedAccountsPresenter;
import mvp.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.support.NetworkUtils;

import org.json.JSONObject;

public class ReportedAccountsActivity extends BaseActivity implements ReportedAccountsView, BlockListCallback, View.OnClickListener {
    public String tag = ReportedAccountsActivity.class.getSimpleName();
    public ReportedAccountsBinding binding;
    public ReportedAccountsPresenter presenter;
    public int currentPage = 1;
    /**
     * The page number sent with each request; a value of 1 also makes the next response replace
     * the list instead of appending to it.
     */
    public int page = 1;
    public PaginationDataModel paginationData;
    /**
     * Grows across pages; the adapter is given this whole list after each non-empty page.
     */
    public List<BlockUserDataModel> reportedList;
    public BlockedUsersAdapter adapter;
    public Gson gson;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (ReportedAccountsBinding) viewDataBinding;
        presenter.attachView(this);
        reportedList = new ArrayList<>();
        gson = new Gson();

        binding.recyclerItems.setLayoutManager(new CustomLinearLayoutManager(this));
        // This activity is passed as the adapter's first two arguments, together with the
        // reported-accounts row layout.
        adapter = new BlockedUsersAdapter(this, this, R.layout.list_item_reported_accounts, 2);
        binding.recyclerItems.setAdapter(adapter);

        // The first page is requested before the scroll listener is attached, and later pages come
        // through ReportedAccountsPaginationListener.
        loadReportedAccounts();

        PaginationScrollListener infiniteScrollListener = new PaginationScrollListener(binding.recyclerItems);
        infiniteScrollListener.loading = false;
        infiniteScrollListener.listener = new ReportedAccountsPaginationListener(this);
        binding.imageIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Requests the current page with a page size of 10. The result arrives in
     * the presenter's pageCallback, as onBlockUsersResponse or onServerError.
     */
    public final void loadReportedAccounts() {
        ReportedAccountsPresenter reportedAccountsPresenter = presenter;
        // The page is read once here, so the request uses the value current at call time.
        int pageNumber = page;
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The loading indicator is shown before the request; onNetworkError hides it.
            showLoading();
            ApiService dataManager = reportedAccountsPresenter.dataManager;
            // Ten accounts are requested per page, with the stored access token.
            dataManager.getReportedAccounts(this, dataManager.getAccessToken(), pageNumber, 10, reportedAccountsPresenter.pageCallback());
        } else {
            reportedAccountsPresenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onServerError(int error_code, String message) {
        // Code 0 is only logged with tag as SERVER_ERROR and the user sees nothing; any other code
        // shows the message as a toast.
        if (error_code == 0) {
            presenter.dataManager.logError("SERVER_ERROR", message, tag);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBlockUsersResponse(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            // Pagination is read from data.pagination on every successful response, and
            // data.results is parsed as a list of BlockUserDataModel through the TypeToken.
            paginationData = gson.fromJson(response.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);

            Type categoriesType = new TypeToken<List<BlockUserDataModel>>() {
            }.getType();
            List<BlockUserDataModel> obj = gson.fromJson(response.optJSONObject("data").optJSONArray("results").toString(), categoriesType);

            // For example, page 1 clears earlier rows before adding its own, while page 2 adds its
            // ten rows after those from page 1.
            if (page == 1) {
                reportedList.clear();
            }

            // An empty results array adds nothing and does not call setUsers.
            if (obj.size() > 0) {
                reportedList.addAll(obj);
                adapter.setUsers(reportedList);
            }
        } else if (response != null) {
            // A false status shows the server message; a null response shows nothing.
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
    public void onActionConfirmed(String userUUID, int position) {
      
    }

    @Override
    public void onNetworkError() {
        // Only the loading indicator is hidden; no message is shown.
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
