/*
 * A drag-to-reveal row built on ViewDragHelper: touches go through onInterceptTouchEvent and
 * onTouchEvent into the helper, whose callback keeps the front view between the left padding and
 * revealWidth and picks open or closed on release. open and close go through moveTo, which either
 * starts a settle that computeScroll drives frame by frame or moves the front view at once.
 * openTarget is shared by moveTo, the release callback and onLayout, so a layout pass keeps the
 * front view where it was last sent. Every state change passes through setState, which tells the
 * listener only when the state really changes.
 */
package com.privodor.app.utils.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row whose front view (the last child) is dragged to the right to show the actions behind
 * it (the first child, as wide as it measures). Its state goes to a SwipeStateListener: 0 closed,
 * 1 closing, 2 open, 3 opening, 4 dragging.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /** Told each state the row goes through. */
    public interface SwipeStateListener {
        void onStateChanged(int state);
    }

    public SwipeStateListener stateListener;
    public boolean lockDrag;
    public int state = STATE_CLOSE;
    /**
     * Drives both finger drags and animated settles of the front view.
     */
    private final ViewDragHelper dragHelper;
    /**
     * Where the front view was last sent, true meaning open; onLayout reads it so a layout pass
     * does not snap an open row shut.
     */
    private boolean openTarget;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setSwipeStateListener(SwipeStateListener listener) {
        this.stateListener = listener;
    }

    /** A locked row cannot be dragged open or shut by hand. */
    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public void open(boolean animate) {
        moveTo(true, animate);
    }

    public void close(boolean animate) {
        moveTo(false, animate);
    }

    private View front() {
        // Null when the row has no children, which makes moveTo return early.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        // With fewer than two children there is nothing to reveal, so both the drag range and the
        // open offset are 0.
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth();
    }

    private void moveTo(boolean open, boolean animate) {
        // Set before the null check, so a later layout still follows this request.
        openTarget = open;
        View front = front();
        if (front == null) {
            return;
        }
        int left = getPaddingLeft() + (open ? revealWidth() : 0);
        // smoothSlideViewTo returns false when the view already sits at left; then the else branch
        // moves the view at once and reports the final state directly.
        if (animate && isLaidOut() && dragHelper.smoothSlideViewTo(front, left, front.getTop())) {
            setState(open ? STATE_OPENING : STATE_CLOSING);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Stops any settle in progress so it cannot move the view after the jump.
            dragHelper.abort();
            // Offsets by the difference: a front view at left 10 with target 130 (padding 10 plus
            // reveal 120) moves by 120.
            front.offsetLeftAndRight(left - front.getLeft());
            setState(open ? STATE_OPEN : STATE_CLOSE);
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (stateListener != null) {
                stateListener.onStateChanged(newState);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // First pass: the natural size is the widest and tallest child plus padding.
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // Every child takes the row's full height, so the actions line up with the front view.
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Second pass: the front view fills the inner width so it covers the actions, while
            // other children keep their measured width.
            int childWidth = child == front()
                    ? MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            child.measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The actions always sit at the left padding; the front view sits over them, or is
            // shifted by revealWidth when openTarget is set.
            int left = getPaddingLeft() + (child == front() && openTarget ? revealWidth() : 0);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A locked row never intercepts, so its children receive the touches.
        return !lockDrag && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // When the settle ends the helper goes idle, and onViewDragStateChanged reports the final
        // state.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !lockDrag && child == front();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With padding 0 and reveal 120, a left of 150 becomes 120 and a left of -20 becomes
            // 0.
            return Math.max(getPaddingLeft(), Math.min(left, getPaddingLeft() + revealWidth()));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical movement is ignored; the top never changes.
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return revealWidth();
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // Any rightward fling opens and any leftward fling closes; without velocity, a reveal
            // of 120 opens at an offset of 61 and closes at 60.
            boolean open = xvel > 0 || (xvel == 0 && child.getLeft() - getPaddingLeft() > revealWidth() / 2);
            openTarget = open;
            dragHelper.settleCapturedViewAt(getPaddingLeft() + (open ? revealWidth() : 0), child.getTop());
            setState(open ? STATE_OPENING : STATE_CLOSING);
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE) {
                View front = front();
                // A front view settled anywhere right of the padding counts as open.
                setState(front != null && front.getLeft() > getPaddingLeft() ? STATE_OPEN : STATE_CLOSE);
            }
        }
    }
}
