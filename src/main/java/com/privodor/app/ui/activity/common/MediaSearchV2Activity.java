/*
 * Runs a title-picking screen where the user chooses three titles from a paged trending grid or a
 * live search and submits them together. init builds three lists: a trending grid, a horizontal
 * strip of selected titles and a vertical search list. It then requests trending page 1. Typing
 * three or more characters calls showSearchLoading, which posts a delayed task. Replies come back
 * through showCode, onTrendingResponse and onSearchResponse, which merge pages into the field
 * lists and pass them to the adapters. Selections collect in selectedTitles, capped at three by
 * the item handlers, and submit posts their media ids through the presenter.
 */
package com.privodor.app.ui.activity.common;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.TrendingContentAdapter;

import analytics.AnalyticsTracker;

import base.BaseActivity;

import app.callbacks4.ListenerDispatcher;


import app.databinding.SearchFragmentBinding;

import decorations.GridSpacingDecoration;
import decoration.SpacingItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.discover.ui.TrendingItemListener;

import app.media.ActivityCallbackDispatcher;

import app.listeners3.SearchEditorActionListener;
import app.listeners3.SearchFocusListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonParser;
import app.model.JsonResponse;

import app.listener.ReminderListener;

import mvp.BasePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.repository.ApiService;

import app.callbacks3.AccountRequests;
import app.callbacks3.ErrorReportCallback;
import app.callbacks3.ProfileLoadCallback;

import app.dialogs.WatchlistBottomSheet;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import tasks.DelayedSearchTask;

