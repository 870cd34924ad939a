/*
 * Shows the user's points total, a filterable paged list of point transactions and an optional
 * banner ad, all requested through the SearchRequestTask presenter. onViewReady must run first: it
 * attaches this fragment as the presenter's view and resolves context, which later methods cast to
 * Activity. When setupViews gets true it creates gson and requests ad state and points info.
 * onAdStateLoaded shows or hides the ad, and onPointsInfoLoaded fills in the total, builds the
 * filter popup and list, and loads the first page. onPointSummaryLoaded merges each page into
 * pointList, so the list parts made in onPointsInfoLoaded must exist before a page arrives.
 */
package com.privodor.app.ui.fragment;

import app.listeners.PointAllFilterClick;
import app.listeners.PointFilterDismissListener;
import app.listeners.PointSummaryActionListener;
import app.listeners.PointSummaryLast30DaysClickListener;
import app.listeners.PointWeekFilterClick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.databinding.AdBannerBinding;

import app.listener.SheetListener;

import app.support.DecryptHelper;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import app.ui.listeners.CallbackRouter;

import app.ui.adapter.TransactionPointsAdapter;

import app.dialogs.DialogTask;
import app.dialogs.MobileVerifier;

import app.callbacks3.AdStateCallback;
import app.callbacks3.PointSummaryCallback;
import app.callbacks3.PointsInfoCallback;
import app.callbacks3.SearchRequestTask;

import app.dispatch.MixedUiListener;

import app.data.repository.ApiService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import navigation.NavigationHelper;

import com.google.android.gms.ads.AdRequest;

import json.JsonParser;
import app.model.JsonResponse;

import parsing.ResponseParser;

import base.BaseFragment;

import mvp.BasePresenter;

import androidx.navigation.NavOptions;

public class PointSummuryFragment extends BaseFragment implements SheetListener, View.OnClickListener {

    public AdBannerBinding binding;
    public SearchRequestTask viewModel;
    public PaginationDataModel paginationData;
    /**
     * Resolved in onViewReady; every request and snackbar casts it to Activity, so it has to be
     * one.
     */
    public Context context;
    public JsonParser gson;
    /**
     * Pages are numbered from 1; onPointsInfoLoaded resets currentPage to firstPage, and a page
     * response while currentPage equals firstPage replaces pointList instead of appending to it.
     */
    public int currentPage = 1,firstPage = 1;
    public PaginationScrollListener scrollListener;
    /**
     * Accumulates items across pages and is handed whole to the adapter after each response; it is
     * created in onPointsInfoLoaded, so it is null before points info arrives.
     */
    public ArrayList pointList;
    public TransactionPointsAdapter pointAdapter;
    /**
     * Filter popup built in onPointsInfoLoaded; it stays null until then, which is why the sort
     * click checks it.
     */
    public PopupWindow sortPopup;
    /**
     * Sent with every page request made by loadPoints; starts as "all", matching the initial
     * subtitle.
     */
    public String filterType = "all";

