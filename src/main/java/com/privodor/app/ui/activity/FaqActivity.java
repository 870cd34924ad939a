/*
 * Shows the FAQ list. init sets up a vertical RecyclerView with FaqAdapter and an
 * InfiniteScrollListener whose load-more flag starts off, then requests page PAGE_NUM.
 * onFaqListResult parses each response with Gson into the pagination model and FAQ items, appends
 * them to the accumulated list and pushes it to the adapter. A non-empty page turns load-more on,
 * and an empty or unsuccessful page turns it off.
 */
package com.privodor.app.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.support.NetworkUtils;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.settings.FAQdataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.data.repository.ApiService;
import com.mobile.app.databinding.FaqBinding;
import mvp.BasePresenter;
import com.mobile.app.presenter.main.FaqErrorAction;
import com.mobile.app.presenter.main.FaqPresenter;
import com.mobile.app.presenter.main.FaqSuccessAction;
import com.mobile.app.ui.adapter.FaqAdapter;
import base.BaseActivity;
import com.mobile.app.ui.callback.PaginationListener;
import com.mobile.app.ui.contract.main.FaqView;
import com.mobile.app.util.InfiniteScrollListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FaqActivity extends BaseActivity implements FaqView,
        View.OnClickListener {


    public FaqBinding binding;
    public FaqPresenter presenter;

    public int PAGE_NUM = 1;
    public int TOTAL_PAGES = 1;

    public InfiniteScrollListener infiniteScrollListener;
    public PaginationDataModel paginationDataModel;
    /**
     * Accumulates every page received; the adapter is always given this whole list, not only the
     * latest page.
     */
    public List<FAQdataModel> list;
    public Gson gson;
    public FaqAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    // Data binding variable id
    @Override
    public int getBindingVariable() {
        return 18;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (FaqBinding) viewBinding;
        presenter.onAttach(this);

        binding.back.setOnClickListener(this);

        list = new ArrayList<>();
        gson = new Gson();
        paginationDataModel = new PaginationDataModel();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvFaq.setLayoutManager(linearLayoutManager);
        adapter = new FaqAdapter(FaqActivity.this);
        binding.rvFaq.setAdapter(adapter);

        infiniteScrollListener = new InfiniteScrollListener(binding.rvFaq);
        // Only onFaqListResult sets this to true, after a page that holds at least one item.
        infiniteScrollListener.loadMoreEnabled = false;
        infiniteScrollListener.paginationListener = new PaginationListener(FaqActivity.this);
        loadFaqs(PAGE_NUM);
    }

    /**
     * Has no body, so a message sent here, including the no-connection text from loadFaqs, is not
     * displayed.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(int status, String message) {

    }

    @Override
    public void onFaqListResult(JSONObject object) {
        // A false or missing status keeps the items already loaded and sets them on the adapter
        // again.
        if (object.optBoolean("status")) {
            // Gson parses the JSON text of data.pagination. The TypeToken below is needed because
            // a generic List type cannot be passed as a plain class.
            paginationDataModel = gson.fromJson(object.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);
            Type type = new TypeToken<List<FAQdataModel>>() {
            }.getType();
            List<FAQdataModel> mList = gson.fromJson(object.optJSONObject("data").optJSONArray("results").toString(), type);
            // Example: pages of 3 and 2 items leave list at 5 with load-more on; a following empty
            // page keeps 5 and turns it off.
            if (mList.size() > 0) {
                list.addAll(mList);
                Log.e("addAll==>", list.toString());
                adapter.setItems(list);
                infiniteScrollListener.loadMoreEnabled = true;
            } else {
                adapter.setItems(list);
                infiniteScrollListener.loadMoreEnabled = false;
            }
        } else {
            adapter.setItems(list);
            infiniteScrollListener.loadMoreEnabled = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Requests one page with the access token and the fixed value 10. The call is chained with the
     * presenter's io() and ui() schedulers and with FaqSuccessAction and FaqErrorAction, both
     * built with the presenter.
     */
    public void loadFaqs(int pageNum) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiService apiService = presenter.apiService;
            presenter.getDisposables().b(apiService.getFaqList(apiService.getAccessToken(), pageNum, 10)
                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                    .b(new FaqSuccessAction(presenter), new FaqErrorAction(presenter)));
        } else {
            presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

}
