package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.SearchFragment;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int type;

    public FocusChangeHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Type 0 is the search input. (A payment-sheet field merged in as another type is not built here.)
        switch (this.type) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.target;
                if (hasFocus) {
                    // The watcher is added on every focus gain, replacing any earlier registration.
                    SearchFragment.binding.etInput.removeTextChangedListener(searchFragment.queryWatcher);
                    SearchFragment.binding.etInput.addTextChangedListener(searchFragment.queryWatcher);
                }
                return;
        }
    }
}