    /**
     * Created in setupViews only for a logged-in user; showBottomSheet dereferences it, so that
     * call needs such a setup first.
     */
    public MobileVerifier bottomSheetHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_point_summury;
    }

    @Override
    public final int getBindingVariable() {
        return 70;
    }

    @Override
    public final BasePresenter getPresenter() {
        return (SearchRequestTask) basePresenter;
    }

    /**
     * Attaches this fragment as the presenter's view so presenter callbacks reach it. context
     * falls back from the activity to baseActivity to the root view's context; if none is
     * available it keeps its previous value.
     */
    @Override
    public final void onViewReady(@NonNull View rootView, boolean fixedFilter) {
        binding = (AdBannerBinding) viewDataBinding;
        viewModel = (SearchRequestTask) basePresenter;
        // Must happen before setupViews and loadPoints, which reach this fragment through the
        // presenter's view reference.
        viewModel.attachView(this);

        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (rootView.getContext() != null) {
            context = rootView.getContext();
        }
    }

    /**
     * When fixedFilter is true, creates the gson parser used by the load callbacks and fires two
     * independent requests, ad state and points info, each behind its own network check; offline,
     * each shows the no-connection text through the presenter's view, which is this fragment.
     * Click listeners and the logged-in verify prompt are set whatever the flag is.
     */
    @Override
    public final void setupViews(boolean fixedFilter) {

        if (fixedFilter) {
            gson = new JsonParser();

            // context must be an Activity here; the cast throws otherwise.
            Activity adActivity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(adActivity)) {
                ApiService apiService = viewModel.apiService;
                apiService.fetchAdState(adActivity, apiService.getAccessToken(), "point_summary_ad", new AdStateCallback(viewModel));
            } else {
                viewModel.viewRef.get().showMessage(adActivity.getResources().getString(R.string.check_internet_connection));
            }

            SearchRequestTask pointsPresenter = (SearchRequestTask) basePresenter;
            Activity pointsActivity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(pointsActivity)) {
                pointsPresenter.viewRef.get().showLoading();
                ApiService apiService = pointsPresenter.apiService;
                apiService.getPointsInfo(pointsActivity, apiService.getAccessToken(), new PointsInfoCallback(pointsPresenter));
            } else {
                pointsPresenter.viewRef.get().showMessage(pointsActivity.getResources().getString(R.string.check_internet_connection));
            }
        }

        binding.logoImage.setOnClickListener(this);
        binding.emptyLayout.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);

        // For a logged-in user the helper is kept in a field so showBottomSheet can later run its
        // dialog on the helper's activity.
        if (viewModel.apiService.isLoggedIn()) {
            bottomSheetHelper = new MobileVerifier(context, viewModel);
            bottomSheetHelper.showVerifyLanding();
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

    /**
     * Requests one page of the point summary with the current filterType and a
     * PointSummaryCallback bound to the presenter; for example, loadPoints(1) with filterType
     * "all" fetches the first page of all transactions. Offline, only the no-connection message is
     * shown and the list keeps its contents.
     */
    public final void loadPoints(int page) {
        SearchRequestTask pointsPresenter = (SearchRequestTask) basePresenter;
        Activity activity = (Activity) context;
        String filterType = this.filterType;

        if (NetworkUtils.isNetworkAvailable(activity)) {
            pointsPresenter.viewRef.get().showLoading();
            ApiService apiService = pointsPresenter.apiService;
            apiService.getPointSummary(activity, apiService.getAccessToken(), page, filterType, new PointSummaryCallback(pointsPresenter));
        } else {
            pointsPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Codes 400, 101 and 404 show the server's message, 500 shows a fixed generic text, and any
     * other code is ignored without feedback.
     */
    @Override
    public final void onError(int apiID, String message) {
        switch (apiID) {
            case 400:
            case 101:
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    /**
     * Takes the string at data.data, turns it into bytes with the platform default charset and
     * hands them to DecryptHelper, whose result goes to a MixedUiListener bound to this fragment.
     */
    @Override
    public final void onFileDataReceived(@NonNull JsonResponse response) {
        byte[] file = response.get("data")
                .getAsJsonObject().get("data").getAsString().getBytes();

        DecryptHelper helper = new DecryptHelper();
        helper.decrypt((Activity) context, file, new MixedUiListener(this, 1));

    }

    /**
     * Same extraction as onFileDataReceived, but the decrypted result goes to a listener that also
     * holds the bottom sheet dialog.
     */
    @Override
    public final void onBottomSheetDataReceived(@NonNull JsonResponse response,
                                                @NonNull com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        byte[] file = response.get("data")
                .getAsJsonObject().get("data").getAsString().getBytes();

        DecryptHelper helper = new DecryptHelper();
        helper.decrypt((Activity) context, file, new PointSummaryActionListener(this, dialog));
    }

    /**
     * Acts only on a response whose status is true. On success it shows the points value, builds
     * the filter popup, sets up the list and adapter, resets paging and loads page 1, so every
     * successful points-info response restarts the list from the first page.
     */
    @Override
    public final void onPointsInfoLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            int points = response.get("data").getAsJsonObject().get("frenzi_points").getAsInt();

            // String.format("%s", points) prints the plain integer, e.g. 250 becomes "250".
            binding.titleText.setText(String.format("%s", points));


            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because the PopupWindow owns this view; the lint warning is
            // suppressed for that reason.
            @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.popupmenu_item, null);
            CustomTextView txtLastMonth = view.findViewById(R.id.txt_last_month);
            CustomTextView txtLastWeek = view.findViewById(R.id.txt_last_week);
            CustomTextView txtAll = view.findViewById(R.id.txt_all);

            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // The final true makes the popup focusable, so it takes input while shown.
            sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);


            txtLastMonth.setOnClickListener(new PointSummaryLast30DaysClickListener(this));
            txtLastWeek.setOnClickListener(new PointWeekFilterClick(this));
            txtAll.setOnClickListener(new PointAllFilterClick(this));
            sortPopup.setOnDismissListener(new PointFilterDismissListener(this));

            // The subtitle starts as "all", the same as the default filterType.
            binding.subtitleText.setText("all");

            pointList = new ArrayList<>();
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context, CustomLinearLayoutManager.VERTICAL, false);
            binding.itemList.setLayoutManager(linearLayoutManager);
            // A null item animator turns off RecyclerView change animations, so re-setting the
            // list after each page does not animate.
            binding.itemList.setItemAnimator(null);

            pointAdapter = new TransactionPointsAdapter(context);
            binding.itemList.setAdapter(pointAdapter);
            // Paging restarts at firstPage and the scroll listener starts with loading false
            // before the first request is made.
            currentPage = firstPage;
            scrollListener = new PaginationScrollListener(binding.itemList);
            scrollListener.loading = false;
            scrollListener.listener = new CallbackRouter(this, 3);


            loadPoints(currentPage);
        }
    }

    /**
     * Parses the data object into AdStateDataModel with the gson that setupViews created. The
     * banner only changes when adv_type is "point_summary_ad": active loads an AdRequest and shows
     * the view, inactive hides it; any other type or a false status leaves it as laid out.
     */
    @Override
    public final void onAdStateLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            AdRequest config = new AdRequest.Builder().build();
            AdStateDataModel adStateData = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", gson,
                    AdStateDataModel.class);

            if ("point_summary_ad".equals(adStateData.getAdv_type())) {
                if (adStateData.isIs_active()) {

                    binding.adView.loadAd(config);
                    binding.adView.setVisibility(View.VISIBLE);
                } else {

                    binding.adView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads pagination into paginationData and the results array as PointSummaryDataModel items,
     * then appends them to pointList and gives the whole list to the adapter.
     * scrollListener.loading becomes true when the page had items and false when it was empty or
     * the status was false. Example: with currentPage 1 and 10 items the list is cleared and then
     * holds 10; a later call with currentPage 2 and 5 items makes it 15.
     */
    @Override
    public final void onPointSummaryLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {

            paginationData = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);

            Type type = new PointSummaryListTypeToken().getType();
            List list = ResponseParser.parseList(response, "data", "results", gson, type);

            // the first page replaces whatever was loaded before
            if (currentPage == firstPage) {
                if (pointList != null) {
                    pointList.clear();
                }
            }

            if (list.size() > 0) {
                pointList.addAll(list);
                pointAdapter.setPointSummaries(pointList);
                scrollListener.loading = true;
            } else {
                // An empty page still re-sets the adapter, so a cleared first page shows as an
                // empty list.
                pointAdapter.setPointSummaries(pointList);
                scrollListener.loading = false;
            }
        } else {
            // A false status or null response keeps whatever pointList holds; this needs
            // pointAdapter and scrollListener from onPointsInfoLoaded.
            pointAdapter.setPointSummaries(pointList);
            scrollListener.loading = false;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_sortby:
                View showAsDropView = binding.divider;
                if (sortPopup != null)
                    sortPopup.showAsDropDown(showAsDropView);
                break;
            case R.id.back:
                NavigationHelper.findNavController(v).popBackStack();
                break;

            case R.id.btn_learn:
                navigateToHowToEarn(v, "learn");
                break;

            case R.id.btn_redeem:
                navigateToHowToEarn(v, "redeem");
                break;
        }
    }

    /**
     * Opens the how-to-earn destination with type being "learn" or "redeem" from onClick; the
     * bundle built from "tab" and type is passed as its arguments. Custom enter, exit and pop-exit
     * animations are set, and a pop-enter of 0 means no animation on that transition.
     */
    public final void navigateToHowToEarn(View v, String type) {

        Bundle bundle = androidx.activity.f_2.b("tab", type);

        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1)
                .build();

        NavigationHelper.findNavController(v).navigate(
                R.id.nav_how_to_earn,
                bundle,
                navOptions
        );

    }

    /**
     * Posts a DialogTask to the UI thread of the activity held by bottomSheetHelper, passing the
     * dialog and this fragment's activity; bottomSheetHelper must already exist, which needs a
     * logged-in setupViews.
     */
    @Override
    public final void showBottomSheet(@NonNull com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        MobileVerifier bottomSheetHelper = this.bottomSheetHelper;
        Activity activity = (Activity) context;
        ((Activity) bottomSheetHelper.context).runOnUiThread(
                new DialogTask(bottomSheetHelper, dialog, activity, 0)
        );

    }

    /**
     * Presenter messages, including the no-connection text, end up here as a snackbar on context.
     */
    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }
}
