/*
 * An image view subclass with only the two-argument constructor, so it can be inflated from XML
 * but not built from a context alone.
 */
package com.privodor.app.ui.custview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatActionButton extends AppCompatImageView {
    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();
    }
}
