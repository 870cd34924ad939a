/*
 * Screen for reporting a post. init reads the post id from the intent, builds a wrapping chip list
 * of reasons and requests the report types from the server. onReasonsLoaded fills the chips and
 * preselects the first reason, and onTagSelected changes the chosen reason and shows the free-text
 * area for reasons containing "other". The submit button sends the post id and reason, then logs
 * an analytics event. Both server-reply handlers hide the loading indicator before acting.
 */
package com.privodor.app.ui.activity.common;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.flexbox.FlexDirection;
import com.privodor.app.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

import json.JsonParser;
import app.model.JsonResponse;

import app.callbacks2.ReviewListener;

import app.data.repository.ApiService;

import app.databinding.FriendSearchBinding;

import decoration.SpacingItemDecoration;

import mvp.BasePresenter;

import app.presenter.ReportReasonsCallback;
import app.presenter.ReportSubmitCallback;
import app.presenter.WatchlistPresenter;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.ui.adapter.TagFilterAdapter2;

import base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportingVideoActivity extends BaseActivity implements ReviewListener, TagFilterAdapter2.TagSelectListener {

    public FriendSearchBinding binding;
    public WatchlistPresenter presenter;
    public ReportingVideoActivity activity;
    public TagFilterAdapter2 adapter;
    /**
     * Replaced as a whole by onReasonsLoaded; until then it is an empty list, so onTagSelected has
     * nothing to index.
     */
    public List<String> reasons;
    public JsonParser gson;
    /**
     * Stays null when the intent carries no post_id extra.
     */
    public String postId;
    /**
     * Reason text sent on submit; null until the reasons arrive or a chip is tapped, and the
     * submit handler returns early while it is null.
     */
    public String reason;


    @Override
    public final int getBindingVariable() {
        return 76;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_reporting_video;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        hideLoading();
        SnackbarHelper.showSnackbar(this, errorMessage);

    }

    @Override
    public final void onRequestError() {
        hideLoading();
        hideKeyboard();
    }

    /**
     * Hides any current loading indicator and shows a new one. init and the submit handler call
     * onLoadFailed on the presenter's navigator just before each request, so here it marks the
     * start of a request.
     */
    @Override
    public final void onLoadFailed() {
        hideLoading();
        showLoading();
    }

    @Override
    public final void init() {
        binding = (FriendSearchBinding) viewDataBinding;
        presenter.attachView(this);

        // Kept as the context for the adapter, the snackbars and the analytics tracker, including
        // inside the click lambdas.
        activity = ReportingVideoActivity.this;
        gson = new JsonParser();

        if (getIntent() != null && getIntent().hasExtra("post_id")){
            postId = getIntent().getStringExtra("post_id");
        }

        // The avatar image acts as the close control, and the screen slides down on exit.
        binding.avatarImage.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, R.anim.slide_down);
        });

        // The list starts empty so the submit and tag handlers have a non-null list before the
        // server replies.
        reasons = new ArrayList<>();
        adapter = new TagFilterAdapter2(activity, this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        binding.itemList.addItemDecoration(new SpacingItemDecoration(8));
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(adapter);

        // Load the list of report reasons
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The request is made only when a network is available; otherwise a snackbar is shown
            // and the chip list stays empty.
            presenter.navigator.get().onLoadFailed();
            ApiService dataManager = presenter.dataManager;
            dataManager.getReportTypes(dataManager.getAccessToken(), new ReportReasonsCallback(presenter));
        } else {
            SnackbarHelper.showSnackbar(this, getResources().getString(R.string.check_internet_connection));
        }


        binding.submitButton.setOnClickListener(v -> {
            // Nothing is chosen yet, so the tap is ignored.
            if (reason == null) {
                return;
            }
            // The match is on lowercase "other". Because the rewritten value still contains
            // "other", a second tap rebuilds it from the input text again rather than nesting the
            // prefix.
            if (reason.contains("other")){

                // Only text longer than three characters is accepted. For example "spam" (4) is
                // sent as "others - spam", while "bad" (3) shows the snackbar and stops the
                // submit.
                if (binding.searchInput.getText().length()>3){
                    reason="others - "+binding.searchInput.getText().toString();
                }else {
                    SnackbarHelper.showSnackbar(activity, "Please enter more detail.");
                    return;
                }
            }



            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("post_id",postId);
                jsonObject.put("reason",reason);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Offline, nothing is sent and a snackbar is shown instead.
            if (NetworkUtils.isNetworkAvailable(ReportingVideoActivity.this)) {
                presenter.navigator.get().onLoadFailed();
                ApiService dataManager = presenter.dataManager;
                dataManager.reportPost(dataManager.getAccessToken(), jsonObject, new ReportSubmitCallback(presenter));
            } else {
                SnackbarHelper.showSnackbar(ReportingVideoActivity.this,
                        ReportingVideoActivity.this.getResources().getString(R.string.check_internet_connection));
            }

            // This block runs whether or not the request was sent, so the event is logged even
            // when offline. Its own catch keeps an analytics error from ending the click handler.
            try {
                Properties properties = new Properties();
                properties.addAttribute("post_id", postId);
                properties.addAttribute("report_submit", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", properties);

            } catch (Exception e) {
                e.printStackTrace();
            }

        });


    }

    @Override
    public final void onReasonsLoaded(JsonResponse jsonResponse) {
        hideLoading();
        // Only a reply with a true status updates the list; any other reply keeps the previous
        // reasons and selection.
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

            // The TypeToken subclass carries the full List<String> type, which a plain class
            // literal would lose.
            Type type = new StringListTypeToken().getType();
            reasons = (List) com.stripe.android.a_2.b(jsonResponse, "data", gson, type);

            adapter.setTags(reasons);

            // Preselecting the first reason lets submit work without a tap. The free-text area's
            // visibility is not changed here, since only onTagSelected toggles it.
            reason = reasons.get(0);
        }
    }

    @Override
    public final void onReportSubmitted(JsonResponse jsonResponse) {
        hideLoading();
        // The screen closes only on a true status; any other reply leaves it open for another try.
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

            finish();
            overridePendingTransition(0, R.anim.slide_down);

        }
    }

    @Override
    public final void onTagSelected(int position) {
        // Both branches store the tapped reason; they differ only in showing the free-text area
        // for reasons containing "other" and hiding it otherwise.
        if (reasons!=null) {
            if (reasons.get(position).contains("other")){
                binding.emptyLayout.setVisibility(View.VISIBLE);
                reason = reasons.get(position);
            }else {
                binding.emptyLayout.setVisibility(View.GONE);
                reason = reasons.get(position);
            }
        }

    }
}
