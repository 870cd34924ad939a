/*
 * Shows a paged list of users tied to a media item, reel, review, awaiting reel, comment or reply:
 * either the reactors of one kind, or the getFollowers list when no reaction type is given. On
 * first visibility, setupViews reads the arguments and picks a reaction type and caption from
 * "position". It then wires the list, adapter and scroll paginator and starts the first request;
 * loadFollowers chooses the endpoint from whichever id is set. Responses come back through
 * presenter callbacks into onFollowersLoaded, which fills the shared followers list, and
 * onFollowChanged, which patches one row. setupViews relies on the presenter that onViewReady
 * assigns and attaches, so onViewReady has to run first.
 */
package com.privodor.app.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.r0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.databinding.PhotoListBinding;

import parsing.ResponseParser;

import app.support.SnackbarHelper;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.Navigation;

import app.ui.adapter.MembersAdapter;

import app.callbacks3.DetailsRequestTask;
import viewmodel.FollowersCallback;
import viewmodel.MediaLikersCallback;
import viewmodel.MediaReelLikersCallback;
import viewmodel.ReelLikersCallback;
import viewmodel.ReviewLikersCallback;
import viewmodel.AwaitingReelLikersCallback;
import viewmodel.CommentLikersCallback;
import viewmodel.ReplyLikersCallback;

import app.listener.OfflineListener;
import app.listeners.ActionHandler;
import app.listeners.FollowersCountCallback;
import app.data.repository.ApiService;

import base.BaseFragment;
import mvp.BasePresenter;
import json.JsonParser;
import app.model.JsonResponse;

