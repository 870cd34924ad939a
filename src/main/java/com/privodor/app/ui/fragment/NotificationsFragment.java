/*
 * Shows a two-tab notification screen, one tab for requests and one for the remaining
 * notifications. Each tab has its own paged RecyclerView, adapter, page counter, pagination data
 * and scroll listener. The presenter does the network work and calls back into the listener
 * methods here. onNotificationsLoaded files each page under the tab that requestTabSelected marks
 * at that moment, then switches between the shimmer, the list and the empty view. onAttach and
 * onViewReady must set context, binding and presenter before setupViews builds both tabs and asks
 * for page 1, while onResume and onPause time the visit and report it as an analytics event.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.notification.NotificationDataModel;
import com.privodor.app.data.model.profile.UserProfileData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.ui.adapter.NotificationAdapter;

import analytics.AnalyticsTracker;

import base.BaseFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.content.ContextCompat;

import app.databinding.ShimmerListBinding2;

import json.JsonParser;
import app.model.JsonResponse;

import app.listener.ScreenListenerExtended;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import parsing.ResponseParser;

import app.callbacks3.MediaPresenter;
import app.callbacks3.RemoveCallback;

import app.data.repository.ApiService;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: onViewReady attaches it, and the presenter reports loads, errors
 * and results back through the overridden listener methods. The same instance handles clicks on
 * read-all and on the toolbar.
 */
public class NotificationsFragment extends BaseFragment implements ScreenListenerExtended, View.OnClickListener {

    /**
     * One adapter per tab. When a page arrives each adapter is given the tab's list by reference,
     * not a copy, so edits made through adapter.notifications change that list too.
     */
    public NotificationAdapter remainingAdapter, requestsAdapter;
    public boolean requestTabSelected = false;
    /**
     * The 1-based number of the last page requested for each tab. The load-more listener raises it
     * by one, and setupViews, selectTab and read-all reset it to 1.
     */
    public int requestPage = 1, remainingPage = 1;
    public ArrayList<NotificationDataModel> requestNotifications, remainingNotifications;
    /**
     * Replaced by the pagination object of each successful response; its total_pages caps how far
     * the tab's load-more listener can go.
     */
    public PaginationDataModel requestsPagination, remainingPagination;
    /**
     * The loading flag of each listener works as a gate: true lets the next scroll fetch one more
     * page, false blocks it.
     */
    public PaginationScrollListener requestsLoadMore, remainingLoadMore;
    public static final int DEFAULT_TAB = 0;

    /**
     * Created anew on each resume; it drives the once-a-second tick in stayTimeRunnable.
     */
    public Handler handler;
    public Runnable stayTimeRunnable;
    /**
     * Seconds counted while the screen is resumed. Nothing in this class resets it, so each pause
     * reports the running total for this fragment instance.
     */
    public int stayTime;
    public JsonParser gson;
    public Context context;
    public ShimmerListBinding2 binding;
    public MediaPresenter presenter;

