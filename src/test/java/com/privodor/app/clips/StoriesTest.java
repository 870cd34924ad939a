/*
 * Tests of the stories screen. Each test seeds stories rows for one or more new users and builds
 * the row list the screen receives. It opens nav_stories with the first user's uuid, that list and
 * position "0", then waits until the stories are loaded and index 0 is current. The checks cover
 * one progress bar per story, the timed move to the next story, right and left taps moving forward
 * and back, a move to the next user in the list after that user's stories, and a tap on the poster
 * opening its title. The shared server.store holds the seeded rows, and calls() counts the
 * requests the screen made.
 */
package com.privodor.app.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.feed.status.StatusDataModel;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.activity.common.StatusActivity;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A user's stories (StatusActivity, nav_stories), opened as the feed's status row opens them:
 * the tapped user's uuid, the whole row and the tapped index.
 */
@Config(application = com.privodor.app.FrenziApplication.class, shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class},
        qualifiers = "w360dp-h640dp-xhdpi")
public class StoriesTest extends DashboardScreens {

    private static StatusDataModel storiesOf(String name, String... types) {
        // Here newUser returns the uuid string directly.
        String uuid = newUser(name, true);
        for (int i = 0; i < types.length; i++) {
            JsonObject story = new JsonObject();
            story.addProperty("story_id", "s-" + server.store.newId());
            story.addProperty("user", uuid);
            story.addProperty("story_type", types[i]);
            // a story about a title ("l") opens that title
            story.addProperty("post_type", types[i]);
            story.addProperty("media", "m-1");
            // Day i+1 keeps the stories in argument order. The pattern stays a valid date only
            // while i+1 is a single digit, so at most nine types.
            story.addProperty("created_at", "2099-01-0" + (i + 1) + "T00:00:00Z");
            server.store.table("stories").add(story);
        }
        StatusDataModel row = new StatusDataModel();
        row.setUuid(uuid);
        row.setUsername(name);
        return row;
    }

    @Test
    public void storiesRunTheirBarsAndATapMovesOnToTheNextUser() throws Exception {
        signInAndOpenDashboard("viewer");
        ArrayList<StatusDataModel> row = new ArrayList<>();
        row.add(storiesOf("ann", "l", "l"));
        row.add(storiesOf("bob", "l"));
        Bundle args = new Bundle();
        args.putString("uid", row.get(0).getUuid());
        args.putSerializable("userList", row);
        args.putString("user_pos", "0");
        // The returned screen is cast to StatusActivity, and requireView() is used on it below.
        StatusActivity stories = (StatusActivity) open(R.id.nav_stories, args);
        settle(() -> stories.stories != null && stories.storiesView.currentIndex == 0);
        // The two stories seeded for the first user give two bars.
        assertEquals(2, stories.storiesView.bars.size());
        assertEquals("ann", stories.binding.statusText.getText().toString());
        // The poster's name, the title's poster and the recommendation are on screen.
        stories.requireView().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1168, View.MeasureSpec.EXACTLY));
        stories.requireView().layout(0, 0, 720, 1168);
        assertTrue(onScreen(stories.binding.statusText) && onScreen(stories.binding.coverImage));
        assertTrue(ClipsPagerTest.showsWord(stories.requireView(), "recommended by ann"));

        // The first bar runs its five seconds and the second story follows by itself.
        settle(() -> stories.storiesView.currentIndex == 1);
        assertEquals(1, stories.selectedIndex);
        // The first bar's maxProgress view is visible once that bar has completed.
        assertEquals(View.VISIBLE, stories.storiesView.bars.get(0).maxProgress.getVisibility());

        // A tap on the right finishes the last story: the next user's stories follow.
        stories.requireView().findViewById(R.id.frame_right).performClick();
        settle(() -> "bob".equals(stories.binding.statusText.getText().toString()));
        assertEquals(1, stories.storiesView.bars.size());
        assertEquals(1, stories.storyIndex);
        assertEquals(1, calls("GET /dev/app/native_main/stories?user=" + row.get(1).getUuid()));
    }

    // Opens the screen for the row exactly as the first test does inline and waits for the first
    // story to be current.
    private StatusActivity openStories(ArrayList<StatusDataModel> row) throws Exception {
        Bundle args = new Bundle();
        args.putString("uid", row.get(0).getUuid());
        args.putSerializable("userList", row);
        args.putString("user_pos", "0");
        StatusActivity stories = (StatusActivity) open(R.id.nav_stories, args);
        settle(() -> stories.stories != null && stories.storiesView.currentIndex == 0);
        return stories;
    }

    @Test
    public void aTapOnTheLeftGoesBackToThePreviousStory() throws Exception {
        signInAndOpenDashboard("viewer");
        ArrayList<StatusDataModel> row = new ArrayList<>();
        row.add(storiesOf("ann", "l", "l", "l"));
        StatusActivity stories = openStories(row);
        // With three stories, a right tap moves to index 1 and a left tap (407) returns to index
        // 0. The number of bars stays at three throughout.
        stories.requireView().findViewById(R.id.frame_right).performClick();
        settle(() -> stories.storiesView.currentIndex == 1);
        assertEquals(1, stories.selectedIndex);

        stories.requireView().findViewById(R.id.frame_left).performClick();
        settle(() -> stories.storiesView.currentIndex == 0);
        assertEquals(0, stories.selectedIndex);
        // Going back restores currentStory to the first fetched story object.
        assertEquals(stories.stories.get(0), stories.currentStory);
        assertEquals(3, stories.storiesView.bars.size());
    }

    @Test
    public void theStorysPosterOpensItsTitle() throws Exception {
        signInAndOpenDashboard("viewer");
        ArrayList<StatusDataModel> row = new ArrayList<>();
        row.add(storiesOf("ann", "l"));
        StatusActivity stories = openStories(row);
        settle(() -> stories.currentStory != null);
        assertEquals("River Road", stories.currentStory.getTitle());

        stories.requireView().findViewById(R.id.movie_img).performClick();
        // The fixed wait gives the navigation time to finish before the shown fragment is read.
        waitAWhile(1500);
        assertTrue(shown() instanceof MovieDetailFragment);
        // The title detail screen receives the title's end point and "movie" as its media type.
        assertEquals("river-road", shown().getArguments().getString("end_point"));
        assertEquals("movie", shown().getArguments().getString("media_type"));
    }
}
