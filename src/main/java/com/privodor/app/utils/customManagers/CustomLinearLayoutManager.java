/*
 * A LinearLayoutManager subclass that adds nothing of its own: both constructors pass straight to
 * the superclass, and the one-argument form lays out vertically, not reversed.
 */
package com.privodor.app.utils.customManagers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The LinearLayoutManager the app's lists are built with.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
