/*
 * Text view that reads a fontName attribute from its layout, loads that typeface from the asset
 * folder font/gill/ and applies it; setFontName does the same at run time.
 */
package com.privodor.app.ui.custview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import crypto.StyleAttrs;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleAttrs.CustomTextView);
            String fontName = typedArray.getString(StyleAttrs.CustomTextView_fontName);
            // A missing attribute keeps the default typeface; a failing load, such as a missing
            // asset file, is printed and also leaves the typeface unchanged.
            if (fontName != null) {
                try {
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/gill/" + fontName);
                    setTypeface(myTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Recycled once the attribute is read so the TypedArray returns to the pool; it must
            // not be read after this.
            typedArray.recycle();
        }
    }

    public void setFontName(String fontName) {
        // Null is ignored and the current typeface stays.
        if (fontName != null) {
            try {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/gill/" + fontName);
                setTypeface(myTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
