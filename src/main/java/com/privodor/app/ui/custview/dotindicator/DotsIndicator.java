package com.privodor.app.ui.custview.dotindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.MultiTaskRunnable2;

import app.indicator.DotsPageCallback;
import app.ui.adapter.ActionClickListener7;

import java.util.ArrayList;

/**
 * A row of dots, one per page of viewPager, with the current page's dot highlighted. A tap on a
 * dot moves the pager there when clickable. MultiTaskRunnable2 (kind 2) brings the dots in line
 * with the pager's adapter and hooks pageChangeCallback to the pager.
 */
public class DotsIndicator extends LinearLayout {
    public ViewPager2 viewPager;
    public final ArrayList<ImageView> dots = new ArrayList<>();
    public DotsPageCallback pageChangeCallback;
    public float dotSize;
    public boolean clickable = true;
    public int selectedPosition;

    public DotsIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
        dotSize = 8 * getResources().getDisplayMetrics().density;
    }

    /** Appends count dots, each of which moves the pager to its own index when tapped. */
    public void addDots(int count) {
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setImageDrawable(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dotSize, (int) dotSize);
            params.setMargins((int) (dotSize / 2), 0, (int) (dotSize / 2), 0);
            dot.setLayoutParams(params);
            dot.setOnClickListener(new ActionClickListener7(this, dots.size(), 3));
            dots.add(dot);
            addView(dot);
        }
    }

    /** Colours every dot, the selected one white and the others grey. */
    public void refreshDots() {
        for (int i = 0; i < dots.size(); i++) {
            ((GradientDrawable) dots.get(i).getDrawable()).setColor(i == selectedPosition ? Color.WHITE : Color.GRAY);
        }
    }

    /** Whether a tap on a dot moves the pager. */
    public void setDotsClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Follows viewPager: once it is laid out, MultiTaskRunnable2 (kind 2) matches the dots to its
     * adapter's item count and hooks the page callback that moves the highlight.
     */
    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        post(new MultiTaskRunnable2(this, 2));
    }
}
