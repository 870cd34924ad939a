/*
 * Updates the header counters after a response arrives. The total count is stored from the integer
 * under "data", then bound with the unread count to the static header and count views.
 */
package app.listeners;

import com.privodor.app.ui.fragment.SearchHistoryFragment;

import app.requests.InviteRequest;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class SearchResultsCallback implements ResponseCallback {
  public final SearchHistoryFragment fragment;

  public SearchResultsCallback(SearchHistoryFragment fragment) { this.fragment = fragment; }

  @Override
  public void onResponse(JsonResponse response) {
    if (response != null) {
      // getAsInt throws if "data" is missing or not a number, and the count is then left
      // unchanged.
      fragment.totalCount = response.get("data").getAsInt();
      InviteRequest req = new InviteRequest();
      SearchHistoryFragment frag = fragment;
      req.bind(frag.unreadCount, frag.totalCount, SearchHistoryFragment.tabbedActivityBinding.headerView, SearchHistoryFragment.tabbedActivityBinding.countView);
    }
  }

  /**
   * Failures are ignored, so the counters keep their previous values.
   */
  @Override
  public void onFailure(Throwable t) {}
}
