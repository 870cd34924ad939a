/*
 * Moves the stories back or forward by one. A PausableProgress bar calls it when its animation
 * ends or when finish runs. It reads and changes shared state of the owning StoriesProgressView
 * (rewinding, currentIndex, bars) and casts the owner's storiesListener to StatusActivity to set
 * selectedIndex and show a story. When rewinding, it restarts the previous bar or, at index 0, the
 * current one. Otherwise it starts the next bar or, after the last bar, calls advanceStory.
 */
package com.privodor.app.ui.custview;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.activity.common.StatusActivity;

public final class StoryAdvanceListener implements PausableProgress.PausableProgressListener {
    public final StoriesProgressView owner;
    /**
     * Bar position; PausableProgress copies it into owner.currentIndex when that bar's animation
     * starts.
     */
    public final int index;

    public final void advance() {
        try {
            // restartCurrent sets rewinding just before calling finish(false), which leads here.
            if (owner.rewinding) {
                if (owner.storiesListener != null) {
                    if ((owner.currentIndex - 1) >= 0) {
                        // Step back to the previous story.
                        PausableProgress p = owner.bars.get(owner.currentIndex - 1);
                        p.maxProgress.setBackgroundResource(R.color.progress_secondary);
                        p.maxProgress.setVisibility(View.VISIBLE);
                        if (p.animation != null) {
                            // The listener is removed before cancel so the cancelled bar does not
                            // call advance again.
                            p.animation.setAnimationListener(null);
                            p.animation.cancel();
                        }

                        // The pre-decrement moves currentIndex back before the bar starts; at
                        // index 2, bar 1 restarts and story 1 is shown.
                        owner.bars.get(--owner.currentIndex).start();
                        StoriesProgressView.StoriesListener storiesListener = owner.storiesListener;
                        int selIndex = owner.currentIndex;
                        StatusActivity att = ((StatusActivity) storiesListener);
                        att.selectedIndex = selIndex;
                        // After pauseAndReset, the bar just left (selIndex + 1) is unpaused.
                        if (att.storiesView.resetPending) {
                            int index = selIndex + 1;
                            if (index >= 0) {
                                try {
                                    PausableProgress p1 = att.storiesView.bars.get(index);
                                    if (p1.animation != null) {
                                        p1.animation.paused = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        att.showStory(selIndex);
                    } else {
                        // The first story has nothing before it, so its own bar starts again.
                        owner.bars.get(owner.currentIndex).start();
                    }
                }
                // Cleared in both branches so the next bar end moves forward again.
                owner.rewinding = false;
                return;
            }
            int nextIndex = owner.currentIndex + 1;
            // With 3 bars, indices 0 and 1 advance to the next bar, while index 2 goes to the else
            // branch.
            if (nextIndex <= owner.bars.size() - 1) {
                ((StatusActivity) owner.storiesListener).sendSeenInsight(nextIndex);
                if (owner.storiesListener != null) {
                    int selIndex = nextIndex;
                    StatusActivity att = ((StatusActivity) owner.storiesListener);
                    att.selectedIndex = selIndex;

                    // startFrom fills every bar before selIndex and starts the bar at selIndex.
                    att.storiesView.startFrom(selIndex);
                    att.showStory(selIndex);
                }
                owner.bars.get(nextIndex).start();
            } else {
                if (owner.storiesListener != null) {
                    ((StatusActivity) owner.storiesListener).advanceStory();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast or a bad index, is printed and this advance is
            // dropped.
            e.printStackTrace();
        }
    }

    /**
     * @param owner the progress view holding the bars
     * @param index position of the bar this listener belongs to
     */
    public StoryAdvanceListener(StoriesProgressView owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
