/*
 * Shows the reviews for a media item as a featured carousel, plus either one paginated list of a
 * single review type or, in "all" mode, three short text, audio and video previews that are
 * fetched in turn. setupViews reads the arguments, fires the stats, earn-tile and featured
 * requests, then calls switchReviewType. That call sets section visibility, rebuilds the carousel
 * and calls setupRecyclerViews to create adapters and request page 1. The overridden callbacks
 * receive the JSON responses and fill the shared review lists and adapters; the page, like and
 * flag callbacks branch on whether paginationListener is null. onResume applies like or flag
 * changes left in WriteReviewFragment's static fields.
 */
package com.privodor.app.ui.fragment;

import app.listeners.ReviewFilterClickListener;
import app.listeners.ReviewPopularFilterClickListener;
import app.listeners.ReviewFilterOneClickListener;
import app.listeners.ReviewFilterTwoClickListener;
import app.listeners.ReviewResponseCallback;
import app.listeners.ReviewTextClickListener;
import app.listeners.AudioReviewClickListener;
import app.listeners.VideoReviewClickListener;
import app.listeners.NoOpPageChangeCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.HowToEarnModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.OnboardingBinding2;
import app.listener.WatchlistListener;
import app.support.SnackbarHelper;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.ReviewCardImageTarget;
import app.support.ReviewShareHelper;
import app.ui.adapter.ReviewAdapter2;
import app.ui.adapter.ReviewAdapter4;
import app.dialogs.ReviewPreviewHelper;
import app.data.repository.ApiService;
import app.util.ResponseErrorUtil;
import concurrent.AutoScrollRunnable;
import concurrent.ResumeRunnable;
import app.callbacks3.PostPresenter;
import presenters.TechInfoCallback;
import presenters.HowToEarnCallback;
import androidx.navigation.NavOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import analytics.AnalyticsTracker;
import app.text.TextColorHelper;
import navigation.NavigationHelper;
import base.BaseFragment;
import mvp.BasePresenter;
import decoration.SpacingItemDecoration;
import json.JsonParser;
import app.model.JsonResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReviewFragment extends BaseFragment implements WatchlistListener, View.OnClickListener, ReviewAdapter4.ReviewActionListener {
    /**
     * Presenter shared with the adapters. The fragment never creates it, so it must be set before
     * onViewReady, which attaches this fragment to it, and before setupViews, which reaches its
     * apiService.
     */
    public PostPresenter viewModel;
    /**
     * Assigned in onViewReady from viewDataBinding. Every later view access goes through it, so
     * onViewReady has to run before setupViews.
     */
    public OnboardingBinding2 binding;


    public DashboardActivity dashboardActivity;
    /**
     * First set in onAttach. onViewReady then replaces it with the activity, the base activity or
     * the view's context, taking the first that is non-null.
     */
    public Context context;
    public JsonParser gson;
    /**
     * Replaced with the pagination block of each successful reviews response.
     */
    public PaginationDataModel paginationData;
    /**
     * Created only for single-type lists and set to null for the chained "all" previews; the
     * reviews, like and flag callbacks branch on whether it is null.
     */
    public PaginationScrollListener paginationListener;
    /**
     * Page requested next. Each recognized type switch resets it to 1, and it rises by one each
     * time the scroll listener asks for more.
     */
    public int pageNumber = 1;
    /**
     * Adapters for the single-type list; only the one matching reviewType is created on a setup,
     * and the others keep whatever they held.
     */
    public ReviewAdapter4 textAdapter, audioAdapter, videoAdapter;
    /**
     * Carousel contents. Created in setupViews before switchReviewType runs, and handed to
     * featuredAdapter once featured reviews arrive.
     */
    public ArrayList<ReviewDataModel> featuredReviews;
    /**
     * In "all" mode, allReviews holds the text preview and the other two hold the audio and video
     * previews. In single-type mode, allReviews holds every loaded page of the current type.
     * setupRecyclerViews replaces all three with empty lists.
     */
    public ArrayList allReviews, audioReviews, videoReviews;
    public FrameLayout overlayLayout;
    /**
     * Category sent with page requests when no "category" argument was given.
     */
    public String reviewCategory = "all";
    /**
     * One of "all", "text", "audio" or "video". While the "all" previews chain, it moves on to
     * "audio" and then "video".
     */
    public String reviewType = "text";

    /**
     * Created in onResume and cancelled in onPause, so a pending resume run is dropped when the
     * fragment pauses.
     */
    public Handler resumeHandler;
    public ResumeRunnable resumeRunnable;
    /**
     * Sort key passed with each page request; starts as newest.
     */
    public String sortOrder = "newest";
    /**
     * Selection state for the sort sheet. Only popular and newest are drawn there, and setupViews
     * marks newest as chosen.
     */
    public boolean popularSelected, newestSelected, highSelected, lowSelected;
    /**
     * Rebuilt on every switchReviewType call. Its reviews are set from featuredReviews only after
     * a featured response with results.
     */
    public ReviewAdapter2 featuredAdapter;
    /**
     * Carousel auto-scroll, posted 5000 ms after each type switch and removed in onDestroy.
     */
    public Handler autoScrollHandler;
    public AutoScrollRunnable autoScrollRunnable;
    /**
     * Adapters for the three "all" previews, built with index 0, 1 and 2 for text, audio and
     * video.
     */
    public ReviewAdapter4 allTextAdapter, allAudioAdapter, allVideoAdapter;
    /**
     * Media whose reviews are shown; taken from the "media_id" argument and sent with every page
     * and draft call.
     */
    public String mediaId = "";
    /**
     * Null unless a "category" argument exists. A null value makes loadReviews send reviewCategory
     * and lets "all" mode chain its three previews.
     */
    public String category;
    /**
     * True hides itemList; read from the "isHide" argument and passed to switchReviewType.
     */
    public boolean isHidden = true;
    public int pendingCount;
    public int tabIndex = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built with 15 in setupViews. setupRecyclerViews removes it before adding it, so repeated
     * setups with the same instance don't stack the spacing.
     */
    public SpacingItemDecoration spacingDecoration;

    public ReviewFragment() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_review;
    }

    @Override
    public final int getBindingVariable() {
        return 79;
    }

    @Override
    public final BasePresenter getPresenter() {
        return viewModel;
    }

    /**
     * The host must be a DashboardActivity; any other host makes this cast throw
     * ClassCastException.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.dashboardActivity = (DashboardActivity) context;
    }

    /**
     * calledFromConstructor gates the one-time setup: listeners, arguments, the stats and
     * earn-tile requests, and the first switchReviewType. The featured-review fetch after that
     * block runs on every call.
     */
    @Override
    public final void setupViews(boolean calledFromConstructor) {
        spacingDecoration = new SpacingItemDecoration(15);

        // Arguments are optional; with no bundle, every field keeps its default value.
        Bundle bundle = getArguments();

        if (calledFromConstructor) {
//            clickListener
            binding.illustrationImage.setOnClickListener(this);
            binding.nextButton.setOnClickListener(this);
            gson = new JsonParser();

            if (bundle != null) {
                // Bundle.getString returns null for a missing key, so mediaId can end up null
                // rather than its empty default.
                mediaId = bundle.getString("media_id");
                // Type, category and hide flag change only when their keys are present.
                if (bundle.getString("key") != null) {
                    reviewType = bundle.getString("key");
                }
                if (bundle.getString("category") != null) {
                    category = bundle.getString("category");
                }
                if (bundle.containsKey("isHide")) {
                    isHidden = bundle.getBoolean("isHide");
                }
            }


            binding.titleText.setOnClickListener(this);
            paginationData = new PaginationDataModel();

            PostPresenter presenter = viewModel;
            DashboardActivity activity = dashboardActivity;
            // When the attached view is this fragment, onRetryClicked shows the loading indicator
            // before the stats request starts. Offline, only a snackbar is shown.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                presenter.viewRef.get().onRetryClicked();
                ApiService apiService = presenter.apiService;
                apiService.fetchReviewStats(apiService.getAccessToken(), activity, new TechInfoCallback(presenter));
            } else {
                SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
            }

            PostPresenter presenter1 = viewModel;
            DashboardActivity activity1 = dashboardActivity;
            // Earn tiles are fetched independently of the stats call. Offline, the error goes
            // through the view's showErrorMessage, which here also hides loading.
            if (NetworkUtils.isNetworkAvailable(activity1)) {
                ApiService apiService1 = presenter1.apiService;
                apiService1.fetchEarnTiles(activity1, apiService1.getAccessToken(), new HowToEarnCallback(presenter1));
            } else {
                presenter1.viewRef.get().showErrorMessage(activity1.getResources().getString(R.string.check_internet_connection));
            }

            // Must exist before switchReviewType builds featuredAdapter, because
            // onFeaturedReviewsLoaded fills this list and assigns it to that adapter.
            featuredReviews = new ArrayList<>();

            // Sections three, one and four hold the text, audio and video previews in "all" mode,
            // matching the adapter indices set in setupRecyclerViews.
            binding.sectionThree.imageView.setOnClickListener(new ReviewTextClickListener(this));

            binding.sectionOne.imageView.setOnClickListener(new AudioReviewClickListener(this));

            binding.sectionFour.imageView.setOnClickListener(new VideoReviewClickListener(this));

            // Builds the sections, adapters and carousel for the starting type and requests page
            // 1.
            switchReviewType(reviewType, isHidden);

            // Newest is the default sort, matching sortOrder, so the sort sheet highlights it
            // first.
            newestSelected = true;
        }

        viewModel.apiService.isLoggedIn();

        // Refreshes the featured list on every setupViews call while online, and
        // ReviewResponseCallback hands the result to onFeaturedReviewsLoaded. Offline, the fetch
        // is skipped with no message.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            viewModel.apiService.getFeaturedReview(getActivity(), viewModel.apiService.getAccessToken(), new ReviewResponseCallback(this));
        }
        // Kept for onReviewChanged, which passes it to ReviewCardImageTarget.
        overlayLayout = binding.pageSection.frameLayout;

    }

    /**
     * Has to run before setupViews, which dereferences binding from its first lines.
     */
    @Override
    public final void onViewReady(View view, boolean z) {
        binding = (OnboardingBinding2) viewDataBinding;

        // Registers this fragment as the presenter's view, so presenter calls through viewRef
        // reach it.
        viewModel.attachView(this);

        if (getActivity() != null) {
            context = getActivity();
        } else if (this.baseActivity != null) {
            context = this.baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
    }

    /**
     * Creates empty review lists and the adapters for the current reviewType, then requests page
     * 1. Each call discards previously loaded reviews.
     */
    public final void setupRecyclerViews() {
        allReviews = new ArrayList();
        audioReviews = new ArrayList();
        videoReviews = new ArrayList();
        // Three managers are needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, CustomLinearLayoutManager.VERTICAL, false);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(context, CustomLinearLayoutManager.VERTICAL, false);
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(context, CustomLinearLayoutManager.VERTICAL, false);

        if (reviewType.equals("all")) {
            binding.descriptionText.setText("featured reviews");
            binding.sectionThree.recyclerView.setLayoutManager(layoutManager);  // reviews
            // With no item animator, notifyItemChanged after a like or flag redraws the row
            // without a change animation.
            binding.sectionThree.recyclerView.setItemAnimator(null);
            binding.sectionOne.recyclerView.setLayoutManager(layoutManager1);  // reviews
            binding.sectionOne.recyclerView.setItemAnimator(null);
            binding.sectionFour.recyclerView.setLayoutManager(layoutManager2);  // reviews
            binding.sectionFour.recyclerView.setItemAnimator(null);
            // Removing first keeps a second setup from adding the same decoration twice.
            binding.sectionThree.recyclerView.removeItemDecoration(spacingDecoration);
            binding.sectionOne.recyclerView.removeItemDecoration(spacingDecoration);
            binding.sectionFour.recyclerView.removeItemDecoration(spacingDecoration);
            // Index 0, 1 and 2 marks text, audio and video, the same numbering the like and flag
            // callbacks map back to the matching lists.
            allTextAdapter = new ReviewAdapter4(context, viewModel, 0, this);
            allAudioAdapter = new ReviewAdapter4(context, viewModel, 1, this);
            allVideoAdapter = new ReviewAdapter4(context, viewModel, 2, this);
            binding.sectionThree.recyclerView.addItemDecoration(spacingDecoration);
            binding.sectionOne.recyclerView.addItemDecoration(spacingDecoration);
            binding.sectionFour.recyclerView.addItemDecoration(spacingDecoration);
            // The "all" branch leaves paginationListener as it is; the previews have no scroll
            // paging of their own.
            binding.sectionFour.recyclerView.setAdapter(allVideoAdapter);
            binding.sectionThree.recyclerView.setAdapter(allTextAdapter);
            binding.sectionOne.recyclerView.setAdapter(allAudioAdapter);
        } else {
            binding.sectionTwo.recyclerView.removeItemDecoration(spacingDecoration);
            binding.sectionTwo.recyclerView.setLayoutManager(layoutManager);  // reviews
            binding.sectionTwo.recyclerView.setItemAnimator(null);
            binding.sectionTwo.recyclerView.addItemDecoration(spacingDecoration);
            // Compared case-insensitively; any type other than text or audio gets the video
            // adapter.
            if (reviewType.equalsIgnoreCase("text")) {
                binding.descriptionText.setText("top text reviews");
                textAdapter = new ReviewAdapter4(context, viewModel, 0, this);
                binding.sectionTwo.recyclerView.setAdapter(textAdapter);
            } else if (reviewType.equalsIgnoreCase("audio")) {
                binding.descriptionText.setText("top audio reviews");
                audioAdapter = new ReviewAdapter4(context, viewModel, 1, this);
                binding.sectionTwo.recyclerView.setAdapter(audioAdapter);
            } else {
                binding.descriptionText.setText("top video reviews");
                videoAdapter = new ReviewAdapter4(context, viewModel, 2, this);
                binding.sectionTwo.recyclerView.setAdapter(videoAdapter);
            }
            // A fresh listener is made per setup and starts with loading false. When triggered, it
            // asks for pageNumber + 1 of the current reviewType; for example, after page 1 it sets
            // pageNumber to 2 and requests page 2.
            paginationListener = new PaginationScrollListener(binding.sectionTwo.recyclerView);
            paginationListener.loading = false;
            pageNumber = 1;
            paginationListener.listener = () -> {
                pageNumber = pageNumber + 1;
                loadReviews(pageNumber, mediaId, reviewType);
            };
        }
        // In "all" mode without a category, the listener is nulled and the chain starts with text;
        // onReviewsLoaded then requests audio and then video. With a category set, "all" itself is
        // sent as the type in one request.
        if (category == null && reviewType.equals("all")) {
            paginationListener = null;
            loadReviews(pageNumber, mediaId, "text");
        } else {
            loadReviews(pageNumber, mediaId, reviewType);
        }

    }


    /**
     * Switches the screen to a review type, rebuilds the carousel and its auto-scroll, and saves a
     * draft for the type.
     */
    public final void switchReviewType(String type, boolean isRemove) {
        reviewType = type;
        // Analytics failures are caught and printed, so a tracking error does not stop the switch.
        try {
            Properties properties = new Properties();
            properties.addAttribute("review_type_click", type);
            MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_View_Review", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isRemove) {
            binding.itemList.setVisibility(View.GONE);
        } else {
            binding.itemList.setVisibility(View.VISIBLE);
        }

        // A type not listed here matches no case: sections and lists stay as they were, but the
        // carousel, auto-scroll and draft steps below still run.
        switch (reviewType) {
            case "all":
                pageNumber = 1;
                binding.sectionThree.htmlText.setText("text reviews");
                binding.sectionOne.htmlText.setText("audio reviews");
                binding.sectionFour.htmlText.setText("video reviews");
                binding.sectionFour.captionText.setVisibility(View.GONE);
                binding.sectionOne.captionText.setVisibility(View.GONE);
                binding.sectionThree.captionText.setVisibility(View.GONE);
                // Audio and video preview containers start hidden, and onReviewsLoaded shows each
                // once its results arrive; the text preview section is not hidden here.
                binding.contentScroll.setVisibility(View.VISIBLE);
                binding.sectionOne.container.setVisibility(View.GONE);
                binding.sectionFour.container.setVisibility(View.GONE);
                binding.sectionTwo.container.setVisibility(View.GONE);
                setupRecyclerViews();
                break;
            // The three single-type cases differ only in header text; each shows the shared
            // container, hides its image and caption, and hides the preview scroll.
            case "text":
                pageNumber = 1;
                binding.sectionTwo.htmlText.setText("text reviews");
                binding.sectionTwo.captionText.setVisibility(View.GONE);
                binding.sectionTwo.imageView.setVisibility(View.GONE);
                binding.sectionTwo.container.setVisibility(View.VISIBLE);
                binding.contentScroll.setVisibility(View.GONE);
                setupRecyclerViews();
                break;
            case "audio":
                pageNumber = 1;
                binding.sectionTwo.htmlText.setText("audio reviews");
                binding.sectionTwo.captionText.setVisibility(View.GONE);
                binding.sectionTwo.imageView.setVisibility(View.GONE);
                binding.sectionTwo.container.setVisibility(View.VISIBLE);
                binding.contentScroll.setVisibility(View.GONE);
                setupRecyclerViews();
                break;
            case "video":
                pageNumber = 1;
                binding.sectionTwo.htmlText.setText("video reviews");
                binding.sectionTwo.captionText.setVisibility(View.GONE);
                binding.sectionTwo.imageView.setVisibility(View.GONE);
                binding.sectionTwo.container.setVisibility(View.VISIBLE);
                binding.contentScroll.setVisibility(View.GONE);
                setupRecyclerViews();
                break;
        }
        // A new carousel adapter is made on each switch, and it shows nothing until
        // onFeaturedReviewsLoaded assigns featuredReviews to it.
        featuredAdapter = null;
        featuredAdapter = new ReviewAdapter2(context, viewModel);
        binding.pager.setAdapter(featuredAdapter);
        binding.pager.setClipToPadding(false);
        binding.pager.setClipChildren(false);
        // With an offscreen limit of 3, neighbouring pages stay built, and clipping is off so
        // their cards can draw into the padding.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.pager.registerOnPageChangeCallback(new NoOpPageChangeCallback());

        // Any earlier auto-scroll post is removed before the handler is replaced, so a switch does
        // not leave two pending runnables.
        if (autoScrollHandler != null && autoScrollRunnable != null) {
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
        }
        autoScrollHandler = new Handler(Looper.getMainLooper());

        autoScrollRunnable = new AutoScrollRunnable(this, 2);

// execute scroll runnable

        autoScrollHandler.postDelayed(autoScrollRunnable, 5000);

        // "all" saves the draft under "text", its first preview type; other types use their own
        // name. context must be an Activity for this cast.
        if (reviewType.equals("all")) {
            viewModel.saveDraft((Activity) context, mediaId, "text");
        } else {
            viewModel.saveDraft((Activity) context, mediaId, reviewType);
        }

    }


    /**
     * Needs a non-null response with status true. The old cards are cleared and the adapter is
     * notified before parsing, so an empty or unparsable data array leaves the carousel empty
     * rather than stale.
     */
    @Override
    public final void onFeaturedReviewsLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new FeaturedReviewListTypeToken().getType();
            try {
                if (featuredReviews != null) {
                    featuredReviews.clear();
                    featuredAdapter.notifyDataSetChanged();
                }
                if (response.get("data") != null) {
                    List<ReviewDataModel> results = gson.fromJson(response.get("data").getAsJsonArray().toString(), type);
                    // The page indicator is attached only when at least one featured review
                    // arrived.
                    if (results.size() > 0) {
                        featuredReviews.addAll(results);
                        featuredAdapter.reviews = featuredReviews;
                        featuredAdapter.notifyDataSetChanged();
                        binding.pageIndicator.setViewPager(binding.pager);
                    }
                }
            } catch (Exception ex) {
                // A parse error is only printed, and the list stays cleared.
                ex.printStackTrace();
            }
        }
    }


    /**
     * Routes clicks by view id; clicks from views with ids not listed here are ignored.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(v).popBackStack();
                break;
            case R.id.profile:
                goToProfile(v);
                break;
            case R.id.chat:
                goToChat(v);
                break;
            case R.id.notificationImageView:
                goToNotification(v);
                break;
            case R.id.btn_sortby:
                // The sort sheet is built fresh on each tap. The low and high rows are hidden, and
                // only the popular and newest rows are highlighted from their flags.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
                bottomSheetDialog.setContentView(R.layout.review_sorting_dialog);
                // Get references to the views inside the BottomSheetDialog
                RelativeLayout btnNew = bottomSheetDialog.findViewById(R.id.rl_new);
                RelativeLayout btnPopular = bottomSheetDialog.findViewById(R.id.rl_popular);
                RelativeLayout btnLow = bottomSheetDialog.findViewById(R.id.rl_low);
                RelativeLayout btnHigh = bottomSheetDialog.findViewById(R.id.rl_high);
                CustomTextView newTxt = bottomSheetDialog.findViewById(R.id.txt_new);
                CustomTextView popularTxt = bottomSheetDialog.findViewById(R.id.txt_popular);
                CustomTextView lowTxt = bottomSheetDialog.findViewById(R.id.txt_low);
                CustomTextView highTxt = bottomSheetDialog.findViewById(R.id.txt_high);
                btnLow.setVisibility(View.GONE);
                btnHigh.setVisibility(View.GONE);

                if (popularSelected) {
                    btnPopular.setBackground(context.getDrawable(R.drawable.bg_only_selected_border_9));
                    TextColorHelper.setTextColor(context, R.color.selected_color_new, popularTxt);
                } else {
                    btnPopular.setBackground(null);
                    TextColorHelper.setTextColor(context, R.color.white, popularTxt);
                }
                if (newestSelected) {
                    btnNew.setBackground(context.getDrawable(R.drawable.bg_only_selected_border_9));
                    TextColorHelper.setTextColor(context, R.color.selected_color_new, newTxt);
                } else {
                    btnNew.setBackground(null);
                    TextColorHelper.setTextColor(context, R.color.white, newTxt);
                }

                // The newest and popular row listeners also receive the sheet itself; the low and
                // high listeners get only the rows and labels.
                btnNew.setOnClickListener(new ReviewFilterClickListener(this, btnNew, newTxt, btnPopular, popularTxt, btnLow, lowTxt, btnHigh, highTxt, bottomSheetDialog));

                btnPopular.setOnClickListener(new ReviewPopularFilterClickListener(this, btnPopular, popularTxt, btnNew, newTxt, btnLow, lowTxt, btnHigh, highTxt, bottomSheetDialog));

                btnLow.setOnClickListener(new ReviewFilterOneClickListener(this, btnLow, lowTxt, btnNew, newTxt, btnPopular, popularTxt, btnHigh, highTxt));

                btnHigh.setOnClickListener(new ReviewFilterTwoClickListener(this, btnHigh, highTxt, btnNew, newTxt, btnPopular, popularTxt, btnLow, lowTxt));

                // Show the BottomSheetDialog
                bottomSheetDialog.show();
                break;
        }
    }


    /**
     * Requests one page of 10 reviews; a "category" argument, when present, replaces
     * reviewCategory.
     */
    public final void loadReviews(int pageNumber, String mediaId, String reviewType) {
        if (category == null) {
            viewModel.publishPost(dashboardActivity, mediaId, reviewCategory, sortOrder, reviewType, pageNumber, 10);
        } else {
            viewModel.publishPost(dashboardActivity, mediaId, category, sortOrder, reviewType, pageNumber, 10);
        }

    }

    /**
     * data.status_flag names the type a page belongs to. It is read before data is null-checked,
     * so a missing data field throws inside the try and ends in the catch, which sets loading
     * false.
     */
    @Override
    public final void onReviewsLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new ReviewListTypeToken().getType();
            try {
                String status_flag = response.get("data").getAsJsonObject().get("status_flag").getAsString();
                if (response.get("data") != null) {
                    paginationData = gson.fromJson(response.get("data").getAsJsonObject().get("pagination").getAsJsonObject().toString(), PaginationDataModel.class);
                    List<ReviewDataModel> results = gson.fromJson(response.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), type);
                    if (results.size() > 0) {
                        // All-mode chain: a text page fills the text preview and asks for audio,
                        // an audio page asks for video, and a video page ends the chain. Any
                        // status_flag other than text or video is treated as audio. Each preview
                        // shows at most 4 items, so 10 results show 4 and 3 results show 3. A page
                        // with no results stops the chain; with no audio reviews, video is never
                        // requested.
                        if (paginationListener == null) {
                            if (status_flag.equalsIgnoreCase("text")) {
                                // Page 1 replaces earlier contents; later pages append.
                                if (pageNumber == 1) allReviews.clear();
                                allReviews.addAll(results);
                                allTextAdapter.setReviews(allReviews, allReviews.size() <= 4 ? allReviews.size() : 4);
                                reviewType = "audio";
                                loadReviews(pageNumber, mediaId, "audio");
                            } else if (status_flag.equalsIgnoreCase("video")) {
                                binding.sectionFour.container.setVisibility(View.VISIBLE);
                                if (pageNumber == 1) videoReviews.clear();
                                videoReviews.addAll(results);
                                allVideoAdapter.setReviews(videoReviews, videoReviews.size() <= 4 ? videoReviews.size() : 4);
                            } else {
                                binding.sectionOne.container.setVisibility(View.VISIBLE);
                                if (pageNumber == 1) audioReviews.clear();
                                audioReviews.addAll(results);
                                allAudioAdapter.setReviews(audioReviews, audioReviews.size() <= 4 ? audioReviews.size() : 4);
                                reviewType = "video";
                                loadReviews(pageNumber, mediaId, "video");
                            }
                        } else {
                            // Single-type mode: page 1 replaces the list, later pages append, and
                            // the adapter gets the whole list with -1 in place of the preview cap.
                            // For example, pages 1 and 2 of 10 each give 20 rows.
                            if (pageNumber == 1) allReviews.clear();
                            allReviews.addAll(results);
                            if (reviewType.equalsIgnoreCase("text")) {
                                textAdapter.setReviews(allReviews, -1);
                            } else if (reviewType.equalsIgnoreCase("video")) {
                                videoAdapter.setReviews(allReviews, -1);
                            } else if (reviewType.equalsIgnoreCase("audio")) {
                                audioAdapter.setReviews(allReviews, -1);
                            }
                            // loading becomes true only after a page with results; empty, missing,
                            // failed or unparsable responses set it false.
                            paginationListener.loading = true;
                        }
                    } else {
                        if (paginationListener != null) {
                            paginationListener.loading = false;
                        }
                    }
                } else {
                    if (paginationListener != null) {
                        paginationListener.loading = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (paginationListener != null) {
                    paginationListener.loading = false;
                }
            }
        } else {
            if (paginationListener != null) {
                paginationListener.loading = false;
            }
        }
    }


    /**
     * The chat, notification and profile helpers build the same slide animations and differ only
     * in destination; goToProfile leads to nav_add_invite.
     */
    private void goToChat(View v) {
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, navOptions);
    }

    private void goToNotification(View v) {
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, navOptions);
    }

    private void goToProfile(View v) {
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions);
    }

    /**
     * autoScrollHandler is assigned together with autoScrollRunnable in switchReviewType, so
     * checking the runnable is enough before removing it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (autoScrollRunnable != null) {
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
        }
    }


    /**
     * Pauses the player held statically by ReviewPreviewHelper, if there is one, and drops the
     * pending resume runnable before the base pause.
     */
    @Override
    public final void onPause() {
        hideLoading();
        if (ReviewPreviewHelper.playerView != null) {
            if (ReviewPreviewHelper.playerView.getPlayer() != null) {
                ReviewPreviewHelper.playerView.getPlayer().pause();
            }
        }
        if (resumeHandler != null && resumeRunnable != null) {
            resumeHandler.removeCallbacks(resumeRunnable);
        }
        super.onPause();
    }

    /**
     * Each resume makes a new handler on the current thread's looper and posts a new
     * ResumeRunnable 1000 ms later; onPause cancels it.
     */
    @Override
    public final void onResume() {
        Handler handler = resumeHandler = new Handler();
        try {
            handler.removeCallbacks(resumeRunnable = new ResumeRunnable(this, 1));
            resumeHandler.postDelayed(resumeRunnable, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply a like/flag change made on the review detail screen
        int position = WriteReviewFragment.actorPosition;
        // actorPosition -1 means no pending change. flagState 0, 1 and 2 map to like, flag and
        // both, and savedLikeCount is passed along with them.
        if (position != -1) {
            ReviewAdapter4 adapter = textAdapter;
            // Only textAdapter is updated. If it or allReviews is null, the static values are not
            // reset, so the change stays pending for a later resume.
            if (adapter != null && allReviews != null) {
                int actionType = WriteReviewFragment.flagState;
                if (actionType == 0) {
                    adapter.updateReviewState(position, "like", WriteReviewFragment.savedLikeCount);
                } else if (actionType == 1) {
                    adapter.updateReviewState(position, "flag", WriteReviewFragment.savedLikeCount);
                } else if (actionType == 2) {
                    adapter.updateReviewState(position, "both", WriteReviewFragment.savedLikeCount);
                }
                // Reset to -1 so the same change is not applied twice.
                WriteReviewFragment.actorPosition = -1;
                WriteReviewFragment.savedLikeCount = -1;
                WriteReviewFragment.flagState = -1;
            }
        }
        super.onResume();
    }

    /**
     * The retry hooks only toggle the loading indicator: onRetry hides it and onRetryClicked shows
     * it.
     */
    @Override
    public final void onRetry() {
        hideLoading();
    }

    @Override
    public final void onRetryClicked() {
        showLoading();
    }

    /**
     * On success, copies the returned like total and liked flag onto the review at position and
     * redraws that row; a null response or false status changes nothing. All mode picks the list
     * and adapter from actionFlag, and single-type mode uses allReviews with the adapter matching
     * reviewType. For example, actionFlag 1 in all mode updates audioReviews at position and
     * notifies allAudioAdapter.
     */
    @Override
    public final void onLikeReviewResult(JsonResponse response, int position, int actionFlag) {
        if (response != null && response.get("status").getAsBoolean()) {
            response.get("message").getAsString();
            Type type = new ReviewDataTypeToken5().getType();
            ReviewDataModel reviewData = (ReviewDataModel) android.support.v4.media.c_2.d(response, "data", gson, type);
            if (paginationListener == null) {
                if (actionFlag == 0) {
                    if (allReviews != null) {
                        if (allReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) allReviews.get(position)).setTotal_likes(reviewData.getTotal_likes());
                            ((ReviewDataModel) allReviews.get(position)).setIs_liked(reviewData.isIs_liked());
                            allTextAdapter.notifyItemChanged(position);
                        }
                    }
                } else if (actionFlag == 1) {
                    if (audioReviews != null) {
                        if (audioReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) audioReviews.get(position)).setTotal_likes(reviewData.getTotal_likes());
                            ((ReviewDataModel) audioReviews.get(position)).setIs_liked(reviewData.isIs_liked());
                            allAudioAdapter.notifyItemChanged(position);
                        }
                    }
                } else if (actionFlag == 2) {
                    if (videoReviews != null) {
                        if (videoReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) videoReviews.get(position)).setTotal_likes(reviewData.getTotal_likes());
                            ((ReviewDataModel) videoReviews.get(position)).setIs_liked(reviewData.isIs_liked());
                            allVideoAdapter.notifyItemChanged(position);
                        }
                    }
                }
            } else {
                // Uses contains rather than equals, and text is tested first, so a reviewType
                // holding "text" always goes to textAdapter.
                if (reviewType.contains("text")) {
                    if (allReviews != null) {
                        if (allReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) allReviews.get(position)).setTotal_likes(reviewData.getTotal_likes());
                            ((ReviewDataModel) allReviews.get(position)).setIs_liked(reviewData.isIs_liked());
                            textAdapter.notifyItemChanged(position);
                        }
                    }
                } else if (reviewType.contains("audio")) {
                    if (allReviews != null) {
                        if (allReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) allReviews.get(position)).setTotal_likes(reviewData.getTotal_likes());
                            ((ReviewDataModel) allReviews.get(position)).setIs_liked(reviewData.isIs_liked());
                            audioAdapter.notifyItemChanged(position);
                        }
                    }
                } else if (reviewType.contains("video")) {
                    if (allReviews != null) {
                        if (allReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) allReviews.get(position)).setTotal_likes(reviewData.getTotal_likes());
                            ((ReviewDataModel) allReviews.get(position)).setIs_liked(reviewData.isIs_liked());
                            videoAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the response message in both outcomes. On success, it copies data.is_flagged onto the
     * review at position, choosing the list and adapter the same way as onLikeReviewResult.
     */
    @Override
    public final void onFlagReviewResult(JsonResponse response, int position, int actionFlag) {
        if (response != null && response.get("status").getAsBoolean()) {
            response.get("message").getAsString();
            ResponseErrorUtil.showMessage(response, "message", (Activity) context);

            if (paginationListener == null) {
                if (actionFlag == 0) {

                    if (allReviews != null) {
                        if (allReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) allReviews.get(position)).setIs_flagged(response.get("data").getAsJsonObject().get("is_flagged").getAsBoolean());
                            allTextAdapter.notifyItemChanged(position);
                        }
                    }
                } else if (actionFlag == 1) {
                    if (audioReviews != null) {
                        if (audioReviews.size() >= WriteReviewFragment.actorPosition){
                            ((ReviewDataModel) audioReviews.get(position)).setIs_flagged(response.get("data").getAsJsonObject().get("is_flagged").getAsBoolean());
                            allAudioAdapter.notifyItemChanged(position);
                        }
                    }
                } else if (actionFlag == 2) {
                    if (videoReviews != null) {
                        if (videoReviews.size() >= WriteReviewFragment.actorPosition){
                            ((ReviewDataModel) videoReviews.get(position)).setIs_flagged(response.get("data").getAsJsonObject().get("is_flagged").getAsBoolean());
                            allVideoAdapter.notifyItemChanged(position);
                        }
                    }
                }
            } else {
                if (reviewType.contains("text")) {
                    if (allReviews != null) {
                        if (allReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) allReviews.get(position)).setIs_flagged(response.get("data").getAsJsonObject().get("is_flagged").getAsBoolean());
                            textAdapter.notifyItemChanged(position);
                        }
                    }
                } else if (reviewType.contains("audio")) {
                    if (allReviews != null) {
                        if (allReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) allReviews.get(position)).setIs_flagged(response.get("data").getAsJsonObject().get("is_flagged").getAsBoolean());
                            audioAdapter.notifyItemChanged(position);
                        }
                    }
                } else if (reviewType.contains("video")) {
                    if (allReviews != null) {
                        if (allReviews.size() >= WriteReviewFragment.actorPosition) {
                            ((ReviewDataModel) allReviews.get(position)).setIs_flagged(response.get("data").getAsJsonObject().get("is_flagged").getAsBoolean());
                            videoAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        } else {
            response.get("message").getAsString();
            ResponseErrorUtil.showMessage(response, "message", (Activity) context);
        }
    }

    @Override
    public final void onStatusResponse(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            response.get("message").getAsString();
            JsonResponse object = response.get("data").getAsJsonObject();
        }
    }

    /**
     * Keeps only tiles whose type is review, av_review, flagged_review or like_review, compared
     * case-insensitively, and copies just type and text into new models. A null or empty list
     * skips the loop.
     */
    @Override
    public final void onHowToEarnLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new HowToEarnListTypeToken().getType();
            List<HowToEarnModel> results = (List<HowToEarnModel>) com.stripe.android.a_2.b(response, "data", new JsonParser(), type);
            if (results != null && results.size() > 0) {
                List<HowToEarnModel> finalList = new ArrayList<>();
                for (int i = 0; i < results.size(); i++) {
                    if (results.get(i).getType().equalsIgnoreCase("review") || results.get(i).getType().equalsIgnoreCase("av_review") || results.get(i).getType().equalsIgnoreCase("flagged_review") || results.get(i).getType().equalsIgnoreCase("like_review")) {
                        HowToEarnModel howToEarnData = new HowToEarnModel();
                        howToEarnData.setType(results.get(i).getType());
                        howToEarnData.setText(results.get(i).getText());
                        finalList.add(howToEarnData);
                    }
                }
            }
        }
    }

    /**
     * Logs the whole response under review_count before the status check, then reads two point
     * counts from data when status is true.
     */
    @Override
    public final void onReviewCountLoaded(JsonResponse response) {
        Log.w("review_count", response.toString());
        if (response.get("status").getAsBoolean()) {
            JsonResponse object = response.get("data").getAsJsonObject();
            int frenziPoint = object.get("frenzi_points").getAsInt();
            int avFrenziPoint = object.get("av_frenzi_points").getAsInt();
        }
    }

    /**
     * Hides loading first, so an indicator started by onRetryClicked does not stay up behind the
     * snackbar.
     */
    @Override
    public final void showErrorMessage(String message) {
        hideLoading();
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    /**
     * Codes 400, 101 and 404 show the server's message, 500 shows a generic text, and any other
     * code only hides loading.
     */
    @Override
    public final void handleErrorResponse(int code, String message) {
        hideLoading();
        switch (code) {
            case 400:
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    /**
     * Fills the overlay share card for item with rating, title, author, comment and poster, then
     * logs a share analytics event. ReviewShareHelper supplies the rating, share text, current
     * user id and context used below.
     */
    @Override
    public final void onReviewChanged(int mediaListPosition, int taskCompletedId, ReviewDataModel item) {
        ReviewShareHelper reviewShareHelper = new ReviewShareHelper(context, viewModel.apiService.getCurrentUserId(), item.getUser_rating());

        OnboardingBinding2 viewBinding = binding;

        FrameLayout frameLayout = overlayLayout;

        String str = reviewShareHelper.rating;
        // The rating row shows only for a non-empty rating. The value is parsed as a float and
        // truncated, so "4.7" shows as 4; a non-numeric rating throws NumberFormatException, which
        // is not caught here.
        if (str != null && !str.isEmpty()) {
            CustomTextView ratingValue = viewBinding.pageSection.textName;
            android.support.v4.media.session.d_2.g(android.support.v4.media.h_2.e(""), (int) Float.parseFloat(reviewShareHelper.rating), ratingValue);
            viewBinding.pageSection.layoutContainer.setVisibility(View.VISIBLE);

        } else {
            viewBinding.pageSection.layoutContainer.setVisibility(View.GONE);
        }

        // This text is overwritten in both branches of the owner check below, so only the last
        // setText shows.
        viewBinding.pageSection.textCount.setVisibility(View.VISIBLE);
        viewBinding.pageSection.textCount.setText(android.support.v4.media.h_2.e("").append(reviewShareHelper.shareText).toString());

        if (item.getTitle() != null) {
            viewBinding.pageSection.textLabel.setText(android.support.v4.media.h_2.e("Review: \n").append(item.getTitle()).toString());
        }

        // Own reviews get the "my rating" labels and a fixed share line, while others show the
        // helper's share text. The comparison ignores case and needs the item's user id to be
        // non-null.
        if (item.getUser_id().equalsIgnoreCase(reviewShareHelper.userId)) {
            viewBinding.pageSection.textTitle.setText("my rating");
            viewBinding.pageSection.textDate.setText(reviewShareHelper.shareText);

            viewBinding.pageSection.textCount.setText("Check out my review on Frenzi");
        } else {
            viewBinding.pageSection.textTitle.setText("rating");
            viewBinding.pageSection.textCount.setText(reviewShareHelper.shareText);

        }

        if (item.getUnique_name() != null) {
            viewBinding.pageSection.textValue.setText(item.getUnique_name());
        }

        viewBinding.pageSection.textSubtitle.setText(item.getComment());

        String finalImageUrl = item.getPoster_path();

        // The null check comes first, so a null path also takes this branch without calling
        // startsWith.
        if (finalImageUrl == null || !finalImageUrl.startsWith("https")) {
            finalImageUrl = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", finalImageUrl);
        }

        // Requests a bitmap, center-cropped, with the same placeholder for loading and failure.
        RequestBuilder request = Glide.with(reviewShareHelper.context).asBitmap();
        request = request.load(finalImageUrl);
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.centerCrop())
                .placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders);

        // The same configured request is started twice: once into the card target, which gets the
        // helper, binding, overlay and item, and once into imageShare.
        builder.into(new ReviewCardImageTarget(reviewShareHelper, viewBinding, frameLayout, item));

        builder.into(viewBinding.pageSection.imageShare);

        // The share event uses the same event name as switchReviewType but with share-specific
        // attributes; the user name fills both posted_by and username.
        Properties properties = new Properties();
        properties.addAttribute("name", item.getMedia_title());
        properties.addAttribute("review_type", item.getComment_type());
        properties.addAttribute("posted_by", item.getUser_name());
        properties.addAttribute("username", item.getUser_name());
        properties.addAttribute("ref_page", "profile");
        properties.addAttribute("share_outside", true);

        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_View_Review", properties);
    }
}
