/*
 * Lets the user report an error for a media item, report an actor or make a claim, chosen by
 * intent extras in init. init sets reportMode and the visible sections, attaches a horizontal
 * platform list and a Flexbox list of report-type tags, then, when online, requests report data in
 * media mode or report types in report mode. Results arrive through the listener methods:
 * onReportDataReceived and onReportTypesReceived fill reportTypes and preselect the first type,
 * and onTagSelected changes the choice. onReportSubmitted shows the server message and closes the
 * screen.
 */
package com.privodor.app.ui.activity.common;

import android.content.Intent;
import android.support.v4.media.c_2;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.ReportError.PlatformDataModel;
import com.privodor.app.data.model.moviedetail.ReportError.ReportErrorDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.databinding.SettingsFormBinding;

import app.callbacks2.HistoryListener;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.listeners3.MultiClickListener;
import app.listeners3.ReportClickListener;
import app.listeners3.ReportDeviceCheckListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.adapter.TagFilterAdapter2;
import app.ui.adapter.PlatformTileAdapter;

import app.presenter.DeviceLinkPresenter;
import app.presenter.AccountCallback;
import app.presenter.ErrorReportCallback;

import decoration.SpacingItemDecoration;

import json.JsonParser;
import app.model.JsonResponse;

import base.BaseActivity;
import mvp.BasePresenter;

public class ReportErrorActivity extends BaseActivity implements HistoryListener, TagFilterAdapter2.TagSelectListener, PlatformTileAdapter.PlatformTileListener {
    public static final int FLAG_NONE = 0;
    public ReportErrorActivity activityInstance;
    public SettingsFormBinding binding;
    public DeviceLinkPresenter presenter;

    public JsonParser gson;
    /**
     * Raw list of report type strings shared with reportTypeAdapter; both data callbacks append to
     * it and onTagSelected indexes into it.
     */
    public ArrayList reportTypes;
    public String reportMode;
    public String mediaId;
    public String personId;

    public SpacingItemDecoration spacingDecoration;
    public PlatformTileAdapter platformAdapter;
    public TagFilterAdapter2 reportTypeAdapter;
    /**
     * Defaults to "android"; a type extra switches it and contentType to "tv".
     */
    public String platform = "android";
    public String contentType = "";
    /**
     * Set to the first platform's UUID when report data with platforms arrives.
     */
    public String platformUuid;
    public ReportErrorDataModel reportData;
    public String selectedReportType;

    @Override
    public final int getBindingVariable() {
        return 75;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_report_error;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void init() {
        binding = (SettingsFormBinding) mBinding;
        presenter.attachView(this);
        activityInstance = this;
        gson = new JsonParser();

        // Extras are checked in order and later ones overwrite reportMode: media_id gives "media",
        // report_actor "report", claim "claim", so media_id plus claim ends in "claim" and no
        // request is made below.
        if (getIntent() != null) {
            if (getIntent().hasExtra("media_id")) {
                mediaId = getIntent().getStringExtra("media_id");
                reportMode = "media";
            }
            if (getIntent().hasExtra("person_id")) {
                personId = getIntent().getStringExtra("person_id");
            }
            if (getIntent().hasExtra("report_actor")) {
                reportMode = "report";
                binding.secondSectionLayout.setVisibility(View.GONE);
                binding.toggleSwitch.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.firstSectionLayout.setVisibility(View.GONE);
            }
            if (getIntent().hasExtra("claim")) {
                reportMode = "claim";
                binding.footerLayout.setVisibility(View.GONE);
                binding.firstSectionLayout.setVisibility(View.VISIBLE);
            }
            // A type extra marks the content as tv and hides the second section whatever mode was
            // chosen.
            if (getIntent().hasExtra("type")) {
                contentType = "tv";
                binding.secondSectionLayout.setVisibility(View.GONE);
                platform = "tv";
            }
        }

        binding.iconView.setOnClickListener(new MultiClickListener(this, 0));
        reportTypes = new ArrayList<>();

        ArrayList<Character> mediaRatings = new ArrayList<>();

        spacingDecoration = new SpacingItemDecoration(10);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activityInstance, RecyclerView.HORIZONTAL, false);
        platformAdapter = new PlatformTileAdapter(activityInstance, this);
        binding.secondRecycler.removeItemDecoration(spacingDecoration);
        binding.secondRecycler.setLayoutManager(linearLayoutManager);
        binding.secondRecycler.addItemDecoration(spacingDecoration);
        binding.secondRecycler.setAdapter(platformAdapter);

        reportTypeAdapter = new TagFilterAdapter2(activityInstance, this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activityInstance);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        binding.firstRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.firstRecycler.addItemDecoration(new SpacingItemDecoration(8));
        binding.firstRecycler.setLayoutManager(flexboxLayoutManager);
        binding.firstRecycler.setAdapter(reportTypeAdapter);

        // Only media and report modes load anything; with a null mode or claim, both lists stay
        // empty.
        if (reportMode != null && reportMode.equals("media")) {
            DeviceLinkPresenter mPresenter = presenter;
            String videoId = mediaId;
            String finalContentType = contentType;
            // Throws a NullPointerException if the presenter was not set before init.
            Objects.requireNonNull(mPresenter);
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Progress is shown through the presenter's view reference before the request
                // carrying the access token, media id and content type.
                mPresenter.viewReference.get().showProgress();
                mPresenter.dataManager.getReportData(mPresenter.dataManager.getAccessToken(), videoId, finalContentType,
                        new AccountCallback(mPresenter));
            } else {
                SnackbarHelper.showSnackbar(this, getResources().getString(R.string.check_internet_connection));
            }
        } else if (reportMode != null && reportMode.equals("report")) {
            DeviceLinkPresenter mPresenter = presenter;
            Objects.requireNonNull(mPresenter);
            if (NetworkUtils.isNetworkAvailable(this)) {
                mPresenter.dataManager.getReportTypes(mPresenter.dataManager.getAccessToken(), new ErrorReportCallback(mPresenter));
            } else {
                // Offline in report mode, the message goes through the view's onFailure, which
                // shows the same snackbar the media branch shows directly.
                mPresenter.viewReference.get().onFailure(getResources().getString(R.string.check_internet_connection));
            }
        }

