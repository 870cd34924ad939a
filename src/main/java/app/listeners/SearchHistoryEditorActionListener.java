/*
 * Passes the keyboard action from the search box to the fragment's static handler. Its return
 * value tells the TextView whether the action was consumed.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.privodor.app.ui.fragment.SearchHistoryFragment;

public final class SearchHistoryEditorActionListener implements TextView.OnEditorActionListener {
  public final SearchHistoryFragment fragment;

  public SearchHistoryEditorActionListener(SearchHistoryFragment fragment) { this.fragment = fragment; }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return SearchHistoryFragment.handleEditorAction(fragment, actionId);
  }
}
