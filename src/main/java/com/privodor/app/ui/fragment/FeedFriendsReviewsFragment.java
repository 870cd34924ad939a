/*
 * Shows the friends' reviews of one media item, named by the media_id argument, as a paged
 * vertical list, and applies replies to edits, actions and flags on single reviews. setupViews
 * reads the argument, builds the list and scroll listener and asks for page 1 through loadReviews,
 * which sends the request with a ReviewsResponseCallback built on the presenter. onReviewsPage
 * merges each page into reviewList and hands that same list to the adapter, so later changes made
 * by position in onReviewResponse and onFlagResponse show up once the row is notified. onViewReady
 * must run before setupViews, because it sets binding and context.
 */
package com.privodor.app.ui.fragment;

import json.JsonParser;

import app.model.JsonResponse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.ReviewAdapter;
import app.data.repository.ApiService;
import base.BaseFragment;
import app.listeners.FriendsReviewsResponseCallback;
import app.util.ResponseErrorUtil;
import app.databinding.CategoryListBinding;
import decoration.SpacingItemDecoration;
import app.listener.CommentListener;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import parsing.ResponseParser;
import presenters.ReviewListener;
import presenters.ReviewsResponseCallback;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeedFriendsReviewsFragment extends BaseFragment implements CommentListener, View.OnClickListener {

    public ReviewListener presenter;
    public CategoryListBinding binding;

    /**
     * Media whose reviews are listed; while it is null, loadReviews sends nothing.
     */
    public String mediaId;
    public int page = 1;
    public JsonParser gson;
    public PaginationDataModel paginationModel;
    /**
     * Reviews received so far; after a non-empty page, the adapter's reviews field points at this
     * same list object.
     */
    public ArrayList reviewList;
    public ReviewAdapter adapter;
    public PaginationScrollListener paginationHelper;

    /**
     * Set in onAttach and again in onViewReady. Every snackbar call casts it to Activity, so it
     * must hold an Activity by the time those calls run.
     */
    public Context context;

    public int loggedInUserId;

    @Override
    public final int getBindingVariable() {
        return 41;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed_friends_reviews;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }


    @Override
    public final void setupViews(boolean isRecreating) {
        // The argument reading, list setup and click listeners run only when isRecreating is true,
        // while the user id read and the friends request below run on every call.
        if (isRecreating) {
            gson = new JsonParser();

            Bundle argument = getArguments();

            binding.profileLayout.setOnClickListener(this);
            binding.shareIcon.setOnClickListener(this);


            // With no arguments, no adapter, list or scroll listener is created and no page is
            // requested.
            if (argument != null) {
                mediaId = argument.getString("media_id", null);

                gson = new JsonParser();

                binding.titleText.setText(context.getResources().getString(R.string.reviews));

                gson = new JsonParser();
                reviewList = new ArrayList();
                paginationModel = new PaginationDataModel();
                // Starting at 1 makes onReviewsPage clear any old reviews before it adds the first
                // page that has results.
                page = 1;

                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context,
                        CustomLinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setItemAnimator(null);
                adapter = new ReviewAdapter(context, presenter);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.addItemDecoration(new SpacingItemDecoration(10));
                paginationHelper = new PaginationScrollListener(binding.recyclerView);
                paginationHelper.loading = false;
                // Paging advances only while the stored pagination has a next link. The page
                // number goes up only when online, before the request is sent.
                paginationHelper.listener = currentPage -> {

                    if (paginationModel.get_links() == null) {
                        return;
                    }

                    if (paginationModel.get_links().getNext() == null) {
                        return;
                    }
                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        page += 1;
                    }
                    loadReviews(page);
                };

                loadReviews(page);
            }

            binding.backIcon.setOnClickListener(this);

            binding.headerLayout.setOnClickListener(this);

            binding.menuIcon.setOnClickListener(this);

        }

        // The friends request is sent only when online, and it carries a
        // FriendsReviewsResponseCallback built on this fragment.
        loggedInUserId = presenter.apiService.getLoggedInUserId();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.apiService.getFriendsList(getActivity(), presenter.apiService.getAccessToken(), new FriendsReviewsResponseCallback(this));
        }
    }

    @Override
    public final void onViewReady(View view, boolean isRecreating) {
        binding = (CategoryListBinding) viewDataBinding;
        presenter.attachView(this);

        // The context falls back from the activity to parentActivity and then to the view's own
        // context; if all of them are null, the value set in onAttach stays.
        if (getActivity() != null) {
            context = getActivity();
        } else if (parentActivity != null) {
            context = parentActivity;
        } else {
            if (view.getContext() != null) {
                context = view.getContext();
            }
        }
    }

    @Override
    public final void onError(int code, String message) {
        // Codes 101, 400 and 404 show the server's message, 500 shows a fixed text, and other
        // codes show nothing.
        switch (code) {
            case 101:
            case 400:
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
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
    public final void onStatusResponse(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            response.get("message").getAsString();

            response.get("data").getAsJsonObject();
        }
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    /**
     * Replaces the review at position with the one parsed from data using the ReviewType token,
     * then redraws that row. The server's message is shown only when showMessage is true.
     */
    @Override
    public final void onReviewResponse(JsonResponse response, int position, boolean showMessage) {
        if (response != null && response.get("status").getAsBoolean()) {

            if (showMessage) {

                ResponseErrorUtil.showMessage(response, "message", (Activity) context);
            }

            Type type = new ReviewType().getType();
            ReviewDataModel reviewDataModel = (ReviewDataModel) android.support.v4.media.c_2.d(response, "data", new JsonParser(), type);
            // Writes into adapter.reviews, which is reviewList after a page has loaded, so
            // reviewList holds the new object as well.
            adapter.reviews.set(position, reviewDataModel);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public final void onReviewActionResponse(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {

            ResponseErrorUtil.showMessage(response, "message", (Activity) context);
        }
    }

    /**
     * On success, the is_flagged value from data is copied onto the stored review, the row is
     * redrawn and the server's message is shown. On a false status only the message is shown, and
     * a null reply does nothing.
     */
    @Override
    public final void onFlagResponse(JsonResponse response, int position) {
        if (response != null && response.get("status").getAsBoolean()) {

            // The position must fall inside the reviews already loaded into reviewList.
            ReviewDataModel reviewDataModel = (ReviewDataModel) reviewList.get(position);
            reviewDataModel.setIs_flagged(response.get("data").getAsJsonObject().get("is_flagged").getAsBoolean());

            adapter.notifyItemChanged(position);

            String message = response.get("message").getAsString();

            SnackbarHelper.showSnackbar((Activity) context, message);


        } else if (response != null) {
            String message = response.get("message").getAsString();

            SnackbarHelper.showSnackbar((Activity) context, message);
        }
    }

    @Override
    public final void onReviewsPage(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            // Stores the pagination for the scroll listener and the status_flag object for the
            // adapter, then merges the results list parsed with the ReviewListType token.
            paginationModel = (PaginationDataModel) com.stripe.android.a_2.a(response, "data",
                    "pagination",
                    gson,
                    PaginationDataModel.class
            );

            TrendingContentData trendingContentData = (TrendingContentData) com.stripe.android.a_2.a(response, "data",
                    "status_flag",
                    gson,
                    TrendingContentData.class
            );

            Type listType = new ReviewListType().getType();

            List<ReviewDataModel> getPlan = (List) ResponseParser.parseList(response, "data", "results",
                    gson,
                    listType
            );

            // Old reviews are cleared only on page 1, and only when that page brought results. An
            // empty page shows chatLayout and keeps whatever list is already there. Example: page
            // 1 with 5 reviews clears the list and shows 5, then page 2 with 3 more shows 8.
            if (getPlan.size() > 0) {
                if (page == 1) {
                    reviewList.clear();
                }
                binding.chatLayout.setVisibility(View.GONE);
                reviewList.addAll(getPlan);
                adapter.reviews = reviewList;
                adapter.trendingData = trendingContentData;
                adapter.notifyDataSetChanged();
                paginationHelper.loading = true;
            } else {
                binding.chatLayout.setVisibility(View.VISIBLE);
                paginationHelper.loading = false;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The three navigating cases each build the same slide animations and differ only in their
        // destination, while back pops one level.
        switch (view.getId()) {
            case R.id.notificationImageView:

                NavOptions notificationnavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, notificationnavOptions);
                break;
            case R.id.chat:

                NavOptions chatnavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, chatnavOptions);
                break;

            case R.id.back:
                NavigationHelper.findNavController(view).navigateUp();
                break;

            case R.id.profile:

                NavOptions inviteCardnavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, inviteCardnavOptions);

                break;

        }
    }

    /**
     * Sends nothing while mediaId is null; otherwise it requests the given page when online.
     */
    public final void loadReviews(int page) {
        if (this.mediaId != null) {
            ReviewListener presenter = this.presenter;
            FragmentActivity activity = getActivity();
            String mediaId = this.mediaId;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter.apiService;
                apiService.getFriendsReviews(activity, apiService.getAccessToken(), mediaId, page, new ReviewsResponseCallback(presenter));
            } else {
                // When offline, the scroll listener has left the page counter as it was, so the
                // next page is still asked for once back online.
                presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }
}
