/*
 * Drives the one-time-code screen under Robolectric, launched once with login extras and once with
 * cart-payment extras. The two short-code tests note the size of the backend's request log before
 * the tap and compare it afterwards, so a refusal must happen on the device before any call goes
 * out. The payment test checks that the screen finishes and hands the typed code back in its
 * result intent.
 */
package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privodor.app.ui.activity.auth.OtpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The one-time-code screen's own rules: the code's length, and the code handed back to a payment. */
public class OtpScreenTest extends AuthTestBase {

    /**
     * Launch extras for the login path, shared by both short-code tests; every value is passed as
     * a string, including screen_status.
     */
    private static Intent forLogin() {
        return new Intent().putExtra("from", "login").putExtra("type", "mobile").putExtra("screen_status", "0")
                .putExtra("mobile", "+919000000001").putExtra("otp_id", "none");
    }

    @Test
    public void aShortCodeIsRefusedBeforeAnyRequest() throws Exception {
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, forLogin()).setup().get();
        // Read after setup, so any requests the screen makes while opening are already counted and
        // only the tap is measured.
        int requests = server.log.size();
        otp.binding.otpView.setOTP("1234");
        otp.binding.verifyButton.performClick();
        assertEquals("Please enter otp", snackbar(otp));
        assertEquals(requests, server.log.size());
    }

    @Test
    public void aCodeCutShortAfterItWasWholeIsRefused() throws Exception {
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, forLogin()).setup().get();
        int requests = server.log.size();
        // A whole six-digit code replaced by a five-digit one checks that the screen judges the
        // current value, not whether a full code was ever typed.
        otp.binding.otpView.setOTP("482913");
        otp.binding.otpView.setOTP("48291");
        otp.binding.verifyButton.performClick();
        assertEquals("Please enter otp", snackbar(otp));
        assertEquals(requests, server.log.size());
    }

    @Test
    public void aPaymentGetsTheTypedCodeBack() throws Exception {
        Intent cart = new Intent().putExtra("from", "cart_payment").putExtra("type", "mobile").putExtra("screen_status", "4")
                .putExtra("mobile", "+919000000001").putExtra("invoice_id", "inv-1");
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, cart).setup().get();
        otp.binding.otpView.setOTP("482913");
        otp.binding.verifyButton.performClick();
        assertTrue(otp.isFinishing());
        // On the payment path the screen sets 12 as its result code; the test pins that value
        // together with the otp extra the payment reads.
        assertEquals(12, shadowOf(otp).getResultCode());
        assertEquals("482913", shadowOf(otp).getResultIntent().getStringExtra("otp"));
    }
}
