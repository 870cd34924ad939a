/*
 * Searches media by title and builds a list of picked titles that is handed to the host. Typing
 * three or more trimmed characters schedules a search after a 500 ms delay. The presenter's
 * response fills the results list, and responses for an outdated query start a fresh search.
 * Picking a result adds it once per uuid to the selected list shown above the results. The action
 * button passes that list to the hosting context's SelectionListener and navigates up. setupViews
 * depends on binding and context, which onViewReady sets first.
 */
package com.privodor.app.ui.fragment;

import app.listeners.MediaSearchCountCallback;
import app.databinding.FragmentMediaSearchBinding;
import app.listener.ReminderListener;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.TrendingContentAdapter;
import app.callbacks3.AccountRequests;
import app.media.StartSearchRunnable;
import app.data.repository.ApiService;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import base.BaseFragment;
import mvp.BasePresenter;
import json.JsonParser;
import app.model.JsonResponse;
import navigation.NavigationHelper;
import paging.RefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaSearchFragment extends BaseFragment implements ReminderListener, View.OnClickListener, SearchResultsAdapter.SearchResultListener, TrendingContentAdapter.TitleSelectionListener {

    /**
     * Presenter returned by getPresenter. It must be non-null before onViewReady, which attaches
     * this fragment to it; setupViews also reads its repository.
     */
    public AccountRequests movieBasePresenter;
    /**
     * Resolved in onViewReady. Later code casts it to SelectionListener and Activity, so the host
     * must be both.
     */
    public Context context;
    public FragmentMediaSearchBinding binding;
    public JsonParser jsonParser;
    /**
     * Value of the "from" argument; openMediaDetail compares it with "search".
     */
    public String sourceScreen;
    /**
     * Titles the user has picked, kept unique by uuid and shown in membersList.
     */
    public ArrayList<TrendingContentData> selectedList;
    /**
     * Search results gathered across pages; startSearch replaces it with a new list and a
     * first-page response clears it.
     */
    public ArrayList<TrendingContentData> trendingList;
    public TrendingContentAdapter selectedAdapter;
    public SearchResultsAdapter searchAdapter;
    public PaginationDataModel paginationData;
    public PaginationScrollListener rvListener;
    public TextWatcher searchTextWatcher;
    /**
     * Delay in milliseconds before the posted search runnable runs.
     */
    public static final long DELAY_MS = 500;
    /**
     * Wall-clock time of the most recent edit to the search input, written by onTextChanged.
     */
    public long lastTextChangeTime;
    /**
     * Reset to false by each response, message or error callback.
     */
    public boolean isLoading = false;
    public SelectionListener selectionListener;
    /**
     * startSearch sets this to 1. On a response, 1 means old results are cleared before the new
     * page is added; openMediaDetail also passes it on.
     */
    public int pageMode = 0;
    public int totalPages;
    /**
     * Loaded from the repository's chat count in setupViews.
     */
    public int maxSelectable;

    public MediaSearchFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_search;
    }

    @Override
    public BasePresenter getPresenter() {
        return movieBasePresenter;
    }

    @Override
    public void onViewReady(View view, boolean callPreferenceChangeListener) {
        // Must come first, because every other method in this class dereferences binding.
        binding = (FragmentMediaSearchBinding) this.viewDataBinding;
        movieBasePresenter.attachView(this);
        // Tries the base activity first, then getContext, then getActivity; if all three are null,
        // context keeps its previous value.
        if (this.baseActivity != null) {
            context = this.baseActivity;
        } else if (getContext() != null) {
            context = getContext();
        } else if (getActivity() != null) {
            context = getActivity();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setupViews(boolean callPreferenceChangeListener) {

        if (getArguments() != null) {
            sourceScreen = getArguments().getString("from");
        }

        jsonParser = new JsonParser();
        // A host that does not implement SelectionListener makes this throw, so the screen cannot
        // open without one.
        try {
            selectionListener = (SelectionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement SelectMovieListener.");
        }

        binding.emptyIcon.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);

        selectedList = new ArrayList<>();
        // Each RecyclerView gets its own layout manager, because one instance can be attached to
        // only one RecyclerView.
        CustomLinearLayoutManager membersManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.membersList.setLayoutManager(membersManager);
        // A null item animator turns off change animations for the selected list.
        binding.membersList.setItemAnimator(null);
        selectedAdapter = new TrendingContentAdapter(context, this, false);
        binding.membersList.setAdapter(selectedAdapter);

        CustomLinearLayoutManager searchLinearManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.searchResults.setLayoutManager(searchLinearManager);
        binding.searchResults.setItemAnimator(null);
        searchAdapter = new SearchResultsAdapter(context, this);
        binding.searchResults.setAdapter(searchAdapter);
        trendingList = new ArrayList<>();
        paginationData = new PaginationDataModel();
        // Scroll listener bound to the search results; its loading flag is later set from whether
        // a response page had items.
        rvListener = new PaginationScrollListener(binding.searchResults);

        rvListener.loading = false;
        rvListener.listener = new RefreshListener(this, 3);

        binding.backButton.setOnClickListener(this);
        binding.searchLayout.setOnClickListener(this);

        searchTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A search starts only once at least three characters are entered
                if (binding.searchInput.getText().toString().trim().length() < 3) {
                    // Below the threshold, cached results are cleared and hidden. For example,
                    // "ab" and " ab " both trim to length 2 and clear the list, while " abc" trims
                    // to 3 and searches.
                    if (searchAdapter != null && searchAdapter.trendingItems != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (trendingList != null) {
                            trendingList.clear();
                        }
                        if (searchAdapter != null) {
                            if (searchAdapter.trendingItems != null) {
                                searchAdapter.trendingItems.clear();
                                searchAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                    binding.logoImage.setVisibility(View.GONE);
                    binding.searchResults.setVisibility(View.GONE);
                    return;
                }

                // Each qualifying edit posts another delayed search, so fast typing can queue
                // several; onSearchResponse drops stale ones by comparing the query.
                startSearch();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the edit time before afterTextChanged decides whether to search.
                lastTextChangeTime = System.currentTimeMillis();

            }

        };
        binding.searchInput.addTextChangedListener(searchTextWatcher);
        // Focuses the input so the user can type at once.
        binding.searchInput.requestFocus();

        binding.logoImage.setOnClickListener(this);

        maxSelectable = movieBasePresenter.repository.getChatCount();

        // Notification counts are requested only with a network connection, using the stored
        // access token; MediaSearchCountCallback receives the result.
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiService createRepository = movieBasePresenter.repository;
            Activity activity = (Activity) context;
            createRepository.fetchNotificationCounts(activity, createRepository.getAccessToken(), new MediaSearchCountCallback(this));
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startSearch() {
        pageMode = 1;
        binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorSteel)));
        binding.logoImage.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.searchResults.setVisibility(View.VISIBLE);
        trendingList = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new StartSearchRunnable(this, 1), DELAY_MS);
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onTrendingItemSelected(TrendingContentData data) {
        // Clearing the input fires afterTextChanged with empty text, which clears and hides the
        // search results.
        binding.searchInput.setText("");
        if (selectedList != null) {
            if (selectedList.size() > 0) {
                boolean isExistTitle = false;
                // Linear scan by uuid, so a title already picked is not added again.
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i).getUuid().equals(data.getUuid())) {
                        isExistTitle = true;
                        break;
                    }
                }
                if (!isExistTitle) {
                    selectedList.add(data);
                    selectedAdapter.setItems(selectedList);
                }
            } else {
                selectedList.add(data);
                selectedAdapter.setItems(selectedList);
            }
        }
        // The selected strip and root layout are visible only while at least one title is picked.
        if (selectedList.size() > 0) {
            binding.membersList.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.membersList.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTitleSelected(int pos, String title, int position) {

        // pos must be a valid index into selectedList, or remove throws IndexOutOfBoundsException;
        // setItems then rebinds the shortened list.
        selectedAdapter.notifyItemRemoved(pos);
        selectedList.remove(pos);
        selectedAdapter.setItems(selectedList);

    }

    @Override
    public void onSuggestionSelected(String contentTitle) {
        // Setting the text fires the watcher, so a suggestion with three or more characters starts
        // a search.
        binding.searchInput.setText(contentTitle);
    }

    @Override
    public void onClick(View v) {
        // Clicks on views whose id matches no case do nothing.
        switch (v.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(v).navigateUp();
                break;
            case R.id.btn_cancel:
                binding.searchInput.setText("");
                break;
            case R.id.notificationImageView:
                // Every navigation case builds the same enter, exit and pop-exit animations, with
                // no pop-enter animation.
                NavOptions navOptionsNew = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, navOptionsNew);
                break;
            case R.id.chat:
                NavOptions navOptionsNewer = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, navOptionsNewer);
                break;
            case R.id.profile:
                NavOptions navOptionsNews = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, navOptionsNews);
                break;
            // Hands over the live selectedList, not a copy, and then leaves the screen.
            case R.id.actionBtn:
                selectionListener.onMoviesSelected(selectedList);
                NavigationHelper.findNavController(v).navigateUp();
                break;
        }
    }

    @Override
    public void onResume() {
        // Results are hidden on every resume until a new response makes them visible again.
        binding.searchResults.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onSearchResponse(JsonResponse responseModelSearch) {
        // Clears the loading state, then parses the "data" object for the query, the is_next_page
        // flag and the results array.
        isLoading = false;
        binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorSteel)));
        binding.progressBar.setVisibility(View.GONE);
        binding.logoImage.setVisibility(View.VISIBLE);
        if (responseModelSearch != null) {
            Type listType = new TrendingContentListType().getType();
            try {
                String searchedText = responseModelSearch.get("data").getAsJsonObject().get("query").getAsString();
                // A null input text throws here, and the catch block below absorbs it.
                Objects.requireNonNull(binding.searchInput.getText());
                // A response for an outdated query triggers a new search
                if (!searchedText.equalsIgnoreCase(binding.searchInput.getText().toString())) {
                    startSearch();
                } else {
                    if (pageMode == 1) {
                        if (trendingList != null) {
                            trendingList.clear();
                        }
                        // The size is read before clearing so that notifyItemRangeRemoved reports
                        // how many rows disappeared.
                        int size = searchAdapter.trendingItems.size();
                        searchAdapter.trendingItems.clear();
                        searchAdapter.notifyItemRangeRemoved(0, size);
                    }
                    paginationData.setIs_next_page(responseModelSearch.get("data").getAsJsonObject().get("is_next_page").getAsBoolean());
                    List<TrendingContentData> pageData = jsonParser.fromJson(responseModelSearch.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), listType);
                    // A non-empty page is appended. An empty page keeps any earlier results
                    // visible, or hides the list if there are none.
                    if (pageData.size() != 0) {
                        rvListener.loading = true;
                        trendingList.addAll(pageData);
                        searchAdapter.setTrendingItems(trendingList);
                        binding.searchResults.setVisibility(View.VISIBLE);
                    } else {
                        rvListener.loading = false;
                        if (trendingList.size() != 0) {
                            searchAdapter.setTrendingItems(trendingList);
                            binding.searchResults.setVisibility(View.VISIBLE);
                        } else {
                            binding.searchResults.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMessage(String Message) {
        // Removing before re-adding leaves the watcher registered once, since TextView accepts
        // duplicate listeners.
        binding.searchInput.removeTextChangedListener(searchTextWatcher);
        binding.searchInput.addTextChangedListener(searchTextWatcher);
        binding.searchResults.setVisibility(View.GONE);
        isLoading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.logoImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int code, String errorMessage) {
        binding.searchInput.removeTextChangedListener(searchTextWatcher);
        binding.searchInput.addTextChangedListener(searchTextWatcher);
        binding.searchResults.setVisibility(View.GONE);
        isLoading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.logoImage.setVisibility(View.VISIBLE);
        // Codes 400, 404 and 101 show the server's message, 500 shows fixed text, and any other
        // code shows no snackbar.
        switch (code) {
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
        }

    }

    /**
     * These presenter callbacks do nothing here; only search responses, messages and errors change
     * this screen.
     */
    @Override
    public void onDetailLoaded(JsonResponse responseModel) {

    }


    @Override
    public void onPageLoaded(JsonResponse model, int size) {

    }


    @Override
    public void onItemsLoaded(JsonResponse responseModel) {

    }


    @Override
    public void onItemUpdated(JsonResponse responseModel) {

    }

    @Override
    public void onItemChanged(JsonResponse responseModel, int currentSize) {

    }


    @Override
    public void onFetchStarted(JsonResponse responseModel) {

    }

    @Override
    public void onFetchCompleted(JsonResponse responseModel) {

    }

    @Override
    public void onEmptyResponse(JsonResponse responseModel) {

    }

    @Override
    public int getPageLimit() {
        // Fixed page size reported to the presenter.
        return 50;
    }

    @Override
    public void onFinish() {
    }


    /**
     * The flag is true unless sourceScreen equals "search". For example, null or "home" gives
     * true, and "search" gives false.
     */
    public void openMediaDetail(String uuId) {
        AccountRequests moviePicturePresenterNew = movieBasePresenter;
        Activity activity = (Activity) context;
        boolean z = sourceScreen == null || !sourceScreen.equals("search");
        moviePicturePresenterNew.searchMedia(activity, uuId, z, pageMode);
    }

    /**
     * Implemented by the hosting context; it receives the picked titles when the action button is
     * pressed.
     */
    public interface SelectionListener {
        void onMoviesSelected(List<TrendingContentData> selectedItems);
    }

}
