package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.MainActivity;
import com.privodor.app.ui.activity.auth.WelcomeActivity;

import json.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Opening the app from a link: after the splash the link is kept for the screen it points to. */
public class DeepLinkTest extends AuthTestBase {

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static DynamicLinkDataModel keptLink() {
        return new JsonParser().fromJson(repository().getDynamicLinkData(), DynamicLinkDataModel.class);
    }

    @Test
    public void aSignUpLinkKeepsTheReferralForTheLandingPage() throws Exception {
        repository().clearSession();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("https://www.service.example/signup?ref=ABC9")).setup().get();
        assertEquals(WelcomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("ref", keptLink().getDeepLinkPathType());
        assertEquals("ABC9", keptLink().getDeepLinkId());
    }

    @Test
    public void aTitleLinkOfASignedInUserGoesToTheDashboard() throws Exception {
        signedInAs(newUser("Hal", true).get("uuid").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("https://www.service.example/movie/m-1/movie")).setup().get();
        assertEquals(DashboardActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("movie", keptLink().getDeepLinkPathType());
        assertEquals("m-1", keptLink().getDeepLinkId());
        assertEquals("movie", keptLink().getMediaType());
    }
}
