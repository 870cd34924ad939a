package actions;

import android.view.View;

import com.privodor.app.ui.fragment.ShareListFragment;

/**
 * The clear button of a search box. Kind 2: the sharelist screen's search, which empties the box
 * and hides the results and the progress bar.
 */
public final class SearchClearClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchClearClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ShareListFragment fragment = (ShareListFragment) target;
                fragment.binding.searchInput.setText("");
                fragment.binding.searchResultsLayout.setVisibility(View.GONE);
                fragment.hideRetry();
                break;
            default:
                break;
        }
    }
}
