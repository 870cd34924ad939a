/*
 * Drives the dashboard's privacy settings screen against the fake server. `shown` finds the
 * privacy fragment inside the navigation host once it has a view. The first test flips the
 * private-account switch and checks the stored flag, the state label and the link to the blocked
 * list. The second answers the adult-content warning with and without "always" and rereads the
 * screen in a new dashboard. The third lists a muted user seeded directly in the store and unmutes
 * them through a bottom sheet.
 */
package com.privodor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.setting.BlockAccountAccountActivity;
import com.privodor.app.ui.activity.setting.MutatedActivity;
import com.privodor.app.ui.fragment.PrivacySettingFragment;

import app.dialogs.WatchlistSheetPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Privacy settings (the dashboard's nav_privacy_setting_fragment): the switches the server keeps, the blocked and muted lists. */
public class PrivacySettingsTest extends AuthTestBase {

    /** The privacy screen the dashboard's navigation host shows, once its view is there. */
    private static PrivacySettingFragment shown(DashboardActivity dashboard) {
        // Searches two levels: the activity's own fragments, which include the navigation host,
        // and each of their child fragments, where the navigated screen lives.
        for (Fragment host : dashboard.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // The null-view check lets callers use `requireView` straight after the wait
                // without it throwing.
                if (f instanceof PrivacySettingFragment && f.getView() != null) {
                    return (PrivacySettingFragment) f;
                }
            }
        }
        return null;
    }

    @Test
    public void makingTheAccountPrivateIsKeptAndShown() throws Exception {
        JsonObject user = newUser("Jo", true);
        signedInAs(user.get("uuid").getAsString());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_privacy_setting_fragment);
        settle(() -> shown(dashboard) != null);
        View screen = shown(dashboard).requireView();
        CompoundButton privateAccount = screen.findViewById(R.id.toggle);
        TextView state = screen.findViewById(R.id.txt_state_private);
        // The label reads "disabled" only after the screen has shown the account's current state,
        // so the click below starts from the server's value.
        settle(() -> "disabled".equals(state.getText().toString()));
        assertFalse(privateAccount.isChecked());
        assertEquals("private account", privateAccount.getText().toString());

        // Making the account private is expected to store `is_public` as false, the inverse of the
        // switch.
        privateAccount.performClick();
        // kept as is_public, the field following reads
        settle(() -> user.has("is_public"));
        assertFalse(user.get("is_public").getAsBoolean());
        settle(() -> "active".equals(state.getText().toString()));
        assertTrue(privateAccount.isChecked());

        screen.findViewById(R.id.rl_block_accounts).performClick();
        // The blocked-accounts row has to start that activity; `nextStarted` gives the intent the
        // dashboard launched.
        assertEquals(BlockAccountAccountActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    /** Opens the adult content warning from the privacy screen, ticks its "always" box or not, and answers. */
    private static void answerAdultWarning(View screen, boolean always, int answer) throws InterruptedException {
        // This toggle opens the warning dialog, which is then taken as the latest dialog
        // Robolectric recorded once it is showing.
        screen.findViewById(R.id.toggle_change_response).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog warning = ShadowDialog.getLatestDialog();
        ((CompoundButton) warning.findViewById(R.id.alwaysCheckBox)).setChecked(always);
        // `answer` is the id of a button in the warning dialog, for example `R.id.btn_yes`.
        warning.findViewById(answer).performClick();
    }

    @Test
    public void anAdultContentAnswerIsKeptOnlyWhileAlwaysIsTicked() throws Exception {
        JsonObject user = newUser("Max", true);
        signedInAs(user.get("uuid").getAsString());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_privacy_setting_fragment);
        settle(() -> shown(dashboard) != null);
        View screen = shown(dashboard).requireView();
        answerAdultWarning(screen, true, R.id.btn_yes);
        // With "always" ticked, the answer must reach the user record as the string "yes".
        settle(() -> user.has("allow_adult_post") && "yes".equals(user.get("allow_adult_post").getAsString()));

        // unticked, the app sends "null": no answer is kept and the screen, read again, shows it disabled
        answerAdultWarning(screen, false, R.id.btn_yes);
        // The field is compared as the string "null", not a JSON null, which is what `getAsString`
        // returns for the value the app sends.
        settle(() -> "null".equals(user.get("allow_adult_post").getAsString()));
        // A second dashboard loads the settings again, so the "disabled" label must come from the
        // server's stored value and not the first screen's state.
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        again.navController.navigate(R.id.nav_privacy_setting_fragment);
        settle(() -> shown(again) != null);
        TextView state = shown(again).requireView().findViewById(R.id.txt_state_adult);
        settle(() -> "disabled".equals(state.getText().toString()));
    }

    @Test
    public void aMutedUserIsListedFromPrivacyAndUnmuted() throws Exception {
        String user = newUser("Kim", true).get("uuid").getAsString();
        String other = newUser("Lou", true).get("uuid").getAsString();
        JsonObject mute = new JsonObject();
        mute.addProperty("user", user);
        mute.addProperty("target", other);
        // The mute row goes straight into the store before sign-in, so the muted list has
        // something to load on first fetch.
        server.store.table("mutes").add(mute);
        signedInAs(user);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_privacy_setting_fragment);
        settle(() -> shown(dashboard) != null);
        shown(dashboard).requireView().findViewById(R.id.rl_mutated_accounts).performClick();
        // The muted-accounts screen is built from the exact intent the privacy row started, with
        // whatever extras it carries.
        MutatedActivity muted = Robolectric.buildActivity(MutatedActivity.class, nextStarted(dashboard)).setup().get();
        RecyclerView list = muted.binding.recycler;
        // Measuring and laying out inside the check lets the list bind rows as its data arrives;
        // with no layout pass no view holder exists and the lookup stays null.
        settle(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row must show the target's name, which shows the list resolved the stored uuid to
        // that user's record.
        assertEquals("Lou", ((TextView) row.findViewById(R.id.txt_user_name)).getText().toString());

        row.findViewById(R.id.btn_action).performClick();
        // The unmute sheet is reached through the presenter's static fields, which hold the sheet
        // currently open.
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        WatchlistSheetPresenter.activeSheetBinding.neutralButton.performClick();
        // `snackbar` reads the message shown on the muted screen after the neutral button.
        assertEquals("User unmuted", snackbar(muted));
        // The unmute must delete the mute row from the store, not just hide it from the list.
        assertNull(server.store.find("mutes", "target", other));
    }
}
