/*
 * Text input field that records its four compound drawables and, on each press (ACTION_DOWN),
 * checks whether the touch point lands on one of them so it can call a single
 * DrawableClickListener. setCompoundDrawables stores the drawables in fields that onTouchEvent
 * reads. The bottom and top drawables are tested against their bounds as given, while the left and
 * right ones are tested with shifted touch points that widen the tap area. A hit on the left or
 * right drawable cancels the event and returns false, so the field does not take the press.
 */
package com.privodor.app.ui.custview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

import listener.DrawableClickListener;

public class CustomInputEditText extends TextInputEditText {
    public Drawable rightDrawable = null;
    public Drawable leftDrawable = null;
    public Drawable topDrawable = null;
    public Drawable bottomDrawable = null;
    /**
     * Coordinates of the last ACTION_DOWN, truncated to whole pixels and overwritten on each
     * press.
     */
    public int touchX = 0;
    public int touchY = 0;
    public DrawableClickListener drawableClickListener = null;

    public CustomInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setter for setting the listener for the click event
     */
    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Stored before calling super so onTouchEvent can test their bounds; a null argument
        // clears the matching field and turns off that drawable's hit test.
        leftDrawable = left;
        rightDrawable = right;
        topDrawable = top;
        bottomDrawable = bottom;
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // Bottom and top hits notify the listener but still pass the event to super, so the
            // field keeps its normal press handling.
            if (bottomDrawable != null && bottomDrawable.getBounds().contains(touchX, touchY)) {
                if (this.drawableClickListener != null) {
                    this.drawableClickListener.onDrawableClick();
                }
                return super.onTouchEvent(event);
            } else if (topDrawable != null && topDrawable.getBounds().contains(touchX, touchY)) {
                if (this.drawableClickListener != null) {
                    this.drawableClickListener.onDrawableClick();
                }
                return super.onTouchEvent(event);
            }
            if (leftDrawable != null) {
                Rect bounds = leftDrawable.getBounds();
                // 13 dp converted to pixels with rounding; at density 2.0 this is (int) 26.5 = 26
                // px.
                int clickableAreaOffset = (int) (13 * getResources().getDisplayMetrics().density + 0.5);
                int x, y;
                if (bounds.contains(touchX, touchY)) {
                    // Inside the drawable.
                    x = touchX;
                    y = touchY;
                } else {
                    // Offset the touch point to widen the clickable area.
                    x = touchX - clickableAreaOffset;
                    y = touchY - clickableAreaOffset;
                    // Shifts that land at or below zero fall back to the raw coordinate, then y
                    // takes the smaller of the two; for a touch at (40, 60) with a 26 px offset, x
                    // = 14 and y = 34, then y = 14, so (14, 14) is tested.
                    if (x <= 0) x = touchX;
                    if (y <= 0) y = touchY;
                    y = Math.min(x, y);
                }
                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener.onDrawableClick();
                    // Setting ACTION_CANCEL and returning false keeps this press from reaching the
                    // text field.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
            if (this.rightDrawable != null) {
                Rect bounds = this.rightDrawable.getBounds();
                int x, y;
                int extraTapArea = 13;
                // x becomes the width minus the shifted touch x, and y moves up 13 px; on a 500 px
                // wide view, a touch at x = 470 gives 500 - 483 = 17.
                x = touchX + extraTapArea;
                y = touchY - extraTapArea;
                x = getWidth() - x;
                // A touch within 13 px of the right edge gives zero or less, so 13 is added back.
                if (x <= 0) {
                    x += extraTapArea;
                }
                if (y <= 0) y = touchY;
                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener.onDrawableClick();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
                // When a right drawable is set, a miss is handed to super here.
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCursorVisible(boolean visible) {
        super.setCursorVisible(visible);
    }

    @Override
    public void setTextCursorDrawable(Drawable drawable) {
        super.setTextCursorDrawable(drawable);
    }
}
