/*
 * Watches the upload screen's title field. Each text change stamps activity.lastUpdated, then the
 * trimmed length of the field decides between clearing the results and calling showSearchLoading.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privodor.app.ui.activity.common.UploadRecordActivity;

/**
 * Title search of the clip upload screen: every keystroke is timed, and from three typed
 * characters each edit schedules a new delayed search; shorter text clears the results.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final UploadRecordActivity activity;

    public TextWatcherAdapter(UploadRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Android calls this before afterTextChanged, so the timestamp is already current when
        // that method runs.
        activity.lastUpdated = System.currentTimeMillis();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This reads the field itself, not the editable argument, and trims it; for example, "  ab
        // " counts as 2 characters and clears the results.
        if (activity.binding.nameInput.getText().toString().trim().length() < 3) {
            activity.binding.loadingProgress.setVisibility(View.GONE);
            if (activity.contentList != null) {
                activity.contentList.clear();
            }
            // The adapter's list is cleared only when the adapter and its list both exist, but
            // infoCard is hidden either way.
            if (activity.contentAdapter != null && activity.contentAdapter.trendingItems != null) {
                activity.contentAdapter.trendingItems.clear();
                activity.contentAdapter.notifyDataSetChanged();
            }
            activity.binding.infoCard.setVisibility(View.GONE);
        } else {
            activity.showSearchLoading();
        }
    }
}
