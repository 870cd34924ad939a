/*
 * A single test stores a new user with two text reviews, on m-1 and m-2. It opens
 * nav_actor_director with type top_reviewers and expects that user first in
 * topReviewersAdapter.fans, with its username shown and the first row on screen.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;

import java.time.Instant;

import org.junit.Test;

/** The see-all list of top reviewers (ActorDirectorMoreFragment, type top_reviewers), as the feed's see-all tile opens it. */
public class TopReviewersTest extends TitleScreens {
    @Test
    public void theUserWithTheMostReviewsComesFirst() throws Exception {
        // A new uuid from newId, plus a nanoTime-based username, keep this user distinct from
        // every other row in the users table.
        String critic = "u-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", critic);
        row.addProperty("username", "critic" + System.nanoTime());
        server.store.table("users").add(row);
        // The test expects these two reviews to place the new user at the top of the list.
        for (String media : new String[] {"m-1", "m-2"}) {
            JsonObject review = new JsonObject();
            review.addProperty("comment_id", server.store.newId());
            review.addProperty("media", media);
            review.addProperty("user_id", critic);
            review.addProperty("comment", "Seen it twice");
            review.addProperty("comment_type", "text");
            review.addProperty("commented_at", Instant.now().toString());
            // Empty likes, dislikes and flags arrays give the row the same fields as other review
            // rows.
            review.add("likes", new JsonArray());
            review.add("dislikes", new JsonArray());
            review.add("flags", new JsonArray());
            server.store.table("reviews").add(review);
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "top_reviewers");
        ActorDirectorMoreFragment list = open(R.id.nav_actor_director, bundle, ActorDirectorMoreFragment.class);

        // Waits until the adapter's fans list is set and non-empty before reading its first entry.
        settle(() -> list.topReviewersAdapter.fans != null && !list.topReviewersAdapter.fans.isEmpty());
        assertEquals(critic, list.topReviewersAdapter.fans.get(0).getUuid());
        // Checks that the username appears somewhere in the screen's texts, not only in the
        // adapter.
        settle(() -> texts(list.requireView()).contains(row.get("username").getAsString()));
        // The list lies under the page's header and filters, on screen.
        seeOnScreen(list.binding.rvItems.getChildAt(0));
    }
}