public class MediaSearchV2Activity extends BaseActivity implements
        ReminderListener, View.OnClickListener, SearchResultsAdapter.SearchResultListener, TrendingContentAdapter.TitleSelectionListener, TrendingContentAdapter.ItemClickListener, TrendingItemListener {
    public static final int DEFAULT_STATE = 0;
    public WatchlistBottomSheet watchlistDialog;
    /**
     * Titles shown by resultsAdapter; onSearchResponse appends each page here, and the watchlist
     * callbacks update entries by position.
     */
    public ArrayList<TrendingContentData> mediaResults;
    /**
     * When 1, onSearchResponse empties mediaResults before appending, so the incoming page
     * replaces the list instead of extending it.
     */
    public int resultsMode = 0;
    public JsonParser gson;
    public SpacingItemDecoration selectedSpacingDecoration;
    public GridSpacingDecoration gridSpacingDecoration;
    public boolean isLoading = false;
    /**
     * Wall-clock milliseconds of the most recent text change in the search box, updated on every
     * keystroke.
     */
    public long lastTypedTime;

    /**
     * Trending titles in page order, backing trendingAdapter; onTrendingResponse clears it for
     * page 1 and appends later pages, and onItemClick removes picked entries.
     */
    public ArrayList trendingList;
    public PaginationDataModel trendingPagination;
    /**
     * Page number sent in the trending request; onTrendingResponse compares it with 1 to decide
     * whether to clear the grid first.
     */
    public int trendingPage = 1;

    public TrendingContentAdapter selectedAdapter;
    public PaginationScrollListener trendingScrollListener;

    public PaginationScrollListener resultsScrollListener;
    public PaginationScrollListener searchScrollListener;

    public PaginationDataModel resultsPagination;

    /**
     * Set to 1 by showSearchLoading to mark a pending query; while it is 1, showCode shows the
     * search card and drops the previous results before adding the new page.
     */
    public int searchPhase = 0;
    /**
     * Results gathered across the pages of the current query and handed to searchAdapter;
     * showSearchLoading swaps in a new list for each query.
     */
    public ArrayList<TrendingContentData> searchResults;
    public TrendingContentAdapter trendingAdapter;
    public TrendingContentAdapter resultsAdapter;
    public SearchResultsAdapter searchAdapter;
    public MediaSearchV2Activity activityContext;
    /**
     * Media ids rebuilt from selectedTitles at submit time and sent as the media_list array.
     */
    public ArrayList<String> selectedMediaNames;
    public TextWatcher searchTextWatcher;
    public PaginationDataModel searchPagination;
    public androidx.recyclerview.widget.DividerItemDecoration dividerDecoration;
    /**
     * HTML markup that init renders through Html.fromHtml into the subtitle, colouring its first
     * word.
     */
    public String handpickedHeading = "<b><font color=\"#E94560\">handpicked</font> for you</b>";
    /**
     * Titles the user has picked, shown in the horizontal resultsList strip; the item handlers add
     * only while it holds fewer than three, and duplicates are matched by getMedia.
     */
    public ArrayList<TrendingContentData> selectedTitles;
    public SearchFragmentBinding binding;

    /**
     * Presenter that init attaches this activity to; its apiService and messageProvider are also
     * used directly by searchMedia and onTrendingItemSelected.
     */
    public AccountRequests presenter;

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Casts mBinding to the search layout binding, so that binding must already exist; then wires
     * the three lists and the search box listeners and fires the first trending request.
     */
    @Override
    public final void init() {
        binding = (SearchFragmentBinding) mBinding;
        presenter.attachView(this);
        activityContext = this;
        resultsPagination = new PaginationDataModel();

        selectedSpacingDecoration = new SpacingItemDecoration(16);
        gridSpacingDecoration = new GridSpacingDecoration(16);
        dividerDecoration = new androidx.recyclerview.widget.DividerItemDecoration(activityContext, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(activityContext, R.drawable.divider_search_gray));
        gson = new JsonParser();

        gson = new JsonParser();
        selectedMediaNames = new ArrayList<>();

        // Headings pass through Html.fromHtml so markup inside the strings is rendered rather than
        // shown literally.
        binding.subtitleText.setText(Html.fromHtml(handpickedHeading));
        binding.emptyText.setText(Html.fromHtml(activityContext.getResources().getString(R.string.search_here)));
        binding.titleText.setText(Html.fromHtml(activityContext.getResources().getString(R.string.choose_from_below_titles)));

        new ArrayList<>();

        trendingList = new ArrayList();
        trendingPagination = new PaginationDataModel();
        trendingAdapter = new TrendingContentAdapter(activityContext, this, this, this, 2);
        // Trending titles are laid out three per row in a grid.
        binding.trendingList.setLayoutManager(new GridLayoutManager(activityContext, 3));
        binding.trendingList.addItemDecoration(gridSpacingDecoration);
        binding.trendingList.setAdapter(trendingAdapter);
        trendingPage = 1;
        trendingScrollListener = new PaginationScrollListener(binding.trendingList);
        // The trending listener starts with loading false; onTrendingResponse later sets it true
        // when a page brings items and false when one comes back empty.
        trendingScrollListener.loading = false;
        trendingScrollListener.listener = new ActivityCallbackDispatcher(this, 1);
        // Only page 1 is requested here; its reply is handled in onTrendingResponse, which fills
        // trendingList.
        presenter.requestStatus(activityContext, trendingPage);

        selectedTitles = new ArrayList<>();

        // Selected titles sit in a horizontal strip; with the item animator off, the remove and
        // setItems updates from the selection handlers are applied without animation.
        CustomLinearLayoutManager resultsLayoutManager = new CustomLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false);
        binding.resultsList.setLayoutManager(resultsLayoutManager);
        binding.resultsList.setItemAnimator(null);
        binding.resultsList.removeItemDecoration(selectedSpacingDecoration);
        selectedAdapter = new TrendingContentAdapter(activityContext, this, true);
        binding.resultsList.addItemDecoration(selectedSpacingDecoration);
        binding.resultsList.setAdapter(selectedAdapter);

        // Live search results use a vertical list with gray dividers between rows, fed by
        // searchAdapter.
        CustomLinearLayoutManager historyLayoutManager = new CustomLinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        binding.historyList.setLayoutManager(historyLayoutManager);
        binding.historyList.setItemAnimator(null);
        binding.historyList.removeItemDecoration(dividerDecoration);
        searchAdapter = new SearchResultsAdapter(activityContext, this);
        binding.historyList.setAdapter(searchAdapter);
        binding.historyList.addItemDecoration(dividerDecoration);


        // Paging state and scroll listener for the search list, set up the same way as the
        // trending ones.
        searchResults = new ArrayList<>();
        searchPagination = new PaginationDataModel();
        searchScrollListener = new PaginationScrollListener(binding.historyList);
        searchScrollListener.loading = false;
        searchScrollListener.listener = new ListenerDispatcher(this, 1);

        binding.backImage.setOnClickListener(this);

        // Kept in a field so onPause can detach it and onMessage and onError can attach it again.
        searchTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only the time is recorded here; the length check waits for afterTextChanged,
                // when the edit has been applied.
                lastTypedTime = System.currentTimeMillis();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Searching starts only from three typed characters
                if (binding.searchInput.getText().toString().trim().length() < 3) {
                    // The text is trimmed before counting, so "ab " counts as 2 and lands in this
                    // branch. Any results on screen are then cleared and the progress bar hidden.
                    if (searchAdapter != null && searchAdapter.trendingItems != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (searchResults != null) searchResults.clear();
                        if (searchAdapter != null) {
                            if (searchAdapter.trendingItems != null) {
                                searchAdapter.trendingItems.clear();
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // The search icon and results card are hidden whenever the text is too short,
                    // even when the adapter had no items.
                    binding.searchImage.setVisibility(View.GONE);
                    binding.searchCard.setVisibility(View.GONE);

                } else {
                    // Every edit that leaves three or more trimmed characters starts a new round,
                    // each scheduling its own delayed task.
                    showSearchLoading();
                }
            }
        };

        binding.searchInput.setOnFocusChangeListener(new SearchFocusListener(this, 0));
        binding.searchImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    public final int getBindingVariable() {
        return 48;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_media_search_v2;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles a search reply. The progress UI is reset before parsing, so it clears even for a
     * null or malformed body; a missing key or parse error is printed and the lists stay as they
     * were.
     */
    @Override
    public final void showCode(JsonResponse responseBody) {
        isLoading = false;
        binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(activityContext.getResources().getColor(R.color.colorSteel)));
        binding.progressBar.setVisibility(View.GONE);
        binding.searchImage.setVisibility(View.VISIBLE);
        if (searchPhase == 1) binding.searchCard.setVisibility(View.VISIBLE);
        if (responseBody != null) {
            Type type = new SearchResultsTypeToken().getType();

            try {
                // The reply echoes its query, and comparing it case-insensitively with the current
                // untrimmed text filters out stale replies. Example: a reply for "bat" arriving
                // after the user typed "batm" does not match, and because "batm" has four
                // characters a new search starts. Had the text been cut to "ba", the card would be
                // hidden instead.
                String query = responseBody.get("data").asObject().get("query").asString();
                if (!query.equalsIgnoreCase(binding.searchInput.getText().toString())) {
                    if (binding.searchInput.getText().toString().trim().length() >= 3) showSearchLoading();
                    else binding.searchCard.setVisibility(View.GONE);
                } else {
                    // searchPhase 1 marks the first reply for this query, so the previous query's
                    // items are removed; the size is read before clear so notifyItemRangeRemoved
                    // gets the old count.
                    if (searchPhase == 1) {
                        if (searchResults != null) searchResults.clear();
                        int listSize = searchAdapter.trendingItems.size();
                        searchAdapter.trendingItems.clear();
                        searchAdapter.notifyItemRangeRemoved(0, listSize);
                    }
                    // is_next_page is stored before the results are parsed, so it reflects this
                    // reply even if the results array then fails to parse.
                    searchPagination.setIs_next_page(responseBody.get("data").asObject().get("is_next_page").asBoolean());
                    List<TrendingContentData> temp = gson.fromJson(responseBody.get("data").asObject().get("results").asArray().toString(), type);
                    if (temp.size() != 0) {
                        // loading becomes true when a page brings items and false on an empty
                        // page, the same convention the trending and results lists use.
                        searchScrollListener.loading = true;
                        searchResults.addAll(temp);
                        searchAdapter.setFilteredTrendingItems(searchResults, binding.searchInput.getText().toString());
                        binding.searchCard.setVisibility(View.VISIBLE);
                    } else {
                        searchScrollListener.loading = false;
                        // An empty later page keeps the earlier pages on screen; the card is
                        // hidden only when nothing at all arrived for this query.
                        if (searchResults.size() != 0) {
                            searchAdapter.setFilteredTrendingItems(searchResults, binding.searchInput.getText().toString());
                            binding.searchCard.setVisibility(View.VISIBLE);
                        } else {
                            binding.searchCard.setVisibility(View.GONE);
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a search round. It sets searchPhase to 1, swaps the icon for the steel-tinted
     * progress bar, shows the search list over the suggestions and starts a fresh results list.
     */
    public final void showSearchLoading() {
        searchPhase = 1;
        binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(activityContext.getResources().getColor(R.color.colorSteel)));
        binding.searchImage.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.historyList.setVisibility(View.VISIBLE);
        binding.suggestionsList.setVisibility(View.GONE);
        searchResults = new ArrayList<>();

        // The task runs on the main looper 500 ms later, and earlier posts are not cancelled, so
        // fast typing leaves several pending; the query check in showCode drops replies for text
        // that has since changed.
        Handler _handler = new Handler(Looper.getMainLooper());
        _handler.postDelayed(new DelayedSearchTask(this, 1), 500L);
    }

    /**
     * On a true status the server message is shown and the activity closes; a false status leaves
     * the screen unchanged.
     */
    @Override
    public final void onSubmitted(JsonResponse response) {
        if (response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar(this, response.get("message").asString());
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel empties the input and returns to the trending grid, hiding the search card,
        // search list and suggestions.
        if (id == R.id.btn_cancel) {
            binding.searchInput.setText("");
            binding.searchCard.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
            binding.suggestionsList.setVisibility(View.GONE);
            binding.trendingList.setVisibility(View.VISIBLE);
        } else if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.submit) {
            if (selectedTitles != null && selectedTitles.size() > 0) {
                // Names are rebuilt from scratch on each tap, so titles removed from the strip are
                // not sent.
                selectedMediaNames.clear();
                for (int k = 0; k < selectedTitles.size(); k++) {
                    selectedMediaNames.add(selectedTitles.get(k).getMedia());
                }

                if (selectedMediaNames != null && selectedMediaNames.size() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please select at most three titles");
                } else if (selectedMediaNames.size() >= 3) {
                    JSONObject postObj = new JSONObject();
                    Type stringListType = new StringListTypeToken().getType();
                    String jsonArray = gson.toJson(selectedMediaNames, stringListType);
                    try {
                        postObj.put("media_list", new JSONArray(jsonArray));
                        presenter.submitForm(this, postObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarHelper.showSnackbar(this, "Please select at most three titles");
                }

                // The analytics event fires on every submit tap with at least one selected title,
                // whether or not the form was sent.
                MediaSearchV2Activity activity = activityContext;
                Properties properties = androidx.activity.f_2.d("title_countinue_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Pre_Title_Pref", properties);
            }
        }
    }

    @Override
    public final void onPause() {
        // While the watcher is detached, text changes start no search.
        binding.searchInput.removeTextChangedListener(searchTextWatcher);
        // Turning focusability off and back on drops focus from the input, so the keyboard can be
        // hidden while the field can still take focus later.
        binding.searchInput.setFocusableInTouchMode(false);
        binding.searchInput.setFocusable(false);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.setFocusable(true);
        hideKeyboard();
        super.onPause();
    }

    /**
     * The results card is hidden on every resume and comes back when a search reply or a selection
     * change shows it.
     */
    @Override
    public final void onResume() {
        binding.searchCard.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Setting the text goes through the watcher when it is attached, so a suggestion of three or
     * more characters starts a search.
     */
    @Override
    public final void onSuggestionSelected(String suggestion) {
        binding.searchInput.setText(suggestion);
    }

    /**
     * Handles a page for the results list. page and is_next_page go into resultsPagination, and
     * results are parsed with SearchPageTypeToken and appended to mediaResults, which is cleared
     * first when resultsMode is 1. A false status or an empty page only clears the listener's
     * loading flag.
     */
    @Override
    public final void onSearchResponse(JsonResponse payload) {
        try {
            if (payload.get("status").asBoolean()) {
                binding.searchCard.setVisibility(View.GONE);
                resultsPagination.setPage(payload.get("data").asObject().get("page").asInt());
                resultsPagination.setIs_next_page(payload.get("data").asObject().get("is_next_page").asBoolean());
                List<TrendingContentData> temp = gson.fromJson(payload.get("data").asObject().get("results").asArray().toString(), new SearchPageTypeToken().getType());
                if (temp.size() > 0) {
                    if (resultsMode == 1) {
                        if (mediaResults != null) mediaResults.clear();
                    }
                    mediaResults.addAll(temp);
                    resultsScrollListener.loading = true;
                    resultsAdapter.setItems(mediaResults);
                } else {
                    resultsScrollListener.loading = false;
                }
            } else {
                resultsScrollListener.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared reset for presenter messages. The watcher is removed before being added, so it ends
     * up registered once, and the progress bar gives way to the search icon before the message
     * shows.
     */
    @Override
    public final void onMessage(String nav) {
        binding.searchInput.removeTextChangedListener(searchTextWatcher);
        binding.searchInput.addTextChangedListener(searchTextWatcher);
        binding.searchCard.setVisibility(View.GONE);
        isLoading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.searchImage.setVisibility(View.VISIBLE);
        SnackbarHelper.showSnackbar(this, nav);
    }

    /**
     * Performs the same UI reset as onMessage. Codes 101, 400 and 404 show the server text, 500
     * shows a generic message, and any other code shows nothing.
     */
    @Override
    public final void onError(int respCode, String response) {
        binding.searchInput.removeTextChangedListener(searchTextWatcher);
        binding.searchInput.addTextChangedListener(searchTextWatcher);
        binding.searchCard.setVisibility(View.GONE);
        isLoading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.searchImage.setVisibility(View.VISIBLE);
        switch (respCode) {
            case 101:
                SnackbarHelper.showSnackbar(this, response);
                break;
            case 400:
                SnackbarHelper.showSnackbar(this, response);
                break;
            case 404:
                SnackbarHelper.showSnackbar(this, response);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
        }
    }

    @Override
    public final void onLoadStart() {
        showLoading();
    }

    @Override
    public final void onFinish() {
        hideLoading();
    }

    /**
     * Adds a tapped title while fewer than three are chosen. mode picks the source list: 1 removes
     * the item at index from mediaResults, any other nonzero value removes it from trendingList,
     * and 0 leaves both lists alone.
     */
    @Override
    public final void onItemClick(int index, TrendingContentData model, int mode) {
        if (selectedTitles != null && selectedTitles.size() < 3) {
            if (mode == 1) {
                if (resultsAdapter != null && mediaResults != null && mediaResults.size() >= index) {
                    resultsAdapter.notifyItemRemoved(index);
                    mediaResults.remove(index);
                    resultsAdapter.setItems(mediaResults);
                }
            } else if (mode != 0 && trendingAdapter != null && trendingList != null && trendingList.size() >= index) {
                trendingAdapter.notifyItemRemoved(index);
                trendingList.remove(index);
                trendingAdapter.setItems(trendingList);
            }
            if (selectedTitles != null) {
                if (selectedTitles.size() > 0) {
                    // Duplicates are matched by getMedia. A match shows a message and leaves the
                    // selection unchanged; otherwise the model is flagged selected and appended.
                    boolean exists = false;
                    for (int k = 0; k < selectedTitles.size(); k++) {
                        if (selectedTitles.get(k).getMedia().equals(model.getMedia())) {
                            exists = true;
                            SnackbarHelper.showSnackbar(this, "Title already selected.");
                            break;
                        }
                    }
                    if (!exists) {
                        model.setIs_selected(true);
                        selectedTitles.add(model);
                        selectedAdapter.setItems(selectedTitles);
                    }
                } else {
                    model.setIs_selected(true);
                    selectedTitles.add(model);
                    selectedAdapter.setItems(selectedTitles);
                }

                // Any selection swaps the search card for the selected strip, and an empty
                // selection reverses that.
                if (selectedTitles.size() > 0) {
                    binding.searchCard.setVisibility(View.GONE);
                    binding.resultsList.setVisibility(View.VISIBLE);
                } else {
                    binding.searchCard.setVisibility(View.VISIBLE);
                    binding.resultsList.setVisibility(View.GONE);
                }
            }

        } else {
            SnackbarHelper.showSnackbar(this, "You have already selected maximum number of titles.");
        }


    }

    /**
     * Opens a new watchlist sheet for the item and keeps it in watchlistDialog so onDialogResponse
     * can forward replies to it.
     */
    @Override
    public final void onItemSelected(TrendingContentData itemData, int index) {
        watchlistDialog = new WatchlistBottomSheet(activityContext, presenter);
        watchlistDialog.showTrendingSheet(itemData, null, index);
    }

    /**
     * Adds a search result with the same three-title cap and getMedia duplicate check as
     * onItemClick, but without flagging it selected or touching the source lists.
     */
    @Override
    public final void onTrendingItemSelected(TrendingContentData trendingModel) {
        if (selectedTitles != null && selectedTitles.size() < 3) {
            if (selectedTitles.size() > 0) {
                boolean exists = false;
                for (int k = 0; k < selectedTitles.size(); k++) {
                    if (selectedTitles.get(k).getMedia().equals(trendingModel.getMedia())) {
                        exists = true;
                        SnackbarHelper.showSnackbar(this, "Title already selected.");
                        break;
                    }
                }
                if (!exists) {
                    selectedTitles.add(trendingModel);
                    selectedAdapter.setItems(selectedTitles);
                }
            } else {
                selectedTitles.add(trendingModel);
                selectedAdapter.setItems(selectedTitles);
            }
        } else if (selectedTitles.size() == 3) {
            SnackbarHelper.showSnackbar(this, "You have already selected maximum number of titles.");
        }
        // Clearing the input leaves fewer than three characters, so an attached watcher also
        // clears the search results.
        binding.searchInput.setText("");
        if (selectedTitles.size() > 0) {
            binding.searchCard.setVisibility(View.GONE);
            binding.resultsList.setVisibility(View.VISIBLE);
        } else {
            binding.searchCard.setVisibility(View.VISIBLE);
            binding.resultsList.setVisibility(View.GONE);
        }
        // The add-title request is sent on every call, including duplicates and when the cap is
        // reached. Offline, the presenter's message provider reports the missing connection
        // instead.
        MediaSearchV2Activity activity = activityContext;
        if (activity != null) {
            AccountRequests requests = presenter;
            String media = trendingModel.getMedia();
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = requests.apiService;
                apiService.addTitle(activity, apiService.getAccessToken(), media, new ProfileLoadCallback(requests));
            } else {
                requests.messageProvider.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * Removes a title from the selected strip. An index outside 0 to size-1 is ignored, so a stale
     * tap cannot throw.
     */
    @Override
    public final void onTitleSelected(int index, String model, int mode) {
        if (index >= 0 && index < selectedTitles.size()) {
            selectedAdapter.notifyItemRemoved(index);
            selectedTitles.remove(index);
            selectedAdapter.setItems(selectedTitles);
        }
    }

    /**
     * The sheet's add button is re-enabled whatever the status. On success the shared sheet is
     * dismissed and its static references cleared, and the item at position in mediaResults is
     * marked as in the watchlist when that position exists.
     */
    @Override
    public final void onWatchlistAdded(JsonResponse response, int position) {
        WatchlistBottomSheet.binding.addButton.setEnabled(true);
        if (response.get("status").asBoolean()) {
            BottomSheetDialog dialog = WatchlistBottomSheet.bottomSheet;
            if (dialog != null) {
                dialog.dismiss();
                WatchlistBottomSheet.binding = null;
                WatchlistBottomSheet.bottomSheet = null;
            }
            if (mediaResults != null && mediaResults.size() > position) {
                mediaResults.get(position).setIn_watchlist(true);
                resultsAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * mode carries the list position, and -1 means no list item to update. isAdded stays false
     * when data is absent or unreadable, so the item is then shown as not in the watchlist.
     */
    @Override
    public final void onWatchlistToggled(JsonResponse response, int mode) {
        if (response != null) {
            if (response.get("status").asBoolean()) {
                SnackbarHelper.showSnackbar(this, response.get("message").asString());
                boolean isAdded = false;
                try {
                    if (response.get("data") != null)
                        isAdded = response.get("data").asObject().get("is_added").asBoolean();

                } catch (Exception ignored) {
                }
                BottomSheetDialog dialog = WatchlistBottomSheet.bottomSheet;
                if (dialog != null) {
                    dialog.dismiss();
                    WatchlistBottomSheet.binding = null;
                    WatchlistBottomSheet.bottomSheet = null;
                }
                if (mode != -1) {
                    if (mediaResults != null && mediaResults.size() > mode) {
                        mediaResults.get(mode).setIn_watchlist(isAdded);
                        resultsAdapter.notifyItemChanged(mode);
                    }
                }

            }
        }
    }

    /**
     * Page 1 replaces the grid contents and hides the suggestions, while later pages append.
     * trendingPagination is replaced wholesale from data.pagination, and an exception leaves the
     * grid as it was.
     */
    @Override
    public final void onTrendingResponse(JsonResponse response) {
        try {
            if (response.get("status").asBoolean()) {
                trendingPagination = gson.fromJson(response.get("data").asObject().get("pagination").asObject().toString(), PaginationDataModel.class);
                List<TrendingContentData> temp = gson.fromJson(response.get("data").asObject().get("results").asArray().toString(), new TrendingPageTypeToken().getType());
                if (temp.size() > 0) {
                    if (trendingPage == 1) {
                        binding.suggestionsList.setVisibility(View.GONE);
                        binding.trendingList.setVisibility(View.VISIBLE);
                        trendingList.clear();
                    }
                    trendingScrollListener.loading = true;
                    trendingList.addAll(temp);
                    trendingAdapter.setItems(trendingList);
                } else {
                    trendingScrollListener.loading = false;
                }
            } else {
                trendingScrollListener.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies for the watchlist sheet go to the sheet opened last by onItemSelected; before any
     * sheet is opened, they are dropped.
     */
    @Override
    public final void onDialogResponse(JsonResponse responseBody) {
        WatchlistBottomSheet dialog = this.watchlistDialog;
        if (dialog != null) dialog.onSuggestResponse(responseBody);
    }

    @Override
    public final void onIgnoredResponse(JsonResponse respBody) {

    }

    /**
     * Requests a page of 12 titles for the query using the stored access token, reporting through
     * ErrorReportCallback. Offline, the presenter's message provider shows the no-connection
     * string and nothing is sent.
     */
    public final void searchMedia(String query, int pageNo, int index) {
        AccountRequests requests = presenter;
        MediaSearchV2Activity activity = activityContext;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = requests.apiService;
            apiService.searchTitles(activity, apiService.getAccessToken(), query, pageNo, 12, new ErrorReportCallback(requests));
        } else {
            requests.messageProvider.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onNoopResponse(JsonResponse respBody) {


    }
}