        binding.saveButton.setOnClickListener(new ReportClickListener(this, 0));
        binding.toggleSwitch.setOnCheckedChangeListener(new ReportDeviceCheckListener(this));

    }


    @Override
    public final void onTagSelected(int currentPosition) {
        // Stores the tag at currentPosition as the chosen type; the position must be within
        // reportTypes.
        if (reportTypes != null) {
            selectedReportType = ((String) reportTypes.get(currentPosition));
        }
    }

    @Override
    public final void onReportDataReceived(JsonResponse jsonObject) {
        hideKeyboard();

        // Acts only on a non-null response whose status is true; other responses are ignored.
        if (jsonObject != null && jsonObject.get("status").getAsBoolean()) {
            Type type = new ReportErrorTypeToken().getType();
            reportData = (ReportErrorDataModel) c_2.d(jsonObject, "data", gson, type);
            // Types are appended, so a later response adds to the earlier list; reading index 0
            // below needs at least one type.
            reportTypes.addAll(reportData.getReport_types());
            reportTypeAdapter.setTags(reportTypes);
            selectedReportType = (String) reportTypes.get(0);

            // With platforms, the first is preselected in the adapter, its UUID stored and the
            // fields layout shown; with none, the layout hides and platformUuid keeps its earlier
            // value.
            if (reportData.getPlatforms().size() > 0) {
                List<PlatformDataModel> platforms = reportData.getPlatforms();
                platformAdapter.selectedPosition = 0;
                platformAdapter.platforms = platforms;
                platformAdapter.notifyDataSetChanged();

                platformUuid = reportData.getPlatforms().get(0).getUuid();

                binding.fieldsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.fieldsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onReportSubmitted(JsonResponse response) {
        hideKeyboard();
        // On success the server message is shown; media mode also returns result code 12 with an
        // empty intent before the screen closes with the slide-down exit animation.
        if (response != null && response.get("status").getAsBoolean()) {
            SnackbarHelper.showSnackbar(this, response.get("message").getAsString());
            if (reportMode != null && reportMode.equals("media")) {
                Intent returnIntent = new Intent();
                setResult(12, returnIntent);
            }
            finish();
            overridePendingTransition(0, R.anim.slide_down);
        }
    }

    /**
     * Errors and failures both hide the keyboard and show the message as a snackbar.
     */
    @Override
    public final void onError(int code, String message) {
        hideKeyboard();
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public final void onReportTypesReceived(JsonResponse jsonObject) {
        hideKeyboard();
        if (jsonObject != null && jsonObject.get("status").getAsBoolean()) {
            // Each element of the data array is read as a string and appended.
            for (int i = 0; i < jsonObject.get("data").getAsJsonArray().size(); i++) {
                reportTypes.add(jsonObject.get("data").getAsJsonArray().get(i).getAsString());
            }
            reportTypeAdapter.setTags(reportTypes);
            selectedReportType = (String) reportTypes.get(0);
        }
    }

    @Override
    public final void showProgress() {
        hideKeyboard();
        showLoading();
    }

    @Override
    public final void hideProgress() {
        hideKeyboard();
        hideLoading();
    }

    @Override
    public final void onFailure(String message) {
        hideKeyboard();
        SnackbarHelper.showSnackbar(this, message);
    }
}
