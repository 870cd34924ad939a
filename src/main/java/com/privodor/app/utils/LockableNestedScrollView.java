package com.privodor.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import app.core.main.utils.ScrollViewListener;

public class LockableNestedScrollView extends NestedScrollView {

    public boolean scrollingEnabled = true;
    public  ScrollViewListener scrollViewListener = null;


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (scrollViewListener != null) {
            if (!canScrollVertically(1)) {
                scrollViewListener.onReachedBottom();
            }

            // Both callbacks can fire on one change when the content fits without scrolling.
            if (!canScrollVertically(-1)) {
                scrollViewListener.onReachedTop();
            }

        }
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, returning false both declines to intercept and declines to consume, so
        // drags never scroll this view.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener){
        this.scrollViewListener = scrollViewListener;
    }

    public void setScrollingEnabled(boolean flag){
        this.scrollingEnabled = flag;
    }
}
