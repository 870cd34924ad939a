/*
 * A FrameLayout holding one centered TextView: setStyles swaps in the holder's background
 * drawable, and setNativeAd copies the ad's headline into that text.
 */
package com.privodor.app.utils.ads.native_ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privodor.app.ads.NativeAdHolder;

import app.ui.theme.DrawableHolder;

/**
 * The list row that shows a native ad: the styles give its background, the ad its text.
 */
public class TemplateView extends FrameLayout {
    public final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        headline.setGravity(Gravity.CENTER);
        // The headline spans the frame's full width and is centered vertically within it.
        addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setStyles(DrawableHolder styles) {
        // A null drawable leaves the view's current background untouched.
        if (styles.backgroundDrawable != null) {
            setBackground(styles.backgroundDrawable);
        }
    }

    public void setNativeAd(NativeAdHolder nativeAd) {
        headline.setText(nativeAd.headline);
    }
}
