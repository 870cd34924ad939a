package com.privodor.app.ui.custview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button view, declared in layouts like CustomTextView beside it.
 */
public class CustomButtonView extends AppCompatButton {
    public CustomButtonView(Context context) {
        super(context);
    }

    public CustomButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
