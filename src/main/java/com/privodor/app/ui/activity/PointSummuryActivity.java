/*
 * Shows the user's profile header above a paged list of point entries. init attaches the
 * presenter, requests the own profile, builds the RecyclerView with PointSummaryAdapter and an
 * InfiniteScrollListener, then loads page 1 with 10 entries per request. Replies arrive through
 * PointSummaryView callbacks. onPointsResponse appends each page and sets hasMoreData, and
 * onProfileResponse fills the name, badge, handle and points. The loading, message and error
 * callbacks are empty, so those presenter calls show nothing on this screen.
 */
package com.privodor.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.settings.PointSummaryDataModel;

import shared.support.json.helper.CommonUtils;
import d.e.a.e;
import app.support.NetworkUtils;
import app.data.repository.ApiService;
import shared.client.app.databinding.ActivityPointSummuryBinding;
import shared.client.app.ui.listener.PointLoadMoreListener;
import shared.client.app.ui.adapter.PointSummaryAdapter;
import base.BaseActivity;
import shared.client.app.ui.view.contract.PointSummaryView;
import shared.client.app.util.InfiniteScrollListener;
import shared.client.app.mvp.presenter.OwnProfileFailure;
import shared.client.app.mvp.presenter.OwnProfileSuccess;
import shared.client.app.mvp.presenter.PointSummaryPresenter;
import shared.client.app.mvp.presenter.PointsPageFailure;
import shared.client.app.mvp.presenter.PointsPageSuccess;
import mvp.BasePresenter;
import d.i.d.k_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PointSummuryActivity extends BaseActivity implements PointSummaryView, View.OnClickListener {

    public ActivityPointSummuryBinding binding;
    public PointSummaryPresenter presenter;
    /**
     * Holds every entry loaded so far. Each page is appended, and the whole list is handed back to
     * the adapter.
     */
    public List<PointSummaryDataModel> pointSummaries;
    public PointSummaryAdapter adapter;
    /**
     * Passed to CommonUtils to parse the pagination object and the results list.
     */
    public k_2 gson;
    public PaginationDataModel pagination;
    public InfiniteScrollListener paginationHelper;
    public int currentPage = 1;
    public int initialPage = 1;

    @Override
    public BasePresenter getPresenter() {
        return (PointSummaryPresenter) basePresenter;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPointsResponse(JSONObject jsonObject) {

        if (jsonObject != null) {

            if (jsonObject.optBoolean("status")) {

                pagination = (PaginationDataModel) CommonUtils.parseNestedObject(jsonObject, "data", "pagination", gson, PaginationDataModel.class);

                // The b field of this anonymous subclass supplies the Type that parseNestedList
                // uses for the list of PointSummaryDataModel.
                Type type = new d.i.d.f0.a<List<PointSummaryDataModel>>() {

                }.b;


                List<PointSummaryDataModel> responseData = (List<PointSummaryDataModel>) CommonUtils.parseNestedList(jsonObject, "data", "results", gson, type);

                if (responseData.size() > 0) {
                    pointSummaries.addAll(responseData);


                    adapter.updateItems(pointSummaries);

                    paginationHelper.hasMoreData=true;

                }else {
                    adapter.updateItems(pointSummaries);

                    paginationHelper.hasMoreData=false;
                }


            } else {

                adapter.updateItems(pointSummaries);
                paginationHelper.hasMoreData=false;

            }
        }
        else {
            adapter.updateItems(pointSummaries);
            paginationHelper.hasMoreData=false;
        }

    }

    @Override
    public void init() {

        binding = (ActivityPointSummuryBinding) viewBinding;

        presenter = (PointSummaryPresenter) basePresenter;
        presenter.attachView(this);

        PointSummaryPresenter profilePresenter = (PointSummaryPresenter) basePresenter;
        if (NetworkUtils.isNetworkAvailable(this)) {
            profilePresenter.viewRef.get().showLoading();
            k.b.g.a disposables = profilePresenter.getCompositeDisposable();
            ApiService apiService = profilePresenter.apiService;
            disposables.b(apiService.getOwnProfile(apiService.getAccessToken())
                    .e(profilePresenter.schedulerProvider.io()).a(profilePresenter.schedulerProvider.ui())
                    .b(new OwnProfileSuccess(profilePresenter), new OwnProfileFailure(profilePresenter)));
        } else {
            profilePresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }

        gson = new k_2();

        pointSummaries = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(PointSummuryActivity.this, LinearLayoutManager.VERTICAL, false);

        binding.pointsRecycler.setLayoutManager(layoutManager);

        adapter = new PointSummaryAdapter(PointSummuryActivity.this);

        binding.pointsRecycler.setAdapter(adapter);

        paginationHelper = new InfiniteScrollListener(binding.pointsRecycler);

        // hasMoreData starts false, and only a non-empty page response sets it true.
        // PointLoadMoreListener is given to the scroll helper as its loadMoreListener.
        paginationHelper.hasMoreData = false;
        paginationHelper.loadMoreListener = new PointLoadMoreListener(PointSummuryActivity.this);

        loadPoints(initialPage);


        binding.backButton.setOnClickListener(this);
    }

    /**
     * Requests the given page at size 10 with the stored access token. The parameter shadows the
     * initialPage field, so callers choose the page. Replies go to PointsPageSuccess or
     * PointsPageFailure on the presenter.
     */
    public final void loadPoints(int initialPage) {
        PointSummaryPresenter pointsPresenter = (PointSummaryPresenter) basePresenter;
        if (NetworkUtils.isNetworkAvailable(this)) {
            pointsPresenter.viewRef.get().showLoading();
            k.b.g.a disposables = pointsPresenter.getCompositeDisposable();
            ApiService apiService = pointsPresenter.apiService;
            disposables.b(apiService.getPointSummary(apiService.getAccessToken(), initialPage, 10)
                    .e(pointsPresenter.schedulerProvider.io()).a(pointsPresenter.schedulerProvider.ui())
                    .b(new PointsPageSuccess(pointsPresenter), new PointsPageFailure(pointsPresenter)));
        } else {
            pointsPresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onProfileResponse(JSONObject jsonObject) {
        if (jsonObject != null) {
            if (jsonObject.optBoolean("status")) {
                String imagePath = jsonObject.optJSONObject("data").optString("profile_image");

                if (imagePath != null && !imagePath.equals("null") && imagePath.trim().length() != 0) {
                    // A usable image path is loaded into profileImage through the builder, with
                    // demo_men_image set in two of its fields. Otherwise that drawable is set
                    // directly.
                    d.e.a.b requestBuilder = e.f(this).f(String.class);
                    requestBuilder.w = imagePath;
                    requestBuilder.y = true;
                    requestBuilder.H = d.e.a.q.f.e.b;
                    requestBuilder.A = R.drawable.demo_men_image;
                    requestBuilder.z = R.drawable.demo_men_image;
                    requestBuilder.q(binding.profileImage);
                } else {
                    binding.profileImage.setImageResource(R.drawable.demo_men_image);
                }


                String name = jsonObject.optJSONObject("data").optString("username");
                String profile_role = jsonObject.optJSONObject("data").optString("profile_role"); //s_frexpert, g_frexpert, p_frexpert
                String uniqueName = jsonObject.optJSONObject("data").optString("unique_name");
                int points = jsonObject.optJSONObject("data").optInt("frenzi_points");

                // A non-empty role picks the badge background. Any role other than the three
                // Frexpert ones uses basic_member and the plain name. An empty or "null" role sets
                // the plain name and leaves the badge background unchanged.
                if (!profile_role.equals("null") && profile_role.trim().length() != 0) {
                    switch (profile_role) {
                        case "g_frexpert":
                            binding.nameText.setText(String.format("%s | Frexpert", name));
                            binding.badgeLayout.setBackground(getDrawable(R.drawable.ic_gold_bg));
                            break;

                        case "p_frexpert":
                            binding.nameText.setText(String.format("%s | Frexpert", name));
                            binding.badgeLayout.setBackground(getDrawable(R.drawable.ic_platinum_bg));
                            break;

                        case "s_frexpert":
                            binding.nameText.setText(String.format("%s | Frexpert", name));
                            binding.badgeLayout.setBackground(getDrawable(R.drawable.ic_silver_bg));
                            break;

                        default:
                            binding.nameText.setText(String.format("%s", name));
                            binding.badgeLayout.setBackground(getDrawable(R.drawable.basic_member));
                            break;
                    }
                } else {
                    binding.nameText.setText(String.format("%s", name));
                }

                binding.usernameText.setText(String.format("@%s", uniqueName));
                // Example: frenzi_points 250 shows "250 Points". A missing value gives optInt's
                // default 0, shown as "0 Points".
                binding.pointsText.setText(String.format("%s Points", points));
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 47;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_summury;
    }

    @Override
    public void onClick(View view) {

        if (view == binding.backButton) {
            onBackPressed();
            return;
        }

        switch (view.getId()) {

            case R.id.back:
                onBackPressed();
                break;
        }

    }
}
