/*
 * A TextInputLayout that loads a font named by a styled attribute from the assets font folder and
 * applies it both through setTypeface and, by reflection, to every TextPaint field of its internal
 * collapsing-text helper. Any reflection failure is swallowed, leaving only the setTypeface
 * result.
 */
package com.privodor.app.ui.custview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import crypto.StyleAttrs;

import java.lang.reflect.Field;

public class CustomInputTextLayout extends TextInputLayout {
    public CustomInputTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // typeface stays null when the attribute is missing or loading fails, and that null is
            // then passed to the helper's paints below.
            Typeface typeface = null;
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleAttrs.customFontView);
            String typefaceStyle = typedArray.getString(2);
            if (typefaceStyle != null) {
                try {
                    typeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + typefaceStyle);
                    setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            typedArray.recycle();

            try{
                // Depends on the private field name mCollapsingTextHelper in the material library;
                // if it is absent, the exception is caught and ignored.
                Field defaultMarginField = TextInputLayout.class.getDeclaredField("mCollapsingTextHelper");
                defaultMarginField.setAccessible(true);
                Object collapsingTextHelper = defaultMarginField.get(this);

                // Every declared field of type TextPaint on the helper's runtime class gets the
                // typeface, not just the first one found.
                for (Field defaultMarginField1 : collapsingTextHelper.getClass().getDeclaredFields()) {
                    if (defaultMarginField1.getType() == TextPaint.class) {
                        defaultMarginField1.setAccessible(true);
                        TextPaint textFields =(TextPaint)defaultMarginField1.get(collapsingTextHelper);
                        textFields.setTypeface(typeface);
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
