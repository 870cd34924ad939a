/*
 * Checks the full lists a profile opens by type: ratings, reviews, watched trailers, liked titles,
 * poll history and quiz history. Each test writes rows straight into the server store's tables,
 * both for a second user and for the signed-in one, before opening the screen, so the list has to
 * load them and keep only the right user's rows. A profile is opened either as another user's,
 * through the "otherUser" and "user_id" arguments, or as the user's own, with no arguments. The
 * list screen is then reached either by calling openMoreScreen with a type or by clicking a
 * section's more button.
 */
package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.profile.ProfileRatingsDataModel;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import org.junit.Before;
import org.junit.Test;

import navigation.NavigationHelper;

/** A profile's full list by type: another user's ratings, reviews and watched trailers, as the profile opens them. */
public class MoreProfileTest extends DashboardScreens {
    /**
     * The id newUser returns for the second user, whose rows the lists should show.
     */
    private String rater;

    @Before
    public void signIn() throws Exception {
        signInAndOpenDashboard("Reader" + System.nanoTime() % 100000);
        rater = newUser("Rater" + System.nanoTime() % 100000, true);
    }

    /**
     * Adds one rating row per call; the media ids are titles the server already knows.
     */
    private void rate(String who, String media, double value) {
        JsonObject rating = new JsonObject();
        rating.addProperty("user", who);
        rating.addProperty("media", media);
        rating.addProperty("rating", value);
        server.store.table("ratings").add(rating);
    }

    /**
     * Each review gets a fresh comment_id from the store's newId, prefixed "c-".
     */
    private void review(String who, String media, String text) {
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", "c-" + server.store.newId());
        review.addProperty("user_id", who);
        review.addProperty("media", media);
        review.addProperty("comment", text);
        review.addProperty("comment_type", "text");
        server.store.table("reviews").add(review);
    }

    private void watchTrailer(String who, String media) {
        JsonObject view = new JsonObject();
        view.addProperty("user", who);
        view.addProperty("media", media);
        server.store.table("trailer_views").add(view);
    }

