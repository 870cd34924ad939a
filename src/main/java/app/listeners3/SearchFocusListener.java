package app.listeners3;

import android.view.View;

import com.privodor.app.ui.activity.common.MediaSearchV2Activity;

import java.util.Objects;

/**
 * Focus listener for the search EditText.
 * Once the search bar gains focus, the search text watcher is attached to it.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final int action;
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Action 0 expects a MediaSearchV2Activity. (A card widget's focus handler R8 merged in as
        // another action is not built here.)
        switch (this.action) {
            case 0:
                MediaSearchV2Activity searchActivity = (MediaSearchV2Activity) this.target;
                int emptyCount = MediaSearchV2Activity.DEFAULT_STATE;
                Objects.requireNonNull(searchActivity);
                // Losing focus does nothing, and the watcher stays attached.
                if (hasFocus) {
                    searchActivity.binding.searchInput.removeTextChangedListener(searchActivity.searchTextWatcher);
                    searchActivity.binding.searchInput.addTextChangedListener(searchActivity.searchTextWatcher);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public SearchFocusListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
