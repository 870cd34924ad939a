/*
 * Lets the user search titles and collect picks, then returns the picks to the calling screen.
 * Titles passed in the "inList" extra seed selectedTitles, shown in the horizontal itemList; each
 * edit leaving three or more trimmed characters calls startSearch, and showCode applies each
 * search response to the vertical secondList. Picks from the results are added by onItemClick,
 * capped at three, or by onTrendingItemSelected, both skipping titles whose media is already
 * picked, and onTitleSelected removes one. The continue click returns selectedTitles as
 * "selectedList" with result code 12, while the watchlist callbacks forward to or dismiss the
 * shared WatchlistBottomSheet.
 */
package com.privodor.app.ui.activity.common;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.TrendingContentAdapter;
import base.BaseActivity;
import app.databinding.SearchListBinding;
import decoration.SpacingItemDecoration;
import app.dialogs.WatchlistBottomSheet;
import app.discover.ui.TrendingItemListener;
import app.dispatch.ActivityTaskRunnable;
import app.dispatch.MultiPurposeCallback;
import app.listener.ReminderListener;
import mvp.BasePresenter;
import app.callbacks3.AccountRequests;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import json.JsonParser;
import app.model.JsonResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaSearchActivity extends BaseActivity implements View.OnClickListener, SearchResultsAdapter.SearchResultListener, TrendingContentAdapter.TitleSelectionListener, TrendingContentAdapter.ItemClickListener, TrendingItemListener, ReminderListener {

    public MediaSearchActivity self;
    public TrendingContentAdapter selectedAdapter;
    public SpacingItemDecoration selectedDivider;
    public SearchResultsAdapter searchAdapter;
    public DividerItemDecoration searchDivider;
    public TextWatcher searchWatcher;
    public long lastTypedTime;
    /**
     * The current picks: seeded from initialList, grown and shrunk by the item callbacks, and sent
     * back on continue.
     */
    public ArrayList<TrendingContentData> selectedTitles;
    public ArrayList<TrendingContentData> initialList;
    /**
     * Accumulated results for the current query; showCode appends each non-empty page and
     * startSearch replaces it with a new list.
     */
    public ArrayList<TrendingContentData> searchResults;
    /**
     * Set to 1 by startSearch; while it is 1, showCode clears the old results before adding the
     * new page.
     */
    public int pageState = 0;
    /**
     * searchPagination takes is_next_page from search responses; selectionPagination takes page
     * and is_next_page from onSearchPageLoaded.
     */
    public PaginationDataModel searchPagination;
    public PaginationDataModel selectionPagination;
    public boolean loading = false;
    public PaginationScrollListener pagination;
    public JsonParser gson;
    /**
     * The sheet opened by the latest onItemSelected; dialog responses are forwarded to it only
     * once it exists.
     */
    public WatchlistBottomSheet dialogHelper;
    public AccountRequests presenter;
    public SearchListBinding binding;

    @Override
    public int getBindingVariable() {
        return 49;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_search;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {

        // The cast requires the layout's generated binding to be SearchListBinding; any other
        // class throws ClassCastException here.
        binding = (SearchListBinding) viewBinding;

        presenter.attachView(this);

        self = this;

        selectionPagination = new PaginationDataModel();

        selectedDivider = new SpacingItemDecoration(16);
        searchDivider = new DividerItemDecoration(self, DividerItemDecoration.VERTICAL);
        searchDivider.setDrawable(ContextCompat.getDrawable(self, R.drawable.divider_gray_color));

        gson = new JsonParser();

        initialList = new ArrayList<>();
        if (getIntent() != null && getIntent().hasExtra("inList"))
            initialList = (ArrayList<TrendingContentData>) getIntent().getSerializableExtra("inList");

        selectedTitles = new ArrayList<>();
        if (initialList != null && initialList.size() > 0)
            selectedTitles.addAll(initialList);

        CustomLinearLayoutManager selectedLayout = new CustomLinearLayoutManager(self, RecyclerView.HORIZONTAL, false);

        binding.itemList.setLayoutManager(selectedLayout);
        binding.itemList.setItemAnimator(null);
        binding.itemList.removeItemDecoration(selectedDivider);
        selectedAdapter = new TrendingContentAdapter(self, this, true);
        binding.itemList.addItemDecoration(selectedDivider);
        binding.itemList.setAdapter(selectedAdapter);
        binding.itemList.setVisibility(View.VISIBLE);

        // actionButton is shown only when titles were passed in; with none it stays hidden until
        // the first pick.
        if (selectedTitles.size() > 0) {
            binding.itemList.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        } else binding.actionButton.setVisibility(View.GONE);

        selectedAdapter.setItems(selectedTitles);



        searchDivider = new DividerItemDecoration(self, DividerItemDecoration.VERTICAL);
        searchDivider.setDrawable(ContextCompat.getDrawable(self, R.drawable.divider_search_gray));

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(self,
                RecyclerView.VERTICAL, false);

        binding.secondList.setLayoutManager(layoutManager);
        binding.secondList.setItemAnimator(null);
        binding.secondList.removeItemDecoration(searchDivider);

        searchAdapter = new SearchResultsAdapter(self, this);

        binding.secondList.setAdapter(searchAdapter);

        binding.secondList.addItemDecoration(searchDivider);

        searchResults = new ArrayList<>();
        searchPagination = new PaginationDataModel();

        pagination = new PaginationScrollListener(binding.secondList);
        // pagination.loading starts false; showCode sets it true after a page with results and
        // false after an empty one.
        pagination.loading = false;
        pagination.listener = new MultiPurposeCallback(this, 5);

        binding.leadingIcon.setOnClickListener(this);

        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s and trims it: "  ab " gives 2, so results are
                // cleared and the card hidden, while "abc" gives 3 and searches.
                int length = binding.inputField.getText().toString().trim().length();
                if (length < 3) {
                    // Lists are cleared only when the adapter already holds a list; the trailing
                    // icon and card are hidden either way.
                    if (searchAdapter != null && searchAdapter.trendingItems != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (searchResults != null)
                            searchResults.clear();
                        if (searchAdapter != null && searchAdapter.trendingItems != null) {
                            searchAdapter.trendingItems.clear();
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                    binding.trailingIcon.setVisibility(View.GONE);
                    binding.cardContainer.setVisibility(View.GONE);
                } else startSearch();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextWatcher calls onTextChanged before afterTextChanged, so the stamp is current
                // by the time a search starts.
                lastTypedTime = System.currentTimeMillis();
            }
        };

        binding.inputField.addTextChangedListener(searchWatcher);

        binding.inputField.requestFocus();

        binding.trailingIcon.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    /**
     * Called from afterTextChanged and from showCode when a response's query no longer matches the
     * field. Each call posts its own ActivityTaskRunnable 500 ms later on the main thread, and
     * earlier posts are not removed, so quick typing can queue several.
     */
    public void startSearch() {
        pageState = 1;
        binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(self.getResources().getColor(R.color.colorSteel)));
        binding.trailingIcon.setVisibility(View.GONE);
        // The spinner replaces the trailing icon until showCode, onMessage or onError swaps them
        // back.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.cardContainer.setVisibility(View.VISIBLE);
        searchResults = new ArrayList<>();
        // Run the queued search task after a short delay.
        (new Handler(Looper.getMainLooper()))
                .postDelayed(new ActivityTaskRunnable(MediaSearchActivity.this,3), 500);
    }


    @Override
    public void onWatchlistUpdated(JsonResponse jsonResponse) {

    }

    @Override
    public void onRatingUpdated(JsonResponse jsonResponse) {

    }

    @Override
    public void onReminderUpdated(JsonResponse jsonResponse) {
    }

    /**
     * Handles a search response. The query echoed in data.query is compared, ignoring case, with
     * the field text: if they differ the response is dropped and a new search starts when the
     * field still holds three or more trimmed characters; if they match, the page is applied.
     */
    @Override
    public void showCode(JsonResponse jsonResponse) {
        loading = false;
        binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(self.getResources().getColor(R.color.colorSteel)));

        binding.progressBar.setVisibility(View.GONE);
        binding.trailingIcon.setVisibility(View.VISIBLE);
        if (jsonResponse != null) {
            Type type = new TrendingListTypeToken()
                    .getType();
            try {
                String query = jsonResponse.get("data").getAsJsonObject().get("query").getAsString();
                Editable editable = binding.inputField.getText();
                // A null Editable becomes a NullPointerException here, which the catch below logs.
                Objects.requireNonNull(editable);
                String fieldText = editable.toString();
                // Example: the response answers "bat" while the field now reads "batm", so it is
                // dropped and "batm" is searched; "Bat" against "bat" counts as a match.
                if (!query.equalsIgnoreCase(fieldText)) {
                    if (fieldText.trim().length() >= 3) startSearch();
                }
                else {
                    if (pageState == 1) {
                        if (searchResults != null)
                            searchResults.clear();
                        // The count is read before clear, since after it the removed range would
                        // be empty.
                        int itemCount = searchAdapter.trendingItems.size();
                        searchAdapter.trendingItems.clear();
                        searchAdapter.notifyItemRangeRemoved(0, itemCount);
                    }

                    // is_next_page is stored before the results are parsed, so it is kept even if
                    // parsing fails.
                    searchPagination.setIs_next_page(jsonResponse
                            .get("data").getAsJsonObject()
                            .get("is_next_page").getAsBoolean());

                    // The results array is turned back into a JSON string and parsed as a list of
                    // TrendingContentData through TrendingListTypeToken.
                    List<TrendingContentData> resultList = gson.fromJson(jsonResponse
                            .get("data").getAsJsonObject()
                            .get("results").getAsJsonArray().toString(), type);

                    if (resultList.size() != 0) {

                        pagination.loading = true;
                        searchResults.addAll(resultList);

                        // The adapter gets the whole accumulated list plus the field's current
                        // text.
                        searchAdapter.setFilteredTrendingItems(searchResults, binding.inputField.getText().toString());

                        binding.cardContainer.setVisibility(View.VISIBLE);

                    } else {

                        pagination.loading = false;

                        // An empty page keeps showing earlier results; the card is hidden only
                        // when there are none.
                        if (searchResults.size() != 0) {
                            searchAdapter.setFilteredTrendingItems(searchResults, binding.inputField.getText().toString());
                            binding.cardContainer.setVisibility(View.VISIBLE);
                        } else binding.cardContainer.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Missing keys, wrong JSON types or a null field text end here; the spinner is
                // already hidden and the lists keep their previous contents.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSearchPageLoaded(JsonResponse jsonResponse) {
        // Every path below ends in an exception, which is logged.
        try {
            // A false status goes straight to the catch with nothing changed.
            if (!jsonResponse.get("status").getAsBoolean()) {
                throw new NullPointerException();
            }

            // The card is hidden and selectionPagination updated before the list is parsed, so
            // these changes stay even though the method then leaves through the catch.
            binding.cardContainer.setVisibility(View.GONE);

            selectionPagination.setPage(jsonResponse.get("data").getAsJsonObject().get("page").getAsInt());
            selectionPagination.setIs_next_page(jsonResponse.get("data").getAsJsonObject().get("is_next_page").getAsBoolean());

            List<TrendingContentData> selectionList = gson.fromJson(jsonResponse.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(),
                    new TrendingResultsTypeToken().getType());

            if (selectionList.size() > 0) {
                throw new NullPointerException();
            }
            throw new NullPointerException();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the back, btn_cancel and btn_continue ids act; a click from any other registered
        // view does nothing.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_cancel) {
            // Emptying the field fires the watcher, which sees a length under 3, clears the
            // results and hides the card.
            binding.inputField.setText("");
        } else if (id == R.id.btn_continue) {
            Intent intent = new Intent();
            ArrayList<TrendingContentData> data = selectedTitles;
            intent.putExtra("selectedList", data);
            // The caller receives the live selectedTitles list under "selectedList" with result
            // code 12.
            setResult(12, intent);

            finish();
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume so the results card is hidden each time the screen comes
        // back.
        binding.cardContainer.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onTitleSelected(int itemCount, String id, int type) {

        // The first parameter serves as the position to remove: 1 drops the second selected title.
        // It must be a valid index into selectedTitles.
        selectedAdapter.notifyItemRemoved(itemCount);


        selectedTitles.remove(itemCount);

        selectedAdapter.setItems(selectedTitles);
    }

    @Override
    public void onFailure() {
        hideLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    @Override
    public void onMessage(String message) {

        // Removing before adding keeps exactly one copy of the watcher registered, since adding
        // alone could register it twice.
        binding.inputField.removeTextChangedListener(searchWatcher);
        binding.inputField.addTextChangedListener(searchWatcher);

        binding.cardContainer.setVisibility(View.GONE);
        loading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.trailingIcon.setVisibility(View.VISIBLE);
        SnackbarHelper.showSnackbar(self, message);
    }

    @Override
    public void onError(int statusCode, String message) {

        binding.inputField.removeTextChangedListener(searchWatcher);
        binding.inputField.addTextChangedListener(searchWatcher);

        binding.cardContainer.setVisibility(View.GONE);
        loading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.trailingIcon.setVisibility(View.VISIBLE);

        // Codes 101, 400 and 404 show the server's message and 500 a fixed text; any other code
        // shows nothing, though the views above are reset.
        switch (statusCode) {
            case 101:
                SnackbarHelper.showSnackbar(self, message);
                break;
            case 400:
                SnackbarHelper.showSnackbar(self, message);
                break;
            case 404:
                SnackbarHelper.showSnackbar(self, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
        }
    }

    @Override
    public void onItemClick(int pos, TrendingContentData contentData, int type) {

        // Adds only while fewer than three titles are picked: with two picked one more is
        // accepted, and from then on every click shows the maximum message.
        if (selectedTitles != null && selectedTitles.size() < 3) {
            if (selectedTitles != null) {
                if (selectedTitles.size() > 0) {
                    boolean isContained = false;
                    for (int i = 0; i < selectedTitles.size(); i++) {
                        // Duplicates are found by equals on getMedia, so the same media counts as
                        // already picked even through a different object.
                        if (selectedTitles.get(i).getMedia().equals(contentData.getMedia())) {
                            isContained = true;
                            SnackbarHelper.showSnackbar(self, "Title already selected.");
                            break;
                        }
                    }
                    if (!isContained) {
                        // The selected flag is set on the passed object itself before it joins the
                        // list.
                        contentData.setIs_selected(true);
                        selectedTitles.add(contentData);
                        selectedAdapter.setItems(selectedTitles);
                    }
                } else {
                    contentData.setIs_selected(true);
                    selectedTitles.add(contentData);
                    selectedAdapter.setItems(selectedTitles);
                    // Only the first pick from an empty list shows actionButton in this path.
                    binding.actionButton.setVisibility(View.VISIBLE);
                }
            }
        } else
            SnackbarHelper.showSnackbar(self, "You have already selected maximum number of titles.");
    }

    @Override
    public void onSuggestionSelected(String suggestion) {
        // setText fires the watcher, so a suggestion of three or more trimmed characters starts a
        // search.
        binding.inputField.setText(suggestion);
    }

    @Override
    public void onItemSelected(TrendingContentData contentData, int pos) {

        // A new sheet per call replaces dialogHelper, so later dialog responses go to the most
        // recent sheet.
        dialogHelper = new WatchlistBottomSheet(self, presenter);
        dialogHelper.showTrendingSheet(contentData, null, pos);
    }

    @Override
    public void onMediaAdded(JsonResponse jsonResponse, int pos) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            SnackbarHelper.showSnackbar(this, jsonResponse.get("message").getAsString());
            try {
                if (jsonResponse.get("data") != null) {
                    jsonResponse.get("data").getAsJsonObject().get("is_added").getAsBoolean();
                }
            } catch (Exception ignored) {
            }
            // bottomSheet and binding are static on WatchlistBottomSheet; nulling them after
            // dismiss lets the next sheet start from nothing.
            if (WatchlistBottomSheet.bottomSheet != null) {
                WatchlistBottomSheet.bottomSheet.dismiss();
                WatchlistBottomSheet.binding = null;
                WatchlistBottomSheet.bottomSheet = null;
            }
        }
    }

    @Override
    public void onDialogResponse(JsonResponse jsonResponse) {
        if (dialogHelper != null) {
            dialogHelper.onSuggestResponse(jsonResponse);
        }
    }

    @Override
    public void onMediaAddResponse(JsonResponse jsonResponse) {
        if (dialogHelper != null) {
            dialogHelper.onWatchlistResponse(jsonResponse);
        }
    }

    @Override
    public void onDialogDismissed(JsonResponse jsonResponse, int pos) {
        // Requires WatchlistBottomSheet.binding and jsonResponse to be non-null on entry; the add
        // button is re-enabled whatever the status.
        WatchlistBottomSheet.binding.addButton.setEnabled(true);
        if (jsonResponse.get("status").getAsBoolean()) {
            if (WatchlistBottomSheet.bottomSheet != null) {
                WatchlistBottomSheet.bottomSheet.dismiss();
                WatchlistBottomSheet.binding = null;
                WatchlistBottomSheet.bottomSheet = null;
            }
        }
    }

    /**
     * Unlike onItemClick, this path applies no three-title limit; it still skips duplicate media
     * and finally sets actionButton from the list size.
     */
    @Override
    public void onTrendingItemSelected(TrendingContentData contentData) {

        boolean isContained;
        // The results card is hidden before any check, so it closes even when the title is
        // rejected as a duplicate.
        binding.cardContainer.setVisibility(View.GONE);

        if (selectedTitles != null && selectedTitles.size() >= 0) {
            if (selectedTitles.size() > 0) {
                isContained = false;
                for (int i = 0; i < selectedTitles.size(); i++) {
                    if (selectedTitles.get(i).getMedia().equals(contentData.getMedia())) {
                        isContained = true;
                        SnackbarHelper.showSnackbar(self, "Title already selected.");
                        break;
                    }
                }
                if (!isContained) {
                    contentData.setIs_selected(true);
                    selectedTitles.add(contentData);
                    selectedAdapter.setItems(selectedTitles);
                }
            } else {
                contentData.setIs_selected(true);
                selectedTitles.add(contentData);
                selectedAdapter.setItems(selectedTitles);
            }
        } else if (selectedTitles.size() == 0) {
            SnackbarHelper.showSnackbar(self, "Please select atleast one title.");
        }

        if (selectedTitles.size() > 0) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else binding.actionButton.setVisibility(View.GONE);
    }
}
