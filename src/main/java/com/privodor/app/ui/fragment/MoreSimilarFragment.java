/*
 * Shows a two-column grid of content loaded page by page from an endpoint named in the fragment
 * arguments, titled from toolbarName or, when that is empty, name. On the first view creation
 * onViewReady builds the grid with a SimilarAdapter and spacing decoration, requests the first
 * page through loadSimilar and installs an InfiniteScrollListener whose loadMoreListener is a
 * SimilarPaginationListener. onSimilarLoaded appends each successful page to the contents list
 * shared with the adapter, adds trailer entries for items with a trailer key, and sets
 * scrollListener.hasMore. The user-details request at the end of onViewReady runs on every call,
 * not only the first.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.common.json.util.CommonUtils;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.databinding.FragmentMoreSimilarBinding;
import app.data.repository.ApiService;
import mvp.BasePresenter;
import com.privodor.app.presenter.impl.MoreSimilarPresenter;
import com.privodor.app.presenter.impl.SimilarErrorConsumer;
import com.privodor.app.presenter.impl.SimilarSuccessConsumer;
import com.privodor.app.ui.adapter.SimilarAdapter;
import base.BaseFragment;
import com.privodor.app.ui.decoration.GroupSpacingDecoration;
import com.privodor.app.ui.listener.SimilarConsumer;
import com.privodor.app.ui.listener.SimilarPaginationListener;
import com.privodor.app.ui.view.contract.SimilarView;
import com.privodor.app.util.InfiniteScrollListener;

import d.f.k0.o_2;
import d.i.d.k_2;

import i.q.z.a;
import i.v.m_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoreSimilarFragment extends BaseFragment implements SimilarView, View.OnClickListener {
    public FragmentMoreSimilarBinding binding;
    public k_2 gson;
    public MoreSimilarPresenter presenter;
    public Context context;
    public SimilarAdapter adapter;
    public String name = "";
    public String toolbarName = "";
    public String endPoint;
    /**
     * Created on first view creation and handed to adapter.contentList by onSimilarLoaded, which
     * only ever appends to it.
     */
    public ArrayList<TrendingContentData> contents;
    public PaginationDataModel pagination;
    public String mediaType = "movie";
    public InfiniteScrollListener scrollListener;
    public List<SelectTrailerDataModel> trailers;
    public int startPage = 1;
    public int page = 1;
    /**
     * Static, so every instance shares one value; onViewReady sets it to 2 before building the
     * GridLayoutManager.
     */
    public static int spanCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_similar;
    }

    @Override
    public int getNavId() {
        return 37;
    }

    @Override
    public void onViewReady(View view, boolean firstViewCreated) {
        binding = (FragmentMoreSimilarBinding) viewDataBinding;
        presenter.attachView(this);
        // Setup below runs only on the first view creation; later calls reassign the binding and
        // re-attach the presenter but do not rebuild the grid, adapter or listeners.
        if (firstViewCreated) {
            binding.notification.setOnClickListener(this);
            binding.profile.setOnClickListener(this);
            // The first non-null of M2(), baseActivity and the view's context replaces the value
            // p3 stored.
            if (M2() != null) {

                this.context = M2();
            } else if (this.baseActivity != null) {

                this.context = this.baseActivity;
            } else if (view.getContext() != null) {
                this.context = view.getContext();
            }
            gson = new k_2();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Bundle bundle = this.w;
            binding.back.setOnClickListener(this);
            if (bundle != null) {
                name = bundle.getString("name");
                toolbarName = bundle.getString("toolbarName");
                // Example: toolbarName "" and name "Similar" give the title "Similar"; any
                // non-empty toolbarName is used instead.
                if (toolbarName.equals("")) {
                    binding.toolbarTitle.setText(name);
                } else {
                    binding.toolbarTitle.setText(toolbarName);
                }
                endPoint = bundle.getString("end_point");
                binding.optionsView.setVisibility(View.GONE);
                spanCount = 2;
                pagination = new PaginationDataModel();
                contents = new ArrayList<>();

                GridLayoutManager recyclerLayoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(recyclerLayoutManager);
                binding.recyclerView.setItemAnimator(new i.w.b.k_2());
                adapter = new SimilarAdapter(context, name, endPoint);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.g(new GroupSpacingDecoration(10));
                loadSimilar(page);
                scrollListener = new InfiniteScrollListener(binding.recyclerView);
                // Starts false; onSimilarLoaded sets it true after a non-empty page and false
                // otherwise.
                scrollListener.hasMore = false;
                scrollListener.loadMoreListener = new SimilarPaginationListener(this);

            }
        }
        // Gated by the same o_2.g check as loadSimilar and skipped silently when it fails; the
        // result goes to a SimilarConsumer built on this fragment.
        if (o_2.g(M2())) {
            ApiService apiService = presenter.apiService;
            // fetch on the io scheduler, deliver on the main thread
            presenter.getCompositeDisposable().b(apiService.getUserDetails(apiService.getAccessToken())
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.mainThread())
                    .b(new SimilarConsumer(this), k.b.j.b.a.b));
        }
    }

    /**
     * Requests a page of 15 items from getSimilarContent with the access token and the endPoint
     * field, adding the subscription to the presenter's composite disposable; success and error go
     * to consumers built on the presenter. When the o_2.g check fails, nothing is requested and
     * the check_internet_connection string goes to the onMessage of the view the presenter holds.
     */
    public final void loadSimilar(int page) {
        Activity activity = M2();
        String endPoint = this.endPoint;
        if (o_2.g(activity)) {
            ApiService apiService = presenter.apiService;
            // 15 items per page
            presenter.getCompositeDisposable().b(apiService.getSimilarContent(apiService.getAccessToken(), endPoint, page, 15)
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.mainThread())
                    .b(new SimilarSuccessConsumer(presenter), new SimilarErrorConsumer(presenter)));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    @Override
    public void p3(Context context) {
        super.p3(context);
        this.context = context;
    }

    /**
     * Same routing as the review list: back calls a.n(view).i(), notification and profile open
     * nav_notification and nav_add_invite with identical m_2 options, and other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            a.n(view).i();
        } else if (id == R.id.notification) {
            m_2 navAnimOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
            a.n(view).f(R.id.nav_notification, null, navAnimOptions);
        } else if (id == R.id.profile) {
            m_2 navAnimOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
            a.n(view).f(R.id.nav_add_invite, null, navAnimOptions);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Each item whose trailer key is non-null yields a SelectTrailerDataModel copying its tmdb id,
     * media, media type and key, so getTrailer() must be non-null for every item. Example: a page
     * of 15 items where 4 have keys adds 15 to contents but only 4 to adapter.trailerList, so
     * positions in the two lists need not match. An empty page, a null response or a false status
     * set hasMore to false.
     */
    @Override
    public void onSimilarLoaded(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            pagination = (PaginationDataModel) CommonUtils.parseNestedObject(response, "data", "pagination", gson, PaginationDataModel.class);
            Type listType = new d.i.d.f0.a<List<TrendingContentData>>() {
            }.b;
            List<TrendingContentData> data = (List<TrendingContentData>) CommonUtils.parseNestedList(response, "data", "results", gson, listType);
            trailers = new ArrayList<>();
            gson = new k_2();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getTrailer().getKey() != null) {
                    SelectTrailerDataModel trailerDataModel = new SelectTrailerDataModel();
                    trailerDataModel.setTmdb_id(data.get(i).getTmdb_id());
                    trailerDataModel.setMedia_id(data.get(i).getMedia());
                    trailerDataModel.setMedia_type(data.get(i).getMedia_type());
                    trailerDataModel.setTrailer_key(data.get(i).getTrailer().getKey());
                    trailers.add(trailerDataModel);
                }
            }

            // contents is never cleared here, so each page is appended after the previous ones.
            if (data.size() > 0) {
                contents.addAll(data);
                adapter.contentList = contents;
                adapter.trailerList.addAll(trailers);
                adapter.currentItem = null;
                // notify the adapter's observers that the data set changed
                adapter.q.b();
                scrollListener.hasMore = true;
            } else {
                scrollListener.hasMore = false;
            }

        } else {
            scrollListener.hasMore = false;
        }
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * apiCode is ignored; msg is shown as a long toast.
     */
    @Override
    public void onFailure(int apiCode, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

}
