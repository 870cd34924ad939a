package com.privodor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.auth.OtpActivity;
import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;
import com.privodor.app.ui.activity.setting.OTTSelectionActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;

/**
 * A new user on a phone of 360 by 740 dp, from the launcher, by touch alone: log in with the
 * one-time code, choose a language and a platform, then each tab of the dashboard, home's pages,
 * a title and its rating sheet, the settings and the profile. On every screen each control and
 * text is whole on the screen (or scrolled into it), reached by a touch at its centre, and
 * readable; a PNG of each is written under target/screens/ (the views' places are printed with
 * a screen's faults).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class})
public class ScreenWalkTest extends BackendTestBase {
    private final List<String> faults = new ArrayList<>();
    private int screens;

    @Test
    public void aNewUserReachesEveryTabByTouchAndSeesEachControlWhole() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        Application app = RuntimeEnvironment.getApplication();
        Activity main = Robolectric.buildActivity(launcher(app),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        WelcomeActivity welcome = next(main, WelcomeActivity.class);
        look(welcome);
        tap(welcome, welcome.findViewById(R.id.btn_welcome_back));
        LoginActivity login = next(welcome, LoginActivity.class);
        look(login);
        JsonObject user = newUser();
        tap(login, login.binding.rememberSwitch);
        login.binding.emailInput.setText(user.get("email").getAsString());
        tap(login, login.binding.continueButton);
        OtpActivity otp = next(login, OtpActivity.class);
        look(otp);
        otp.binding.otpView.setOTP(server.store.lastOtp(user.get("email").getAsString()));
        tap(otp, otp.binding.verifyButton);
        LanguagePrefrenceActivity languages = next(otp, LanguagePrefrenceActivity.class);
        settle(() -> languages.adapter != null && languages.adapter.getItemCount() > 0);
        look(languages);
        tap(languages, row(languages.binding.itemList, 0));
        tap(languages, languages.binding.actionButton);
        OTTSelectionActivity platforms = next(languages, OTTSelectionActivity.class);
        settle(() -> platforms.adapter != null && platforms.adapter.getItemCount() > 0);
        look(platforms);
        tap(platforms, row(platforms.binding.recyclerList, 0));
        tap(platforms, platforms.binding.actionButton);
        DashboardActivity dashboard = next(platforms, DashboardActivity.class);
        waitAWhile(1500);
        look(dashboard);
        for (int tab : new int[] {R.id.nav_search, R.id.nav_watchlist_sharelist, R.id.nav_notification, R.id.nav_deals, R.id.nav_home}) {
            tap(dashboard, dashboard.binding.bottomNav.findViewById(tab));
            waitAWhile(1500);
            look(dashboard);
        }
        // Within three touches of the dashboard: home's other pages, a title and its rating sheet,
        // the settings and the profile.
        View root = dashboard.getWindow().getDecorView();
        for (int label : new int[] {R.id.txt_tab_free, R.id.txt_tab_upcoming, R.id.txt_tab_trending}) {
            tap(dashboard, root.findViewById(label));
            waitAWhile(1500);
            look(dashboard);
        }
        tap(dashboard, clickable(first(root, R.id.poster_img)));
        waitAWhile(1500);
        look(dashboard);
        tap(dashboard, root.findViewById(R.id.btn_rating));
        Dialog sheet = ShadowDialog.getLatestDialog();
        look(dashboard, sheet.getWindow().getDecorView());
        sheet.dismiss();
        dashboard.onBackPressed();
        waitAWhile(1500);
        tap(dashboard, root.findViewById(R.id.user_pic));
        waitAWhile(1500);
        look(dashboard);
        tap(dashboard, root.findViewById(R.id.btn_view_profile));
        waitAWhile(1500);
        look(dashboard);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    private static Class<? extends Activity> launcher(Application app) throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("uuid", server.store.newId());
        user.addProperty("username", "Walker");
        user.addProperty("email", "walker" + System.nanoTime() + "@example.test");
        server.store.table("users").add(user);
        return user;
    }

    /** Runs the app until the activity opens the next screen, and starts it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next[0]).setup().get();
        waitAWhile(500);
        return activity;
    }

    /** The first shown view with the id under root, in drawing order. */
    private static View first(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view, or its nearest ancestor, that answers a tap. */
    private static View clickable(View view) {
        View at = view;
        while (!at.hasOnClickListeners()) {
            at = (View) at.getParent();
        }
        return at;
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view as a finger would: it must be on the screen and the first to take a touch there. */
    private void tap(Activity activity, View view) throws InterruptedException {
        waitAWhile(100);
        Rect seen = new Rect();
        assertTrue(ScreenCheck.name(view) + " is not on the screen", view.isShown() && view.getGlobalVisibleRect(seen));
        List<String> reached = ScreenCheck.faults(activity.getWindow().getDecorView());
        assertTrue(ScreenCheck.name(view) + " is not reached: " + reached, reached.stream().noneMatch(f -> f.startsWith(ScreenCheck.name(view) + ": ") && !f.contains(": text ")));
        view.performClick();
        waitAWhile(300);
    }

    /** Checks the shown screen and writes its picture. */
    private void look(Activity activity) throws Exception {
        look(activity, activity.getWindow().getDecorView());
    }

    private void look(Activity activity, View window) throws Exception {
        waitAWhile(300);
        String shot = StartScreens.snapshot(window, (100 + screens++) + "-" + (window == activity.getWindow().getDecorView()
                ? activity.getClass().getSimpleName() : "dialog"));
        List<String> found = ScreenCheck.faults(window);
        for (String fault : found) {
            faults.add(shot + ": " + fault);
        }
        if (!found.isEmpty()) {
            System.out.println(ScreenCheck.tree(window));
        }
        System.out.println("walk: " + shot);
    }

    private static void waitAWhile(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        settle(() -> System.currentTimeMillis() > end);
    }
}
