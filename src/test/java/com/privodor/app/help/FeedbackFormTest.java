/*
 * Opens FeedbackFormActivity on its own, as the help center would, and checks what it sends to the
 * test server's feedback table. open waits until the screen's GET of submitfeedback is in the
 * server log, then a further 700 ms, so earlier feedback has time to fill the form before a test
 * touches it. Tests then set the slider and the comment and tap submit. They either read the
 * stored row and the thank-you sheet, or, for a missing rating or a blank comment, check the
 * message shown and that posts() did not grow.
 */
package com.privodor.app.help;

import static com.privodor.app.help.HelpScreens.newUser;
import static com.privodor.app.help.HelpScreens.rowsOf;
import static com.privodor.app.help.HelpScreens.signIn;
import static com.privodor.app.help.HelpScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.help.FeedbackFormActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Feedback from the help center: the screen loads what the user gave before, the 0-50 slider
 * picks the rating, and the rating and comment go to the server together.
 */
public class FeedbackFormTest extends BackendTestBase {
    private String user;

    @Before
    public void signInNewUser() throws Exception {
        HelpScreens.assumeBindings();
        HelpScreens.forgetSnackbars();
        // The user id is kept so rowsOf can pick out this user's feedback rows.
        user = newUser(server, "fbuser" + System.nanoTime(), true);
        signIn(server, user);
    }

    /** As the help center (Settings' row rl_help_center) opens it from its row rl_feedback. */
    private FeedbackFormActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackFormActivity.class);
        FeedbackFormActivity activity = Robolectric.buildActivity(FeedbackFormActivity.class, intent).setup().get();
        // The GET is the screen's load of earlier feedback; waiting for it and then waitAWhile
        // lets that answer reach the form before a test types into it.
        settle(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /dev/app/native_main/submitfeedback")));
        waitAWhile();
        return activity;
    }

    /** Lets an answer that is on its way reach the screen. */
    private static void waitAWhile() throws InterruptedException {
        // settle is given a clock-only condition, so it returns after about 700 ms whatever the
        // screen does.
        long end = System.currentTimeMillis() + 700;
        settle(() -> System.currentTimeMillis() > end);
    }

    private static int posts() {
        // Counted before and after a tap to show whether the tap sent anything.
        return (int) server.log.stream().filter(l -> l.startsWith("POST /dev/app/native_main/submitfeedback")).count();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sendsTheRatingAndCommentAndThanksTheUser() throws Exception {
        FeedbackFormActivity activity = open();
        // The rating face, the slider and the submit button (whole, with its word) are on the screen.
        Button submit = activity.findViewById(R.id.btn_submit_feedback);
        Rect onScreen = new Rect();
        // getGlobalVisibleRect is true when any part is visible; comparing the visible height with
        // the full height shows the button is not cut off.
        assertTrue(submit.getGlobalVisibleRect(onScreen));
        assertTrue(onScreen.height() > 0 && onScreen.height() == submit.getHeight());
        assertEquals("submit", submit.getText().toString());
        assertTrue(activity.findViewById(R.id.img_emoji).isShown() && activity.findViewById(R.id.seek_bar).isShown());
        SeekBar slider = activity.findViewById(R.id.seek_bar);
        // The slider runs from 0 to 50, and the value set here, 37, is expected unchanged as
        // feedback_rating.
        assertEquals(50, slider.getMax());
        slider.setProgress(37);
        ((EditText) activity.findViewById(R.id.edt_text_area)).setText("Lists are handy");
        activity.findViewById(R.id.btn_submit_feedback).performClick();

        // Both must appear before anything is read: the row on the server and a dialog on the
        // screen.
        settle(() -> !rowsOf(server, "feedback", user).isEmpty() && ShadowDialog.getLatestDialog() != null);
        JsonObject kept = rowsOf(server, "feedback", user).get(0);
        assertEquals(37, kept.get("feedback_rating").getAsInt());
        assertEquals("Lists are handy", kept.get("additional_comments").getAsString());

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        // The thank-you line is on the activity itself, separate from the sheet's own words
        // checked below.
        assertTrue(texts(activity).toString(), texts(activity).contains("Thank you for your feedback."));
        List<String> onSheet = texts(sheet.getWindow().getDecorView());
        assertTrue(onSheet.toString(), onSheet.contains("thank you!") && onSheet.contains("continue"));
        sheet.findViewById(R.id.btn_continue).performClick();
        // Idling the main looper lets the dismiss run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void showsTheFeedbackGivenBeforeAndReplacesIt() throws Exception {
        JsonObject before = new JsonObject();
        before.addProperty("user", user);
        before.addProperty("feedback_rating", 12);
        before.addProperty("additional_comments", "Too many ads");
        // A stored row with rating 12 and a comment makes the form open prefilled; the test
        // expects rate_ic13 as the face for 12.
        server.store.table("feedback").add(before);

        FeedbackFormActivity activity = open();
        EditText comment = activity.findViewById(R.id.edt_text_area);
        assertEquals("Too many ads", comment.getText().toString());
        ImageView face = activity.findViewById(R.id.img_emoji);
        assertEquals(R.drawable.rate_ic13, shadowOf(face.getDrawable()).getCreatedFromResId());

        // the stored rating counts: only the comment changes
        comment.setText("Fewer ads now");
        activity.findViewById(R.id.btn_submit_feedback).performClick();
        settle(() -> rowsOf(server, "feedback", user).stream()
                .anyMatch(r -> r.get("additional_comments").getAsString().equals("Fewer ads now")));
        // Still one row after submitting, so the new comment replaced the old row instead of
        // adding a second.
        assertEquals(1, rowsOf(server, "feedback", user).size());
        // The slider was not moved, yet the rating stays 12, the value loaded into the form.
        assertEquals(12, rowsOf(server, "feedback", user).get(0).get("feedback_rating").getAsInt());
    }

    @Test
    public void aRatingIsNeededBeforeAnythingIsSent() throws Exception {
        FeedbackFormActivity activity = open();
        // Read after open, so only POSTs made by the tap below can change it.
        int before = posts();
        ((EditText) activity.findViewById(R.id.edt_text_area)).setText("No rating given");
        activity.findViewById(R.id.btn_submit_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Please give your rating."));
        // The wait gives any POST that was sent time to reach the log before the count is
        // compared.
        waitAWhile();
        assertEquals(before, posts());
        assertTrue(rowsOf(server, "feedback", user).isEmpty());
    }

    @Test
    public void aBlankCommentIsNotSent() throws Exception {
        FeedbackFormActivity activity = open();
        int before = posts();
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(50);
        ((EditText) activity.findViewById(R.id.edt_text_area)).setText("   ");
        activity.findViewById(R.id.btn_submit_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Please enter your feedback."));
        waitAWhile();
        assertEquals(before, posts());
        assertTrue(rowsOf(server, "feedback", user).isEmpty());
    }
}
