/*
 * Seeds users the signed-in user follows, gives them a rating or a like on title m-1, and follows
 * the title page's links into the followers list. friend adds a user row plus a follow row from
 * the signed-in user and returns the new id; rates adds a rating row for m-1. One test taps the
 * page's row under the friends-rated label and expects only the rating friend; the other opens the
 * title's reviews, taps a review's like count and expects the friend who liked it.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.FollowersFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.ReviewFragment;

import java.time.Instant;

import android.view.View;

import org.junit.Test;

/** Who rated, liked or disliked a title (FollowersFragment, nav_followers), as the title page opens it. */
public class LikersTest extends TitleScreens {
    /**
     * Returns an id made of u- and a new store id; the follow row makes this user one whom the
     * signed-in user follows.
     */
    private String friend(String name) {
        JsonObject row = new JsonObject();
        String id = "u-" + server.store.newId();
        row.addProperty("uuid", id);
        row.addProperty("username", name);
        server.store.table("users").add(row);
        JsonObject follow = new JsonObject();
        follow.addProperty("follower", user);
        follow.addProperty("following", id);
        server.store.table("follows").add(follow);
        return id;
    }

    /**
     * Adds a rating of m-1 by the given user id with the given value.
     */
    private void rates(String who, float rating) {
        JsonObject row = new JsonObject();
        row.addProperty("user", who);
        row.addProperty("media", "m-1");
        row.addProperty("rating", rating);
        server.store.table("ratings").add(row);
    }

    @Test
    public void theFriendsWhoRatedATitleAreListedWithoutOtherRaters() throws Exception {
        String name = "rater" + System.nanoTime();
        rates(friend(name), 9f);
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        // A single seeded friend rating gives the singular label.
        assertEquals("1 friend rated this", page.binding.creditLabel.getText().toString());

        page.binding.tagRow1.performClick();

        settle(() -> current() instanceof FollowersFragment);
        FollowersFragment list = (FollowersFragment) current();
        // Exactly one member means any other raters of m-1 are left out of this list.
        settle(() -> list.adapter.members.size() == 1);
        assertTrue(texts(list.requireView()).toString(), texts(list.requireView()).stream().anyMatch(t -> t.contains(name)));
        seeOnScreen(list.binding.photoList.getChildAt(0));
        seeOnScreen(list.binding.leftImage);
        // A drawable on leftImage shows an image was set on it, not only that it is laid out.
        assertTrue(list.binding.leftImage.getDrawable() != null);
    }

    @Test
    public void theUsersWhoLikedAReviewAreListedFromItsLikeCount() throws Exception {
        String name = "liker" + System.nanoTime();
        String text = "A patient film " + System.nanoTime();
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", "m-1");
        review.addProperty("user_id", "u-1002");
        review.addProperty("comment", text);
        review.addProperty("comment_type", "text");
        review.addProperty("commented_at", Instant.now().toString());
        JsonArray likes = new JsonArray();
        // The liker is a followed friend created here, so its unique name can be looked for in the
        // list.
        likes.add(friend(name));
        review.add("likes", likes);
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.binding.trailerSection.getRoot().findViewById(R.id.btn_more).performClick();
        settle(() -> current() instanceof ReviewFragment);
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(current().requireView(), text, R.id.txt_like_count)) != null);
        // One id in the likes array shows as 1 like on the row.
        assertTrue(texts(row[0]).contains("1 like"));

        row[0].findViewById(R.id.txt_like_count).performClick();

        settle(() -> current() instanceof FollowersFragment);
        FollowersFragment list = (FollowersFragment) current();
        settle(() -> list.adapter.members.size() == 1);
        assertTrue(texts(list.requireView()).toString(), texts(list.requireView()).stream().anyMatch(t -> t.contains(name)));
    }
}
