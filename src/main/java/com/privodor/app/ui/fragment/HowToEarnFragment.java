/*
 * Shows a screen with two tabs, earn and redeem, that share one RecyclerView, along with a top
 * banner ad and a stay-time analytics event. On the first setupViews it requests the top ad state,
 * wires the clicks and loads the earn tab; when the tab argument contains "redeem", it then
 * switches to redeem by simulating a click. Each tab swaps in its own adapter over its own list,
 * asks the presenter's dataManager for tiles, and fills the list once the tiles have been parsed
 * and a second ad slot has said whether to insert an ad tile. onResume posts a delayed task on a
 * Handler, and onPause cancels it and reports stayTimeSeconds.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.google.android.gms.ads.AdRequest;
import analytics.AnalyticsTracker;
import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;
import base.BaseFragment;
import app.callbacks.EarnTilesCallback;
import app.callbacks.RedeemTilesCallback;
import app.callbacks3.SessionLoader;
import app.callbacks.TopAdCallback;
import app.databinding.WebContentBinding;
import app.endpoints.ApiEndpoints;
import app.text.TextColorHelper;
import json.JsonParser;
import app.model.JsonResponse;
import app.listener.AdListener;
import navigation.NavigationHelper;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import mvp.BasePresenter;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;
import app.ui.adapter.HowToEarnAdapter;
import decoration.SpacingItemDecoration;

import com.privodor.app.R;
import com.privodor.app.data.model.HowToEarnModel;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HowToEarnFragment extends BaseFragment implements AdListener, View.OnClickListener {
    /**
     * Context for snackbars, adapters and text colors; several calls cast it to Activity.
     */
    public Context context;
    public SessionLoader viewModel;
    public WebContentBinding binding;
    /**
     * Backing lists for earnAdapter and redeemAdapter; once created, each list is cleared and
     * refilled in place, and each new adapter is built over the same list object.
     */
    public ArrayList<HowToEarnModel> earnItems, redeemItems;
    /**
     * One spacing decoration shared by both tabs; it is removed before being added back each time
     * an adapter is swapped in.
     */
    public SpacingItemDecoration itemDecoration;
    public HowToEarnAdapter earnAdapter, redeemAdapter;

    /**
     * Value of the tab argument read in onViewReady; null when that argument is absent.
     */
    public String initialTab;

    public Handler handler;
    public task.StayTimeRunnable stayTimeRunnable;
    /**
     * Handler and task are recreated in each onResume; stayTimeSeconds is the value onPause sends
     * as stay_time.
     */
    public int stayTimeSeconds = 0;

    @Override
    public final void onError(int type, String message) {
        // Same mapping as elsewhere: 101, 400 and 404 show the given message, 500 shows a generic
        // text, and other codes show nothing.
        switch (type) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
        }
    }

    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onViewReady(View view, boolean isSubView) {
        binding = (WebContentBinding) viewDataBinding;
        viewModel.attachView(this);

        // Unlike the home screen, this prefers the host activity, then baseActivity, then the
        // view's context; if none exists, context is left unchanged.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }

        if (getArguments() != null && getArguments().containsKey("tab")) {
            initialTab = getArguments().getString("tab");
        }
    }

    @Override
    public final void setupViews(boolean firstLoad) {
        // Everything below runs only on the first load, so the ad request, the listeners and the
        // earn tab are not redone on later setups.
        if (firstLoad) {

            SessionLoader presenter = viewModel;
            FragmentActivity activity = getActivity();
            // When offline, the presenter's view gets the check_internet_connection message
            // instead of a request; the same check guards each tile request below.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                app.data.repository.ApiService dataManager = presenter.dataManager;
                // Requests the learn_top_ad slot state using the stored access token.
                dataManager.fetchAdState(activity, dataManager.getAccessToken(), "learn_top_ad", new TopAdCallback(presenter));
            } else {
                presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }

            // The decoration is created with a spacing of 16 and must exist before loadEarnTab,
            // which removes it and adds it back.
            itemDecoration = new SpacingItemDecoration(16);

            binding.primaryLayout.setOnClickListener(this);
            binding.imageView.setOnClickListener(this);
            binding.secondaryLayout.setOnClickListener(this);

            loadEarnTab();

            // A substring match, so any tab value containing redeem opens that tab; performClick
            // goes through onClick like a real tap, after the earn request has already been sent.
            if (initialTab != null && initialTab.contains("redeem")) {
                binding.secondaryLayout.performClick();
            }
        }
    }

    /**
     * Resets the earn list, builds a fresh earnAdapter over it on the shared RecyclerView, then
     * requests earn tiles; the list stays empty until the tile response is handled, and any
     * exception is printed and leaves it empty.
     */
    public final void loadEarnTab() {
        try {
            if (earnItems != null) {
                earnItems.clear();
            } else {
                earnItems = new ArrayList<>();
            }

            // Removing first keeps a single copy of the decoration, because RecyclerView would
            // otherwise add a second one on each call.
            binding.recyclerView.removeItemDecoration(itemDecoration);
            binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
            earnAdapter = new HowToEarnAdapter(earnItems, context);
            binding.recyclerView.addItemDecoration(itemDecoration);
            binding.recyclerView.setAdapter(earnAdapter);

            SessionLoader presenter = viewModel;
            // context is cast to Activity here, so a non-Activity context ends in the catch below.
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                app.data.repository.ApiService dataManager = presenter.dataManager;
                dataManager.fetchEarnTiles(activity, dataManager.getAccessToken(), new EarnTilesCallback(presenter));
            } else {
                presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onEarnTilesLoaded(JsonResponse response) {
        try {
            if (response != null) {
                if (response.get("status").getAsBoolean()) {
                    Type listType = new HowToEarnListTypeToken().getType();
                    JsonParser jsonParser = new JsonParser();

                    List<HowToEarnModel> items = jsonParser.fromJson(response.get("data").toString(), listType);

                    if (items != null && items.size() > 0) {
                        // The client in ApiClientHolder is built on first use and reused by later
                        // calls from either tab.
                        if (ApiClientHolder.apiService == null) {
                            ApiClientBuilder apiClient = new ApiClientBuilder();
                            ApiClientHolder.apiService = apiClient.client.b();
                        }
                        ApiService apiService = ApiClientHolder.apiService;
                        // Asks the learn_second_tile_ad slot whether to mix in an ad tile, sending
                        // the access token as a Bearer header.
                        ApiCall<JsonResponse> call2 = apiService.getAdvertisement(ApiEndpoints.advState + "learn_second_tile_ad", "Bearer " + viewModel.dataManager.getAccessToken());
                        call2.enqueue(new ResponseCallback<JsonResponse>() {
                            @Override
                            public void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                                if (response.isSuccessful()) {
                                    AdStateDataModel adStateDataModel =
                                            (AdStateDataModel) android.support.v4.media.b_2.b(response.body, "data", jsonParser, AdStateDataModel.class);
                                    // Insert an ad tile at position 2 when the ad slot is active
                                    if (adStateDataModel.isIs_active()) {
                                        HowToEarnModel adModel = new HowToEarnModel();
                                        adModel.setAds(true);
                                        // With 5 tiles the ad becomes the third row and the list
                                        // grows to 6; with exactly 2 it is appended at the end;
                                        // with 1 the guard skips it.
                                        int latestIndex = 2;
                                        if (items.size() >= latestIndex) {
                                            items.add(latestIndex, adModel);
                                        }
                                    }
                                }
                                // The tiles are published even when the ad response is not
                                // successful, so an inactive or failed slot only leaves out the ad
                                // tile.
                                earnItems.clear();
                                earnItems.addAll(items);
                                earnAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
                                try {
                                    throwable.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A failed ad request still shows the parsed tiles, without an ad.
                                earnItems.clear();
                                earnItems.addAll(items);
                                earnAdapter.notifyDataSetChanged();
                            }
                        });

                        // Set at once, before the ad callback fills the list, so the RecyclerView
                        // can appear empty until then.
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRedeemTilesLoaded(JsonResponse response) {
        try {
            if (response != null) {
                if (response.get("status").getAsBoolean()) {
                    Type listType = new HowToEarnAdListTypeToken().getType();
                    JsonParser jsonParser = new JsonParser();

                    List<HowToEarnModel> items = jsonParser.fromJson(response.get("data").toString(), listType);

                    if (items != null && items.size() > 0) {
                        if (ApiClientHolder.apiService == null) {
                            ApiClientBuilder apiClient = new ApiClientBuilder();
                            ApiClientHolder.apiService = apiClient.client.b();
                        }
                        ApiService apiService = ApiClientHolder.apiService;
                        ApiCall<JsonResponse> call2 = apiService.getAdvertisement(ApiEndpoints.advState + "learn_second_tile_ad", "Bearer " + viewModel.dataManager.getAccessToken());
                        call2.enqueue(new ResponseCallback<JsonResponse>() {
                            @Override
                            public void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                                if (response.isSuccessful()) {
                                    AdStateDataModel adStateDataModel =
                                            (AdStateDataModel) android.support.v4.media.b_2.b(response.body, "data", jsonParser, AdStateDataModel.class);
                                    // Insert an ad tile at position 2 when the ad slot is active
                                    if (adStateDataModel.isIs_active()) {
                                        HowToEarnModel adModel = new HowToEarnModel();
                                        adModel.setAds(true);
                                        int latestIndex = 2;
                                        if (items.size() >= latestIndex) {
                                            items.add(latestIndex, adModel);
                                        }
                                    }
                                }
                                // Clearing from index 1 keeps the placeholder at position 0; with
                                // the placeholder plus 3 tiles and an ad, the list becomes 5
                                // entries. This relies on redeemItems holding at least that one
                                // entry.
                                redeemItems.subList(1, redeemItems.size()).clear();
                                redeemItems.addAll(items);
                                redeemAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
                                try {
                                    throwable.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                redeemItems.subList(1, redeemItems.size()).clear();
                                redeemItems.addAll(items);
                                redeemAdapter.notifyDataSetChanged();
                            }
                        });

                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                NavController navController = NavigationHelper.findNavController(v);
                // Back pops one entry off the navigation back stack.
                navController.popBackStack();
                break;
            case R.id.tab_earn:
                androidx.activity.g.f(context, R.color.white, binding.primaryLayout);
                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.titleText);
                // The tint is cleared before the border background is set, so the unselected tab
                // shows the drawable's own colors.
                binding.secondaryLayout.setBackgroundTintList(null);
                binding.secondaryLayout.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                TextColorHelper.setTextColor(context, R.color.lightWhite, binding.subtitleText);
                // Both content views stay hidden until the tile handling sets the RecyclerView
                // visible again.
                binding.webView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);

                loadEarnTab();

                {
                    // Logs FR3_Frenzi_Points with earn_tab set to true on every earn tab tap.
                    Properties properties = new Properties();
                    properties.addAttribute("earn_tab", "true");
                    AnalyticsTracker.getInstance(context).trackEvent("FR3_Frenzi_Points", properties);
                }
                break;
            case R.id.tab_redeem:
                androidx.activity.g.f(context, R.color.white, binding.secondaryLayout);
                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.subtitleText);
                binding.primaryLayout.setBackgroundTintList(null);
                binding.primaryLayout.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                TextColorHelper.setTextColor(context, R.color.lightWhite, binding.titleText);
                binding.webView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);

                try {
                    if (redeemItems != null) {
                        // The redeem list is rebuilt on each tap with one fixed placeholder tile
                        // first, and fetched tiles are appended after it later.
                        redeemItems.clear();
                    } else {
                        redeemItems = new ArrayList<>();
                    }

                    {
                        HowToEarnModel earnModel = new HowToEarnModel();
                        earnModel.setTitle("convert points to cash");
                        earnModel.setText("add money to your account");
                        earnModel.setBtn_text("coming soon");
                        earnModel.setImage("\u20b9");
                        redeemItems.add(earnModel);
                    }

                    binding.recyclerView.removeItemDecoration(itemDecoration);
                    binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
                    redeemAdapter = new HowToEarnAdapter(redeemItems, context);
                    binding.recyclerView.addItemDecoration(itemDecoration);
                    binding.recyclerView.setAdapter(redeemAdapter);

                    SessionLoader presenter = viewModel;
                    Context activityContext = (Activity) context;
                    if (NetworkUtils.isNetworkAvailable(activityContext)) {
                        app.data.repository.ApiService dataManager = presenter.dataManager;
                        // Unlike the earn request, this call takes no Activity.
                        dataManager.fetchRedeemTiles(dataManager.getAccessToken(), new RedeemTilesCallback(presenter));
                    } else {
                        presenter.viewRef.get().onMessage(activityContext.getResources().getString(R.string.check_internet_connection));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                {
                    Properties properties = androidx.activity.f_2.d("redeem_tab", "true");
                    // Same FR3_Frenzi_Points event, with the properties built for redeem_tab set
                    // to true.
                    AnalyticsTracker.getInstance(context).trackEvent("FR3_Frenzi_Points", properties);
                }
                break;
        }
    }

    @Override
    public final void onTopAdLoaded(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                // The banner uses a default AdRequest with no extra settings.
                AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
                AdRequest adConfig = adConfigBuilder.build();
                JsonParser parser = new JsonParser();
                AdStateDataModel adStateDataModel =
                        (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", parser, AdStateDataModel.class);

                switch (adStateDataModel.getAdv_type()) {
                    case "learn_top_ad":
                        if (adStateDataModel.isIs_active()) {
                            binding.adView.loadAd(adConfig);
                            binding.adView.setVisibility(View.VISIBLE);
                        } else {
                            binding.adView.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_how_to_earn;
    }

    @Override
    public final int getBindingVariable() {
        return 45;
    }

    @Override
    public final BasePresenter getPresenter() {
        return viewModel;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both are null if the fragment pauses before onResume has set them, which this guard
        // allows for.
        if (handler != null && stayTimeRunnable != null) {
            handler.removeCallbacks(stayTimeRunnable);
        }

        // Report how long the screen was shown
        Properties properties = new Properties();
        properties.addAttribute("stay_time", stayTimeSeconds);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Frenzi_Points", properties);
    }

    @Override
    public void onResume() {
        // A new Handler is made on each resume; the task is built with this fragment and 2, and it
        // first runs after 1000 ms.
        handler = new Handler();
        try {
            stayTimeRunnable = new task.StayTimeRunnable(this, 2);

            handler.removeCallbacks(stayTimeRunnable);
            handler.postDelayed(stayTimeRunnable, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
}
