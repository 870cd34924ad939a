/*
 * Shows a paged list of FAQ entries and fetches more pages as the user scrolls. setupViews builds
 * the list, adapter and scroll listener and asks for page 1 through loadFaqs, which sends the
 * request through the presenter's ApiService with a FaqsCallback built on the presenter.
 * handleFaqResponse takes a reply, appends its entries to faqList and stores the pagination model
 * that the scroll listener checks for a next link. onViewReady must run before setupViews, because
 * it sets binding and attaches this fragment to the presenter.
 */
package com.privodor.app.ui.fragment;

import json.JsonParser;

import app.model.JsonResponse;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.settings.FAQdataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.FaqAdapter;
import app.data.repository.ApiService;
import base.BaseFragment;
import app.callbacks2.ReportListener;
import app.databinding.ImageRecyclerBinding2;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import parsing.ResponseParser;
import app.callbacks3.CachedItemLoader;
import app.callbacks3.FaqsCallback;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FaqFragment extends BaseFragment implements ReportListener, View.OnClickListener {
    /**
     * Next page to request; it starts at 1 and only the scroll listener raises it.
     */
    public int page = 1;
    public JsonParser gson;
    public PaginationDataModel paginationModel;
    /**
     * Holds every FAQ entry received so far across pages, and the adapter is handed this whole
     * list after each reply.
     */
    public ArrayList faqList;
    public FaqAdapter adapter;
    public PaginationScrollListener paginationHelper;
    public ImageRecyclerBinding2 binding;
    public CachedItemLoader presenter;

    @Override
    public final int getBindingVariable() {
        return 34;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_faq;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupViews(boolean isRecreating) {
        binding.imageView.setOnClickListener(this);

        faqList = new ArrayList();
        gson = new JsonParser();
        paginationModel = new PaginationDataModel();

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity(),
            CustomLinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(null);
        adapter = new FaqAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);

        paginationHelper = new PaginationScrollListener(binding.recyclerView);
        paginationHelper.loading = false;
        // A page is fetched only while the last stored pagination has a next link; the page number
        // goes up only when online, so an offline scroll leaves it unchanged and asks for the same
        // page again on the next scroll.
        paginationHelper.listener = () -> {

            if (paginationModel.get_links() == null) {
                return;
            }

            if (paginationModel.get_links().getNext() == null) {
                return;
            }
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                page += 1;
            }
            loadFaqs(page);
        };

        loadFaqs(page);
    }

    @Override
    public final void onViewReady(View view, boolean isRecreating) {
        binding = (ImageRecyclerBinding2) viewDataBinding;
        presenter.attachView(this);
    }

    /**
     * Sends the request for the given page when online; otherwise it shows the connection message
     * through the view held by the presenter.
     */
    public final void loadFaqs(int page) {
        CachedItemLoader presenter = this.presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getFaqs(activity, apiService.getAccessToken(), page, new FaqsCallback(presenter));
        } else {
            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar(getActivity(), message);
    }

    @Override
    public final void onError(int code, String message) {
        // Codes 101, 400 and 404 show the server's message, 500 shows a fixed text, and any other
        // code shows nothing.
        switch (code) {
            case 101:
            case 400:
            case 404:
                SnackbarHelper.showSnackbar(getActivity(), message);
                break;
            case 500:
                SnackbarHelper.showSnackbar(getActivity(), "something went wrong");
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(view).navigateUp();
                break;

        }
    }

    @Override
    public final void handleFaqResponse(JsonResponse response) {
        // A null reply or a false status skips all parsing and just hands the current list to the
        // adapter again.
        if (response != null && response.get("status").getAsBoolean()) {

            // The result of a_2.a for the keys data and pagination replaces the stored pagination
            // model, which the scroll listener reads for a next link.
            paginationModel = (PaginationDataModel) com.stripe.android.a_2.a(response, "data",
                "pagination",
                gson,
                PaginationDataModel.class
            );

            Type listType = new FaqListType().getType();

            List<FAQdataModel> getPlan = ResponseParser.parseList(response, "data", "results",
                gson,
                listType
            );

            // Entries are appended, never replaced, so faqList grows page by page. loading is set
            // true after a non-empty page and false after an empty page or a failed reply.
            if (getPlan.size() > 0) {
                faqList.addAll(getPlan);
                Log.e("addAll==>",
                    faqList.toString()
                );
                adapter.setFaqs(faqList);
                paginationHelper.loading = true;
            } else {
                adapter.setFaqs(faqList);
                paginationHelper.loading = false;
            }
        } else {
            adapter.setFaqs(faqList);
            paginationHelper.loading = false;
        }
    }
}
