package reels;

import com.privodor.app.ui.activity.common.StatusActivity;

/**
 * Starts the progress bars for a user's loaded stories: one bar per story, the screen as their
 * listener, and the first story shown while its bar runs.
 */
public final class StoryStartRunnable implements Runnable {
    /** Each story's bar runs this long unless it is finished early by a tap. */
    public static final long STORY_DURATION_MS = 5000L;

    public final StatusActivity activity;
    public final int count;

    public StoryStartRunnable(StatusActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        activity.storiesView.setStoriesCount(count);
        activity.storiesView.setStoryDuration(STORY_DURATION_MS);
        activity.storiesView.setStoriesListener(activity);
        activity.storiesView.startFrom(0);
        activity.showStory(0);
    }
}
