package com.privodor.app.ui.custview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.privodor.app.R;

/**
 * A single progress bar of {@link StoriesProgressView}.
 */
public final class PausableProgress extends FrameLayout {
    /**
     * Duration for this progress.
     */
    public long duration = 2000L;
    /**
     * Must be a StoryAdvanceListener, because the animation callbacks cast to it.
     */
    public PausableProgressListener listener;
    //To display the progress.
    public View frontProgress;
    //Max, to set on complete;
    public View maxProgress;
    //Used to animate
    public ProgressAnimation animation;

    public PausableProgress(Context context) {
        super(context, null, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated into this view. The layout must contain front_progress and max_progress.
        inflater.inflate(R.layout.pausable_progress, this);
        frontProgress = findViewById(R.id.front_progress);
        maxProgress = findViewById(R.id.max_progress);
    }

    /**
     * Make the progress full, stop animations. Used when we want to make this progress bar as complete.
     */
    public final void showFull() {
        maxProgress.setBackgroundResource(R.color.progress_max_active);
        maxProgress.setVisibility(View.VISIBLE);
        if (animation != null) {
            // The listener is detached before cancel so cancelling does not end the animation
            // through onAnimationEnd and advance to the next story.
            animation.setAnimationListener(null);
            animation.cancel();
        }
    }

    /**
     * Start progress animation
     */
    public final void start() {
        maxProgress.setVisibility(View.GONE);
        // A fresh animation on every start replaces the previous one, so pause flags on the old
        // one no longer apply.
        animation = new ProgressAnimation();
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                frontProgress.setVisibility(VISIBLE);
                if (listener != null) {
                    ((StoryAdvanceListener) listener).owner.currentIndex = ((StoryAdvanceListener) listener).index;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    ((StoryAdvanceListener) listener).advance();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Keeps the bar at full width after the animation ends.
        animation.setFillAfter(true);
        frontProgress.startAnimation(animation);
    }

    /**
     * Stop the animation and notify the listener.
     *
     * @param toBack true to show this bar as full, false to hide the full bar
     */
    public final void finish(boolean toBack) {
        if (toBack) {
            maxProgress.setBackgroundResource(R.color.progress_max_active);
        }
        // true shows the bar as completed. false hides the full overlay.
        maxProgress.setVisibility(toBack ? View.VISIBLE : View.GONE);
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            // Called directly because the listener was detached above. Nothing advances if the bar
            // was never started.
            if (listener != null) {
                ((StoryAdvanceListener) listener).advance();
            }
        }
    }

    /**
     * Notified when this progress finishes.
     */
    public interface PausableProgressListener {
    }

    /**
     * Scale the progress animation, used to pause/resume animation
     */
    public final class ProgressAnimation extends ScaleAnimation {
        public long pausedTime = 0L;
        public boolean paused = false;

        public ProgressAnimation() {
            // Scales X from 0 to 1 around the left edge, and Y stays 1, so the bar fills left to
            // right.
            super(0.0f, 1.0f, 1.0f, 1.0f, Animation.ABSOLUTE, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
        }

        @Override
        public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            // remember how far the animation got when it was paused
            if (paused && pausedTime == 0) {
                // Elapsed time is captured once per pause. For example, start 1000 and pause at
                // 1600 give 600.
                pausedTime = currentTime - getStartTime();
            }

            // hold the animation at the paused point
            if (paused) {
                // The start time moves forward every frame so the elapsed time stays fixed and the
                // bar holds still.
                setStartTime(currentTime - pausedTime);
            }

            return super.getTransformation(currentTime, outTransformation, scale);
        }
    }

}
