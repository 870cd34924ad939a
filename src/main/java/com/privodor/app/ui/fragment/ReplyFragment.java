/*
 * Shows one comment with its replies and lets the user reply to it, edit or delete it, like it,
 * and pick canned comments grouped by a Good/Average/Bad rating. onViewReady wires the views and
 * starts three requests through the ReplyAllPresenter's api service: replies, custom comments, and
 * a status check. Each response comes back through consumer objects into the ReplyNavigator
 * callbacks below, and several of those defer their UI work by 100 ms through the handler. The
 * fields replies, comment, page, replyPosition and the two editing flags are shared between the
 * callbacks and decide what the post button sends.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.feed.post.CustomCommentDataModel;
import com.privodor.app.data.model.feed.post.FeedCommentDataModel;
import com.privodor.app.data.model.feed.post.FeedCommentReplyDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import app.data.repository.ApiService;
import com.privodor.app.databinding.FragmentReplyAllBinding;
import mvp.BasePresenter;
import com.privodor.app.presenter.impl.PostReplyErrorConsumer;
import com.privodor.app.presenter.impl.PostReplyResponseConsumer;
import com.privodor.app.presenter.impl.RepliesErrorConsumer;
import com.privodor.app.presenter.impl.RepliesResponseConsumer;
import com.privodor.app.presenter.impl.ReplyAllPresenter;
import com.privodor.app.presenter.impl.UpdateCommentErrorConsumer;
import com.privodor.app.presenter.impl.UpdateCommentResponseConsumer;
import com.privodor.app.presenter.impl.UpdateReplyErrorConsumer;
import com.privodor.app.presenter.impl.UpdateReplyResponseConsumer;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.adapter.CustomCommentAdapter;
import com.privodor.app.ui.adapter.DateFormatter;
import com.privodor.app.ui.adapter.FeedPostAdapter;
import com.privodor.app.ui.adapter.ReplyAdapter;
import base.BaseFragment;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.listener.CommentDeleteClickListener;
import com.privodor.app.ui.listener.CommentLikeClickListener;
import com.privodor.app.ui.listener.CommentLongClickListener;
import com.privodor.app.ui.listener.ProfileImageClickListener;
import com.privodor.app.ui.listener.ReplyLikedTask;
import com.privodor.app.ui.listener.ReplyLoadMoreListener;
import com.privodor.app.ui.listener.ReplyPostedTask;
import com.privodor.app.ui.listener.ReplyUpdatedTask;
import com.privodor.app.ui.listener.StatusResponseConsumer;
import com.privodor.app.ui.listener.UserNameClickListener;
import com.privodor.app.ui.navigator.reply.ReplyNavigator;
import com.privodor.app.util.InfiniteScrollListener;

import d.c.b.a.a;
import d.f.k0.o_2;
import d.i.d.Gson;
import d.i.d.f0.TypeToken;

import i.v.m_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyFragment extends BaseFragment
        implements ReplyNavigator, View.OnClickListener, CustomCommentAdapter.OnCustomCommentListener, ReplyAdapter.OnReplyListener {

    public int initialPage = 1;
    /**
     * Page number passed to getReplies. onRepliesLoaded reads the header comment only while this
     * is 1, and nothing in this class changes it.
     */
    public int page = 1;
    /**
     * Both are read from the arguments bundle. commentId is the id whose replies are requested and
     * also the "comment" field of a newly posted reply.
     */
    public String commentId, ownerId;
    public ReplyAdapter replyAdapter;
    /**
     * Collects every loaded page, with each new page put ahead of the earlier ones, and is passed
     * whole to the adapter after each page.
     */
    public List<FeedCommentReplyDataModel> replies;
    public FragmentReplyAllBinding binding;
    public String tag = "ReplyFragment";
    /**
     * Replaced by the pagination object of each successful replies response.
     */
    public PaginationDataModel paginationData;
    public Gson gson;
    public Handler handler;
    public Context context;
    public InfiniteScrollListener scrollListener;
    public ReplyAllPresenter replyAllPresenter;
    public RecyclerView customCommentsRecycler;
    public RelativeLayout goodLayout, averageLayout, badLayout;
    public CustomTextView goodText, averageText, badText;
    public CustomCommentAdapter customCommentAdapter;
    /**
     * Rating name sent to loadCustomComments, together with its lowercase form. It starts as
     * "good"; selectRating stores the capitalized names.
     */
    public String selectedRating = "good";
    public ImageView commentOptionButton, closeButton;
    public CardView customCommentCard;
    /**
     * True while the custom comment card is visible. The option button toggles it, and
     * hideCustomCommentCard clears it.
     */
    public boolean isCardShown = false;

    @Override
    public BasePresenter getPresenter() {
        // Returns the field that onViewReady assigns, so its value depends on whether onViewReady
        // has already run.
        return replyAllPresenter;
    }

    @Override
    public void onViewReady(final View rootView, boolean isCalledFromOnCreateView) {

        // The base class inflates the layout; here it is cast to the binding type for
        // fragment_reply_all.
        binding = (FragmentReplyAllBinding) viewDataBinding;
        replyAllPresenter = (ReplyAllPresenter) getPresenter();
        // Registering this fragment as navigator is what lets the presenter's consumers call back
        // into the ReplyNavigator methods of this class.
        replyAllPresenter.setNavigator(this);
        replies = new ArrayList<>();
        binding.notification.setOnClickListener(this);
        binding.invite.setOnClickListener(this);
        gson = new Gson();
        handler = new Handler();
        // context is set only once. A value kept from an earlier call wins, then the root view's
        // context, then M2().
        if (context == null) {
            if (rootView.getContext() != null) {
                context = rootView.getContext();
            } else if (M2() != null) {
                context = M2();
            }
        }
        paginationData = new PaginationDataModel();

        // The arguments are read only when w is non-null and holds comment_id. Otherwise commentId
        // and ownerId keep their previous values, which are null on the first run, and loadReplies
        // then sends that value.
        if (w != null && w.getString("comment_id") != null) {
            ownerId = w.getString("owner_id");
            commentId = w.getString("comment_id");
        }

        binding.back.setOnClickListener(this);
        binding.invite.setOnClickListener(this);
        binding.notification.setOnClickListener(this);
        goodLayout = rootView.findViewById(R.id.rl_good);
        goodText = rootView.findViewById(R.id.tv_good);
        averageLayout = rootView.findViewById(R.id.rl_avg);
        averageText = rootView.findViewById(R.id.tv_avg);
        badLayout = rootView.findViewById(R.id.rl_bad);
        badText = rootView.findViewById(R.id.tv_bad);
        customCommentsRecycler = rootView.findViewById(R.id.recycler_custom_comments);
        customCommentCard = rootView.findViewById(R.id.custom_comment_card);
        commentOptionButton = rootView.findViewById(R.id.btn_comment_option);
        closeButton = rootView.findViewById(R.id.btn_close);
        // Opening the card makes the comment box INVISIBLE, so it keeps its space. Closing goes
        // through hideCustomCommentCard, which uses GONE for the card instead.
        commentOptionButton.setOnClickListener(v -> {
            if (!isCardShown) {
                customCommentCard.setVisibility(View.VISIBLE);
                binding.commentBox.setVisibility(View.INVISIBLE);
                isCardShown = true;
            } else {
                hideCustomCommentCard();
            }
        });
        closeButton.setOnClickListener(v -> {
            hideCustomCommentCard();
        });
        goodLayout.setOnClickListener(v -> {
            selectRating(0);
        });
        averageLayout.setOnClickListener(v -> {
            selectRating(1);
        });
        badLayout.setOnClickListener(v -> {
            selectRating(2);
        });

        binding.btnPostComment.setOnClickListener(this);
        // Tapping the text input closes the custom comment card, so the card and the typing box
        // are never both active.
        binding.etComment.setOnClickListener(v -> {
            hideCustomCommentCard();
        });

        //obj to recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        binding.rvReplies.setLayoutManager(linearLayoutManager);

        // The adapter gets ownerId and this fragment as its reply listener. It is set on the list
        // before loadReplies so the first response has an adapter to fill.
        replyAdapter = new ReplyAdapter(context, replyAllPresenter, ownerId, this);
        binding.rvReplies.setAdapter(replyAdapter);
        loadReplies();

        // SetScrollListener to RecyclerView
        scrollListener = new InfiniteScrollListener(binding.rvReplies);
        scrollListener.loading = false;
        scrollListener.loadMoreListener = new ReplyLoadMoreListener(this);
        // Canned comments are laid out in a three-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        customCommentsRecycler.setLayoutManager(gridLayoutManager);
        customCommentAdapter = new CustomCommentAdapter(context, this);
        customCommentsRecycler.setAdapter(customCommentAdapter);
        // First canned comment load uses the initial "good" rating for both the rating argument
        // and its lowercase form.
        replyAllPresenter.loadCustomComments((Activity) context, selectedRating, customCommentAdapter, selectedRating.toLowerCase(), null);

        // The status request is made only when o_2.g(M2()) returns true. Its result reaches
        // onStatusChecked through StatusResponseConsumer.
        if (o_2.g(M2())) {
            ApiService apiService = replyAllPresenter.apiService;
            replyAllPresenter.getCompositeDisposable().b(
                    apiService.getStatus(apiService.getAccessToken())
                            .e(replyAllPresenter.schedulerProvider.io())
                            .a(replyAllPresenter.schedulerProvider.ui())
                            .b(new StatusResponseConsumer(this), k.b.j.b.a.b));
        }

    }

    /**
     * Card becomes GONE while the comment box becomes VISIBLE again, the inverse of the option
     * button's open branch.
     */
    public final void hideCustomCommentCard() {
        customCommentCard.setVisibility(View.GONE);
        binding.commentBox.setVisibility(View.VISIBLE);
        isCardShown = false;
    }

    /**
     * Positions 0, 1 and 2 map to Good, Average and Bad. The chosen option's layout gets
     * redeem_button and its text gets white and the bold font. The other two layouts get
     * background 0, warmGrey text and the regular font. Any other value matches no case, so
     * selectedRating is unchanged but the reload below still runs.
     */
    public final void selectRating(int ratingPosition) {
        switch (ratingPosition) {
            case 0:
                //Good Rating
                a.L0(context, R.drawable.redeem_button, goodLayout);
                a.N0(context, R.color.white, goodText);
                ((CustomTextView) goodText).setFontName("Poppins-Bold.ttf");
                averageLayout.setBackgroundResource(0);
                a.N0(context, R.color.warmGrey, averageText);
                ((CustomTextView) averageText).setFontName("Poppins-Regular.ttf");
                selectedRating = "Good";
                badLayout.setBackgroundResource(0);
                a.N0(context, R.color.warmGrey, badText);
                badText.setFontName("Poppins-Regular.ttf");
                break;

            case 1:
                //Average Rating
                a.L0(context, R.drawable.redeem_button, averageLayout);
                a.N0(context, R.color.white, averageText);
                ((CustomTextView) averageText).setFontName("Poppins-Bold.ttf");
                goodLayout.setBackgroundResource(0);
                a.N0(context, R.color.warmGrey, goodText);
                ((CustomTextView) goodText).setFontName("Poppins-Regular.ttf");
                badLayout.setBackgroundResource(0);
                a.N0(context, R.color.warmGrey, badText);
                ((CustomTextView) badText).setFontName("Poppins-Regular.ttf");
                selectedRating = "Average";
                break;

            case 2:
                //Bad Rating
                a.L0(context, R.drawable.redeem_button, badLayout);
                a.N0(context, R.color.white, badText);
                ((CustomTextView) badText).setFontName("Poppins-Bold.ttf");
                averageLayout.setBackgroundResource(0);
                a.N0(context, R.color.warmGrey, averageText);
                ((CustomTextView) averageText).setFontName("Poppins-Regular.ttf");
                goodLayout.setBackgroundResource(0);
                a.N0(context, R.color.warmGrey, goodText);
                ((CustomTextView) goodText).setFontName("Poppins-Regular.ttf");
                selectedRating = "Bad";
                break;
        }
        // Reloads the canned comments after every tap, including a tap on the rating already
        // selected. For example, selectRating(2) sends "Bad" and "bad".
        replyAllPresenter.loadCustomComments((Activity) context, selectedRating, customCommentAdapter, selectedRating.toLowerCase(), null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back pops the current destination off the navigation stack.
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;
            case R.id.btn_post_comment:
                //If comment has any text then proceed ahead or do nothing
                String finalTrim = binding.etComment.getText().toString().trim();
                if (finalTrim != null && finalTrim.length() != 0) {
                    JSONObject object = new JSONObject();
                    // Three outcomes: a comment edit sends updateComment with a "comment" key;
                    // otherwise a reply edit sends updateReply with a "reply" key; otherwise a new
                    // reply sends both the parent commentId and the text.
                    if (!isEditingComment) {
                        if (!isEditingReply) {
                            try {
                                object.put("comment", commentId);
                                object.put("reply", binding.etComment.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Activity activity = (Activity) context;
                            if (o_2.g(activity)) {
                                // On this fragment the navigator's onRetry calls showLoading, so
                                // the loading indicator is up before the request is made.
                                replyAllPresenter.navigator.get().onRetry();
                                ApiService apiService = replyAllPresenter.apiService;
                                replyAllPresenter.getCompositeDisposable().b(
                                        apiService.postReply(apiService.getAccessToken(), object)
                                                .e(replyAllPresenter.schedulerProvider.io())
                                                .a(replyAllPresenter.schedulerProvider.ui())
                                                .b(new PostReplyResponseConsumer(replyAllPresenter, replyAdapter, commentId),
                                                        new PostReplyErrorConsumer(replyAllPresenter)));
                            } else {
                                // When o_2.g(activity) returns false, no request is made and the
                                // check_internet_connection string goes to a.G0 instead.
                                a.G0(activity, R.string.check_internet_connection, replyAllPresenter.navigator.get());
                            }
                        } else {
                            try {
                                object.put("reply", binding.etComment.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Activity activity = (Activity) context;
                            // replyPosition must be a valid index into replies here, or get
                            // throws. The id and index are captured now so the consumer receives
                            // the position as it was at send time.
                            String replyId = replies.get(replyPosition).getReply_id();
                            int position = replyPosition;
                            if (o_2.g(activity)) {
                                replyAllPresenter.navigator.get().onRetry();
                                ApiService apiService = replyAllPresenter.apiService;
                                replyAllPresenter.getCompositeDisposable().b(
                                        apiService.updateReply(apiService.getAccessToken(), object, replyId)
                                                .e(replyAllPresenter.schedulerProvider.io())
                                                .a(replyAllPresenter.schedulerProvider.ui())
                                                .b(new UpdateReplyResponseConsumer(replyAllPresenter, position),
                                                        new UpdateReplyErrorConsumer(replyAllPresenter)));
                            } else {
                                a.G0(activity, R.string.check_internet_connection, replyAllPresenter.navigator.get());
                            }
                        }
                    } else {
                        try {
                            object.put("comment", binding.etComment.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Activity activity = (Activity) context;
                        // The edited comment's id comes from the header model parsed in
                        // onRepliesLoaded, so that model must already be loaded.
                        String mainCommentId = comment.getComment_id();
                        if (o_2.g(activity)) {
                            replyAllPresenter.navigator.get().onRetry();
                            ApiService apiService = replyAllPresenter.apiService;
                            replyAllPresenter.getCompositeDisposable().b(
                                    apiService.updateComment(apiService.getAccessToken(), object, mainCommentId)
                                            .e(replyAllPresenter.schedulerProvider.io())
                                            .a(replyAllPresenter.schedulerProvider.ui())
                                            .b(new UpdateCommentResponseConsumer(replyAllPresenter),
                                                    new UpdateCommentErrorConsumer(replyAllPresenter)));
                        } else {
                            a.G0(activity, R.string.check_internet_connection, replyAllPresenter.navigator.get());
                        }
                    }
                    // The input is cleared after any of the three branches, even when the request
                    // was skipped by the o_2.g check.
                    binding.etComment.setText("");
                }
                break;
            case R.id.notification:
                // The notification, invite and profile navigations all use the same m_2 arguments.
                m_2 navAnimOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null, navAnimOptions);
                break;
            case R.id.invite:
                m_2 navAnimOptions1 = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_add_invite, null, navAnimOptions1);
                break;
        }
    }

    @Override
    public void onCommentPosted(JSONObject response, ReplyAdapter adapter, String
            commentId) {
        // A null response or a false "status" is ignored. Otherwise ReplyPostedTask runs on the
        // handler 100 ms later with the response.
        if (response != null && response.optBoolean("status")) {
            handler.postDelayed(new ReplyPostedTask(this, response), 100);
        }
    }

    @Override
    public void onCommentDeleted(JSONObject response) {
        // response must be non-null. On success the nav controller is looked up through
        // nav_host_fragment on DashboardActivity, so context must be that activity.
        if (response.optBoolean("status")) {
            androidx.navigation.Navigation.findNavController((((DashboardActivity) context).findViewById(R.id.nav_host_fragment))).popBackStack();
        }
    }

    @Override
    public void onStatusChecked(JSONObject response) {
        if (response != null) {
            if (response.optBoolean("status")) {

            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 53;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reply_all;
    }

    @Override
    public void onUpdateReply(JSONObject response, int position) {
        if (response != null && response.optBoolean("status")) {
            handler.postDelayed(new ReplyUpdatedTask(this, response, position), 100);

        }
    }

    /**
     * Index into replies of the reply being edited. It is read only when isEditingReply is true.
     */
    public int replyPosition;

    @Override
    public void onReplyLiked(JSONObject response) {
        // A successful like response is handed to ReplyLikedTask 100 ms later. Failures and null
        // responses are dropped.
        if (response != null && response.optBoolean("status")) {
            handler.postDelayed(new ReplyLikedTask(this, response), 100);
        }
    }

    @Override
    public void onReplyDeleted(JSONObject response, int position) {
        // On success this removes the entry at position from the adapter's own list, then calls
        // replyAdapter.q.b() and clears the input. The position must still match the adapter's
        // list.
        if (response.optBoolean("status")) {
            replyAdapter.replies.remove(position);
            replyAdapter.q.b();
            binding.etComment.setText("");
        }
    }

    /**
     * Header comment shown above the replies. It stays null until the first page is parsed, and
     * onCommentLikeToggled changes it in place.
     */
    public FeedCommentDataModel comment;

    @Override
    public void onRepliesLoaded(JSONObject response) {
        // Pagination and results are both read from the "data" object, and page is not changed
        // here.
        if (response != null && response.optBoolean("status")) {
            //PaginationDataModel
            paginationData = (PaginationDataModel) a.z(response, "data", "pagination", gson, PaginationDataModel.class);
            //List<FeedCommentReplyDataModel>
            Type less = new TypeToken<List<FeedCommentReplyDataModel>>() {
            }.b;
            List<FeedCommentReplyDataModel> commentDataModels = (List<FeedCommentReplyDataModel>) a.A(response, "data", "results", gson, less);

            Type less_map = new TypeToken<FeedCommentDataModel>() {
            }.b;

            if (page == 1) {
                // Only page 1 reads data.status_flag, so a page-1 response must carry both objects
                // or this line throws.
                comment = gson.fromJson(response.optJSONObject("data").optJSONObject("status_flag").toString(), less_map);
            }

            if (commentDataModels != null && commentDataModels.size() > 0) {
                // The reversal covers only this page, which is then placed ahead of the entries
                // from earlier pages, and it runs only when this page returned at least one reply.
                Collections.reverse(commentDataModels);
                // For example, with replies [A, B] and a page returning [C, D], the reversed page
                // [D, C] gives replies [D, C, A, B], and k0 below receives index 3.
                replies.addAll(0, commentDataModels);
                replyAdapter.setReplies(replies);
                binding.rvReplies.k0(replies.size() - 1);
            }
            // Runs on every successful response, even one with no replies, so comment must be
            // non-null by then.
            bindComment(comment);
        }

    }

    @Override
    public void onMessage(String message) {
        // Server messages are shown as a long toast using the fragment's stored context.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(int error, String message) {
        // Code 0 is only logged through apiService.logError with "SERVER_ERROR" and this
        // fragment's tag, with no toast. Any other code is shown to the user.
        if (error == 0) {
            replyAllPresenter.apiService.logError("SERVER_ERROR", message, tag);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCustomCommentsLoaded(JSONObject response, CustomCommentAdapter
            adapter, String role, FeedPostAdapter.CustomCommentListener listener) {
        // The "data" array is parsed into CustomCommentDataModel entries and set on the field
        // adapter, not the adapter passed in as a parameter.
        if (response != null && response.optBoolean("status")) {
            Type less = new TypeToken<List<CustomCommentDataModel>>() {
            }.b;
            Gson gson = new Gson();
            List<CustomCommentDataModel> cmts = (List<CustomCommentDataModel>) a.x(response, "data", gson, less);
            customCommentAdapter.setComments(cmts);
        }
    }

    /**
     * The post button checks isEditingComment first, so it wins when both flags are true. With
     * both false, a new reply is posted.
     */
    public boolean isEditingReply = false, isEditingComment = false;

    /**
     * When the tapped user is the session user, both bundle values are null, so the profile screen
     * gets no other user. For example, user_id "7" with session_user "9" gives "otherUser" and
     * "7". user_id must be non-null for equals.
     */
    public final void openProfile(View view, String user_id, String session_user) {
        Bundle bundle = new Bundle();
        bundle.putString("user", user_id.equals(session_user) ? null : "otherUser");
        bundle.putString("user_id", user_id.equals(session_user) ? null : user_id);

        m_2 navAnimOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
        androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_profile, bundle, navAnimOptions);
    }

    /**
     * data must be non-null. Listeners are rebuilt with this instance on each call, so they always
     * act on the latest model.
     */
    public final void bindComment(FeedCommentDataModel data) {
        // A non-empty image URL goes through the d.e.a request builder with default_profile set in
        // its A and z fields. Otherwise default_profile is set directly.
        if (data.getProfile_image() != null && data.getProfile_image().length() != 0) {
            d.e.a.b requestBuilder = d.e.a.e.e(context).e(data.getProfile_image());
            requestBuilder.A = R.drawable.default_profile;
            requestBuilder.z = R.drawable.default_profile;
            requestBuilder.q(binding.ivProfile);
        } else {
            binding.ivProfile.setImageResource(R.drawable.default_profile);
        }
        binding.tvUserName.setText(data.getUser_name());
        binding.tvUserName.setOnClickListener(new UserNameClickListener(this, data));
        binding.ivProfile.setOnClickListener(new ProfileImageClickListener(this, data));

        // An empty or null comment leaves the previously shown text in place instead of clearing
        // it.
        if (data.getComment() != null && data.getComment().length() != 0) {
            binding.tvComment.setText(data.getComment());
        }

        // Only counts above 1 use the plural string, so 0 and 1 both use R.string.like. The format
        // string is built by a.H from the resource and a.h0("%s "), then the count is filled in.
        if (data.getTotal_likes() > 1) {
            binding.tvLikes.setText(String.format(a.H(context, R.string.likes, a.h0("%s ")), data.getTotal_likes()));
        } else {
            binding.tvLikes.setText(String.format(a.H(context, R.string.like, a.h0("%s ")), data.getTotal_likes()));
        }

        String formatedDate = new DateFormatter().formatDate(data.getCommented_at());
        binding.tvDate.setText(formatedDate);

        // Zero replies shows the bare reply label with no number. A count of 1 uses the singular
        // format and anything higher the plural format.
        if (data.getTotal_replies() == 0) {
            binding.tvReplies.setText(P2().getResources().getString(R.string.reply));
        } else {
            if (data.getTotal_replies() > 1) {
                binding.tvReplies.setText(String.format(a.H(context, R.string.replies, a.h0("%s ")), data.getTotal_replies()));

            } else {
                binding.tvReplies.setText(String.format(a.H(context, R.string.reply, a.h0("%s ")), data.getTotal_replies()));

            }
        }
        // The heart image follows is_liked, which onCommentLikeToggled flips before re-binding.
        if (data.isIs_liked()) {
            binding.btnLike.setImageResource(R.drawable.heart_red2x);
        } else {
            binding.btnLike.setImageResource(R.drawable.heart_balck_border);
        }
        binding.btnLike.setOnClickListener(new CommentLikeClickListener(this, data));
        binding.rlComment.setOnLongClickListener(new CommentLongClickListener(this, data));
    }

    @Override
    public void onRetry() {
        showLoading();
    }

    @Override
    public void onReload() {
        hideLoading();
    }

    @Override
    public void onCommentLikeToggled(JSONObject response) {
        // Toggles from the local model, not from the response contents. For example, liked with 5
        // likes becomes unliked with 4, then the header is re-bound.
        if (comment.isIs_liked()) {
            comment.setIs_liked(false);
            comment.setTotal_likes(comment.getTotal_likes() - 1);
        } else {
            comment.setIs_liked(true);
            comment.setTotal_likes(comment.getTotal_likes() + 1);
        }
        bindComment(comment);
    }

    /**
     * Requests the current page with a page size of 10 for commentId. Success and failure go to
     * consumers that hold the presenter.
     */
    public final void loadReplies() {
        Activity activity = (Activity) context;
        if (o_2.g(activity)) {
            ApiService apiService = replyAllPresenter.apiService;
            replyAllPresenter.getCompositeDisposable().b(
                    apiService.getReplies(apiService.getAccessToken(), commentId, page, 10)
                            .e(replyAllPresenter.schedulerProvider.io())
                            .a(replyAllPresenter.schedulerProvider.ui())
                            .b(new RepliesResponseConsumer(replyAllPresenter), new RepliesErrorConsumer(replyAllPresenter)));
        } else {
            // When o_2.g returns false, no request is made and the check_internet_connection
            // string goes to a.G0.
            a.G0(activity, R.string.check_internet_connection, replyAllPresenter.navigator.get());
        }
    }

    @Override
    public void setCommentText(String comment) {
        // Replaces the whole input text, for example when a canned comment is picked from the
        // card.
        binding.etComment.setText(comment);
    }

    /**
     * Popup width comes from the _200sdp dimension. "D" shows only delete; "ED" shows edit, the
     * v_mute divider and delete. Any other string leaves the inflated layout's visibility as it
     * is.
     */
    public final void showCommentOptions(View view, String options, String commentId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.edit_delete_dialog, null);
        PopupWindow popupWindow = new PopupWindow(layout, context.getResources().getDimensionPixelOffset(R.dimen._200sdp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout edit = layout.findViewById(R.id.rl_edit);
        RelativeLayout delete = layout.findViewById(R.id.rl_delete);
        View v_mute = layout.findViewById(R.id.v_mute);

        if (options.equals("D")) {
            edit.setVisibility(View.GONE);
            v_mute.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
        } else if (options.equals("ED")) {
            edit.setVisibility(View.VISIBLE);
            v_mute.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
        }
        // Edit puts the current header comment text into the input with the cursor at its end. It
        // sets isEditingComment so the next post sends updateComment.
        edit.setOnClickListener(v2 -> {
            isEditingComment = true;
            binding.etComment.requestFocus();
            binding.etComment.setText(binding.tvComment.getText().toString());
            binding.etComment.setSelection(binding.etComment.getText().toString().length());
            popupWindow.dismiss();
        });
        // Delete is handled by CommentDeleteClickListener, which receives the comment id and the
        // popup.
        delete.setOnClickListener(new CommentDeleteClickListener(this, commentId, popupWindow));
        // Being focusable and outside-touchable with a transparent background lets a tap outside
        // the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view, 0, 0);
    }
}
