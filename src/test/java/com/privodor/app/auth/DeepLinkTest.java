/*
 * Starts the splash activity with a view intent for a link and checks which screen it opens next.
 * It also checks what the splash stores as the kept link, which is read back from the repository
 * as JSON. A signed-out start goes to the welcome screen and keeps a referral code; a signed-in
 * start goes to the dashboard and keeps a title's path type, id and media type. The profile case
 * first resolves the link through the package manager, as a browser would. It then builds the
 * dashboard from the intent the splash produced and waits for the profile to load.
 */
package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.MainActivity;
import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.privodor.app.ui.fragment.ProfileFragment;

import json.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Opening the app from a link: after the splash the link is kept for the screen it points to. */
public class DeepLinkTest extends AuthTestBase {

    /**
     * ACTION_VIEW with a parsed URI is the form of intent Android delivers when a link is opened.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Each call parses the repository's stored JSON again, so every assertion sees what the splash
     * last saved.
     */
    private static DynamicLinkDataModel keptLink() {
        return new JsonParser().fromJson(repository().getDynamicLinkData(), DynamicLinkDataModel.class);
    }

    @Test
    public void aSignUpLinkKeepsTheReferralForTheLandingPage() throws Exception {
        // Clearing the session first makes this a signed-out start, whatever an earlier test left
        // behind.
        repository().clearSession();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("https://www.service.example/signup?ref=ABC9")).setup().get();
        assertEquals(WelcomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("ref", keptLink().getDeepLinkPathType());
        // For a link ending in ?ref=ABC9, the kept path type is "ref" and the id is the query
        // value ABC9.
        assertEquals("ABC9", keptLink().getDeepLinkId());
    }

    @Test
    public void aTitleLinkOfASignedInUserGoesToTheDashboard() throws Exception {
        signedInAs(newUser("Hal", true).get("uuid").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("https://www.service.example/movie/m-1/movie")).setup().get();
        assertEquals(DashboardActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // For /movie/m-1/movie, the path type is movie, the id is m-1 and the media type is movie,
        // taken from the last segment.
        assertEquals("movie", keptLink().getDeepLinkPathType());
        assertEquals("m-1", keptLink().getDeepLinkId());
        assertEquals("movie", keptLink().getMediaType());
    }

    @Test
    public void aSharedProfileLinkOpensTheAppOnThatProfile() throws Exception {
        signedInAs(newUser("Ivo", true).get("uuid").getAsString());
        JsonObject friend = newUser("Rhea", true);
        // As a browser or chat app hands a tapped link to Android.
        Intent tapped = link("https://app.example/user/" + friend.get("uuid").getAsString()).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY restricts resolution to activities that declare the default category,
        // as when an implicit browsable intent is matched.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(tapped, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        Intent next = nextStarted(main);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Pausing the choreographer before the dashboard is built keeps its frames in step with
        // the looper that settle drives.
        ShadowChoreographer.setPaused(true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        ProfileFragment[] profile = new ProfileFragment[1];
        // The profile counts only once its user data has arrived, because the username shown is
        // bound from it.
        settle(() -> (profile[0] = shownProfile(dashboard)) != null && profile[0].userProfile != null);
        assertEquals("Rhea", profile[0].binding.reviewHolder.usernameText.getText().toString());
    }

    private static ProfileFragment shownProfile(DashboardActivity dashboard) {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof ProfileFragment ? (ProfileFragment) shown : null;
    }
}
