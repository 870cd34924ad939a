/* Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which Maven Central does not serve. */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots, one a page, the selected one filled. */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * In this stub the layout attributes go only to View, so the count, radius and colors always
     * come from code or fixed values; the library reads its own piv_ attributes from them.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = Math.max(0, this.count - 1);
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelected(int position) {
        if (position < 0 || position >= count) return;
        selection = position;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        int w = (int) (count * 12 * d) + getPaddingLeft() + getPaddingRight();
        int h = (int) (12 * d) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float r = 3 * d;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(getPaddingLeft() + (6 + 12 * i) * d, cy, r, paint);
        }
    }
}
