/*
 * Shows a paged list of reviews for the media id and category passed in the fragment arguments.
 * onViewReady wires the clicks, builds the RecyclerView with a ReviewAdapter and an
 * InfiniteScrollListener whose loadMoreListener is a ReviewsPaginationListener, then asks
 * loadReviews for the current page. A successful page is merged in onReviewsLoaded, which appends
 * into the reviews list shared with the adapter and sets scrollListener.hasMore from whether the
 * page had items. The page field ties these together: onUpdated sets it back to 1 and reloads, and
 * a page-1 response clears the list before refilling it.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.json.util.CommonUtils;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.databinding.FragmentMoreReviewMovieDetailBinding;
import app.data.repository.ApiService;
import mvp.BasePresenter;
import com.privodor.app.presenter.impl.MoreReviewPresenter;
import com.privodor.app.presenter.impl.ReviewsErrorConsumer;
import com.privodor.app.presenter.impl.ReviewsSuccessConsumer;
import com.privodor.app.ui.adapter.ReviewAdapter;
import base.BaseFragment;
import com.privodor.app.ui.listener.ReviewsConsumer;
import com.privodor.app.ui.listener.ReviewsPaginationListener;
import com.privodor.app.ui.view.contract.BaseView;
import com.privodor.app.util.InfiniteScrollListener;

import d.f.k0.o_2;
import d.i.d.k_2;

import i.q.z.a;
import i.v.m_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoreReviewMovieDetailFragment extends BaseFragment implements BaseView, View.OnClickListener {

    public InfiniteScrollListener scrollListener;
    public int startPage = 1;
    /**
     * Page number sent by loadReviews from onViewReady, onActionResult and onUpdated; when it is
     * 1, onReviewsLoaded empties reviews before adding new results.
     */
    public int page = 1;
    public MoreReviewPresenter presenter;
    public FragmentMoreReviewMovieDetailBinding binding;
    public k_2 gson;
    /**
     * Created only when an arguments bundle exists; the same instance is assigned to
     * reviewAdapter.reviewList, so changes here show once the adapter is notified.
     */
    public List<ReviewDataModel> reviews;
    public PaginationDataModel pagination;
    public Context context;
    public ReviewAdapter reviewAdapter;
    /**
     * mediaId and category are read from the "media_id" and "category" argument keys and passed
     * unchanged to every getReviews request.
     */
    public String mediaId;
    public String category;

    @Override
    public int getNavId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_review_movie_detail;
    }

    @Override
    public void onViewReady(View view, boolean firstViewCreated) {
        binding = (FragmentMoreReviewMovieDetailBinding) viewDataBinding;
        // The presenter must already be set when this runs, since every later step, including
        // loadReviews and the adapter, goes through it.
        presenter.attachView(this);
        // The first non-null of M2(), baseActivity and the view's context replaces whatever p3
        // stored; if all are null, that value stays.
        if (M2() != null) {

            this.context = M2();
        } else if (this.baseActivity != null) {

            this.context = this.baseActivity;
        } else if (view.getContext() != null) {
            this.context = view.getContext();
        }
        binding.notification.setOnClickListener(this);
        binding.profile.setOnClickListener(this);
        gson = new k_2();

        Bundle bundle = this.w;
        if (bundle != null) {
            mediaId = bundle.getString("media_id");
            category = bundle.getString("category");
            reviews = new ArrayList<>();
            LinearLayoutManager lManager = new LinearLayoutManager(1, false);
            binding.recyclerView.setLayoutManager(lManager);
            binding.recyclerView.setItemAnimator(new i.w.b.k_2());
            reviewAdapter = new ReviewAdapter(context, presenter);
            binding.recyclerView.setAdapter(reviewAdapter);
            scrollListener = new InfiniteScrollListener(binding.recyclerView);
            // Starts false; only onReviewsLoaded sets it true, after a page that returned at least
            // one review.
            scrollListener.hasMore = false;
            scrollListener.loadMoreListener = new ReviewsPaginationListener(this);

        }
        // Runs whether or not a bundle was present, so without arguments mediaId and category are
        // null here.
        loadReviews(page, mediaId, category);
        binding.back.setOnClickListener(this);
        // Uses the same o_2.g gate as loadReviews, but when it fails the user-details request is
        // skipped with no message; its result goes to a ReviewsConsumer built on this fragment.
        if (o_2.g(M2())) {
            ApiService apiService = presenter.apiService;
            // fetch on the io scheduler, deliver on the main thread
            presenter.getCompositeDisposable().b(apiService.getUserDetails(apiService.getAccessToken())
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.mainThread())
                    .b(new ReviewsConsumer(this), k.b.j.b.a.b));
        }
    }

    /**
     * Builds a getReviews request from the access token, the page argument (which shadows the
     * field), a page size of 6, mediaId and category, and adds the subscription to the presenter's
     * composite disposable. Success and error go to consumers built on the presenter. When the
     * o_2.g check fails, the check_internet_connection string is passed to the onMessage of the
     * view the presenter holds instead.
     */
    public final void loadReviews(int page, String mediaId, String category) {
        Activity activity = M2();
        if (o_2.g(activity)) {
            ApiService apiService = presenter.apiService;
            // 6 reviews per page
            presenter.getCompositeDisposable().b(apiService.getReviews(apiService.getAccessToken(), page, 6, mediaId, category)
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.mainThread())
                    .b(new ReviewsSuccessConsumer(presenter), new ReviewsErrorConsumer(presenter)));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    @Override
    public void onClick(View view) {
        // Back calls a.n(view).i(); notification and profile navigate to nav_notification and
        // nav_add_invite with identical m_2 options built from the same animation resources. Any
        // other id is ignored.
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

    /**
     * Both loading hooks are empty, so this fragment shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the response's "message" as a long toast only when "status" is true; a null response
     * or a false status shows nothing.
     */
    @Override
    public void onMessageSuccess(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.showMessage(response, "message", context, Toast.LENGTH_LONG);
            }
        }

    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * apiCode is ignored; only msg is shown, using the context chosen in onViewReady or p3.
     */
    @Override
    public void onFailure(int apiCode, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Stores the context passed here; onViewReady may later replace it with another non-null
     * source.
     */
    @Override
    public void p3(Context context) {
        super.p3(context);
        this.context = context;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onStatusResponse(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.showMessage(response, "message", context, Toast.LENGTH_LONG);

            }
        }
    }

    /**
     * Merges one page: pagination comes from data.pagination and reviews from data.results.
     * Example: with page 1 and six results, reviews is cleared, the six are added, the adapter
     * gets the same list and is refreshed, and hasMore becomes true; an empty results array sets
     * hasMore to false. A null response or false status changes nothing, including hasMore.
     */
    @Override
    public void onReviewsLoaded(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                pagination = new PaginationDataModel();
                pagination = (PaginationDataModel) CommonUtils.parseNestedObject(response, "data", "pagination", gson, PaginationDataModel.class);
                Type listType = new d.i.d.f0.a<List<ReviewDataModel>>() {
                }.b;
                List<ReviewDataModel> data = (List<ReviewDataModel>) CommonUtils.parseNestedList(response, "data", "results", gson, listType);
                // Page 1 means a fresh load, so old entries are dropped first, even when the new
                // page turns out empty.
                if (page == 1) {
                    reviews.clear();
                }
                if (data.size() > 0) {
                    reviews.addAll(data);
                    reviewAdapter.reviewList = reviews;
                    // notify the adapter's observers that the data set changed
                    reviewAdapter.q.b();
                    scrollListener.hasMore = true;

                } else {
                    scrollListener.hasMore = false;

                }
            }
        }
    }

    /**
     * On a true status the message is toasted and the current page is requested again; on a false
     * status only the message is toasted; a null response does nothing.
     */
    @Override
    public void onActionResult(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            String msg = response.optString("message");
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            loadReviews(page, mediaId, category);

        } else if (response != null) {
            String msg = response.optString("message");
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toasts on a true status but, unlike onActionResult, does not reload.
     */
    @Override
    public void onLikeResult(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {
                CommonUtils.showMessage(response, "message", context, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * position must be a valid index into reviews, or set throws IndexOutOfBoundsException; op_key
     * is not used.
     */
    @Override
    public void onUpdated(JSONObject response, String op_key, int position) {
        if (response != null) {
            if (response.optBoolean("status")) {
                // Resetting to 1 makes the reloaded response clear and refill reviews in
                // onReviewsLoaded, while the set below updates the one row right away.
                page = 1;
                loadReviews(page, mediaId, category);
                String message = response.optString("message");
                Type re = new d.i.d.f0.a<ReviewDataModel>() {
                }.b;
                ReviewDataModel model = (ReviewDataModel) CommonUtils.parseObject(response, "data", gson, re);
                reviews.set(position, model);
                // notify the adapter that the item at this position changed
                reviewAdapter.q.c(position, 1);
            }
        }

    }
}
