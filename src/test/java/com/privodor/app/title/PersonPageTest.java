/*
 * Opens person pages by cast id as actors and checks the profile, filmography, fans, follow,
 * report, claim and share flows against rows in the backend store. openPerson waits for
 * actorDetail before returning, and most tests first seed people, titles or fans, or copy an
 * existing person under a new id. Report and claim taps start ReportErrorActivity through an
 * intent that the test reads from the dashboard and builds by hand. A helper uploads a small PNG
 * with an HTTP PUT, so the share test's person has a profile image the page can fetch and save
 * into its share card.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.ReportErrorActivity;
import com.privodor.app.ui.fragment.ActorDetailFragment;
import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.backend.BackendServer;

/** A person's page (nav_actor_detail), opened as a title page's cast row opens it, and its see-all lists. */
public class PersonPageTest extends TitleScreens {
    /**
     * Every person is opened with type actor, and the page is returned only after its actorDetail
     * is set.
     */
    private ActorDetailFragment openPerson(String id) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("cast_id", id);
        bundle.putString("type", "actor");
        ActorDetailFragment page = open(R.id.nav_actor_detail, bundle, ActorDetailFragment.class);
        settle(() -> page.actorDetail != null);
        return page;
    }

    @Test
    public void aPersonsPageShowsTheProfileAndFilmographyAndBecomingAFanIsKept() throws Exception {
        ActorDetailFragment page = openPerson("a-1");
        // The filmography of a-1 is expected to hold two titles.
        settle(() -> page.trendingAdapter.items.size() == 2);
        // a filmography tile is a poster with its rating and type, no taller than a poster card
        settle(() -> page.binding.headerInclude.reviewsList.getChildCount() > 0);
        android.view.View tile = page.binding.headerInclude.reviewsList.getChildAt(0);
        seeOnScreen(tile.findViewById(R.id.txt_type_lng));
        assertTrue(texts(tile).toString(), texts(tile).containsAll(java.util.List.of("7.9", "MOVIE | EN")));
        // The limit is 260 dp turned into pixels with the display density, so the check holds on
        // any screen density.
        assertTrue(tile.getHeight() < 260 * tile.getResources().getDisplayMetrics().density);
        assertTrue(texts(page.requireView()).toString(), texts(page.requireView()).contains("Mira Sen"));
        assertTrue(texts(page.requireView()).contains("Stage actor turned screen lead."));
        // The name, the follow button, the filmography's "see all" and the report and claim buttons are seen, with their words.
        seeOnScreen(page.binding.summaryLabel);
        seeOnScreen(page.binding.headerLayout);
        seeOnScreen(page.binding.headerInclude.tabsLayout);
        // The see-all area holds exactly one text, see all.
        assertEquals(java.util.List.of("see all"), texts(page.binding.headerInclude.tabsLayout));
        seeOnScreen(page.binding.primaryButton);
        seeOnScreen(page.binding.secondaryButton);
        assertEquals("claim profile", page.binding.primaryButton.getText().toString());
        assertEquals("report an error", page.binding.secondaryButton.getText().toString());

        page.requireView().findViewById(R.id.btn_following).performClick();

        // Tapping follow adds a fans row linking the signed-in user to a-1, and the label then
        // reads following.
        settle(() -> !rows("fans", "user", user).isEmpty());
        assertEquals("a-1", rows("fans", "user", user).get(0).get("person").getAsString());
        settle(() -> "following".equals(page.binding.pointsLabel.getText().toString()));
    }

    @Test
    public void seeAllOfTheFilmographyListsEveryTitle() throws Exception {
        ActorDetailFragment page = openPerson("a-2");
        // Clicking the tabs layout itself is the see-all tap, which opens the full filmography
        // list.
        page.binding.headerInclude.tabsLayout.performClick();
        settle(() -> current() instanceof ActorDirectorMoreFragment);
        ActorDirectorMoreFragment all = (ActorDirectorMoreFragment) current();
        settle(() -> all.trendingAdapter != null && all.trendingAdapter.items.size() == 2);
        assertTrue(all.trendingAdapter.items.stream().anyMatch(t -> "m-3".equals(t.getMedia())));
    }

    @Test
    public void afterLoadingMoreFilmographyAndComingBackTheFirstPageIsShownAgain() throws Exception {
        String id = "a-" + server.store.newId();
        // A deep copy of a-1 under a new id, so the added titles never change a-1's own record.
        JsonObject person = server.store.find("people", "uuid", "a-1").deepCopy();
        person.addProperty("uuid", id);
        // 12 titles: the app asks 10 a page, newest first
        JsonArray titles = new JsonArray();
        // Days run 10 to 21, always two digits, so each release_date is well formed and the title
        // ending in m21 is newest.
        for (int i = 10; i < 22; i++) {
            JsonObject title = server.store.find("titles", "uuid", "m-1").deepCopy();
            title.addProperty("uuid", id + "-m" + i);
            title.addProperty("release_date", "2000-01-" + i);
            server.store.table("titles").add(title);
            titles.add(id + "-m" + i);
        }
        person.add("titles", titles);
        server.store.table("people").add(person);
        ActorDetailFragment page = openPerson(id);
        // The first page brings 10 of the 12 titles.
        settle(() -> page.trendingAdapter.items.size() == 10);
        // Scrolling to position 9, the last loaded tile, is expected to load the remaining two.
        page.binding.headerInclude.reviewsList.scrollToPosition(9);
        settle(() -> page.trendingAdapter.items.size() == 12);

        // "see all" opens this list; its slide animation is left out, as its frames never come here
        Bundle all = new Bundle();
        all.putString("type", "filmography");
        all.putString("cast_id", id);
        open(R.id.nav_actor_director, all, ActorDirectorMoreFragment.class);
        // Waits until the person page's view is gone, so going back has to build it again.
        settle(() -> page.getView() == null);
        nav().popBackStack();
        settle(() -> current() == page);
        // the newest title, first of page 1, leads the row again
        settle(() -> ((app.ui.adapter.MediaTileAdapter) page.binding.headerInclude.reviewsList.getAdapter()).items.size() == 10);
        assertEquals(id + "-m21", page.trendingAdapter.items.get(0).getMedia());
    }

    @Test
    public void moreThanNineFansEndInASeeAllTileThatListsThemAll() throws Exception {
        // Ten fans of a-3, one more than the row shows.
        for (int i = 0; i < 10; i++) {
            JsonObject fan = new JsonObject();
            String id = "u-" + server.store.newId();
            fan.addProperty("uuid", id);
            fan.addProperty("username", "fan" + i);
            server.store.table("users").add(fan);
            JsonObject mark = new JsonObject();
            mark.addProperty("user", id);
            mark.addProperty("person", "a-3");
            server.store.table("fans").add(mark);
        }
        ActorDetailFragment page = openPerson("a-3");
        settle(() -> page.castAdapter.friends.size() == 10);
        // Nine fans plus a see-all tile make up the ten entries, the tile taking the tenth place.
        assertTrue(page.castAdapter.friends.get(9).isSeeAll());

        // The tile has to be scrolled into view before a view holder exists to click.
        page.binding.itemsList.scrollToPosition(9);
        settle(() -> page.binding.itemsList.findViewHolderForAdapterPosition(9) != null);
        page.binding.itemsList.findViewHolderForAdapterPosition(9).itemView.performClick();

        settle(() -> current() instanceof ActorDirectorMoreFragment);
        ActorDirectorMoreFragment all = (ActorDirectorMoreFragment) current();
        // The full list shows all ten fans, with no tile taking a place.
        settle(() -> all.topFansAdapter != null && all.topFansAdapter.friends.size() == 10);
    }

    @Test
    public void reportingAPersonsDataFromTheirPageIsKept() throws Exception {
        ActorDetailFragment page = openPerson("a-1");
        page.requireView().findViewById(R.id.btn_report).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        ReportErrorActivity report = Robolectric.buildActivity(ReportErrorActivity.class, intent).setup().get();
        // Waits for reportTypes, since the stored reason is expected to be its first entry.
        settle(() -> !report.reportTypes.isEmpty());

        // Three characters of detail are refused, so no person_reports row appears.
        report.binding.secondInputField.setText("abc");
        report.binding.saveButton.performClick();
        settle(() -> true);
        assertTrue(rows("person_reports", "user", user).isEmpty());

        report.binding.secondInputField.setText("The birthday is a year off.");
        report.binding.saveButton.performClick();

        settle(() -> !rows("person_reports", "user", user).isEmpty());
        JsonObject kept = rows("person_reports", "user", user).get(0);
        assertEquals("a-1", kept.get("person").getAsString());
        assertEquals(report.reportTypes.get(0), kept.get("reason").getAsString());
        settle(report::isFinishing);
    }

    @Test
    public void aReportTheServerRefusesLeavesNoLoaderUp() throws Exception {
        // a person whom the stand-in no longer has when the report is sent
        JsonObject gone = server.store.find("people", "uuid", "a-1").deepCopy();
        gone.addProperty("uuid", "a-" + server.store.newId());
        server.store.table("people").add(gone);
        ActorDetailFragment page = openPerson(gone.get("uuid").getAsString());
        page.requireView().findViewById(R.id.btn_report).performClick();
        ReportErrorActivity report = Robolectric.buildActivity(ReportErrorActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        settle(() -> !report.reportTypes.isEmpty());
        // Removing the person after the report screen has loaded makes the later submit refer to a
        // person the store no longer has.
        server.store.table("people").remove(gone);

        report.binding.secondInputField.setText("The birthday is a year off.");
        report.binding.saveButton.performClick();
        // The loader is up right after the click, checked before the refusal comes back.
        assertTrue(report.progressDialog.isShowing());
        // the stand-in refuses it: the loader goes and nothing is kept
        settle(() -> !report.progressDialog.isShowing());
        assertTrue(rows("person_reports", "person", gone.get("uuid").getAsString()).isEmpty());
    }

    @Test
    public void claimingAProfileNeedsAnEmailAndIsKept() throws Exception {
        ActorDetailFragment page = openPerson("a-2");
        page.requireView().findViewById(R.id.btn_claim).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        ReportErrorActivity claim = Robolectric.buildActivity(ReportErrorActivity.class, intent).setup().get();

        // A claim with only the third field filled is not kept; it is stored once the email goes
        // in the first field.
        claim.binding.thirdInputField.setText("I am Dev Kapur.");
        claim.binding.saveButton.performClick();
        settle(() -> true);
        assertTrue(rows("profile_claims", "user", user).isEmpty());

        claim.binding.firstInputField.setText("dev@example.test");
        claim.binding.saveButton.performClick();

        settle(() -> !rows("profile_claims", "user", user).isEmpty());
        assertEquals("a-2", rows("profile_claims", "user", user).get(0).get("person").getAsString());
        assertEquals("dev@example.test", rows("profile_claims", "user", user).get(0).get("email").getAsString());
    }

    /** A small PNG put in the stand-in's bucket, and its address there. */
    private static String standInImage(String key) throws Exception {
        // An 8 by 8 bitmap filled with one colour and compressed as PNG gives a small valid image.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The address points at the local server's port and its BUCKET path, so the app loads the
        // picture from there.
        String url = "https://127.0.0.1:" + server.port() + "/" + BackendServer.BUCKET + "/" + key;
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(png.toByteArray());
        // A 200 response confirms the upload before the address goes into the person's
        // profile_path.
        assertEquals(200, put.getResponseCode());
        return url;
    }

    @Test
    public void sharingAPersonSendsTheirCardAndPageLink() throws Exception {
        String id = "a-" + server.store.newId();
        JsonObject person = new JsonObject();
        person.addProperty("uuid", id);
        person.addProperty("name", "Lena Park");
        person.addProperty("known_for", "Acting");
        person.add("titles", new JsonArray());
        person.addProperty("gender", "female");
        person.addProperty("birthday", "1988-02-11");
        person.addProperty("profile_path", standInImage("people/" + id + ".png"));
        server.store.table("people").add(person);
        // The device's pictures, where the card is saved for sharing.
        android.net.Uri saved = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        java.io.ByteArrayOutputStream card = new java.io.ByteArrayOutputStream();
        // Registering an output stream for that content URI captures whatever the app writes there
        // as the card's bytes.
        shadowOf(dashboard.getContentResolver()).registerOutputStream(saved, card);
        ActorDetailFragment page = openPerson(id);
        // shareImageUri is set once the card has been saved, and it should be the registered URI.
        settle(() -> page.shareImageUri != null);
        assertEquals(saved, page.shareImageUri);
        // 0x89 is the first byte of the PNG signature, so the saved card is a PNG.
        assertEquals((byte) 0x89, card.toByteArray()[0]);

        page.requireView().findViewById(R.id.rl_share).performClick();

        // Sharing goes through a chooser wrapping an ACTION_SEND intent that carries the saved
        // card as its stream.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(page.shareImageUri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Lena Park's filmography"));
        // The shared text starts with the person's name and ends with the /actor/ link for this
        // id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/actor/" + id));
    }
}
