/*
 * Starts a fresh media search when the keyboard's search action fires on the search screen. It
 * resets the result list, grid layout, adapter and pagination listener on the activity, then
 * requests the first page. Later pages come from SearchPaginationListener, which uses resultsMode
 * as its page counter together with the query captured here.
 */
package app.listeners3;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.support.PaginationScrollListener;
import app.ui.adapter.TrendingContentAdapter;

import com.privodor.app.ui.activity.common.MediaSearchV2Activity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Handles the IME action from the search keyboard.
 *
 * - IME_ACTION_SEARCH: Start a new search
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  public final MediaSearchV2Activity activity;

  public SearchEditorActionListener(MediaSearchV2Activity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    MediaSearchV2Activity ad = activity;
    int emptyCount = MediaSearchV2Activity.DEFAULT_STATE;
    Objects.requireNonNull(ad);
    // Returning false for other actions lets the system apply its default handling; the true
    // returns below consume the search key.
    if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;

    // Only spaces are stripped for this check, so "   " is consumed without a search, while a
    // query made of a single tab still passes.
    if (ad.binding.searchInput.getText().toString().replace(" ", "").isEmpty()) return true;

    ad.hideKeyboard();

    String query = ad.binding.searchInput.getText().toString();
    ad.binding.suggestionsList.setVisibility(View.GONE);

    ad.mediaResults = new ArrayList<>();
    GridLayoutManager layoutManager =
        new GridLayoutManager(ad.activityContext, 3, GridLayoutManager.VERTICAL, false);
    ad.binding.resultsList.setLayoutManager(layoutManager);
    // The spacing decoration is taken off the trending list, then removed from and added back to
    // the results list so that repeated searches do not stack it.
    ad.binding.trendingList.removeItemDecoration(ad.gridSpacingDecoration);

    ad.resultsAdapter = new TrendingContentAdapter(
            ad.activityContext, ad, ad, ad, 1);
    ad.binding.resultsList.removeItemDecoration(ad.gridSpacingDecoration);
    ad.binding.resultsList.addItemDecoration(ad.gridSpacingDecoration);
    ad.binding.resultsList.setAdapter(ad.resultsAdapter);
    // resultsMode serves as the page number: it is 1 here, and SearchPaginationListener increments
    // it before each further request, which uses the same last argument of 12.
    ad.resultsMode = 1;
    ad.binding.suggestionsList.setVisibility(View.GONE);
    ad.binding.historyList.setVisibility(View.GONE);
    ad.binding.resultsList.setVisibility(View.VISIBLE);
    ad.resultsScrollListener = new PaginationScrollListener(ad.binding.resultsList);
    // The new scroll listener starts in the not-loading state and calls back into a
    // SearchPaginationListener that holds this query.
    ad.resultsScrollListener.loading = false;
    ad.resultsScrollListener.listener = new SearchPaginationListener(ad, query);
    ad.searchMedia(query, ad.resultsMode, 12);
    return true;
  }
}
