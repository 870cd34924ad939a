package app.listeners3;

import android.view.View;

import com.privodor.app.ui.activity.common.UploadRecordActivity;

/**
 * Once the title field of the clip upload screen gains focus, its search watcher is attached;
 * losing focus leaves it attached.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final UploadRecordActivity activity;

    public FocusChangeListener(UploadRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.binding.nameInput.removeTextChangedListener(activity.searchTextWatcher);
            activity.binding.nameInput.addTextChangedListener(activity.searchTextWatcher);
        }
    }
}
