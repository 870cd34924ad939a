/*
 * Each test adds a fresh account, signs it in, opens the help center and follows its support row
 * into SupportFormActivity, then drives the form and checks what reached the server. open() does
 * that shared path and waits until the form has requested the account info and filled in its
 * e-mail. pick() lays out a drop-down list and taps the row showing a given text. The evidence is
 * the server's request log, counted before and after an action, and the support_requests rows
 * keyed to this test's user. The before-hook skips every test when data binding's mapper is absent
 * and clears a snackbar left over from an earlier test.
 */
package com.privodor.app.help;

import static com.privodor.app.help.HelpScreens.newUser;
import static com.privodor.app.help.HelpScreens.rowsOf;
import static com.privodor.app.help.HelpScreens.signIn;
import static com.privodor.app.help.HelpScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.help.HelpCenterActivity;
import com.privodor.app.ui.activity.help.SupportFormActivity;
import com.privodor.app.ui.activity.setting.ChangeEmailActivity;

import app.dialogs.WatchlistSheetPresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A support request from the help center (Settings' help row): subject, sub-subject and message go
 * to the server with the profile's e-mail, which must be verified.
 */
public class SupportFormTest extends BackendTestBase {
    /**
     * Id of the account open() created; rowsOf uses it to find this test's request among rows that
     * other tests left in the shared table.
     */
    private String user;

    @Before
    public void forget() throws Exception {
        // This runs first, so on a build without the mapper the test is marked skipped before any
        // screen is touched.
        HelpScreens.assumeBindings();
        HelpScreens.forgetSnackbars();
    }

    /**
     * The server's log is shared by every test in the run, so callers compare against a count
     * taken just before their action rather than against a fixed number.
     */
    private static long logged(String prefix) {
        return server.log.stream().filter(l -> l.startsWith(prefix)).count();
    }

    /** Opens the help center, taps its support row and runs the form it opens until the profile is in. */
    private SupportFormActivity open(boolean verified) throws Exception {
        // System.nanoTime() in the name gives each account its own username and e-mail, apart from
        // those earlier tests added.
        user = newUser(server, "support" + System.nanoTime(), verified);
        signIn(server, user);
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity.class)).setup().get();
        help.findViewById(R.id.rl_support).performClick();
        // Robolectric records the started activity instead of running it, so the test builds the
        // form itself from the recorded intent.
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(SupportFormActivity.class.getName(), next.getComponent().getClassName());
        // The count is taken before the form exists, so the wait below sees the form's own request
        // and not one an earlier test made.
        long before = logged("GET /dev/app/native_main/accountinfo");
        SupportFormActivity form = Robolectric.buildActivity(SupportFormActivity.class, next).setup().get();
        // Both must hold: the request has gone out, and the form's email field holds the reply's
        // e-mail.
        settle(() -> logged("GET /dev/app/native_main/accountinfo") > before && form.email.length() > 0);
        return form;
    }

    /**
     * RecyclerView creates no child views until it is measured and laid out. Each pass therefore
     * lays the list out at 720 px wide (the 360dp screen at xhdpi's 2x) with up to 2000 px of
     * height, then taps the first child whose visible texts include text. The pass is written as a
     * settle condition, so rows that arrive late are found on a later pass.
     */
    private static void pick(RecyclerView list, String text) throws InterruptedException {
        settle(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void sendsTheSubjectSubSubjectAndMessage() throws Exception {
        SupportFormActivity form = open(true);
        // The two drop-down arrows and the submit button (whole, with its word) are on the screen.
        Rect onScreen = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible. The next check
        // asks that the visible height equal the full height, so a button cut off at the window's
        // edge fails.
        assertTrue(form.binding.submitButton.getGlobalVisibleRect(onScreen));
        assertTrue(onScreen.height() > 0 && onScreen.height() == form.binding.submitButton.getHeight());
        assertEquals("submit", form.binding.submitButton.getText().toString());
        assertTrue(form.binding.leftIcon.getGlobalVisibleRect(onScreen) && form.binding.leftIcon.getDrawable() != null);
        assertTrue(form.binding.rightIcon.getGlobalVisibleRect(onScreen) && form.binding.rightIcon.getDrawable() != null);
        form.findViewById(R.id.img_drop).performClick();
        // The subject is picked before the sub-subject arrow is tapped.
        pick(form.binding.secondRecycler, "App Related");
        form.findViewById(R.id.img_Sub_drop).performClick();
        pick(form.binding.firstRecycler, "Report a bug");
        form.binding.descriptionEdit.setText("The list jumps to the top");
        // Kept so the wait below can tell a dialog opened by the submit from any dialog shown
        // earlier.
        Dialog earlier = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btn_submit_supportform).performClick();

        // This waits for both the stored request and a new dialog, because the assertions below
        // read each of them.
        settle(() -> !rowsOf(server, "support_requests", user).isEmpty() && ShadowDialog.getLatestDialog() != earlier);
        JsonObject kept = rowsOf(server, "support_requests", user).get(0);
        assertEquals("App Related", kept.get("support_type").getAsString());
        assertEquals("Report a bug", kept.get("support_subtype").getAsString());
        assertEquals("The list jumps to the top", kept.get("message").getAsString());
        // entered_email must equal the e-mail the form loaded from the profile.
        assertEquals(form.email, kept.get("entered_email").getAsString());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // An emptied message box shows that the form was reset after the send.
        assertEquals("", form.binding.descriptionEdit.getText().toString());
    }

    @Test
    public void aSubjectIsNeededBeforeAnythingIsSent() throws Exception {
        SupportFormActivity form = open(true);
        long before = logged("POST /dev/app/native_main/support");
        form.binding.descriptionEdit.setText("No subject");
        form.findViewById(R.id.btn_submit_supportform).performClick();
        settle(() -> texts(form).contains("Please select the support you need."));
        // An unchanged POST count shows the missing subject stopped the request before it left the
        // app.
        assertEquals(before, logged("POST /dev/app/native_main/support"));
    }

    @Test
    public void anUnverifiedEmailIsAskedToBeVerified() throws Exception {
        open(false);
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The texts are passed as the assertion's message, so a failure prints what the sheet
        // actually showed.
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Account Verification"));
    }

    @Test
    public void withEmailAndMobileUnverifiedContinueOpensTheEmailChange() throws Exception {
        SupportFormActivity form = open(false);
        // The presenter holds the open sheet and its binding in static fields, which the test
        // reads directly.
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        assertEquals("Please verify your email.", WatchlistSheetPresenter.activeSheetBinding.hintText.getText().toString());
        WatchlistSheetPresenter.activeSheetBinding.neutralButton.performClick();
        assertEquals(ChangeEmailActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
