/*
 * Walks the login screen through mobile and e-mail sign-in using the one-time codes the test
 * server stores. codeScreenFor taps continue, expects the code screen to be started and builds it
 * from that intent, so each test then drives a second activity. The mobile test checks the masked
 * number, the code screen's controls, and that the server clears a code once it is used. The
 * e-mail test types a wrong code, waits out the resend countdown and succeeds with the new code.
 * Two further tests cover refusals: an empty number sends no request, and an unknown number gets a
 * sign-up message and no next screen.
 */
package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.auth.OtpActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Log in with a mobile number or an e-mail address and the one-time code the server sends. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest extends AuthTestBase {

    /**
     * Building the code screen from the captured intent carries over whatever extras the login
     * screen put into it.
     */
    private static OtpActivity codeScreenFor(LoginActivity login) throws InterruptedException {
        login.binding.continueButton.performClick();
        Intent toOtp = nextStarted(login);
        assertEquals(OtpActivity.class.getName(), toOtp.getComponent().getClassName());
        return Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
    }

    @Test
    public void mobileLoginOfAUserWithPreferencesOpensTheDashboard() throws Exception {
        JsonObject user = newUser("Asha", true);
        String mobile = user.get("mobile").getAsString();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The continue button is on the screen, whole, with its word.
        Rect onScreen = new Rect();
        assertTrue(login.binding.continueButton.getGlobalVisibleRect(onScreen));
        // Equal visible and full heights mean the button is not clipped by the screen edge or by a
        // parent.
        assertTrue(onScreen.height() > 0 && onScreen.height() == login.binding.continueButton.getHeight());
        assertEquals("continue", login.binding.continueButton.getText().toString());
        // Country code 91 matches the +91 that every seeded user has.
        login.binding.countryPicker.setCountryForPhoneCode(91);
        login.binding.phoneInput.setText(mobile);
        OtpActivity otp = codeScreenFor(login);
        // Only the first four digits are shown and the remaining six are masked; for 8123456789
        // the text ends in 8123xxxxxx.
        assertEquals("we have sent an OTP on " + mobile.substring(0, 4) + "xxxxxx", otp.binding.resendText.getText().toString());
        // The code screen's verify button is on the screen, whole, with its word, the back arrow
        // shows its icon, and a mobile code offers the WhatsApp opt-in.
        Rect verify = new Rect();
        assertTrue(otp.binding.verifyButton.getGlobalVisibleRect(verify));
        assertTrue(verify.height() > 0 && verify.height() == otp.binding.verifyButton.getHeight());
        assertEquals("verify", otp.binding.verifyButton.getText().toString());
        assertTrue(otp.binding.backImage.isShown() && otp.binding.backImage.getDrawable() != null);
        assertTrue(otp.binding.termsCheckBox.isShown());

        // The code is looked up under the full number with its +91 prefix, the same key the null
        // check below uses after the login.
        otp.binding.otpView.setOTP(server.store.lastOtp("+91" + mobile));
        otp.binding.verifyButton.performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertEquals(user.get("uuid").getAsString(), repository().getCurrentUserId());
        assertTrue(repository().isLanguageSelected() && repository().isOtt());
        // A null result after the login shows the server drops a code once it is used, so it
        // cannot be entered a second time.
        assertNull(server.store.lastOtp("+91" + mobile));
    }

    @Test
    public void emailLoginRefusesAWrongCodeAndTakesTheResentOne() throws Exception {
        JsonObject user = newUser("Ben", false);
        String email = user.get("email").getAsString();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.rememberSwitch.setChecked(true);
        login.binding.emailInput.setText(email);
        OtpActivity otp = codeScreenFor(login);
        assertEquals("we have sent an OTP on " + email, otp.binding.resendText.getText().toString());
        // An e-mail code hides the WhatsApp opt-in row, with its box.
        assertFalse(otp.binding.termsCheckBox.isShown());
        String first = server.store.lastOtp(email);

        // The typed code always differs from the real one: it is 000000, unless that is the real
        // code, in which case it is 111111.
        otp.binding.otpView.setOTP(first.equals("000000") ? "111111" : "000000");
        otp.binding.verifyButton.performClick();
        assertEquals("Invalid OTP, please try again", snackbar(otp));

        // The resend label answers once its one-minute countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        otp.binding.titleText.performClick();
        // The stored code changes only once the resend request has reached the server.
        settle(() -> !first.equals(server.store.lastOtp(email)));
        String second = server.store.lastOtp(email);
        assertNotEquals(first, second);

        otp.binding.otpView.setOTP(second);
        otp.binding.verifyButton.performClick();
        // A user seeded without preferences goes to the language preference screen instead of the
        // dashboard.
        assertEquals(LanguagePrefrenceActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertEquals(user.get("uuid").getAsString(), repository().getCurrentUserId());
    }

    @Test
    public void anEmptyNumberIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The log size is read before the tap, so any request the tap sends would show up as
        // growth.
        int requests = server.log.size();
        login.binding.continueButton.performClick();
        assertEquals("Enter a valid mobile no.", snackbar(login));
        assertEquals(requests, server.log.size());
    }

    @Test
    public void anUnknownNumberIsToldToSignUp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.countryPicker.setCountryForPhoneCode(91);
        // Seeded numbers start with 8, so 9123456789 can never match a seeded account.
        login.binding.phoneInput.setText("9123456789");
        login.binding.continueButton.performClick();
        assertEquals("No account found, please sign up first", snackbar(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
