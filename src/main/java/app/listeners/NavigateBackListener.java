package app.listeners;

import android.view.View;

import navigation.NavigationHelper;

/**
 * Looks up the navigation controller of the clicked view at click time and
 * calls {@code o()} on it.
 */
public final class NavigateBackListener implements View.OnClickListener {
    public NavigateBackListener() {
    }

    @Override
    public final void onClick(View view) {
        // The controller is looked up from the clicked view on every click, so no view reference
        // is kept.
        NavigationHelper.findNavController(view).popBackStack();
    }
}
