/*
 * Exercises the Google path on the welcome and login screens by building the result the Google
 * sign-in activity would return. chooseGoogle taps the button and checks that the app asked for a
 * result with request code 1 and the sign-in action; each test then feeds a result back through
 * the shadow activity. A new e-mail should create a server user and lead to the language
 * preferences. A seeded user with preferences should go to the dashboard, and a cancel should show
 * a snackbar. A nested shadow that makes every token fetch throw covers the failure path on both
 * screens, and a direct call with a reply that cannot be decrypted covers the reply handling.
 */
package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Base64;
import android.widget.TextView;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import app.model.JsonResponse;
import stubs.robolectric.ShadowFirebaseMessaging;

/**
 * Continue with Google from the landing page: the account Google Sign-In hands back signs in to
 * Firebase and then, KMS-encrypted, to the backend.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoogleSignInTest extends AuthTestBase {

    /** The result Google's sign-in screen hands back for an account (its ID token is a JWT). */
    private static Intent signedIn(String id, String name, String email) {
        // The claims are joined as plain strings, so the id, name and e-mail must contain no
        // quotes or backslashes, or the JSON breaks.
        String claims = "{\"sub\":\"" + id + "\",\"name\":\"" + name + "\",\"email\":\"" + email + "\"}";
        // The token has three dot-separated parts: a fixed header, the claims in URL-safe Base64
        // without padding or line breaks, and a literal signature part.
        String idToken = "eyJhbGciOiJub25lIn0." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        // The expiry is one hour after now, in seconds, so the account stays valid throughout the
        // test; no scopes are granted.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, name, name, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, Collections.<Scope>emptySet());
        // A success status and the account under these two extra keys are what the sign-in library
        // reads when it turns an activity result into an account.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    private static ShadowActivity.IntentForResult chooseGoogle(WelcomeActivity welcome) {
        // The button is on the screen with its word.
        assertTrue(welcome.binding.rootLayout.getGlobalVisibleRect(new Rect()));
        assertEquals("continue with Google", ((TextView) welcome.binding.rootLayout.getChildAt(0)).getText().toString());
        welcome.binding.rootLayout.performClick();
        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(welcome).getNextStartedActivity().getAction());
        return request;
    }

    @Test
    public void aNewGoogleAccountSignsUpAndGoesToThePreferences() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.IntentForResult request = chooseGoogle(welcome);
        // The nanosecond-based address differs on every run, so the server has no account for it
        // and signs it up.
        String email = "dee" + System.nanoTime() + "@example.test";
        shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_OK, signedIn("g-7001", "Dee", email));

        assertEquals(LanguagePrefrenceActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        JsonObject user = server.store.find("users", "email", email);
        assertEquals("Dee", user.get("username").getAsString());
        assertEquals("google", user.get("social_type").getAsString());
        // The new account's device token must be the one the Firebase Messaging shadow hands out.
        assertEquals(ShadowFirebaseMessaging.token, user.get("device_token").getAsString());
        assertEquals(user.get("uuid").getAsString(), repository().getCurrentUserId());
    }

    @Test
    public void aKnownAccountWithPreferencesGoesToTheDashboard() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.IntentForResult request = chooseGoogle(welcome);
        JsonObject user = newUser("Fay", true);
        // Only the e-mail ties this result to the seeded user, which already has a language and a
        // platform; the Google id is new.
        shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_OK, signedIn("g-1001", "Fay", user.get("email").getAsString()));

        assertEquals(DashboardActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertEquals(user.get("uuid").getAsString(), repository().getCurrentUserId());
    }

    @Test
    public void aCancelledChoiceSaysSo() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.IntentForResult request = chooseGoogle(welcome);
        shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());

        assertEquals("Cancelled", snackbar(welcome));
        // No screen may be opened after a cancel.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    /** Google's token service refusing the account, as when the network is down. */
    @Implements(GoogleAuthUtil.class)
    public static class ShadowFailingGoogleAuthUtil {
        @Implementation
        protected static String getToken(Context context, Account account, String scope) throws IOException {
            // Every token request fails, which sends the sign-in down its error branch.
            throw new IOException("network down");
        }
    }

    @Test
    @Config(shadows = ShadowFailingGoogleAuthUtil.class)
    public void aFailedTokenFetchSaysSo() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.IntentForResult request = chooseGoogle(welcome);
        shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_OK, signedIn("g-7002", "Eve", "eve@example.test"));

        assertEquals("something went wrong", snackbar(welcome));
    }

    @Test
    @Config(shadows = ShadowFailingGoogleAuthUtil.class)
    public void aFailedTokenFetchOnTheLoginPageSaysSo() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's result is delivered by calling onActivityResult directly with request
        // code 1, without tapping any button.
        login.onActivityResult(1, Activity.RESULT_OK, signedIn("g-7003", "Eve", "eve@example.test"));

        assertEquals("something went wrong", snackbar(login));
    }

    @Test
    public void anAnswerTheKeyServiceCannotDecryptSaysSo() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The reply has a well-formed envelope, with status true and nested data, but its inner
        // value cannot be decrypted, so the screen must fall back to its generic error.
        welcome.onSocialLoginResponse(JsonResponse.parse("{\"status\":true,\"data\":{\"data\":\"bm90IGEga2V5IGJsb2IgYXQgYWxs\"}}"), "google");

        assertEquals("something went wrong", snackbar(welcome));
    }
}
