/*
 * Mirrors an animator's lifecycle onto a CountAnimationTextView. Start sets its isCounting flag to
 * true and end sets it to false, and each then forwards to the view's optional AnimationListener.
 * Cancel and repeat do nothing here, but a cancelled Animator still delivers onAnimationEnd, which
 * clears the flag.
 */
package com.privodor.app.ui.activity.common;

import android.animation.Animator;

public final class CountAnimatorListener implements Animator.AnimatorListener
{
    public final CountAnimationTextView view;

    public CountAnimatorListener(CountAnimationTextView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CountAnimationTextView animationTextView = this.view;
        // The flag is cleared before the null-listener return, so it resets even when no listener
        // is set.
        animationTextView.isCounting = false;
        CountAnimationTextView.AnimationListener listener = animationTextView.listener;
        if (listener == null) {
            return;
        }
        animationTextView.animator.getAnimatedValue();
        listener.onAnimationEnd();
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        CountAnimationTextView animationTextView2 = this.view;
        animationTextView2.isCounting = true;
        CountAnimationTextView.AnimationListener listener = animationTextView2.listener;
        if (listener == null) {
            return;
        }
        animationTextView2.animator.getAnimatedValue();
        listener.onAnimationStart();
    }
}
