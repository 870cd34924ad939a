package listeners;

import android.animation.ValueAnimator;

import com.privodor.app.ui.activity.common.CountAnimationTextView;

/** Shows each value of the count animator as the view's text while it counts. */
public final class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CountAnimationTextView view;

    public CountUpdateListener(CountAnimationTextView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        CountAnimationTextView.callSuperSetText(view, String.valueOf(animator.getAnimatedValue()));
    }
}
