/*
 * Text view that applies a font from font/gill/ named in its layout attributes. Every non-empty
 * text set on it has its first character lowercased, is trimmed, and is then parsed as HTML
 * through HtmlUtils before display.
 */
package com.privodor.app.ui.custview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import crypto.StyleAttrs;

import app.support.HtmlUtils;

import java.util.Locale;

public class CustomTextViewHtml extends AppCompatTextView {
    public CustomTextViewHtml(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleAttrs.CustomTextView);
            // Reads the attribute at index 3 of the StyleAttrs.CustomTextView array and uses it as
            // the font file name.
            String fontName = typedArray.getString(3);
            if (fontName != null) {
                try {
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/gill/" + fontName);
                    setTypeface(myTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            typedArray.recycle();
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        CharSequence mutable = text;
        // Null or empty text skips parsing and is set as given.
        if (text != null && text.length() > 0) {
            // Locale.ROOT keeps the lowercasing the same on every device language.
            String firstChar = String.valueOf(text.charAt(0)).toLowerCase(Locale.ROOT);
            // Replace first letter with lowercase letter.
            StringBuilder sb = new StringBuilder(firstChar);
            sb.append(text.subSequence(1, text.length()));
            // Trimming runs after lowercasing, so with a leading space the space is the character
            // lowercased: " Hello" becomes "Hello".
            mutable = HtmlUtils.fromHtml(sb.toString().trim());
        }
        super.setText(mutable, type);
    }
}
