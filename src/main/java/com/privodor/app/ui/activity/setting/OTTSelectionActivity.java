/*
 * Lets the user pick streaming services from a three-column grid loaded page by page, collecting
 * the UUIDs of the ones marked as existing subscriptions. As on the language screen, a "from"
 * intent extra picks the mode. In settings mode submit and back just finish. In onboarding mode
 * submit sets the OTT flag, logs an analytics event and moves to DashboardActivity, and back posts
 * the selection before closing. Service pages arrive in onOttServicesResponse and a count in
 * onCountResponse. savePresenter.saveItem runs at start and after each successful status response,
 * and the count text keeps animating until a count is known.
 */
package com.privodor.app.ui.activity.setting;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.CountAnimationTextView;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

import app.data.repository.ApiService;

import base.BaseActivity;

import app.databinding.HomeSectionBinding2;

import app.callbacks2.PlaylistListener;

import decorations.GridSpacingDecoration;

import app.discover.ui.OttServiceAdapter;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import paging.RefreshListener;

import parsing.ResponseParser;

import app.presenter.SaveCallback;
import app.presenter.SavePresenter;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTTSelectionActivity extends BaseActivity implements PlaylistListener, View.OnClickListener, OttServiceAdapter.OttSelectionListener {
    public HomeSectionBinding2 binding = null;
    public SavePresenter savePresenter;
    public String mediaCount = "";
    public OttServiceAdapter adapter = null;
    public JsonParser jsonParser;
    /**
     * UUIDs of services whose isExisting_subscription flag is set; rebuilt in full on every
     * onSubscriptionChanged.
     */
    public ArrayList selectedUuids;

    /**
     * Raw list holding every loaded page; the adapter's items field points to this same list.
     */
    public ArrayList ottServices;

    /**
     * Both start at 1; fetchServices is called with currentPage, and currentPage == 1 is what
     * makes onOttServicesResponse replace instead of append.
     */
    public int page = 1, currentPage = 1;

    /**
     * Its loading flag is set true after a non-empty page and false after an empty one.
     */
    public PaginationScrollListener scrollListener;
    /**
     * Self-reference used as the Context for the layout manager, adapter, tracker and dashboard
     * intent.
     */
    public OTTSelectionActivity activity;
    public PaginationDataModel pagination;
    public GridSpacingDecoration decoration;
    /**
     * Null unless submitOttSelection runs in settings mode.
     */
    public String moengageSection;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ottselection;
    }

    @Override
    public final BasePresenter getPresenter() {
        return savePresenter;
    }

    @Override
    public final int getBindingVariable() {
        return 66;
    }

    @Override
    public final void init() {
        binding = (HomeSectionBinding2) dataBinding;
        savePresenter = (SavePresenter) getPresenter();
        savePresenter.attachView(this);
        activity = this;
        selectedUuids = new ArrayList();
        ottServices = new ArrayList();
        jsonParser = new JsonParser();

        // Settings mode hides the content layout and sets the title; onboarding shows it.
        if (getIntent() != null) {
            if (getIntent().hasExtra("from")) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.titleText.setText("preferences Settings");
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }

        decoration = new GridSpacingDecoration(46);
        binding.recyclerList.removeItemDecoration(decoration);
        binding.recyclerList.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false));
        // The window pans instead of resizing when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        adapter = new OttServiceAdapter(activity, this);
        binding.recyclerList.addItemDecoration(decoration);
        binding.recyclerList.setAdapter(adapter);
        // Shimmer is visible and the grid hidden until a page with items arrives.
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        binding.recyclerList.setVisibility(View.GONE);

        currentPage = page;
        scrollListener = new PaginationScrollListener(binding.recyclerList);
        scrollListener.loading = false;
        // Pagination reports through a RefreshListener given this activity.
        scrollListener.listener = new RefreshListener(this, 2);

        // Requests the first page; saveItem runs right after, regardless of connectivity.
        fetchServices(currentPage);

        savePresenter.saveItem(this);

        binding.countText.listener = new CountAnimationTextView.AnimationListener() {
            @Override
            public final void onAnimationStart() {

            }

            @Override
            public final void onAnimationEnd() {
                // Show the loaded count, or keep animating until it arrives
                if (mediaCount != null && !mediaCount.isEmpty()) {
                    binding.countText.setText(mediaCount);
                } else {
                    // Example: if onCountResponse has not arrived, mediaCount is still empty, so
                    // another 1000 ms run starts; the first run that ends after the count is set
                    // stops the loop by showing it.
                    binding.countText.animator.setDuration(1000L);
                    binding.countText.startCountAnimation();
                }
            }
        };

        // First run; each end goes to the listener above.
        binding.countText.animator.setDuration(1000L);
        binding.countText.startCountAnimation();

        binding.emptyImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

    }

    /**
     * The page parameter shadows the field of the same name; offline, nothing is requested and the
     * shimmer stays.
     */
    public final void fetchServices(int page) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiService apiService = savePresenter.apiService;
            // Requests one page of services with the stored access token; SaveCallback is built
            // around the presenter.
            apiService.getOttServices(this, apiService.getAccessToken(), page, new SaveCallback(savePresenter));
        } else {
            savePresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onBackPressed() {
        if (getIntent() != null && getIntent().hasExtra("from")) {
            // Settings mode closes without sending anything.
            finish();
        } else {
            selectedUuids.clear();
            submitOttSelection();
            // Only this activity finishes, so the screen that opened it shows again, such as the
            // language screen during onboarding.
            finish();
        }
    }

    @Override
    public final void onOttServicesResponse(JsonResponse jsonElements) {
        if (jsonElements != null) {
            if (jsonElements.get("status").getAsBoolean()) {
                // A true status always ends the shimmer, even if this page is empty, so an empty
                // first page leaves both shimmer and grid hidden.
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.shimmerLayout.stopShimmer();

                pagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonElements, "data", "pagination", jsonParser, PaginationDataModel.class);
                Type listType = new OttServiceListType().getType();

                List<OttServiceData> items = ResponseParser.parseList(jsonElements, "data", "results", jsonParser, listType);

                if (items.size() > 0) {
                    // Example: page 1 with 9 services makes the grid visible, clears ottServices
                    // and adds the 9; a later page with 5 appends them for 14 in total.
                    if (currentPage == 1) {
                        binding.recyclerList.setVisibility(View.VISIBLE);
                        ottServices.clear();
                    }

                    ottServices.addAll(items);
                    scrollListener.loading = true;
                    Log.e("ottServiceDataList===>", ottServices.toString());

                    // The adapter gets the same list instance and is fully redrawn.
                    adapter.items = ottServices;
                    adapter.notifyDataSetChanged();

                } else {
                    scrollListener.loading = false;
                }
            }
        }
    }


    @Override
    public final void onStatusResponse(JsonResponse jsonElements) {
        if (jsonElements != null) {
            if (jsonElements.get("status").getAsBoolean()) {
                // Only a true status repeats saveItem; failures change nothing.
                savePresenter.saveItem(this);
            }
        }
    }

    @Override
    public final void onError(int i, String s) {
        // Codes 400, 404 and 101 show the server text, 500 a generic message, and any other code
        // shows nothing.
        switch (i) {
            case 400:
            case 404:
                SnackbarHelper.showSnackbar(this, s);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
            case 101:
                SnackbarHelper.showSnackbar(this, s);
                break;
        }
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public final void showProgress() {
        showLoading();
    }

    @Override
    public final void dismissProgress() {
        hideLoading();
    }

    @Override
    public final void onCountResponse(JsonResponse jsonElements) {
        mediaCount = jsonElements.get("data").getAsString();
        // Replaces the animated text; the animation listener also shows this value at the end of
        // its next run.
        binding.countText.setText(mediaCount);
    }

    @Override
    public void onClick(View view) {
        // Clicks arrive from emptyImage and actionButton, so those views must carry the back and
        // submit ids for these branches to fire.
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.submit) {
            if (getIntent() != null && getIntent().hasExtra("from")) {
                if (selectedUuids != null && selectedUuids.size() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please select at least one platform.");
                    return;
                } else {
                    finish();
                }
            } else {
                // selectedUuids changes only through onSubscriptionChanged, so submit stays
                // refused until the adapter reports at least one subscribed service.
                if (selectedUuids != null && selectedUuids.size() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please select at least one platform.");
                    return;
                }
                ((SavePresenter) basePresenter).apiService.setOtt(true);
                Properties properties1 = androidx.activity.f_2.d("ott_countinue_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Pre_Ott_Pref", properties1);
                Intent intent = new Intent(activity, DashboardActivity.class);
                startActivity(intent);
                // Clears this screen and those beneath it in the task with the same affinity, so
                // back from the dashboard does not return to onboarding.
                finishAffinity();
            }
        }
    }

    @Override
    public final void onSubscriptionChanged(List<OttServiceData> updatedItems, boolean isSkip) {
        // Rebuilt from the whole list on each call: with subscriptions flagged on the first and
        // third of four services, the list holds just those two UUIDs.
        selectedUuids.clear();

        for (OttServiceData ott : updatedItems) {
            if (ott.isExisting_subscription()) {
                selectedUuids.add(ott.getUuid());
            }
        }

        // With isSkip set, the selection is posted at once, without onClick's empty-selection
        // check.
        if (isSkip) {
            submitOttSelection();
        }
    }

    public final void submitOttSelection() {
        binding.countText.animator.setDuration(1000L);
        binding.countText.startCountAnimation();
        JSONObject param = new JSONObject();
        Type selectedCodeListType = new PlatformCodeListType().getType();

        // Example: UUIDs "x" and "y" serialize to ["x","y"], which JSONArray re-parses so the body
        // is {"platform":["x","y"]}.
        String selectedOttServiceCodesJson = jsonParser.toJson(selectedUuids, selectedCodeListType);
        try {
            param.put("platform", new JSONArray(selectedOttServiceCodesJson));
            if (getIntent() != null && getIntent().hasExtra("from")) {
                moengageSection = "?moengage_section=post";
            }

            // Unlike fetchServices, this method makes no connectivity check itself; the presenter
            // receives the payload and query suffix directly.
            savePresenter.updateItem(this, param, moengageSection);
        } catch (JSONException e) {
            // A JSONException is only logged, and updateItem is not called.
            e.printStackTrace();
        }
    }
}
