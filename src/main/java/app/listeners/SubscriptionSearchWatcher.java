package app.listeners;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privodor.app.ui.fragment.MySubcriptionFragment;

import tasks.DelayedSearchTask;

public final class SubscriptionSearchWatcher implements TextWatcher {
    public final MySubcriptionFragment fragment;

    public SubscriptionSearchWatcher(MySubcriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Non-empty text shows the clear button and runs the search 300 ms later on
        // a new Handler stored in loadHandler.
        if (fragment.binding.etSearch.getText().toString().length() > 0) {
            fragment.binding.ivClear.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            fragment.loadHandler = handler;
            handler.postDelayed(new DelayedSearchTask(this, 1), 300L);
        } else {
            // Empty text hides the clear button, clears any cached custom items and
            // reloads page 1 for the selected plan type.
            fragment.binding.ivClear.setVisibility(View.GONE);

            if (fragment.customItems != null) {
                fragment.customItems.clear();
            }
            MySubcriptionFragment mySubcriptionFragment = fragment;
            mySubcriptionFragment.loadBundlesPage(mySubcriptionFragment.selectedPlanType, 1);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stores the time of every change.
        fragment.lastClickTime = System.currentTimeMillis();
    }
}
