/*
 * Checks reporting wrong data of a title. reportOn opens the title page, taps its report button,
 * builds ReportErrorActivity from the intent the dashboard started, and waits until report types
 * load. The tests then save and read the error_reports table. They expect a default report kept
 * with media, platform and device. An "other" report is refused with the description "no" and kept
 * with a longer one. A save the server refuses leaves no loader up.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.ReportErrorActivity;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Reporting wrong data of a title from its page (ReportErrorActivity with the title's media_id). */
public class TitleReportTest extends TitleScreens {
    private ReportErrorActivity reportRiverRoad() throws Exception {
        return reportOn("m-1");
    }

    private ReportErrorActivity reportOn(String media) throws Exception {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title(media, "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.requireView().findViewById(R.id.btn_report_error).performClick();
        // Robolectric records the started intent instead of launching it, so the activity is built
        // here from that intent.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        ReportErrorActivity report = Robolectric.buildActivity(ReportErrorActivity.class, intent).setup().get();
        // The tests index into reportTypes, so they wait until it is not empty.
        settle(() -> !report.reportTypes.isEmpty());
        return report;
    }

    @Test
    public void aReportOfWrongDataIsKeptWithThePlatformAndDevice() throws Exception {
        ReportErrorActivity report = reportRiverRoad();
        assertEquals("p-1", report.platformUuid);
        report.binding.saveButton.performClick();

        settle(() -> !rows("error_reports", "user", user).isEmpty());
        JsonObject kept = rows("error_reports", "user", user).get(0);
        assertEquals("m-1", kept.get("media").getAsString());
        assertEquals("p-1", kept.get("platform").getAsString());
        assertEquals("android", kept.get("device_type").getAsString());
        // With no tag tapped, the kept type is the first entry of reportTypes.
        assertEquals(report.reportTypes.get(0), kept.get("report_type").getAsString());
        // A kept report makes the activity finish.
        settle(report::isFinishing);
    }

    @Test
    public void anOtherErrorNeedsADescription() throws Exception {
        ReportErrorActivity report = reportRiverRoad();
        // as a tap on the kind's tag calls it
        report.onTagSelected(report.reportTypes.indexOf("other"));
        report.binding.secondInputField.setText("no");
        report.binding.saveButton.performClick();
        settle(() -> true);
        // The short description "no" keeps no row for an "other" report.
        assertTrue(rows("error_reports", "user", user).isEmpty());

        report.binding.secondInputField.setText("The poster is of another film");
        report.binding.saveButton.performClick();
        settle(() -> !rows("error_reports", "user", user).isEmpty());
        assertEquals("other", rows("error_reports", "user", user).get(0).get("report_type").getAsString());
    }

    @Test
    public void aReportTheServerRefusesLeavesNoLoaderUp() throws Exception {
        // a title that the stand-in no longer has when the report is sent
        JsonObject gone = server.store.find("titles", "uuid", "m-1").deepCopy();
        gone.addProperty("uuid", "m-" + server.store.newId());
        gone.remove("unique_title");
        server.store.table("titles").add(gone);
        ReportErrorActivity report = reportOn(gone.get("uuid").getAsString());
        // Removing the title after the report screen has loaded means only the save runs against a
        // title the server no longer has.
        server.store.table("titles").remove(gone);
        report.binding.saveButton.performClick();

        // The server's refusal text must reach the activity's window.
        settle(() -> texts(report.getWindow().getDecorView()).contains("Title not found"));
        // The progress dialog must be null or hidden once the refusal is shown.
        assertFalse(report.progressDialog != null && report.progressDialog.isShowing());
        assertTrue(rows("error_reports", "user", user).isEmpty());
    }
}
