/*
 * Walks registration from the welcome screen through sign-up and the code screen to the language
 * screen, building each activity from the intent the previous one started. A referral link placed
 * in the repository beforehand must end up in the new user's backend record, and the code is read
 * back from the backend store rather than predicted. Two shorter tests check that a missing name
 * stops before any request and that a number already on file gets a log-in message with the button
 * usable again.
 */
package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;

import com.google.gson.JsonObject;
import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.ui.activity.auth.OtpActivity;
import com.privodor.app.ui.activity.auth.RegisterActivity;
import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubs.backend.AuthEndpoints;

/** Registration from the landing page: name and number, the one-time code, then the preferences. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegistrationTest extends AuthTestBase {

    @Test
    public void registerWithReferralAndCode() throws Exception {
        DynamicLinkDataModel link = new DynamicLinkDataModel();
        link.setDeepLinkPathType("ref");
        link.setDeepLinkId("REF42");
        // The link goes into the repository before the welcome screen opens, so the referral id is
        // already there when the account is created.
        repository().setDynamicLinkData(link);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.binding.actionButton.performClick();
        Intent toRegister = nextStarted(welcome);
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        // The submit button is on the screen with its word.
        assertTrue(register.binding.submitButton.getGlobalVisibleRect(new Rect()));
        assertEquals("sign up", register.binding.submitButton.getText().toString());
        register.binding.nameInput.setText("Cara");
        register.binding.countryPicker.setCountryForPhoneCode(91);
        // The number comes from the clock so repeated runs don't hit numbers already in the store:
        // nanoTime modulo 1e9 gives at most nine digits, %09d pads them with leading zeros, and
        // the leading 7 makes ten digits, e.g. a remainder of 4521 gives "7000004521".
        String mobile = String.format("7%09d", System.nanoTime() % 1_000_000_000L);
        register.binding.phoneInput.setText(mobile);
        register.binding.submitButton.performClick();
        Intent toOtp = nextStarted(register);
        assertEquals(OtpActivity.class.getName(), toOtp.getComponent().getClassName());

        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
        // The screen shows the first four digits of the number and masks the other six with x's.
        assertEquals("we have sent an OTP on " + mobile.substring(0, 4) + "xxxxxx", otp.binding.resendText.getText().toString());
        // Codes are kept under the full number with its +91 prefix, matching the country picker
        // set to 91 above.
        String code = server.store.lastOtp("+91" + mobile);
        assertNotNull(code);
        otp.binding.otpView.setOTP(code);
        otp.binding.verifyButton.performClick();
        Intent toPreferences = nextStarted(otp);
        assertEquals(LanguagePrefrenceActivity.class.getName(), toPreferences.getComponent().getClassName());

        JsonObject user = AuthEndpoints.userByMobile(server.store, "+91" + mobile);
        assertEquals("Cara", user.get("username").getAsString());
        assertEquals("REF42", user.get("referred_by").getAsString());
        // Verifying the code also signs the new user in locally, with the backend's uuid as the
        // current user id.
        assertEquals(user.get("uuid").getAsString(), repository().getCurrentUserId());
    }

    @Test
    public void aMissingNameIsRefusedBeforeAnyRequest() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Only the number is filled, so the name check is the one that must fail.
        register.binding.phoneInput.setText("9000000078");
        int requests = server.log.size();
        register.binding.submitButton.performClick();
        assertEquals(register.getString(com.privodor.app.R.string.error_validation_name), snackbar(register));
        assertEquals(requests, server.log.size());
    }

    @Test
    public void aRegisteredNumberIsToldToLogIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.nameInput.setText("Ivy");
        register.binding.countryPicker.setCountryForPhoneCode(91);
        // The number is taken from a user just created, so the backend already holds it.
        register.binding.phoneInput.setText(newUser("Ivy", false).get("mobile").getAsString());
        register.binding.submitButton.performClick();
        assertEquals("This mobile number is already registered, please log in", snackbar(register));
        // After the backend's refusal the submit button is enabled again so the user can correct
        // the number.
        assertTrue(register.binding.submitButton.isEnabled());
    }
}