    /**
     * Each time the view is set up, both tabs are rebuilt from scratch. Pages loaded
     * earlier are dropped and loading restarts at page 1.
     */
    @Override
    public void setupViews(boolean firstLoad) {
        // Without a binding the method returns silently: neither tab is built and no request is
        // sent.
        if (binding != null) {
            gson = new JsonParser();
            getArguments();

            // The list stays hidden and the shimmer runs until onNotificationsLoaded handles the
            // first reply.
            binding.secondaryList.setVisibility(View.GONE);
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();

            remainingPage = 1;
            remainingNotifications = new ArrayList<>();
            remainingPagination = new PaginationDataModel();

            RecyclerView.LayoutManager mAnimeListLayoutManager;
            mAnimeListLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.secondaryList.setLayoutManager(mAnimeListLayoutManager);
            // With no item animator, notifyDataSetChanged redraws the rows without change
            // animations.
            binding.secondaryList.setItemAnimator(null);

            remainingAdapter = new NotificationAdapter(context, presenter);
            binding.secondaryList.setAdapter(remainingAdapter);
            remainingLoadMore = new PaginationScrollListener(binding.secondaryList);
            // Paging stays off until a non-empty page arrives and sets loading to true.
            remainingLoadMore.loading = false;
            // Example: with total_pages 3 and remainingPage 1, two scroll triggers ask for pages 2
            // and 3; at page 3 the check 3 > 3 fails and paging stops. fetchNotifications picks
            // the tab from requestTabSelected, not from which list scrolled.
            remainingLoadMore.listener = () -> {

                if (remainingPagination.getTotal_pages() > remainingPage) {
                    if (remainingLoadMore.loading) {
                        remainingPage = remainingPage + 1;
                        fetchNotifications(remainingPage);
                    }
                }
            };


            requestPage = 1;
            requestNotifications = new ArrayList<>();
            requestsPagination = new PaginationDataModel();

            RecyclerView.LayoutManager mAnimeListingLayoutManager;
            mAnimeListingLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.primaryList.setLayoutManager(mAnimeListingLayoutManager);
            binding.primaryList.setItemAnimator(null);

            requestsAdapter = new NotificationAdapter(context, presenter);
            binding.primaryList.setAdapter(requestsAdapter);
            requestsLoadMore = new PaginationScrollListener(binding.primaryList);
            requestsLoadMore.loading = false;
            // Applies the same gate and total_pages cap as the remaining tab, here to requestPage
            // and requestsPagination.
            requestsLoadMore.listener = () -> {

                if (requestsPagination.getTotal_pages() > requestPage) {
                    if (requestsLoadMore.loading) {
                        requestPage = requestPage + 1;
                        fetchNotifications(requestPage);
                    }
                }
            };

            // Both counters are 1 here, so this asks for page 1 of the tab that requestTabSelected
            // marks. On a fresh instance that flag is still false, which means the remaining tab.
            fetchNotifications(requestPage);

            // The right panel opens the remaining tab (0) and the left panel opens the requests
            // tab (1).
            binding.rightPanel.setOnClickListener(view -> selectTab(0));

            binding.leftPanel.setOnClickListener(view -> selectTab(1));

            // These views share onClick, which tells them apart by view id.
            binding.readAllButton.setOnClickListener(this);
            binding.toolbar.centerContainer.setOnClickListener(this);
            binding.toolbar.userPicImage.setOnClickListener(this);
            binding.toolbar.bottomRow.setOnClickListener(this);

            // Load the profile shown in the toolbar, or report the missing connection
            MediaPresenter mediaPresenter = presenter;
            // context must be an Activity here, or the cast throws ClassCastException.
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = mediaPresenter.apiService;
                apiService.getUserProfile(activity, apiService.getAccessToken(), new RemoveCallback(mediaPresenter));
            } else {
                // When offline no request is sent, and the message goes to the view held in the
                // presenter's viewReference.
                mediaPresenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * binding and presenter are assigned here, so this must run before setupViews, which
     * dereferences both.
     */
    @Override
    public void onViewReady(View view, boolean isConfigChange) {
        binding = (ShimmerListBinding2) viewDataBinding;
        presenter = (MediaPresenter) getPresenter();
        presenter.attachView(this);

        // context falls back from the hosting activity to baseActivity to the view's own context.
        // If all three are null, the value stored by onAttach stays.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
    }

    /**
     * The tab is chosen from requestTabSelected at call time and sent as the text "requests" or
     * "remaining"; pageNumber is passed through unchanged.
     */
    public void fetchNotifications(int pageNumber) {
        if (requestTabSelected) {
            presenter.requestUpload(getActivity(), "requests", pageNumber);
        } else {
            presenter.requestUpload(getActivity(), "remaining", pageNumber);
        }
    }

    /**
     * tabIndex 1 opens the requests tab and 0 opens the remaining tab; any other value only
     * empties both lists. A switch restarts the chosen tab at page 1, restyles both panels and
     * texts so only the chosen one looks active, swaps the visible list and logs a tab-specific
     * analytics event.
     */
    public void selectTab(int tabIndex) {
        // Both lists are replaced rather than cleared, so each adapter keeps showing its earlier
        // list until a new non-empty page is handed to it.
        requestNotifications = new ArrayList<>();
        remainingNotifications = new ArrayList<>();
        switch (tabIndex) {
            case 1:

                requestTabSelected = true;
                requestPage = 1;
                androidx.activity.g.f(context, R.color.white, binding.leftPanel);
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.selected_color_new));
                // The other panel loses its tint and gets the bordered background, which marks it
                // as not selected.
                binding.rightPanel.setBackgroundTintList(null);
                binding.rightPanel.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.lightWhite));
                fetchNotifications(requestPage);
                binding.secondaryList.setVisibility(View.GONE);
                binding.primaryList.setVisibility(View.VISIBLE);

