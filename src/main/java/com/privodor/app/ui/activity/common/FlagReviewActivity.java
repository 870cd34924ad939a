/*
 * Lets the user pick one reason for flagging the review named by the "review_id" extra. init wires
 * the layout, attaches the presenter and, when the network is up, asks the server for the reasons;
 * onFlagsFetched loads them into a wrapping chip list and preselects the first. Taps update
 * selectedFlag through onTagSelected, the submit button hands off to FlagReviewClickListener, and
 * onFlagSubmitted closes the screen once the server reports success.
 */
package com.privodor.app.ui.activity.common;

import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.privodor.app.R;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.ui.adapter.TagFilterAdapter2;
import base.BaseActivity;
import app.callbacks2.LikeListener;
import app.databinding.FormCheckboxBinding;
import decoration.SpacingItemDecoration;
import app.listeners3.FlagReviewClickListener;
import mvp.BasePresenter;
import app.presenter.HomeErrorCallback;
import app.presenter.HomePresenter;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import json.JsonParser;
import app.model.JsonResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FlagReviewActivity extends BaseActivity implements LikeListener, TagFilterAdapter2.TagSelectListener {
    public List<String> reviewFlags;

    public String selectedFlag;

    public FlagReviewActivity activity;

    public TagFilterAdapter2 flagAdapter;

    public JsonParser gson;

    public String reviewId;

    public HomePresenter presenter;

    public FormCheckboxBinding binding;

    @Override
    public int getBindingVariable() {
        return 38;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flag_review;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {

        binding = (FormCheckboxBinding) viewBinding;

        // Attached before the request at the end of init, which reaches this screen again through
        // the presenter's view reference.
        presenter.attachView(this);

        activity = this;

        gson = new JsonParser();

        if (getIntent() != null && getIntent().hasExtra("review_id")) {
            // reviewId stays null when the extra is missing.
            reviewId = getIntent().getStringExtra("review_id");
        }

        binding.iconImage.setOnClickListener(v -> {
            finish();
            // An enter animation of 0 means none; only the slide_down exit plays.
            overridePendingTransition(0, R.anim.slide_down);
        });

        reviewFlags = new ArrayList<>();
        flagAdapter = new TagFilterAdapter2(activity, this);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        // ROW direction lays the reason chips left to right and wraps them onto new lines.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

        binding.itemList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.itemList.addItemDecoration(new SpacingItemDecoration(8));
        binding.itemList.setLayoutManager(flexboxLayoutManager);
        binding.itemList.setAdapter(flagAdapter);

        // Request the flag reasons when online, otherwise ask the user to connect.
        HomePresenter homePresenter = presenter;
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Calls onSuccess on the attached view; for this screen that leaves the loader showing
            // while the reasons load.
            homePresenter.viewRef.get().onSuccess();
            ApiService apiService = homePresenter.apiService;
            apiService.getReportTypes(apiService.getAccessToken(), new HomeErrorCallback(homePresenter));
        } else {
            SnackbarHelper.showSnackbar(this, getResources().getString(R.string.check_internet_connection));
        }

        binding.submitButton.setOnClickListener(new FlagReviewClickListener(this, 0));
    }

    @Override
    public void onTagSelected(int position) {
        // A tap before the list is set is ignored; position must be a valid index into
        // reviewFlags.
        if (reviewFlags != null) {
            // contains is case-sensitive, so "other" and "Another" show the footer but "Other"
            // does not; the chosen reason is stored either way.
            if (reviewFlags.get(position).contains("other")) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                selectedFlag = reviewFlags.get(position);
            } else {
                binding.footerLayout.setVisibility(View.GONE);
                selectedFlag = reviewFlags.get(position);
            }
        }
    }

    @Override
    public void onSuccess() {

        hideLoading();
        // Hiding first, then showing, leaves the loader visible whatever its prior state.
        showLoading();
    }

    @Override
    public void hideProgress() {

        hideLoading();
        hideKeyboard();
    }

    @Override
    public void onError(int statusCode, String message) {

        hideLoading();
        // Every error code is handled the same way: the loader goes and the server's message is
        // shown.
        SnackbarHelper.showSnackbar(activity, message);
    }

    @Override
    public void onFlagsFetched(JsonResponse jsonResponse) {
        hideLoading();
        // Only a true status replaces the list; otherwise only the loader is hidden.
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Type type = new StringListTypeToken().getType();
            reviewFlags = (List<String>) com.stripe.android.a_2.b(jsonResponse, "data", gson, type);
            flagAdapter.setTags(reviewFlags);
            // The first reason is preselected so submitting without a tap still has a value; an
            // empty data array makes this get(0) throw.
            selectedFlag = reviewFlags.get(0);
        }
    }

    @Override
    public void onFlagSubmitted(JsonResponse jsonResponse) {
        hideLoading();
        // A false status leaves the screen open with the loader hidden.
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            finish();
            overridePendingTransition(0, R.anim.slide_down);
        }
    }
}
