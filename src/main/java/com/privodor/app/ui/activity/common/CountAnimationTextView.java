/*
 * Shows a number that counts up over one second. The constructor builds one ValueAnimator, hands
 * this view to an update listener and an animator listener, and sets the duration.
 * startCountAnimation loads the range 9000 to 9999 and starts it unless isCounting is set, and
 * onDetachedFromWindow cancels it.
 */
package com.privodor.app.ui.activity.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import listeners.CountUpdateListener;

public class CountAnimationTextView extends TextView
{
    public static final int INITIAL_VALUE;
    
    public AnimationListener listener;
    
    public boolean isCounting;
    
    public ValueAnimator animator;
    
    static {
        INITIAL_VALUE = 0;
    }
    
    public CountAnimationTextView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.isCounting = false;
        (this.animator = new ValueAnimator()).addUpdateListener(new CountUpdateListener(this));
        this.animator.addListener(new CountAnimatorListener(this));
        this.animator.setDuration(1000L);
    }

    public final void startCountAnimation() {
        if (this.isCounting) {
            return;
        }
        // The range is loaded on every call, so each start replays the whole count from 9000
        // rather than resuming.
        this.animator.setIntValues(9000, 9999);
        this.animator.start();
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            // Cancelling on detach keeps the animator from sending frames to a view that has left
            // the window.
            animator.cancel();
        }
    }
    
    // Gives the animation listeners access to TextView's own setText.
    public static void callSuperSetText(final CountAnimationTextView countAnimationTextView, final CharSequence text) {
        countAnimationTextView.superSetText(text);
    }
    
    public interface AnimationListener
    {
        void onAnimationEnd();
        
        void onAnimationStart();
    }

    private void superSetText(final CharSequence text) {
        super.setText(text);
    }
}
