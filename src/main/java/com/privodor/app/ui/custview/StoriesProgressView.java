package com.privodor.app.ui.custview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import crypto.StyleAttrs;

import java.util.ArrayList;

/**
 * StoriesProgressView
 *
 * A bunch of progress bars, to indicate progress of stories.
 */

public class StoriesProgressView extends LinearLayout {
    /**
     * Current position
     */
    public int currentIndex = -1;
    /**
     * Total stories count.
     */
    public int storiesCount = -1;
    /**
     * StoryAdvanceListener casts this to StatusActivity, so only that type works here.
     */
    public StoriesListener storiesListener;
    /**
     * True if it is rewinding, moving to prev index.
     */
    public boolean rewinding;
    public final ArrayList<PausableProgress> bars = new ArrayList<>();
    public final LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    /**
     * Fixed 5 px gap. Bars have width 0 and weight 1, so they share the rest of the width equally.
     */
    public final LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(5,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    public boolean resetPending = false;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        // Custom attributes from xml file.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleAttrs.StoriesProgressView);
        // Attribute index 0. The default 0 builds no bars.
        storiesCount = a.getInt(StyleAttrs.StoriesProgressView_progressCount, 0);
        a.recycle();
        buildBars();
    }

    /**
     * Rebuilding discards old bars along with their durations and listeners, so setStoryDuration
     * must be called after every count change.
     */
    public final void buildBars() {
        try {
            bars.clear();
            removeAllViews();
            for (int i = 0; i < storiesCount; i++) {
                PausableProgress p = new PausableProgress(getContext());
                p.setLayoutParams(barParams);
                bars.add(p);
                addView(p);
                // Spacers go only between bars. Three stories give bar, spacer, bar, spacer, bar.
                if ((i + 1) < storiesCount) {
                    View v = new View(getContext());
                    v.setLayoutParams(spacerParams);
                    addView(v);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set number of stories
     */
    public void setStoriesCount(int count) {
        try {
            storiesCount = count;
            buildBars();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set story duration
     *
     * @param duration in milli seconds.
     */
    public void setStoryDuration(long duration) {
        try {
            for (int i = 0; i < bars.size(); i++) {
                bars.get(i).duration = duration;
                // Each bar gets its own listener carrying its index. This is how bars report which
                // story is current.
                bars.get(i).listener = new StoryAdvanceListener(this, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set a listener {@link StoriesListener}
     */
    public void setStoriesListener(StoriesListener listener) {
        this.storiesListener = listener;
    }

    public void setComplete(int limit) {
        // limit must not exceed bars.size(). An out-of-range index is not caught here.
        for (int i = 0; i < limit; i++) {
            bars.get(i).showFull();
        }
    }

    /**
     * Pause the current animation and mark that a reset is pending.
     */
    public final void pauseAndReset() {
        try {
            // -1 means no bar has started yet.
            if (currentIndex < 0) return;
            resetPending = true;
            PausableProgress p = bars.get(currentIndex);
            PausableProgress.ProgressAnimation pAnimation = p.animation;
            if (pAnimation != null && !pAnimation.paused) {
                // Zeroing pausedTime makes the animation capture its elapsed time on the next
                // frame.
                pAnimation.pausedTime = 0L;
                pAnimation.paused = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resume the current animation by clearing its paused flag.
     */
    public final void resumeCurrent() {
        try {
            if (currentIndex < 0) return;
            PausableProgress p = bars.get(currentIndex);
            PausableProgress.ProgressAnimation pAnimation = p.animation;
            // pausedTime is left as is. Once paused is false, the start time stops being shifted,
            // so the bar continues from where it was held.
            if (pAnimation != null)
                pAnimation.paused = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewind: finish the current bar so that the previous story is shown,
     * or the first one is restarted.
     */
    public final void restartCurrent() {
        try {
            rewinding = false;
            PausableProgress curr = bars.get(currentIndex);
            // The flag must be set before finish(false), because finish calls advance
            // synchronously and advance reads it. If currentIndex is -1, the lookup throws and is
            // only logged.
            rewinding = true;
            curr.finish(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops every bar for good: each animation loses its listener first, so cancelling it does not
     * advance the stories.
     */
    public final void destroy() {
        for (PausableProgress p : bars) {
            if (p.animation != null) {
                p.animation.setAnimationListener(null);
                p.animation.cancel();
                p.animation = null;
            }
        }
    }

    public final void startFrom(int i) {
        try {
            if (bars != null && bars.size() > 0) {
                // Every bar before i is shown full. i must be a valid bar index.
                for (int j = 0; j < i; j++) {
                    bars.get(j).showFull();
                }
                bars.get(i).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener notified when the shown story changes or the stories finish.
     */
    public interface StoriesListener {

    }
}