                Properties properties = androidx.activity.f_2.d("request_tab", "yes");
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Notification", properties);

                break;
            case 0:

                requestTabSelected = false;
                remainingPage = 1;
                androidx.activity.g.f(context, R.color.white, binding.rightPanel);
                binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.selected_color_new));
                binding.leftPanel.setBackgroundTintList(null);
                binding.leftPanel.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.lightWhite));
                fetchNotifications(remainingPage);
                binding.primaryList.setVisibility(View.GONE);
                binding.secondaryList.setVisibility(View.VISIBLE);

                Properties properties2 = androidx.activity.f_2.d("update_tab", "yes");
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Notification", properties2);

                break;
        }
    }

    @Override
    public void onNotificationsLoaded(JsonResponse jsonResponse) {
        if (requestTabSelected) {

            // A null reply or status false falls through to the else branch, which behaves like an
            // empty page.
            if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

                // This value feeds the total_pages check in the requests load-more listener.
                requestsPagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", gson, PaginationDataModel.class);

                // The TypeToken subclass keeps the full generic type List<NotificationDataModel>
                // for Gson; a plain class literal would lose the element type to erasure.
                Type type = new RequestListTypeToken().getType();

                List<NotificationDataModel> notifications = (List<NotificationDataModel>) ResponseParser.parseList(jsonResponse, "data", "results", gson, type);

                // Page 1 clears the old rows first, and later pages append. Example: with 20 rows
                // shown, page 3 bringing 10 leaves 30 in the list.
                if (notifications.size() > 0) {
                    if (requestPage == 1) {
                        requestNotifications.clear();
                    }
                    requestNotifications.addAll(notifications);
                    // The adapter gets this list object itself, so later removals through the
                    // adapter also reach requestNotifications.
                    requestsAdapter.notifications = requestNotifications;
                    requestsAdapter.notifyDataSetChanged();
                    // Opening the gate here is what lets the next scroll ask for page requestPage
                    // + 1.
                    requestsLoadMore.loading = true;
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.readAllButton.setVisibility(View.VISIBLE);
                    binding.secondaryList.setVisibility(View.GONE);
                    binding.primaryList.setVisibility(View.VISIBLE);
                } else {
                    // An empty page closes the gate, so no further page is requested unless a
                    // later non-empty page opens it again.
                    requestsLoadMore.loading = false;
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                    // The empty view appears only when nothing has been loaded; otherwise the rows
                    // already shown stay visible.
                    if (requestNotifications.size() == 0) {
                        binding.primaryList.setVisibility(View.GONE);
                        binding.secondaryList.setVisibility(View.GONE);
                        binding.readAllButton.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.readAllButton.setVisibility(View.VISIBLE);
                        binding.secondaryList.setVisibility(View.GONE);
                        binding.primaryList.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A failed or null reply also closes the gate and keeps any rows already shown.
                requestsLoadMore.loading = false;
                if (requestNotifications.size() == 0) {
                    binding.primaryList.setVisibility(View.GONE);
                    binding.secondaryList.setVisibility(View.GONE);
                    binding.readAllButton.setVisibility(View.GONE);
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.readAllButton.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.secondaryList.setVisibility(View.GONE);
                    binding.primaryList.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Follows the same rules as the requests branch, applied to the remaining list,
            // counter, pagination and listener.
            if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
                remainingPagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", gson, PaginationDataModel.class);
                Type type = new RemainingListTypeToken().getType();
                List<NotificationDataModel> notifications = (List<NotificationDataModel>) ResponseParser.parseList(jsonResponse, "data", "results", gson, type);
                if (notifications.size() > 0) {
                    if (remainingPage == 1) {
                        remainingNotifications.clear();
                    }

                    binding.secondaryList.setVisibility(View.VISIBLE);

                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);

                    remainingNotifications.addAll(notifications);

                    remainingAdapter.notifications = remainingNotifications;
                    remainingAdapter.notifyDataSetChanged();
                    remainingLoadMore.loading = true;
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.readAllButton.setVisibility(View.VISIBLE);
                    binding.primaryList.setVisibility(View.GONE);
                    binding.secondaryList.setVisibility(View.VISIBLE);
                } else {
                    remainingLoadMore.loading = false;
                    if (remainingNotifications.size() == 0) {
                        binding.primaryList.setVisibility(View.GONE);
                        binding.secondaryList.setVisibility(View.GONE);
                        binding.readAllButton.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                    } else {
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.readAllButton.setVisibility(View.VISIBLE);
                        binding.primaryList.setVisibility(View.GONE);
                        binding.secondaryList.setVisibility(View.VISIBLE);
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                remainingLoadMore.loading = false;
                if (remainingNotifications.size() == 0) {
                    binding.primaryList.setVisibility(View.GONE);
                    binding.secondaryList.setVisibility(View.GONE);
                    binding.readAllButton.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.readAllButton.setVisibility(View.VISIBLE);
                    binding.primaryList.setVisibility(View.GONE);
                    binding.secondaryList.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onInfoLoaded(JsonResponse jsonResponse) {
        // Only a reply with status true changes anything; otherwise the toolbar keeps its current
        // values.
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Type type = new UserProfileTypeToken().getType();
            // The profile is parsed with a new JsonParser instead of the gson field, so this does
            // not depend on setupViews having created that field.
            UserProfileData profileModel = (UserProfileData) android.support.v4.media.c_2.d(jsonResponse, "data", new JsonParser(), type);

            // The values are stored in apiService first and read back from it below, so the
            // toolbar shows what apiService returns.
            presenter.apiService.setProfileImage(profileModel.getProfile_image());
            presenter.apiService.setCinescore(profileModel.getCinescore());
            presenter.apiService.setFrenziPoints(profileModel.getFrenzi_points());


            // A null or empty image path falls back to the bundled default picture.
            if (presenter.apiService.getProfileImage() != null && !presenter.apiService.getProfileImage().equals("")) {
                Glide.with(context).load(presenter.apiService.getProfileImage()).into(binding.toolbar.userPicImage);
            } else {
                Glide.with(context).load(R.drawable.default_profile).into(binding.toolbar.userPicImage);
            }

            // Points go to subtitleText and the cinescore to nameText, each formatted by
            // AppUtils.formatCount.
            binding.toolbar.subtitleText.setText(AppUtils.formatCount(presenter.apiService.getFrenziPoints()));
            binding.toolbar.nameText.setText(AppUtils.formatCount(presenter.apiService.getCinescore()));
        }
    }

    @Override
    public void onMarkReadResponse(JsonResponse jsonResponse, int position) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            // A position of -1 comes from read-all in onClick, which calls updateStatus with -1.
            // Any other value marks a single row as read.
            if (position != -1) {

                if (requestTabSelected) {
                    // position indexes the list of the tab selected now; a position outside that
                    // list throws IndexOutOfBoundsException.
                    requestsAdapter.notifications.get(position).setRead(true);
                    requestsAdapter.notifyDataSetChanged();
                } else {
                    remainingAdapter.notifications.get(position).setRead(true);
                    remainingAdapter.notifyDataSetChanged();
                }


                // The broadcast carries is_zero false after a single read and true after read-all.
                // If sending throws, the exception is printed and the method still returns
                // normally.
                try {
                    Intent intent = new Intent("update_notification_count");
                    intent.putExtra("is_zero", false);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else {
                // Read-all resets both tabs to page 1 with new lists but reloads only the selected
                // tab; the other tab is reloaded when selectTab opens it.
                requestPage = 1;
                remainingPage = 1;
                requestNotifications = new ArrayList<>();
                remainingNotifications = new ArrayList<>();

                if (requestTabSelected) {
                    fetchNotifications(requestPage);
                } else {
                    fetchNotifications(remainingPage);
                }

                try {
                    Intent intent = new Intent("update_notification_count");
                    intent.putExtra("is_zero", true);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(int responseCode, String errorMessage) {
        // Codes 101, 404 and 400 show the server's message, 500 shows a fixed text, and any other
        // code shows nothing.
        switch (responseCode) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;

            case 404:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;

            case 400:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;

            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override
    public void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void onLoadStart() {
        showLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    @Override
    public void onItemRemoved(int position) {
        if (requestTabSelected) {
            requestsAdapter.notifications.remove(position);
            requestsAdapter.notifyDataSetChanged();

        } else {
            remainingAdapter.notifications.remove(position);
            remainingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteResponse(JsonResponse jsonResponse, int position) {
        // The snackbar shows the reply's message. Only on the requests tab does the method go
        // further: the item at position in requestNotifications supplies the id passed to
        // presenter.loadAlbum.
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            String message = jsonResponse.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, message);
            if (requestTabSelected) {
                NotificationDataModel notifcation = requestNotifications.get(position);
                presenter.loadAlbum((Activity) context, notifcation.getNotification_id(), position);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored as a first context; onViewReady may replace it.
        this.context = context;
    }

    @Override
    public int getBindingVariable() {
        return 61;
    }

    @Override
    public void onResume() {
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread during onResume.
        handler = new Handler();

        try {
            // Counts the seconds spent on this screen
            stayTimeRunnable = () -> {
                stayTime = stayTime + 1;
                handler.postDelayed(stayTimeRunnable, 1000);
            };
            handler.removeCallbacks(stayTimeRunnable);
            handler.postDelayed(stayTimeRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Stopping the tick first means the reported value is the count at pause time.
        if (handler != null && stayTimeRunnable != null) {
            handler.removeCallbacks(stayTimeRunnable);
        }

        // Sent on every pause, including one before the first tick, when stayTime can still be 0.
        Properties properties = new Properties();
        properties.addAttribute("stay_time", stayTime);
        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Notification", properties);

        super.onPause();
    }

    @Override
    public void onClick(View view) {

        // Branches by view id; any id not listed here does nothing.
        int id = view.getId();

        if (id == R.id.rl_country) {

            RelativeLayout relativeLayout = binding.toolbar.bottomRow;

        } else if (id == R.id.user_pic) {

            // The same set of animations is built for settings, invite, deals and chat, each with
            // a pop-enter value of 0.
            androidx.navigation.NavOptions.Builder navBuilder = new androidx.navigation.NavOptions.Builder();
            androidx.navigation.NavOptions navOptions = navBuilder
                    .setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                    .setPopEnterAnim(0)
                    .setPopExitAnim(R.anim.slide_out1).build();

            NavigationHelper.findNavController(view).navigate(R.id.nav_settings, null, navOptions);

        } else if (id == R.id.profile) {

            androidx.navigation.NavOptions.Builder navBuilder = new androidx.navigation.NavOptions.Builder();
            androidx.navigation.NavOptions navOptions = navBuilder
                    .setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                    .setPopEnterAnim(0)
                    .setPopExitAnim(R.anim.slide_out1).build();

            NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);

        } else if (id == R.id.ll_points) {

            androidx.navigation.NavOptions.Builder navBuilder = new androidx.navigation.NavOptions.Builder();
            androidx.navigation.NavOptions navOptions = navBuilder
                    .setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                    .setPopEnterAnim(0)
                    .setPopExitAnim(R.anim.slide_out1).build();

            NavigationHelper.findNavController(view).navigate(R.id.nav_deals, null, navOptions);

        } else if (id == R.id.ll_read_all) {

            Properties properties = androidx.activity.f_2.d("read_all", "yes");
            AnalyticsTracker.getInstance(context).trackEvent("FR3_Notification", properties);

            // The -1 position comes back in onMarkReadResponse, which treats -1 as the read-all
            // case.
            presenter.updateStatus(getActivity(), "all", -1);

        } else if (id == R.id.chat) {

            androidx.navigation.NavOptions.Builder navBuilder = new androidx.navigation.NavOptions.Builder();
            androidx.navigation.NavOptions navOptions = navBuilder
                    .setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                    .setPopEnterAnim(0)
                    .setPopExitAnim(R.anim.slide_out1).build();

            NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions);

        } else if (id == R.id.back) {

            NavigationHelper.findNavController(view).navigateUp();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }
}
