/*
 * Each test drives a screen until its WebView has been asked to load a page, then checks that
 * address through Robolectric's WebView shadow. The login screen tests call the terms and privacy
 * spans' click handlers and build WebBrowserActivity from the intent the login screen recorded.
 * The dashboard tests use settings() to sign in, open the dashboard at Settings and tap one of its
 * rows. They then wait with the inherited settle until shown() reports the expected fragment or
 * the expected screen appears. Frames are paused in the before-hook, so they advance only with the
 * looper's clock.
 */
package com.privodor.app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.home.HomeScreens;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.common.WebBrowserActivity;
import com.privodor.app.ui.activity.help.FeedbackFormActivity;
import com.privodor.app.ui.activity.help.HelpCenterActivity;
import com.privodor.app.ui.fragment.BrowserFragment;
import com.privodor.app.ui.fragment.FaqFragment;
import com.privodor.app.ui.fragment.NotificationsFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.auth.callbacks.PrivacySpan;
import app.auth.callbacks.TermsSpan;

/**
 * In-app web pages: terms and privacy from the login screen (WebBrowserActivity), and the support
 * page from Settings inside the dashboard (BrowserFragment). Robolectric's WebView fetches nothing:
 * the tests read the address each page was asked to load.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class})
public class WebPagesTest extends HomeScreens {

    @Before
    public void pauseFramesAndForgetSnackbars() throws Exception {
        // The dashboard runs endless animations: frames come as the clock moves, not on each post.
        ShadowChoreographer.setPaused(true);
        // A 16 ms delay is about 60 frames a second, so idling for one second runs around 62
        // frames instead of looping on endless animation posts.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // This clears a snackbar a finished test left in the material library's process-wide
        // manager, which would otherwise hold back later snackbars.
        HelpScreens.forgetSnackbars();
    }

    /** Runs the screen the login screen opened until its page is asked for. */
    private static WebBrowserActivity browserFrom(LoginActivity login) throws InterruptedException {
        // The login screen only records the intent, and each call takes the next one recorded, so
        // this must follow the span click that started it.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, next).setup().get();
        // The address is set when the page loads, so waiting on it also waits for the screen's
        // setup to finish.
        settle(() -> shadowOf(browser.binding.webView).getLastLoadedUrl() != null);
        return browser;
    }

    @Test
    public void termsAndPrivacyFromTheLoginScreenOpenInTheBrowserScreen() throws Exception {
        // No one is signed in: the login screen is built fresh and its terms and privacy links
        // need no session.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The span's onClick is called directly with the footer text as its view, rather than
        // tapping the exact characters the span covers.
        new TermsSpan(login).onClick(login.binding.footerText);
        WebBrowserActivity terms = browserFrom(login);
        assertEquals("https://www.service.example/tnc", shadowOf(terms.binding.webView).getLastLoadedUrl());
        assertEquals("Terms and Conditions", terms.binding.text.getText().toString());
        assertTrue(terms.binding.image.isShown() && terms.binding.image.getDrawable() != null);
        assertTrue(terms.binding.webView.getSettings().getJavaScriptEnabled());

        new PrivacySpan(login).onClick(login.binding.footerText);
        // The same login screen is reused; the terms intent was already taken, so the next
        // recorded intent is the privacy one.
        assertEquals("https://www.service.example/privacy", shadowOf(browserFrom(login).binding.webView).getLastLoadedUrl());
    }

    @Test
    public void theSupportPageOpensFromSettings() throws Exception {
        DashboardActivity dashboard = settings();
        shown(dashboard).getView().findViewById(R.id.rl_support).performClick();
        // The binding check matters because the fragment can be the one shown before its view is
        // created.
        settle(() -> shown(dashboard) instanceof BrowserFragment && ((BrowserFragment) shown(dashboard)).binding != null);
        BrowserFragment page = (BrowserFragment) shown(dashboard);
        settle(() -> shadowOf(page.binding.webView).getLastLoadedUrl() != null);
        assertEquals("https://files.example/support/htmlweb.html", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.binding.webView.getVisibility());
        // The toolbar's controls the page listens to show their icons: back, notifications, chat, invite, close.
        View[] controls = {page.binding.firstImage, page.binding.secondLayout, page.binding.firstLayout,
                page.binding.sixthImage, page.binding.secondImage};
        // isShown needs the view and every ancestor to be visible, and a non-zero size needs a
        // layout pass; with frames paused, that pass comes only as settle moves the clock.
        settle(() -> java.util.Arrays.stream(controls).allMatch(c -> c.isShown() && c.getWidth() > 0 && c.getHeight() > 0));
        assertTrue(page.binding.firstImage.getDrawable() != null && page.binding.secondImage.getDrawable() != null);
    }

    @Test
    public void theBellOnTheSupportPageOpensNotifications() throws Exception {
        DashboardActivity dashboard = settings();
        shown(dashboard).getView().findViewById(R.id.rl_support).performClick();
        settle(() -> shown(dashboard) instanceof BrowserFragment && ((BrowserFragment) shown(dashboard)).binding != null);
        BrowserFragment page = (BrowserFragment) shown(dashboard);
        // Waiting for the bell to be shown as well as the address keeps the tap from landing
        // before the toolbar is laid out.
        settle(() -> shadowOf(page.binding.webView).getLastLoadedUrl() != null && page.binding.fifthImage.isShown());
        // The bell image fills its box and has its own listener, so it is what a tap on the bell reaches.
        assertEquals(R.id.notificationImageView, page.binding.fifthImage.getId());
        page.binding.fifthImage.performClick();
        // The tap navigates within the dashboard, so the result is read from the fragment shown,
        // not from a started activity.
        settle(() -> shown(dashboard) instanceof NotificationsFragment);
    }

    /** Signs a new user in, opens the dashboard and goes to Settings, as a tab's profile picture does. */
    private static DashboardActivity settings() throws InterruptedException {
        // The inherited signedIn adds and signs in a fresh account; its id is not needed here.
        signedIn("Web");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // This navigates straight to the Settings destination instead of tapping a profile
        // picture.
        dashboard.navController.navigate(R.id.nav_settings);
        // Settings' view is checked for the support row, so callers can tap any of its rows as
        // soon as this returns.
        settle(() -> shown(dashboard) != null && shown(dashboard).getView() != null
                && shown(dashboard).getView().findViewById(R.id.rl_support) != null);
        return dashboard;
    }

    @Test
    public void theHelpCenterRowOffersFeedbackAndSupport() throws Exception {
        DashboardActivity dashboard = settings();
        shown(dashboard).getView().findViewById(R.id.rl_help_center).performClick();
        // The help center is a separate activity, so it is recorded, and the test builds it from
        // the intent.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), next.getComponent().getClassName());
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, next).setup().get();
        // Each row says what it opens.
        ViewGroup feedback = help.findViewById(R.id.rl_feedback);
        ViewGroup support = help.findViewById(R.id.rl_support);
        // Each row's label is read as its first child, so both assertions depend on the label
        // staying first in its row.
        assertEquals("send feedback", ((TextView) feedback.getChildAt(0)).getText().toString());
        assertEquals("contact support", ((TextView) support.getChildAt(0)).getText().toString());
        // Both rows must have been laid out with a real height before one is tapped.
        settle(() -> feedback.getHeight() > 0 && support.getHeight() > 0);
        help.findViewById(R.id.rl_feedback).performClick();
        assertEquals(FeedbackFormActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFaqRowOpensTheFaqList() throws Exception {
        DashboardActivity dashboard = settings();
        shown(dashboard).getView().findViewById(R.id.rl_faqs).performClick();
        // The FAQ list arrives from the server after the fragment opens, so the wait is for a
        // known question and not only for the fragment.
        settle(() -> shown(dashboard) instanceof FaqFragment
                && HelpScreens.texts(dashboard).contains("How do I add a title to my watchlist?"));
    }
}
