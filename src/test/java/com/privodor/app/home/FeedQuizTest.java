/*
 * Checks quizzes through two ways into the feed, each opened by a dashboard Intent with
 * deeplink_to=activity_page. quizzes() goes on to FeedMoreFragment's quiz section through
 * openFeedMore, and allTab() stays on Feedv2Fragment's own quiz card. Starting a quiz is expected
 * to write a quiz_starts row keyed by user and to grow the question list from one preview question
 * to two. Answering is expected to write a quiz_answers row and update the question's correct
 * count and points. A quiz_starts row seeded before opening leaves the "new" filter empty, so the
 * quiz appears only under "participated"; that is checked through the request lines in server.log.
 */
package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.FeedMoreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;

import app.ui.adapter.QuizAdapter;
import app.ui.adapter.QuizAdapter2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Quizzes in the activity feed's quiz category (FeedMoreFragment, nav_feed_more, section "quiz",
 * as the feed's openFeedMore opens it): the quizzes not yet started, started from their row (the
 * questions then open), an answer kept by the server and told right or wrong; the feed's own quiz
 * card (the all tab), started from its button.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class FeedQuizTest extends HomeScreens {

    // Returns as soon as quizAdapter exists, which does not mean the quizzes have loaded, so
    // callers wait on the list size themselves.
    private static FeedMoreFragment quizzes(String me) throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();
        settle(() -> shown(dashboard) instanceof Feedv2Fragment && ((Feedv2Fragment) shown(dashboard)).binding != null);
        Feedv2Fragment feed = (Feedv2Fragment) shown(dashboard);
        // openFeedMore needs the feed's binding in place, hence the earlier wait; it is given the
        // feed's root view and the section name "quiz".
        feed.openFeedMore(feed.getView(), "quiz");
        settle(() -> shown(dashboard) instanceof FeedMoreFragment && ((FeedMoreFragment) shown(dashboard)).quizAdapter != null);
        return (FeedMoreFragment) shown(dashboard);
    }

    /** The feed on its all tab, opened as a push's tap opens it (deeplink_to=activity_page), its quiz card shown. */
    private static Feedv2Fragment allTab() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();
        // This waits on the feed's quizAdapter rather than on the binding, because callers read
        // the adapter and the card right away.
        settle(() -> shown(dashboard) instanceof Feedv2Fragment && ((Feedv2Fragment) shown(dashboard)).quizAdapter != null);
        return (Feedv2Fragment) shown(dashboard);
    }

    @Test
    public void theFeedsQuizCardShowsTheFirstNewQuiz() throws Exception {
        signedIn("Quentin");
        Feedv2Fragment feed = allTab();
        assertEquals("harbour nights", feed.binding.bannerSection.quizTitle.getText().toString().trim());
        assertEquals("two questions on the city films", feed.binding.bannerSection.quizSubtitle.getText().toString());
        // Not started: the first question as a preview, behind the start button.
        assertEquals(View.VISIBLE, feed.binding.bannerSection.startQuizButton.getVisibility());
        // One item before the start: only the first question, shown as a preview.
        assertEquals(1, feed.quizAdapter.getItemCount());
    }

    @Test
    public void theFeedCardsStartShowsAllTheQuizsQuestions() throws Exception {
        String me = signedIn("Quilla");
        Feedv2Fragment feed = allTab();
        assertTrue(onScreen(feed.binding.bannerSection.startQuizButton));

        feed.binding.bannerSection.startQuizButton.performClick();
        // Started by the tap: both questions, the first with its options, and no start button.
        settle(() -> feed.quizAdapter.getItemCount() == 2 && feed.binding.bannerSection.quizList.findViewHolderForAdapterPosition(0) != null);
        assertNotNull(server.store.find("quiz_starts", "user", me));
        assertEquals(View.GONE, feed.binding.bannerSection.startQuizButton.getVisibility());
        QuizAdapter2.QuizViewHolder question = (QuizAdapter2.QuizViewHolder) feed.binding.bannerSection.quizList.findViewHolderForAdapterPosition(0);
        assertEquals("Q.where is iron harbour set?", question.quizQuestionText.getText().toString());
        assertTrue(onScreen(question.quizQuestionText));
        assertTrue(onScreen(question.optionsRecycler));
    }

    @Test
    public void aStartedQuizsAnswerIsKeptAndToldRight() throws Exception {
        String me = signedIn("Quinn");
        FeedMoreFragment more = quizzes(me);
        settle(() -> more.quizAdapter.quizzes.size() == 1);
        RecyclerView list = more.binding.secondRecyclerView;
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        QuizAdapter.QuizViewHolder row = (QuizAdapter.QuizViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("harbour nights", row.headingText.getText().toString().trim());
        // Before the start only the first question shows, behind the start button, which has its word.
        assertEquals(View.VISIBLE, row.startButton.getVisibility());
        // A positive height shows the button is actually laid out, not merely flagged VISIBLE.
        assertTrue(row.startButton.getHeight() > 0);
        // The start button is a ViewGroup whose first child is the TextView carrying its label.
        assertEquals("start quiz", ((android.widget.TextView) ((android.view.ViewGroup) row.startButton).getChildAt(0)).getText().toString());
        assertEquals(1, row.sliderAdapter.getItemCount());

        row.startButton.performClick();
        // Waits for both the model's started flag and the slider growing from 1 to 2 questions.
        settle(() -> more.quizAdapter.quizzes.get(0).isQuiz_started() && row.sliderAdapter.getItemCount() == 2);
        assertNotNull(server.store.find("quiz_starts", "user", me));
        assertEquals(View.GONE, row.startButton.getVisibility());

        // The first question's first option, "A port city", is right.
        settle(() -> row.sliderRecycler.findViewHolderForAdapterPosition(0) != null);
        QuizAdapter2.QuizViewHolder question = (QuizAdapter2.QuizViewHolder) row.sliderRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Q.where is iron harbour set?", question.quizQuestionText.getText().toString());
        settle(() -> question.optionsRecycler.findViewHolderForAdapterPosition(0) != null);
        // Tapping the item view of option 0 submits the answer; that option is stored as "qo-1".
        question.optionsRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();

        settle(() -> server.store.find("quiz_answers", "user", me) != null);
        JsonObject answer = server.store.find("quiz_answers", "user", me);
        assertEquals("qo-1", answer.get("option").getAsString());
        // One right answer gives total_correct 1, and the test expects it to be worth 10 points.
        settle(() -> row.sliderAdapter.questions.get(0).getTotal_correct() == 1);
        assertEquals(10, row.sliderAdapter.questions.get(0).getTotal_points_earned());
    }

    @Test
    public void aStartedQuizMovesToTheParticipatedTab() throws Exception {
        String me = signedIn("Pia");
        // Seeding a start for quiz-1 before opening makes the quiz count as started, so the "new"
        // filter has nothing to list.
        JsonObject start = new JsonObject();
        start.addProperty("user", me);
        start.addProperty("quiz", "quiz-1");
        server.store.table("quiz_starts").add(start);
        FeedMoreFragment more = quizzes(me);
        // Nothing new: the list hides.
        settle(() -> server.log.stream().anyMatch(l -> l.contains("userquizlist?filter=new")) && more.binding.secondRecyclerView.getVisibility() == View.GONE);

        more.onTagSelected("participated");
        settle(() -> more.quizAdapter.quizzes.size() == 1 && more.quizAdapter.quizzes.get(0).isQuiz_started());
        // The participated list is fetched from page 1.
        assertTrue(server.log.stream().anyMatch(l -> l.contains("userquizlist?filter=participated&page=1")));
    }
}