public class FollowersFragment extends BaseFragment implements OfflineListener,
        View.OnClickListener {
    /**
     * Target ids copied from the arguments in setupViews; loadFollowers sends only the request for
     * the first non-null one in its branch order, so an id set alongside a higher-priority one is
     * ignored.
     */
    public String reelId;
    public String awaitingReelId;
    public String mediaId;
    public String reviewId;
    public String commentId;
    public String replyId;
    /**
     * Assigned in onAttach and replaced in onViewReady; every snackbar call casts it to Activity.
     */
    public Context context;

    /**
     * Set in onViewReady; supplies the data manager for every request and the navigator that shows
     * progress and messages.
     */
    public DetailsRequestTask presenter;
    public PhotoListBinding binding;
    /**
     * Created on first visibility and passed to the response parsing in onFollowersLoaded.
     */
    public JsonParser jsonMapper;
    public MembersAdapter adapter;
    /**
     * Page number sent with the first request; onFollowersLoaded clears the list only while this
     * is 1, so responses with a higher value append.
     */
    public int page = 1;
    /**
     * Raw list that accumulates every loaded page and is handed to the adapter as its members.
     */
    public ArrayList followers;
    /**
     * Its loading flag is set false before the first request, true after a non-empty page and
     * false again after an empty one.
     */
    public PaginationScrollListener paginator;
    /**
     * Starts empty in setupViews and is replaced by the value read from each successful response.
     */
    public PaginationDataModel pagination;
    /**
     * Refreshed from getChatCount on every setupViews call, not only the first.
     */
    public int totalCount;
    /**
     * Empty means no recognised position, which sends setupViews to getFollowers instead of
     * loadFollowers.
     */
    public String listType = "";
    /**
     * Only position 3 sets this, to "friends"; otherwise it is still null when passed to
     * getMediaLikers.
     */
    public String ratedFilter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_followers;
    }

    @Override
    public final int getBindingVariable() {
        return 39;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onPause() {
        super.onPause();
        presenter.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        presenter.compositeDisposable.dispose();
    }

    @Override
    public final void onStop() {
        super.onStop();
        presenter.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        presenter.compositeDisposable.dispose();
    }

    @Override
    public final void onViewReady(View root, boolean isFirstVisible) {
        binding = (PhotoListBinding) viewDataBinding;
        presenter = (DetailsRequestTask) getPresenter();
        presenter.attachView(this);
        // Prefers the hosting activity, then baseActivity, then the root view's context, so the
        // context is an activity wherever one exists.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (root.getContext() != null) {
            context = root.getContext();
        }
    }

    @Override
    public final void hideProgress() {
        hideLoading();
    }

    @Override
    public final void showProgress() {
        showLoading();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void setupViews(boolean isFirstVisible) {
        if (isFirstVisible) {
            binding.bottomImage.setOnClickListener(this);
            binding.overlayImage.setOnClickListener(this);
            jsonMapper = new JsonParser();
            followers = new ArrayList();
            Bundle bundle = getArguments();
            // Maps position to reaction type and caption: 0 like, 1 dislike, 2 watch, 3 rate with
            // the friends filter, 4 seen, and 5 to 7 watched with three different captions. Any
            // other number, or no position, leaves listType empty. A non-numeric position makes
            // parseInt throw NumberFormatException.
            if (bundle.getString("position") != null) {
                int positionInt = Integer.parseInt(bundle.getString("position"));
                if (positionInt == 0) {
                    listType = "like";
                    r0_2.e(context, R.string.liked, binding.captionText);
                } else if (positionInt == 1) {
                    listType = "dislike";
                    r0_2.e(context, R.string.disliked, binding.captionText);
                } else if (positionInt == 2) {
                    listType = "watch";
                    r0_2.e(context, R.string.watched, binding.captionText);
                } else if (positionInt == 3) {
                    listType = "rate";
                    r0_2.e(context, R.string.rated, binding.captionText);
                    ratedFilter = "friends";
                } else if (positionInt == 4) {
                    listType = "seen";
                    r0_2.e(context, R.string.seen, binding.captionText);
                } else if (positionInt == 5) {
                    listType = "watched";
                    r0_2.e(context, R.string.added_to_watchlist, binding.captionText);
                } else if (positionInt == 6) {
                    listType = "watched";
                    r0_2.e(context, R.string.recommended_by, binding.captionText);
                } else if (positionInt == 7) {
                    listType = "watched";
                    r0_2.e(context, R.string.awaiting_for_review, binding.captionText);
                } else {
                    listType = "";
                    r0_2.e(context, R.string.followers, binding.captionText);
                }
            } else {
                r0_2.e(context, R.string.followers, binding.captionText);
            }
            binding.leftImage.setOnClickListener(this);
            binding.listLayout.setOnClickListener(this);
            // Ids are read before the first load below, because loadFollowers picks its endpoint
            // from them.
            if (bundle.getString("media") != null) {
                mediaId = bundle.getString("media");
            }
            if (bundle.getString("reel") != null) {
                reelId = bundle.getString("reel");
            }
            if (bundle.getString("review") != null) {
                reviewId = bundle.getString("review");
            }
            if (bundle.getString("awaiting_reel") != null) {
                awaitingReelId = bundle.getString("awaiting_reel");
            }
            if (bundle.getString("comment_id") != null) {
                commentId = bundle.getString("comment_id");
            }
            if (bundle.getString("reply_id") != null) {
                replyId = bundle.getString("reply_id");
            }
            // Adapter and paginator exist before the request goes out, so the callback has a list
            // to fill.
            pagination = new PaginationDataModel();
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.photoList.setLayoutManager(linearLayoutManager);
            // With no item animator, notifyItemChanged in onFollowChanged rebinds the row without
            // a change animation.
            binding.photoList.setItemAnimator(null);
            adapter = new MembersAdapter(context, presenter);
            binding.photoList.setAdapter(adapter);
            paginator = new PaginationScrollListener(binding.photoList);
            paginator.loading = false;
            // A non-empty listType routes through loadFollowers; an empty one goes straight to
            // getFollowers with mediaId and the page field, which is 1 here.
            if (!listType.equals("")) {
                loadFollowers(page);
            } else {
                // No reaction type given: load the plain followers list of the media
                FragmentActivity activity = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    presenter.navigator.get().showProgress();
                    ApiService dataManager = presenter.dataManager;
                    dataManager.getFollowers(activity, dataManager.getCurrentUserId(), mediaId, page, new FollowersCallback(presenter));
                } else {
                    presenter.navigator.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                }
            }
            // The scroll listener is attached only after the first request has been started.
            paginator.listener = new ActionHandler(this, 2);
        }
        // Runs on every call, not just the first; the notification count request is skipped when
        // offline.
        totalCount = presenter.dataManager.getChatCount();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.dataManager.fetchNotificationCounts(getActivity(), presenter.dataManager.getAccessToken(), new FollowersCountCallback(this));
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Navigation.findNavController(view).popBackStack();
                break;
            case R.id.profile: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                Navigation.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);
                break;
            }
            case R.id.chat: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                Navigation.findNavController(view).navigate(R.id.nav_chat, null, navOptions);
                break;
            }
            case R.id.notificationImageView: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                Navigation.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
                break;
            }
        }
    }

    @Override
    public final void onError(int status, String response) {
        switch (status) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, response);
                break;
            case 404:
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, response);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onFollowersLoaded(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                // Pagination is refreshed on each successful response, even when its results turn
                // out to be empty.
                pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonMapper, PaginationDataModel.class);
                Type type = new LikersDislikersRatersListType().getType();
                // Rows are parsed with the type from LikersDislikersRatersListType, reading
                // "results" under "data".
                List followersList = ResponseParser.parseNested(response, "data", "results", jsonMapper, type);
                Log.e("followersList===>", followersList.toString());
                // Example: with page at 1, a 20-row result replaces the list; with page above 1,
                // another 20 rows are appended, giving 40. An empty result only clears the loading
                // flag.
                if (followersList.size() > 0) {
                    if (page == 1) {
                        followers.clear();
                    }
                    followers.addAll(followersList);
                    // The adapter shares this list object rather than a copy; notifyDataSetChanged
                    // is still needed to redraw.
                    adapter.members = followers;
                    adapter.notifyDataSetChanged();
                    paginator.loading = true;
                } else {
                    paginator.loading = false;
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onFollowChanged(JsonResponse response, int pos) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                response.get("message").getAsString();
                JsonResponse response1 = response.get("data").getAsJsonObject();
                adapter.members.get(pos).setIs_followed(response1.get("is_followed").getAsBoolean());
                adapter.members.get(pos).setIs_following(response1.get("is_following").getAsBoolean());
                adapter.members.get(pos).setIs_requested(response1.get("is_requested").getAsBoolean());
                adapter.members.get(pos).setHas_requested(response1.get("has_requested").getAsBoolean());
                adapter.notifyItemChanged(pos);
            }
        }
    }

    // Requests the list for whichever id came in the arguments
    public final void loadFollowers(int page) {
        // Branch order sets precedence: reel plus media first, then media, reel, review, awaiting
        // reel, comment and reply; with none set, no request is made. The page argument, not the
        // field, is sent. Only the media and reel branches pass listType, and only the media
        // branch passes ratedFilter.
        if (reelId != null && mediaId != null) {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.navigator.get().showProgress();
                ApiService dataManager = presenter.dataManager;
                dataManager.getMediaReelLikers(activity, dataManager.getCurrentUserId(), mediaId, reelId, page, new MediaReelLikersCallback(presenter));
            } else {
                // Offline, each branch shows the connection message through the navigator instead
                // of requesting.
                presenter.navigator.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else if (mediaId != null) {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.navigator.get().showProgress();
                ApiService dataManager = presenter.dataManager;
                dataManager.getMediaLikers(activity, dataManager.getCurrentUserId(), mediaId, listType, ratedFilter, page, new MediaLikersCallback(presenter));
            } else {
                presenter.navigator.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else if (reelId != null) {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.navigator.get().showProgress();
                ApiService dataManager = presenter.dataManager;
                dataManager.getReelLikers(activity, dataManager.getCurrentUserId(), reelId, listType, page, new ReelLikersCallback(presenter));
            } else {
                presenter.navigator.get().hideProgress();
                presenter.navigator.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else if (reviewId != null) {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.navigator.get().showProgress();
                ApiService dataManager = presenter.dataManager;
                dataManager.getReviewLikers(activity, dataManager.getCurrentUserId(), reviewId, page, new ReviewLikersCallback(presenter));
            } else {
                presenter.navigator.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else if (awaitingReelId != null) {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.navigator.get().showProgress();
                ApiService dataManager = presenter.dataManager;
                dataManager.getAwaitingReelLikers(activity, dataManager.getCurrentUserId(), awaitingReelId, page, new AwaitingReelLikersCallback(presenter));
            } else {
                presenter.navigator.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else if (commentId != null) {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.navigator.get().showProgress();
                ApiService dataManager = presenter.dataManager;
                dataManager.getCommentLikers(activity, dataManager.getCurrentUserId(), commentId, page, new CommentLikersCallback(presenter));
            } else {
                presenter.navigator.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else if (replyId != null) {
            FragmentActivity activity = getActivity();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.navigator.get().showProgress();
                ApiService dataManager = presenter.dataManager;
                dataManager.getReplyLikers(activity, dataManager.getCurrentUserId(), replyId, page, new ReplyLikersCallback(presenter));
            } else {
                presenter.navigator.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }


    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }
}
