/*
 * Checks that an account the signed-in user reported appears on the reported accounts screen
 * opened from privacy settings. A report row is put straight into the fake server's store. The
 * privacy row then starts the reported screen, which is built from that intent. The test lays out
 * its list until the first row is bound, then checks the row count and the name.
 */
package com.privodor.app.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.setting.ReportedAccountsActivity;
import com.privodor.app.ui.fragment.PrivacySettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The reported accounts of the privacy settings: the accounts the server kept the user's reports of. */
public class ReportedAccountsTest extends AuthTestBase {

    /**
     * Same two-level search as for the privacy screen, returning the fragment's view, or null
     * until the fragment has one.
     */
    private static View privacy(DashboardActivity dashboard) {
        for (Fragment host : dashboard.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof PrivacySettingFragment && f.getView() != null) {
                    return f.getView();
                }
            }
        }
        return null;
    }

    @Test
    public void theReportedAccountIsListed() throws Exception {
        String user = newUser("Pia", true).get("uuid").getAsString();
        String other = newUser("Quin", true).get("uuid").getAsString();
        JsonObject report = new JsonObject();
        report.addProperty("user", user);
        report.addProperty("target_user", other);
        // The stored row links reporter and reported by uuid, under `user` and `target_user`.
        server.store.table("user_reports").add(report);
        signedInAs(user);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_privacy_setting_fragment);
        settle(() -> privacy(dashboard) != null);
        privacy(dashboard).findViewById(R.id.rl_reported).performClick();

        // Built from the intent the privacy row started, so the screen sees the same extras as in
        // the app.
        ReportedAccountsActivity reported = Robolectric.buildActivity(ReportedAccountsActivity.class, nextStarted(dashboard)).setup().get();
        RecyclerView list = reported.binding.recyclerItems;
        // Each check lays the list out again, so rows are bound once the adapter has data; without
        // layout there are no view holders to find.
        settle(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        // Exactly one item, so the list holds only the one report and no extra rows.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the reported user's name, looked up from the uuid in the report.
        assertEquals("Quin", ((TextView) row.findViewById(R.id.txt_user_name)).getText().toString());
    }
}
