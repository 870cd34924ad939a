/*
 * Removes all children of the search screen's flLoading frame and sets it to GONE, using the
 * class-level binding.
 */
package com.privodor.app.ui.fragment;

import android.view.View;

public final class SearchCancelRunnable implements Runnable {

    @Override
    public final void run() {
        SearchFragment.binding.flLoading.removeAllViews();
        SearchFragment.binding.flLoading.setVisibility(View.GONE);
    }
}