    /**
     * The "otherUser" and "user_id" arguments make the profile show that user rather than the
     * signed-in one; it is ready once userProfile is set.
     */
    private ProfileFragment profileOf(String who) throws Exception {
        Bundle args = new Bundle();
        args.putString("user", "otherUser");
        args.putString("user_id", who);
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, args);
        settle(() -> profile.userProfile != null);
        return profile;
    }

    /**
     * Navigation gives no condition to wait on, so after openMoreScreen the test waits a fixed
     * second and then takes whatever fragment is shown.
     */
    private MoreProfileFragment openMore(String who, String type) throws Exception {
        ProfileFragment profile = profileOf(who);
        profile.openMoreScreen(profile.getView(), type);
        waitAWhile(1000);
        return (MoreProfileFragment) shown();
    }

    private MoreProfileFragment openRatingsOf(String who) throws Exception {
        return openMore(who, "ratings");
    }

    @Test
    public void listsTheUsersMovieRatingsLatestFirst() throws Exception {
        // The rater has three rows and the user one, yet only two entries are expected; the 9,
        // added last, must come first.
        rate(rater, "m-1", 6);
        rate(rater, "m-2", 7);
        rate(rater, "m-3", 9);
        rate(user, "m-1", 3);
        MoreProfileFragment more = openRatingsOf(rater);
        settle(() -> more.ratingsList != null && more.ratingsList.size() == 2);
        ProfileRatingsDataModel first = (ProfileRatingsDataModel) more.ratingsList.get(0);
        assertEquals("Iron Harbour", first.title);
        assertEquals(9f, first.user_rating, 0.01f);
        // The screen's title must carry the ratings string.
        assertTrue(texts(more.getView()).contains(dashboard.getString(R.string.ratings)));
    }

    @Test
    public void aUserWithoutRatingsShowsAnEmptyList() throws Exception {
        // With no rows at all, the list must end up empty rather than null.
        MoreProfileFragment more = openRatingsOf(rater);
        waitAWhile(1500);
        assertTrue(more.ratingsList.isEmpty());
    }

    @Test
    public void theReviewsSectionsMoreButtonListsAllTheUsersReviews() throws Exception {
        review(rater, "m-1", "A slow river of a film");
        review(user, "m-1", "Not mine to list");
        review(rater, "m-2", "Worth the night");
        ProfileFragment profile = profileOf(rater);
        // Only the rater's two reviews count; the user's review of the same title is left out.
        settle(() -> profile.reviewItems != null && profile.reviewItems.size() == 2);
        // This chip's more button is the one that opens the reviews list, as the type check below
        // confirms.
        profile.binding.languageChip.moreButton.performClick();
        waitAWhile(1000);
        MoreProfileFragment more = (MoreProfileFragment) shown();
        assertEquals("reviews", more.type);
        settle(() -> more.reviewList != null && more.reviewList.size() == 2);
        // "Worth the night" was added last and must be listed first.
        assertEquals("Worth the night", ((ReviewDataModel) more.reviewList.get(0)).getComment());
        assertTrue(texts(more.getView()).contains(dashboard.getString(R.string.reviews)));
    }

    @Test
    public void watchedTrailersFollowTheMovieOrSeriesSwitch() throws Exception {
        // m-1 is watched twice, yet the first list holds a single entry, so repeat views collapse
        // into one; the user's own view is left out.
        watchTrailer(rater, "m-1");
        watchTrailer(rater, "m-2");
        watchTrailer(rater, "m-1");
        watchTrailer(user, "m-3");
        MoreProfileFragment more = openMore(rater, "trailer_watched");
        assertTrue(texts(more.getView()).contains(dashboard.getString(R.string.trailer_watched)));
        settle(() -> more.searchList != null && more.searchList.size() == 1);
        assertEquals("River Road", ((TrendingContentData) more.searchList.get(0)).getTitle());
        assertEquals("rrTrailer01", ((TrendingContentData) more.searchList.get(0)).getTrailer().getKey());

        // The second segment switches the list to the other kind of title, which must then hold
        // only "Night Market".
        more.binding.segmentedGroup.getButtons().get(1).performClick();
        settle(() -> more.searchList.size() == 1
                && "Night Market".equals(((TrendingContentData) more.searchList.get(0)).getTitle()));
    }

    @Test
    public void theLikedTitlesOfTheOwnProfileOpenInFull() throws Exception {
        for (String media : new String[]{"m-1", "m-3", "m-2"}) {
            JsonObject like = new JsonObject();
            like.addProperty("user", user);
            like.addProperty("media", media);
            // m-3 is stored with like_status "0", so only m-1 and m-2 count as liked.
            like.addProperty("like_status", media.equals("m-3") ? "0" : "1");
            server.store.table("media_likes").add(like);
        }
        // Null arguments open the signed-in user's own profile.
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, null);
        settle(() -> profile.likedItems != null && profile.likedItems.size() == 2);
        // This chip's more button opens the liked titles, whose type is "media".
        profile.binding.ratingChip.moreButton.performClick();
        waitAWhile(1000);
        MoreProfileFragment more = (MoreProfileFragment) shown();
        assertEquals("media", more.type);
        settle(() -> more.mediaList != null && more.mediaList.size() == 2);
        assertEquals("Night Market", more.mediaList.get(0).getTitle());
        assertEquals("River Road", more.mediaList.get(1).getTitle());
    }

    private MoreProfileFragment openOwn(String type) throws Exception {
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, null);
        settle(() -> profile.userProfile != null);
        profile.openMoreScreen(profile.getView(), type);
        waitAWhile(1000);
        return (MoreProfileFragment) shown();
    }

    @Test
    public void pollHistoryListsOnlyThePollsVotedIn() throws Exception {
        // With no votes stored, the poll history opens empty.
        MoreProfileFragment none = openOwn("poll");
        assertEquals("poll history", none.binding.titleText.getText().toString());
        waitAWhile(1000);
        assertTrue(none.pollList.isEmpty());

        JsonObject vote = new JsonObject();
        vote.addProperty("user", user);
        vote.addProperty("poll", "poll-1");
        vote.addProperty("option", "po-2");
        server.store.table("poll_votes").add(vote);
        // Going back leaves the list, so opening it again builds a new screen that loads the new
        // vote.
        NavigationHelper.findNavController(dashboard).popBackStack();
        MoreProfileFragment more = openOwn("poll");
        settle(() -> more.pollList != null && more.pollList.size() == 1);
    }

    @Test
    public void quizHistoryListsOnlyTheQuizzesStarted() throws Exception {
        MoreProfileFragment none = openOwn("quiz");
        assertEquals("quiz history", none.binding.titleText.getText().toString());
        waitAWhile(1000);
        assertTrue(none.quizList.isEmpty());

        JsonObject start = new JsonObject();
        start.addProperty("user", user);
        start.addProperty("quiz", "quiz-1");
        server.store.table("quiz_starts").add(start);
        // Going back first makes the next openOwn build a new screen that loads the new start.
        NavigationHelper.findNavController(dashboard).popBackStack();
        MoreProfileFragment more = openOwn("quiz");
        settle(() -> more.quizList != null && more.quizList.size() == 1);
    }
}
