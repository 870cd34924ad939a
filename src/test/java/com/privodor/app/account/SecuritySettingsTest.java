/*
 * Checks that clearing history on the security settings screen deletes the signed-in user's search
 * and chat rows and keeps another user's. `row` builds the stored rows and `has` scans a store
 * table for a user's rows. Rows are seeded before sign-in, then the clear control is clicked and
 * the snackbar awaited before the store is inspected.
 */
package com.privodor.app.account;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.DashboardActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Security settings (the dashboard's nav_sequrity_setting_fragment): clearing the chat and search history. */
public class SecuritySettingsTest extends AuthTestBase {

    /**
     * A minimal store row holding only the owner's uuid and an id.
     */
    private static JsonObject row(String user, String id) {
        JsonObject row = new JsonObject();
        row.addProperty("user", user);
        row.addProperty("id", id);
        return row;
    }

    /**
     * True if any row in the table belongs to `user`; an empty table gives false.
     */
    private static boolean has(String table, String user) {
        List<JsonObject> rows = server.store.table(table);
        // Holds the list's lock while streaming it, so code that also locks the list cannot change
        // it in the middle of the scan.
        synchronized (rows) {
            return rows.stream().anyMatch(o -> user.equals(o.get("user").getAsString()));
        }
    }

    @Test
    public void clearingTheHistoryRemovesOnlyTheUsersSearchesAndChats() throws Exception {
        String user = newUser("Kit", true).get("uuid").getAsString();
        String other = newUser("Lou", true).get("uuid").getAsString();
        server.store.table("search_history").add(row(user, "m-1"));
        server.store.table("chat_messages").add(row(user, "c-1"));
        // The other user's search row is the control: it must outlive the clear, showing the
        // deletion is limited to the signed-in user.
        server.store.table("search_history").add(row(other, "m-2"));
        signedInAs(user);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_sequrity_setting_fragment);
        settle(() -> dashboard.findViewById(R.id.ing_chat_search_clear) != null);

        dashboard.findViewById(R.id.ing_chat_search_clear).performClick();
        // The snackbar text is awaited first, so the store is only read after the app reports the
        // clear as done.
        settle(() -> "History cleared".equals(snackbarNow(dashboard)));
        assertTrue(!has("search_history", user) && !has("chat_messages", user));
        assertTrue(has("search_history", other));
    }
}
