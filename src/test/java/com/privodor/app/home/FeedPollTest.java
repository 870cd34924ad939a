/*
 * Opens the dashboard with deeplink_to=activity_page, waits for Feedv2Fragment to have its
 * binding, then taps the banner's play icon to reach FeedMoreFragment's poll list. The fragments
 * are then checked against the fake server's store. The first test votes for a poll's second
 * option and expects the vote row in poll_votes, the model's played flag and total, and the
 * rebound totals text. The second test adds an expired poll to the shared "polls" table and
 * removes it afterwards, because the first test expects exactly one poll in that table.
 */
package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.data.model.activity.PollsDataModel;
import com.privodor.app.ui.fragment.FeedMoreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import app.ui.adapter.PollsAdapter;
import network.RequestService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Polls in the activity feed's poll category (FeedMoreFragment, nav_feed_more, opened by the
 * feed's poll "more" control, btn_poll_more): the polls not yet voted in, a vote kept by the
 * server and shown with the poll's totals.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class FeedPollTest extends HomeScreens {

    @Test
    public void aVoteInTheFeedsPollsIsKeptAndShowsThePollsTotals() throws Exception {
        String me = signedIn("Ravi");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();
        settle(() -> shown(dashboard) instanceof Feedv2Fragment && ((Feedv2Fragment) shown(dashboard)).binding != null);
        Feedv2Fragment feed = (Feedv2Fragment) shown(dashboard);
        // Tapping the banner's play icon is what moves the dashboard to FeedMoreFragment, which
        // the next wait checks for.
        feed.binding.bannerSection.playIcon.performClick();

        // The adapter alone is not enough: the wait also needs its poll list filled to exactly one
        // entry, so that get(0) below reads a loaded poll.
        settle(() -> shown(dashboard) instanceof FeedMoreFragment && ((FeedMoreFragment) shown(dashboard)).pollsAdapter != null
                && ((FeedMoreFragment) shown(dashboard)).pollsAdapter.polls.size() == 1);
        FeedMoreFragment more = (FeedMoreFragment) shown(dashboard);
        PollsDataModel poll = more.pollsAdapter.polls.get(0);
        assertEquals("Best night for a movie?", poll.question);

        // The second option of the poll's row, as the list shows it.
        androidx.recyclerview.widget.RecyclerView list = more.binding.secondRecyclerView;
        // A RecyclerView binds holders only on layout, so position 0 can be null right after the
        // data arrives; the cast below needs it bound.
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        PollsAdapter.PollViewHolder row = (PollsAdapter.PollViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Sunday", row.option2Text.getText().toString());
        // Tapping the second option's text casts the vote; "Sunday" maps to the stored option
        // "po-2" checked below.
        row.option2Text.performClick();

        // Reads the fragment's own pollList, not the adapter's, because that model is what the
        // vote's answer updates; one vote makes the total 1.
        settle(() -> ((PollsDataModel) more.pollList.get(0)).isAlready_played());
        assertEquals(1, ((PollsDataModel) more.pollList.get(0)).getTotal_votes());
        JsonObject vote = server.store.find("poll_votes", "user", me);
        assertNotNull(vote);
        assertEquals("po-2", vote.get("option").getAsString());
        // The holder is looked up again on every check rather than reusing row, since the adapter
        // may bind a fresh holder after the update.
        settle(() -> "total votes: 1".equals(((PollsAdapter.PollViewHolder) list.findViewHolderForAdapterPosition(0)).totalVotesText.getText().toString()));
    }

    @Test
    public void aPollPastItsExpiryShowsAsClosed() throws Exception {
        signedIn("Mira");
        JsonObject closed = new JsonObject();
        // A fresh store id gives the closed poll its own "poll-" id, so it cannot collide with the
        // seeded poll.
        closed.addProperty("poll", "poll-" + server.store.newId());
        closed.addProperty("question", "Best snack for a movie?");
        closed.addProperty("image", "");
        // The expiry lies in 2020, in the past, so this poll should be labelled closed rather than
        // counting days left.
        closed.addProperty("expiry", "01/01/2020 00:00:00");
        JsonArray options = new JsonArray();
        for (String option : new String[]{"Popcorn", "Nachos"}) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", "po-" + server.store.newId());
            o.addProperty("option", option);
            options.add(o);
        }
        closed.add("options", options);
        server.store.table("polls").add(closed);
        // The finally block removes the added poll even when an assertion fails, leaving the table
        // with one poll for the vote test.
        try {
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();
            settle(() -> shown(dashboard) instanceof Feedv2Fragment && ((Feedv2Fragment) shown(dashboard)).binding != null);
            ((Feedv2Fragment) shown(dashboard)).binding.bannerSection.playIcon.performClick();
            // Two polls now: the seeded one plus the closed one.
            settle(() -> shown(dashboard) instanceof FeedMoreFragment && ((FeedMoreFragment) shown(dashboard)).pollsAdapter != null
                    && ((FeedMoreFragment) shown(dashboard)).pollsAdapter.polls.size() == 2);
            FeedMoreFragment more = (FeedMoreFragment) shown(dashboard);
            // The test does not rely on the order: at is 0 if the snack question comes first,
            // otherwise 1.
            int at = "Best snack for a movie?".equals(more.pollsAdapter.polls.get(0).question) ? 0 : 1;
            androidx.recyclerview.widget.RecyclerView list = more.binding.secondRecyclerView;
            // Scrolling first lets the list lay out and bind the row at that position before it is
            // looked up.
            list.scrollToPosition(at);
            settle(() -> list.findViewHolderForAdapterPosition(at) != null);
            assertEquals("Poll closed", ((PollsAdapter.PollViewHolder) list.findViewHolderForAdapterPosition(at)).daysLeftText.getText().toString());
        } finally {
            server.store.table("polls").remove(closed);
        }
    }
}
