/*
 * Walks a signed-in user through the points screen's mobile verification: a landing sheet, a
 * number sheet and a code sheet, each found as a data-binding object inside a shown dialog.
 * `shown` and `find` search one dialog's view tree for a binding of the wanted class. `sheet`
 * scans every dialog Robolectric has recorded as shown, passing `settle` a check that stores the
 * match. The test first checks the empty-number error, then enters a fresh Indian number and reads
 * back the code the fake server stored for it. Finally it checks the server's user record for the
 * verified number and its country code.
 */
package com.privodor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.DashboardActivity;

import app.databinding.ButtonPairBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PhoneInputBinding2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The points screen's sheets to verify the mobile number (MobileVerifier): landing, number and code. */
public class MobileVerifierTest extends AuthTestBase {

    /** The binding of the given kind that the dialog shows, or null. */
    private static <T extends ViewDataBinding> T shown(Dialog dialog, Class<T> kind) {
        // A dialog that was dismissed or never shown yields null, so a sheet that has since closed
        // is never returned.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), kind);
    }

    /**
     * Depth-first search that returns the first view, in child order, whose attached binding is an
     * instance of `kind`, or null when none in the tree has one.
     */
    private static <T extends ViewDataBinding> T find(View view, Class<T> kind) {
        // Views inflated without data binding give no binding here, so the instance check below
        // simply fails for them and the search goes on to their children.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (kind.isInstance(binding)) {
            return kind.cast(binding);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing sheet of that kind, once there is one. */
    private static <T extends ViewDataBinding> T sheet(Class<T> kind) throws InterruptedException {
        // One-slot array, because the lambda handed to `settle` cannot assign a local variable but
        // can write into an array element.
        Object[] found = new Object[1];
        settle(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // The assignment and the test share one expression, so the slot holds the binding
                // from the dialog that satisfied the check.
                if ((found[0] = shown(dialog, kind)) != null) {
                    return true;
                }
            }
            return false;
        });
        // If no sheet ever showed, the slot is still null and `cast` returns null.
        return kind.cast(found[0]);
    }

    @Test
    public void thePointsScreenSheetsVerifyTheNumberTheUserTypes() throws Exception {
        JsonObject user = newUser("Max", true);
        signedInAs(user.get("uuid").getAsString());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_point_summary);
        // The landing sheet's positive button leads on to the number sheet.
        sheet(ButtonPairBinding.class).positiveButton.performClick();

        PhoneInputBinding2 number = sheet(PhoneInputBinding2.class);
        // Submitting with the field still empty must set this error on the input layout and leave
        // the number sheet open.
        number.btnSubmit.performClick();
        // `String.valueOf` turns a null error into "null", so a missing error fails the comparison
        // instead of throwing.
        assertEquals("Enter a valid mobile no.", String.valueOf(number.tilPhone.getError()));
        // Always ten digits beginning with 7; the remainder is zero-padded to nine, so 42 becomes
        // "7000000042" and 123456789 becomes "7123456789". The clock value makes a repeat of an
        // earlier number unlikely.
        String mobile = String.format("7%09d", System.nanoTime() % 1_000_000_000L);
        // The country code has to be set before submitting, since the code lookup below and the
        // stored country code both expect "+91".
        number.countryCodePicker.setCountryForPhoneCode(91);
        number.etPhone.setText(mobile);
        number.btnSubmit.performClick();

        OtpVerifyBinding code = sheet(OtpVerifyBinding.class);
        // The key is the country code joined with the number, so it only matches if the app sent
        // the number in that form.
        code.otpView.setOTP(server.store.lastOtp("+91" + mobile));
        code.secondaryButton.performClick();
        // The field only appears on the user record once the server has handled the code, so the
        // assertions wait for it.
        settle(() -> user.has("mobile_verified"));
        assertTrue(user.get("mobile_verified").getAsBoolean());
        assertEquals(mobile, user.get("mobile").getAsString());
        assertEquals("+91", user.get("country_code").getAsString());
    }
}
