package com.privodor.app.ui.custview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text input view, declared in layouts like CustomInputEditText beside it.
 */
public class CustomEditView extends AppCompatEditText {
    public CustomEditView(Context context) {
        super(context);
    }

    public CustomEditView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
