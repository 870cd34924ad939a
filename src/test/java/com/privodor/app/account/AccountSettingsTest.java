/*
 * Drives the account settings screens by clicking their views and checks the outcome in two
 * places: the intents each screen queues and the rows the test server's store keeps. Each test
 * creates its own user, signs in, and builds each following activity from the intent the previous
 * one queued. Confirmation sheets are read through the static activeSheet and activeSheetBinding
 * of WatchlistSheetPresenter. Because those fields are shared, each check first waits for a sheet
 * to be showing. The email and mobile tests read fields of the same user object they created, so
 * they pass only when the server changes that object in place.
 */
package com.privodor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.deleteaccount.DeleteAccountActivity;
import com.privodor.app.ui.activity.deleteaccount.DeleteAccountVerificationActivity;
import com.privodor.app.ui.activity.setting.AccountVerifyActivity;
import com.privodor.app.ui.activity.setting.ChangeEmailActivity;
import com.privodor.app.ui.activity.setting.ChangePhoneNumberActivity;
import com.privodor.app.ui.activity.setting.GenrePrefrenceActivity;

import app.dialogs.WatchlistSheetPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Account settings (the dashboard's nav_account_setting_fragment): its rows, changing the e-mail
 * address with a one-time code, and deleting the account with a reason, feedback and a code.
 */
public class AccountSettingsTest extends AuthTestBase {

    /** The dashboard of a signed-in user, on the account settings as the settings' row opens them. */
    private static DashboardActivity accountSettings(String user) throws InterruptedException {
        // The user is signed in before the dashboard is built.
        signedInAs(user);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_account_setting_fragment);
        // Navigation inflates the settings fragment later, so the wait ends once its delete row
        // exists in the view tree.
        settle(() -> dashboard.findViewById(R.id.rl_delete) != null);
        return dashboard;
    }

    /**
     * The row tests run on a 360 by 640 dp screen so the sheet's layout can be measured.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theRowsOpenTheirScreensAndDeletingAsksFirst() throws Exception {
        DashboardActivity dashboard = accountSettings(newUser("Gus", true).get("uuid").getAsString());
        dashboard.findViewById(R.id.rl_genre).performClick();
        Intent genres = nextStarted(dashboard);
        assertEquals(GenrePrefrenceActivity.class.getName(), genres.getComponent().getClassName());
        // The genre screen is told it was opened from the settings through the "from" extra.
        assertEquals("settings", genres.getStringExtra("from"));

        dashboard.findViewById(R.id.rl_delete).performClick();
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        assertEquals("you will lose all points and subscriptions if you delete your account.",
                WatchlistSheetPresenter.activeSheetBinding.messageHtml.getText().toString());
        // The warning and the two buttons the sheet listens to are on the screen whole, with their words.
        shadowOf(Looper.getMainLooper()).idle();
        Rect onScreen = new Rect();
        for (View shown : new View[] {WatchlistSheetPresenter.activeSheetBinding.messageHtml,
                WatchlistSheetPresenter.activeSheetBinding.neutralButton, WatchlistSheetPresenter.activeSheetBinding.closeButton}) {
            // getGlobalVisibleRect is false for a view wholly off screen. A visible height equal
            // to the view's height means it is not clipped vertically: a 48 px button with only 30
            // px visible fails.
            assertTrue(shown.getGlobalVisibleRect(onScreen) && onScreen.height() > 0 && onScreen.height() == shown.getHeight());
        }
        assertEquals("delete", WatchlistSheetPresenter.activeSheetBinding.neutralButton.getText().toString());
        assertEquals("cancel", WatchlistSheetPresenter.activeSheetBinding.closeButton.getText().toString());
        WatchlistSheetPresenter.activeSheetBinding.closeButton.performClick();
        settle(() -> WatchlistSheetPresenter.activeSheet == null || !WatchlistSheetPresenter.activeSheet.isShowing());
        // After cancel, no activity may be queued, and the sheet must be closed.
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        dashboard.findViewById(R.id.rl_delete).performClick();
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        // The sheet is opened again, and this time its neutral "delete" button leads on to the
        // deletion screen.
        WatchlistSheetPresenter.activeSheetBinding.neutralButton.performClick();
        assertEquals(DeleteAccountActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    @Test
    public void aNewEmailIsKeptOnceItsCodeIsEntered() throws Exception {
        JsonObject user = newUser("Hal", true);
        DashboardActivity dashboard = accountSettings(user.get("uuid").getAsString());
        dashboard.findViewById(R.id.rl_email_id).performClick();
        ChangeEmailActivity change = Robolectric.buildActivity(ChangeEmailActivity.class, nextStarted(dashboard)).setup().get();
        // The field is filled from the user's record after the screen starts, so the test waits
        // for the current address to appear.
        settle(() -> user.get("email").getAsString().equals(change.binding.searchInput.getText().toString()));

        // the submit row holds its word and is laid out on the screen
        assertTrue(change.binding.searchContainer.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("update email", ((android.widget.TextView) change.findViewById(R.id.txt_btn)).getText().toString());
        // An address without an @ is refused with a snackbar, and no screen is started.
        change.binding.searchInput.setText("hal.new");
        change.binding.searchContainer.performClick();
        assertEquals("Enter a valid email", snackbar(change));

        // The nanoTime suffix keeps the address unused by any other user in the store.
        String email = "hal" + System.nanoTime() + "@example.test";
        change.binding.searchInput.setText(email);
        change.binding.searchContainer.performClick();
        Intent toVerify = nextStarted(change);
        assertEquals(AccountVerifyActivity.class.getName(), toVerify.getComponent().getClassName());
        AccountVerifyActivity verify = Robolectric.buildActivity(AccountVerifyActivity.class, toVerify).setup().get();
        // The verify screen receives the new address in the "input_type" extra.
        assertEquals(email, toVerify.getStringExtra("input_type"));

        String code = server.store.lastOtp(email);
        // Picks whichever of two fixed codes differs from the issued one, so the first attempt is
        // always wrong.
        verify.binding.otpInput.setOTP(code.equals("000000") ? "111111" : "000000");
        verify.binding.verifyButton.performClick();
        assertEquals("Invalid OTP, please try again", snackbar(verify));
        // After a wrong code, the verify button stays enabled so the user can try again.
        assertTrue(verify.binding.verifyButton.isEnabled());

        verify.binding.otpInput.setOTP(code);
        verify.binding.verifyButton.performClick();
        // Waits until the server has written the new address into the user record and the screen
        // shows its confirmation.
        settle(() -> email.equals(user.get("email").getAsString()) && "Email updated".equals(snackbarNow(verify)));
        assertTrue(user.get("email_verified").getAsBoolean());
    }

    @Test
    public void aNewMobileNumberIsKeptOnceItsCodeIsEntered() throws Exception {
        JsonObject user = newUser("Hob", true);
        DashboardActivity dashboard = accountSettings(user.get("uuid").getAsString());
        dashboard.findViewById(R.id.rl_phone_number).performClick();
        ChangePhoneNumberActivity change = Robolectric.buildActivity(ChangePhoneNumberActivity.class, nextStarted(dashboard)).setup().get();
        // The field may show the number with a prefix, so only its end is compared.
        settle(() -> change.binding.editText.getText().toString().endsWith(user.get("mobile").getAsString()));

        change.binding.editText.setText("");
        change.findViewById(R.id.btn_change_number).performClick();
        assertEquals("Enter phone number", snackbar(change));

        // Builds ten digits that start with 7 from the clock. For example, a remainder of 12345
        // gives "7000012345".
        String mobile = String.format("7%09d", System.nanoTime() % 1_000_000_000L);
        change.binding.editText.setText(mobile);
        change.findViewById(R.id.btn_change_number).performClick();
        Intent toVerify = nextStarted(change);
        assertEquals(AccountVerifyActivity.class.getName(), toVerify.getComponent().getClassName());
        AccountVerifyActivity verify = Robolectric.buildActivity(AccountVerifyActivity.class, toVerify).setup().get();
        // The code is looked up under the bare number as it was typed.
        verify.binding.otpInput.setOTP(server.store.lastOtp(mobile));
        verify.binding.verifyButton.performClick();
        settle(() -> mobile.equals(user.get("mobile").getAsString()));
        assertTrue(user.get("mobile_verified").getAsBoolean());
    }

    /**
     * The screen is opened directly with "from" set to "cart" and "type" set to "mobile", without
     * going through the dashboard.
     */
    @Test
    public void continuingToChangeTheMobileToVerifyClearsTheNumber() throws Exception {
        JsonObject user = newUser("Hue", true);
        signedInAs(user.get("uuid").getAsString());
        ChangePhoneNumberActivity change = Robolectric.buildActivity(ChangePhoneNumberActivity.class,
                new Intent().putExtra("from", "cart").putExtra("type", "mobile")).setup().get();
        settle(() -> change.binding.editText.getText().toString().endsWith(user.get("mobile").getAsString()));
        change.findViewById(R.id.txt_change_email).performClick();
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        assertEquals("continue", WatchlistSheetPresenter.activeSheetBinding.neutralButton.getText().toString());
        // Continuing on the sheet empties the number field and hides the change link.
        WatchlistSheetPresenter.activeSheetBinding.neutralButton.performClick();
        assertEquals("", change.binding.editText.getText().toString());
        assertEquals(View.GONE, change.findViewById(R.id.txt_change_email).getVisibility());
    }

    @Test
    public void deletingTheAccountTakesFeedbackAndTheCodeThenLeavesForLogin() throws Exception {
        JsonObject user = newUser("Ida", true);
        String uuid = user.get("uuid").getAsString();
        signedInAs(uuid);
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        android.widget.TextView deleteButton = delete.findViewById(R.id.btn_delete);
        assertTrue(deleteButton.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("delete my account", deleteButton.getText().toString());
        // Tapping delete with no reason and no feedback shows a snackbar and starts nothing.
        delete.findViewById(R.id.btn_delete).performClick();
        assertEquals("Feedback needed.", snackbar(delete));

        delete.selectReason(3);
        delete.feedbackInput.setText("too many lists");
        delete.findViewById(R.id.btn_delete).performClick();
        Intent toCode = nextStarted(delete);
        assertEquals(DeleteAccountVerificationActivity.class.getName(), toCode.getComponent().getClassName());
        // The delete screen closes itself once it has started the code screen.
        assertTrue(delete.isFinishing());

        // The deletion code is looked up under the mobile number with the +91 prefix.
        String mobile = "+91" + user.get("mobile").getAsString();
        DeleteAccountVerificationActivity verify = Robolectric.buildActivity(DeleteAccountVerificationActivity.class, toCode).setup().get();
        // The code screen requests its code on start, so the wait is for both the server's code
        // and the screen's otpId.
        settle(() -> server.store.lastOtp(mobile) != null && verify.otpId != null);
        verify.binding.otpView.setOTP(server.store.lastOtp(mobile));
        verify.binding.actionButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
        // After the code is accepted, the user row is gone, the reason and feedback are kept under
        // the user's uuid, and the repository is no longer logged in.
        assertNull(server.store.find("users", "uuid", uuid));
        JsonObject kept = server.store.find("deleted_accounts", "user", uuid);
        assertEquals("I have a privacy concern", kept.get("reason").getAsString());
        assertEquals("too many lists", kept.get("feedback").getAsString());
        assertFalse(repository().isLoggedIn());
    }
}
