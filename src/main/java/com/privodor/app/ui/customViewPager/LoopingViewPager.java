/*
 * A ViewPager that can loop through pages, advance one page per runnable call, and size its height
 * to its first child. Styled attributes set loopEnabled, autoScrollEnabled, wrapHeight and
 * intervalMillis in the constructor. When looping, the pager starts at item 1, and
 * getIndicatorPosition maps positions 0 and realCount + 1 back to the real ends, which matches an
 * adapter that adds one extra page at each end. currentPosition is shared by the runnable and the
 * index mapping, and this class registers LoopingPageChangeListener with itself; no code here
 * posts autoScrollRunnable to handler.
 */
package com.privodor.app.ui.customViewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import core.client.app.Styleables;
import core.client.app.ui.listener.LoopingPageChangeListener;
import core.client.app.ui.pager.VerticalTrendingContentAdapter;

import java.util.List;

public class LoopingViewPager extends ViewPager {

    public boolean loopEnabled = true, autoScrollEnabled = false;
    public boolean wrapHeight = true;
    public PageChangeListener indicatorListener;
    public int intervalMillis = 5000;
    public int currentPosition = 0;

    public Handler handler = new Handler();
    /**
     * Acts only with an adapter, auto-scroll on and two or more pages. Without looping, the last
     * page wraps to 0: with 4 pages at position 3 the next position is 0; otherwise, and always
     * when looping, the position simply increments.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && autoScrollEnabled && getAdapter().getCount() >= 2) {
                if (!loopEnabled && getAdapter().getCount() - 1 == currentPosition) {
                    currentPosition = 0;
                } else {
                    currentPosition++;
                }
                LoopingViewPager.this.setCurrentItem(currentPosition, true);
            }
        }
    };

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is auto-scroll, 1 is looping, 2 is the interval and 3 is wrap-height; when XML
        // omits looping, the false default here overrides the field's initial true.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.loopingViewPager, 0, 0);
        try {
            loopEnabled = typedArray.getBoolean(1, false);
            autoScrollEnabled = typedArray.getBoolean(0, false);
            wrapHeight = typedArray.getBoolean(3, true);
            intervalMillis = typedArray.getInt(2, 5000);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }
        // The listener is added before the jump to item 1, so that initial move is also delivered
        // to it.
        addOnPageChangeListener(new LoopingPageChangeListener(this));
        if (loopEnabled) {
            setCurrentItem(1, false);
        }
    }

      /**
       * For VerticalTrendingContentAdapter the count is the size of its dataList (null gives 0)
       * rather than getCount, so any extra pages are not counted; other adapters use getCount.
       */
      public int getIndicatorCount() {
          if (getAdapter() instanceof VerticalTrendingContentAdapter){
              List<TrendingContentData> list = ((VerticalTrendingContentAdapter) getAdapter()).dataList;
              return list== null ? 0 : list.size();
          }else {
              return getAdapter().getCount();
          }
    }

    /**
     * isfor picks one of two mappings. Without looping, true gives currentPosition + 1 and false
     * gives currentPosition. Looping over VerticalTrendingContentAdapter with real count 3: for
     * false, 0 maps to 3, 4 maps to 0 and 2 maps to 1; for true, 1 maps to 2, 3 maps to 0 and
     * others stay unchanged. Other looping adapters return currentPosition.
     */
    public int getIndicatorPosition(boolean isfor) {
        if (isfor){
            if (!loopEnabled) {
                return currentPosition + 1;
            }
            if (getAdapter() instanceof VerticalTrendingContentAdapter){
                if (currentPosition == 1){
            return ((VerticalTrendingContentAdapter) getAdapter()).getRealCount() - 1;
        } else if (currentPosition == ((VerticalTrendingContentAdapter) getAdapter()).getRealCount()){
            return 0;
        }else {
            return currentPosition;
        }
            }
        }else {
            if (!loopEnabled) {
                return currentPosition;
            }
            if (getAdapter() instanceof VerticalTrendingContentAdapter){
                if (currentPosition == 0){
                    return ((VerticalTrendingContentAdapter) getAdapter()).getRealCount();
                } else if (currentPosition == ((VerticalTrendingContentAdapter) getAdapter()).getRealCount() + 1){
                    return 0;
                }else {
                    return currentPosition - 1;
                }
            }
        }
        return currentPosition;
    }

    public static interface PageChangeListener {

    }

    @Override
    public void setAdapter(PagerAdapter dataBindingAdapter) {
        super.setAdapter(dataBindingAdapter);
        // Jumping to item 1 without animation shows the first real page rather than the extra page
        // at index 0.
        if (loopEnabled) {
            setCurrentItem(1, false);
        }
    }

    public void setIndicatorPageChangeListener(PageChangeListener indicatorPageChangeListener) {
        this.indicatorListener = indicatorPageChangeListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!wrapHeight) {
            return;
        }

        // Only the first child decides the height, measured with the pager's own specs so it sees
        // the same constraints.
        View view = getChildAt(0);
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }

        int width = getMeasuredWidth();
        int measureMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;

        // EXACTLY keeps the given size, AT_MOST caps the child's height (child 600, limit 400
        // gives 400), UNSPECIFIED takes the child's height, and no child gives 0.
        if (measureMode == MeasureSpec.EXACTLY) {
            height = measureSize;
        } else {
            height = view == null ? 0 : view.getMeasuredHeight();
            if (measureMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, measureSize);
            }
        }
        setMeasuredDimension(width, height);
    }

}
