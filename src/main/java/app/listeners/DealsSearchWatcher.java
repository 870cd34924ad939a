/*
 * Drives the deals search box. Fewer than three trimmed characters clear the bundle results and
 * hide the results card. Longer text restarts paging at page 1 and schedules the search. Each
 * keystroke also stamps lastActionTime on the fragment.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privodor.app.ui.fragment.DealsFragment;

import app.tasks.DelayedAdvanceSearchAction;

public final class DealsSearchWatcher implements TextWatcher {
    public final DealsFragment fragment;

    public DealsSearchWatcher(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trimming means "  ab " counts as 2 characters and takes the clearing branch.
        if (fragment.binding.inputSearch.getText().toString().trim().length() < 3) {
            if (fragment.bundleAdapter != null && fragment.bundleItems != null) {
                fragment.bundleItems.clear();
                if (fragment.bundleAdapter != null && fragment.bundleItems != null) {
                    fragment.bundleItems.clear();
                    fragment.bundleAdapter.notifyDataSetChanged();
                }
            }
            fragment.binding.cvCard.setVisibility(View.GONE);
        } else {
            // A new query restarts at page 1 and shows the panel and the loader before the
            // search runs 500 ms later on the main looper.
            fragment.tilePage = 1;
            fragment.binding.cvCard.setVisibility(View.VISIBLE);
            fragment.showLoading();
            // Each qualifying edit posts its own DelayedAdvanceSearchAction with argument 4 on a
            // new Handler. Nothing posted earlier is removed here.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdvanceSearchAction(fragment, 4), 500L);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // onTextChanged runs before afterTextChanged for the same edit, so the stamp is already
        // set when the delayed action is posted.
        fragment.lastActionTime = System.currentTimeMillis();
    }
}
