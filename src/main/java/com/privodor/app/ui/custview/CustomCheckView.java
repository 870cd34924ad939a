/*
 * A checkbox that loads a font named by a styled attribute from the assets font folder and
 * upper-cases the first character of any text it is given.
 */
package com.privodor.app.ui.custview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import crypto.StyleAttrs;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckView extends AppCompatCheckBox {
    public CustomCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Index 2 of StyleAttrs.customFontView holds the file name; a failed load is printed
            // and the checkbox keeps its default typeface.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleAttrs.customFontView);
            String typefaceStyle = typedArray.getString(2);
            if (typefaceStyle != null) {
                try {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + typefaceStyle);
                    setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            typedArray.recycle();
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text passes through unchanged; otherwise only the first character is
        // upper-cased, so "agree now" becomes "Agree now", and the string concatenation turns
        // styled text into a plain String.
        if (text != null && text.length() > 0) {
            String firstCap = String.valueOf(text.charAt(0)).toUpperCase();
            CharSequence then = text.subSequence(1, text.length());
            super.setText(firstCap + then, type);
        } else super.setText(text, type);
    }
}
