package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.profile.ProfileRatingsDataModel;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import org.junit.Before;
import org.junit.Test;

/** A profile's full list by type: another user's movie ratings, as the profile opens it. */
public class MoreProfileTest extends DashboardScreens {
    private String rater;

    @Before
    public void signIn() throws Exception {
        signInAndOpenDashboard("Reader" + System.nanoTime() % 100000);
        rater = newUser("Rater" + System.nanoTime() % 100000, true);
    }

    private void rate(String who, String media, double value) {
        JsonObject rating = new JsonObject();
        rating.addProperty("user", who);
        rating.addProperty("media", media);
        rating.addProperty("rating", value);
        server.store.table("ratings").add(rating);
    }

    private MoreProfileFragment openRatingsOf(String who) throws Exception {
        Bundle args = new Bundle();
        args.putString("user", "otherUser");
        args.putString("user_id", who);
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, args);
        settle(() -> profile.userProfile != null);
        profile.openMoreScreen(profile.getView(), "ratings");
        waitAWhile(1000);
        return (MoreProfileFragment) shown();
    }

    @Test
    public void listsTheUsersMovieRatingsLatestFirst() throws Exception {
        rate(rater, "m-1", 6);
        rate(rater, "m-2", 7);
        rate(rater, "m-3", 9);
        rate(user, "m-1", 3);
        MoreProfileFragment more = openRatingsOf(rater);
        settle(() -> more.ratingsList != null && more.ratingsList.size() == 2);
        ProfileRatingsDataModel first = (ProfileRatingsDataModel) more.ratingsList.get(0);
        assertEquals("Iron Harbour", first.title);
        assertEquals(9f, first.user_rating, 0.01f);
        assertTrue(texts(more.getView()).contains(dashboard.getString(R.string.ratings)));
    }

    @Test
    public void aUserWithoutRatingsShowsAnEmptyList() throws Exception {
        MoreProfileFragment more = openRatingsOf(rater);
        waitAWhile(1500);
        assertTrue(more.ratingsList.isEmpty());
    }
}
