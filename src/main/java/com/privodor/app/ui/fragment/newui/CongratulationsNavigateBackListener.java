/*
 * Click handler that goes back one destination by calling navigateUp on the NavController found
 * from the clicked view.
 */
package com.privodor.app.ui.fragment.newui;

import android.view.View;

import navigation.NavigationHelper;

public final class CongratulationsNavigateBackListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        NavigationHelper.findNavController(view).navigateUp();
    }
}
