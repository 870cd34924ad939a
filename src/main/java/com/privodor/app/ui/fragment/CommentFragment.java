/*
 * Shows and edits the comments of one reel. onViewReady wires the views and listeners, reads the
 * reel and owner ids from the arguments, requests the first batch of comments and the rating
 * options, and the presenter's callbacks write the results into two lists: commentsRecycler holds
 * CustomCommentDataModel items and binding.commentsList holds the FeedCommentDataModel pages kept
 * in comments. onClick posts new text or, while editing is true, updates the comment at
 * commentIndex. The public fields are shared with the listener and runnable classes that receive
 * this fragment, so onViewReady must run before any of them fire.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.feed.post.CustomCommentDataModel;
import com.privodor.app.data.model.feed.post.FeedCommentDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.support.NetworkUtils;
import core.app.main.databinding.CommentAllBinding;
import core.app.main.ui.adapter.CommentAdapter;
import core.app.main.ui.adapter.CustomCommentAdapter;
import core.app.main.ui.adapter.ApiCallbacks;
import base.BaseFragment;
import core.app.main.ui.contract.view.CommentView;
import core.app.main.ui.listener.LoadMoreListener;
import core.app.main.ui.listener.CommentFocusListener;
import core.app.main.ui.listener.RatingOptionsSuccess;
import core.app.main.ui.listener.CommentUpdatedRunnable;
import core.app.main.ui.listener.AverageClickListener;
import core.app.main.ui.listener.BadClickListener;
import core.app.main.ui.listener.GoodClickListener;
import core.app.main.ui.listener.OptionClickListener;
import core.app.main.ui.listener.CloseClickListener;
import core.app.main.ui.listener.CommentInputTouchListener;
import core.app.main.ui.listener.CustomCommentRunnable;
import core.app.main.util.InfiniteScrollListener;
import core.app.main.presenter.impl.PostCommentError;
import core.app.main.presenter.impl.PostCommentSuccess;
import core.app.main.presenter.impl.UpdateCommentError;
import core.app.main.presenter.impl.UpdateCommentSuccess;
import core.app.main.presenter.impl.FetchCommentsError;
import core.app.main.presenter.impl.FetchCommentsSuccess;
import core.app.main.presenter.impl.CommentPresenter;
import mvp.BasePresenter;

import i.v.m_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentFragment extends BaseFragment
        implements CommentView, View.OnClickListener,
        CommentAdapter.Listener, CustomCommentAdapter.Listener {

    /**
     * Taken from the "reels_id" argument and sent with each comment fetch and each new post.
     */
    public String reelId;
    /**
     * Read from "owner_id" only when "reels_id" is also present, and handed to
     * CustomCommentAdapter.
     */
    public String ownerId;
    public RecyclerView commentsRecycler;
    /**
     * Every loaded page, with the newest page placed first as onCommentsPageLoaded describes;
     * commentIndex points into this list while editing.
     */
    public List<FeedCommentDataModel> comments;
    public CommentAllBinding binding;
    /**
     * Set back to false by hideCustomCommentCard, which also hides customCommentCard.
     */
    public boolean cardShown = false;
    public int page = 1;
    /**
     * Sent as the offset of each getComments request, which asks for 10 comments; starts at 1.
     */
    public int commentOffset = 1;
    /**
     * Replaced by the "pagination" object of each successful page response.
     */
    public PaginationDataModel pagination;
    public CommentAdapter commentAdapter;
    public Context context;
    /**
     * Starts as lower-case "good", while selectRating stores capitalised names; trackEvent gets
     * both the value and its lower-cased form, so its second argument is the same either way.
     */
    public String rating = "good";
    public ImageView optionButton;
    public RelativeLayout goodLayout, averageLayout, badLayout;
    public CustomTextView goodText, averageText, badText;
    public Gson gson;
    /**
     * Position in comments of the comment being edited; onClick reads it only while editing is
     * true.
     */
    public int commentIndex;
    public CardView customCommentCard;
    public ImageView closeButton;
    /**
     * When true, the post button sends an update instead of a new comment; onCommentDeleted sets
     * it back to false.
     */
    public boolean editing = false;
    public Handler handler;  // Handler to manage UI updates
    public CommentPresenter presenter;
    public String logTag = "CommentFragment";
    /**
     * Created with loadingEnabled off, and given a LoadMoreListener as its load-more callback.
     */
    public InfiniteScrollListener scrollHelper;
    public CustomCommentAdapter customAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_all;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view, boolean isFirstLaunch) {

        // The layout from getLayoutId must produce a CommentAllBinding, or this cast throws
        // ClassCastException.
        binding = (CommentAllBinding) viewDataBinding;

        this.presenter = this.presenter;
        // Attached before any request goes out, because loadComments and the click handlers reach
        // the view back through presenter.viewRef.
        presenter.attachView(this);

        comments = new ArrayList<>();

        binding.postComment.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        gson = new Gson();
        handler = new Handler(Looper.getMainLooper());

        // An existing context is kept; otherwise the view's context is used, and M2() only when
        // the view has none.
        if (context == null) {
            if (view.getContext() != null) {
                context = view.getContext();
            } else if (M2() != null) {
                context = M2();
            }
        }

        pagination = new PaginationDataModel();

        Bundle arguments = getArguments();
        // Both ids are read only when "reels_id" is present; otherwise they stay null and the
        // requests carry a null reel.
        if (arguments != null && arguments.getString("reels_id") != null) {
            ownerId = arguments.getString("owner_id");
            reelId = arguments.getString("reels_id");
        }
        binding.invite.setOnClickListener(this);

        goodLayout = view.findViewById(R.id.rl_good);
        goodText = view.findViewById(R.id.tv_good);
        averageLayout = view.findViewById(R.id.rl_avg);
        averageText = view.findViewById(R.id.tv_avg);
        badLayout = view.findViewById(R.id.rl_bad);
        badText = view.findViewById(R.id.tv_bad);
        // This second list shows the CustomCommentDataModel items from onCommentsLoaded, separate
        // from binding.commentsList.
        commentsRecycler = view.findViewById(R.id.recycler_custom_comments);
        customCommentCard = view.findViewById(R.id.custom_comment_card);
        optionButton = view.findViewById(R.id.btn_comment_option);
        closeButton = view.findViewById(R.id.btn_close);

        // Set click listeners
        optionButton.setOnClickListener(new OptionClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        goodLayout.setOnClickListener(new GoodClickListener(this));
        averageLayout.setOnClickListener(new AverageClickListener(this));
        badLayout.setOnClickListener(new BadClickListener(this));
        binding.notification.setOnClickListener(this);

        binding.commentInput.setOnClickListener(new CommentInputTouchListener(this));
        binding.commentInput.setOnFocusChangeListener(new CommentFocusListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        binding.commentsList.setLayoutManager(layoutManager);
        // The adapter receives ownerId, so the arguments have to be read above this line.
        customAdapter = new CustomCommentAdapter(context, this.presenter, this.ownerId, this);
        binding.commentsList.setAdapter(customAdapter);


        // loadingEnabled is turned off right after creation; the first batch comes from the direct
        // loadComments call below.
        scrollHelper = new InfiniteScrollListener(binding.commentsList);
        scrollHelper.loadingEnabled = false;

        scrollHelper.onLoadMoreListener = new LoadMoreListener(this);
        loadComments();

        // Reports the starting rating, so "good" is sent both as the rating and in lower case.
        presenter.trackEvent(
                (Activity) context,
                rating,
                rating.toLowerCase(),
                null
        );


        // Rating options are fetched only when online, and unlike loadComments nothing is shown
        // offline; a success goes to RatingOptionsSuccess.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.disposables()
                    .b(
                            presenter.apiService.getCommentOptions(
                                            presenter.apiService.getToken())
                                    .e(presenter.schedulers.io())
                                    .a(presenter.schedulers.ui())
                                    .b(
                                            new RatingOptionsSuccess(this),
                                            k.b.j.b.a.b
                                    )
                    );
        }
    }


    /**
     * Requests 10 comments of reelId from commentOffset, subscribed with the presenter's io and ui
     * schedulers and kept in its disposables. context must be an Activity, since it is cast before
     * the network check; offline, the attached view shows the check-connection string.
     */
    public final void loadComments() {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.disposables()
                    .b(
                            presenter.apiService.getComments(
                                            presenter.apiService.getToken(),
                                            reelId,
                                            commentOffset,
                                            10)
                                    .e(presenter.schedulers.io())
                                    .a(presenter.schedulers.ui())
                                    .b(
                                            new FetchCommentsSuccess(presenter),
                                            new FetchCommentsError(presenter)
                                    )
                    );
        } else {
            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onCommentsLoaded(JSONObject jsonObject, String message, ApiCallbacks.Callback callback) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            List<CustomCommentDataModel> commentsList = (List<CustomCommentDataModel>) new Gson().fromJson(jsonObject.optJSONArray("data").toString(), new TypeToken<List<CustomCommentDataModel>>() {
            }.getType());


            GridLayoutManager layoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);

            commentsRecycler.setLayoutManager(layoutManager);
            commentAdapter = new CommentAdapter(context, this);
            commentsRecycler.setAdapter(commentAdapter);
            binding.commentInput.setText("");


            commentAdapter.setItems(commentsList);
        }
    }

    @Override
    public void onError(int apiId, String message) {
        if (apiId == 0) {
            presenter.apiService.logError("SERVER_ERROR", message, logTag);
        } else {
            // Show generic error message
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        if (jsonObject != null) {
            jsonObject.optBoolean("status");
        }
    }

    @Override
    public void onCommentDeleted(JSONObject jsonObject, int commentIndex) {
        if (jsonObject.optBoolean("status")) {
            customAdapter.items.remove(commentIndex);
            customAdapter.notifyDataSetChanged();
            binding.commentInput.setText("");
            editing = false;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;
            case R.id.btn_post_comment:
                // Blank or whitespace-only input does nothing, but the JSON body below takes the
                // untrimmed text.
                String commentText = binding.commentInput.getText().toString().trim();
                if (!TextUtils.isEmpty(commentText)) {
                    JSONObject jsonObject = new JSONObject();
                    // A new comment carries "reel" and "comment"; PostCommentSuccess also gets
                    // customAdapter and reelId.
                    if (!editing) {
                        try {
                            jsonObject.put("reel", reelId);
                            jsonObject.put("comment", binding.commentInput.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Activity activity = (Activity) context;
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            presenter.viewRef.get().showLoading();
                            presenter.disposables()
                                    .b(
                                            presenter.apiService.postComment(
                                                            presenter.apiService.getToken(),
                                                            jsonObject)
                                                    .e(presenter.schedulers.io())
                                                    .a(presenter.schedulers.ui())
                                                    .b(
                                                            new PostCommentSuccess(presenter, customAdapter, reelId),
                                                            new PostCommentError(presenter)
                                                    )
                                    );
                        } else {
                            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                        }
                    } else {
                        // An edit carries only "comment"; the comment id is read from comments
                        // before the network check, so commentIndex must be a valid position there
                        // or get throws IndexOutOfBoundsException.
                        try {
                            jsonObject.put("comment", binding.commentInput.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Activity activity = (Activity) context;
                        String commentId = comments.get(commentIndex).getComment_id();
                        // Copies commentIndex so the success handler keeps the position captured
                        // at click time, even if the field changes before the response arrives.
                        int index = commentIndex;
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            presenter.viewRef.get().showLoading();
                            presenter.disposables()
                                    .b(
                                            presenter.apiService.updateComment(
                                                            presenter.apiService.getToken(),
                                                            jsonObject,
                                                            commentId)
                                                    .e(presenter.schedulers.io())
                                                    .a(presenter.schedulers.ui())
                                                    .b(
                                                            new UpdateCommentSuccess(presenter, index),
                                                            new UpdateCommentError(presenter)
                                                    )
                                    );
                        } else {
                            presenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                        }
                    }
                    // Runs after either branch, so the input is emptied even when offline and
                    // nothing was sent.
                    binding.commentInput.setText("");
                    binding.commentInput.setText("");
                }
                break;
            case R.id.invite:
                // Invite and notification navigate with the same m_2 options and differ only in
                // destination.
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_add_invite, null,
                        new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1));
                break;
            case R.id.notification:
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null,
                        new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCommentsPageLoaded(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            pagination = (PaginationDataModel) gson
                    .fromJson(jsonObject.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);

            Type listType = (new TypeToken<List<FeedCommentDataModel>>() {
            }).getType();

            List<FeedCommentDataModel> commentsList = (List<FeedCommentDataModel>)
                    gson.fromJson(jsonObject.optJSONObject("data").optJSONArray("results").toString(), listType);

            // An empty or missing results list leaves comments and the adapter as they were.
            if (commentsList != null && commentsList.size() > 0) {
                // Only the new page is reversed and placed ahead of the earlier pages. Loading [a,b]
                // gives [b,a]. Adding [c,d] then gives [d,c,b,a].
                Collections.reverse(commentsList);
                comments.addAll(0, commentsList);
                customAdapter.setItems(comments);
                // Passes the last index of the grown list; for [d,c,b,a] that is 3.
                binding.commentsList.k0(comments.size() - 1);
            }
        }
    }

    @Override
    public void onCommentUpdated(JSONObject jsonObject, int commentIndex) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            handler.postDelayed(new CommentUpdatedRunnable(this, jsonObject, commentIndex), 100);
        }
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void setCommentText(String text) {
        binding.commentInput.setText(text);
    }

    @Override
    public void onCustomCommentSaved(JSONObject jsonObject, CustomCommentAdapter adapter, String reelId) {
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            handler.postDelayed(new CustomCommentRunnable(this, jsonObject), 100);
        }
    }


    /**
     * The card and commentsContainer swap visibility together with cardShown, so the three stay
     * consistent.
     */
    public final void hideCustomCommentCard() {
        customCommentCard.setVisibility(View.GONE);
        binding.commentsContainer.setVisibility(View.VISIBLE);
        cardShown = false;
    }


    /**
     * Positions 0 to 2 give the chosen option the redeem_button drawable with white bold text,
     * reset the other two to no background and warm-grey regular text, and store the capitalised
     * name in rating. Any other position changes nothing on screen but still reports the current
     * rating.
     */
    public final void selectRating(int position) {
        switch (position) {
            case 0:  // Good
                goodLayout.setBackground(context.getResources().getDrawable(R.drawable.redeem_button));
                goodText.setTextColor(context.getResources().getColor(R.color.white));
                goodText.setFontName("Poppins-Bold.ttf");
                averageLayout.setBackgroundResource(0);
                averageText.setTextColor(context.getResources().getColor(R.color.warmGrey));
                averageText.setFontName("Poppins-Regular.ttf");
                badLayout.setBackgroundResource(0);
                badText.setTextColor(context.getResources().getColor(R.color.warmGrey));
                badText.setFontName("Poppins-Regular.ttf");
                rating = "Good";
                break;
            case 1:  // Average
                averageLayout.setBackground(context.getResources().getDrawable(R.drawable.redeem_button));
                averageText.setTextColor(context.getResources().getColor(R.color.white));
                averageText.setFontName("Poppins-Bold.ttf");
                goodLayout.setBackgroundResource(0);
                goodText.setTextColor(context.getResources().getColor(R.color.warmGrey));
                goodText.setFontName("Poppins-Regular.ttf");
                badLayout.setBackgroundResource(0);
                badText.setTextColor(context.getResources().getColor(R.color.warmGrey));
                badText.setFontName("Poppins-Regular.ttf");
                rating = "Average";
                break;
            case 2:  // Bad
                badLayout.setBackground(context.getResources().getDrawable(R.drawable.redeem_button));
                badText.setTextColor(context.getResources().getColor(R.color.white));
                badText.setFontName("Poppins-Bold.ttf");
                averageLayout.setBackgroundResource(0);
                averageText.setTextColor(context.getResources().getColor(R.color.warmGrey));
                averageText.setFontName("Poppins-Regular.ttf");
                goodLayout.setBackgroundResource(0);
                goodText.setTextColor(context.getResources().getColor(R.color.warmGrey));
                goodText.setFontName("Poppins-Regular.ttf");
                rating = "Bad";
                break;
        }
        // For position 1 this sends "Average" and "average".
        presenter.trackEvent(
                (Activity) context,
                rating,
                rating.toLowerCase(),
                null
        );
    }

    @Override
    public int getItemsPerPage() {
        return 12;
    }
}
