/*
 * Seeds one block record straight into the server's "blocks" table, then signs in as the blocking
 * user and opens the blocked-accounts screen. The test checks that the record is listed under the
 * other user's name. Cancelling the sheet must leave that exact record in the table. Answering yes
 * must remove it and show a snackbar.
 */
package com.privodor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.setting.BlockAccountAccountActivity;

import app.dialogs.WatchlistSheetPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The blocked accounts of the privacy settings: the list the server keeps, and unblocking after the sheet's yes. */
public class BlockedAccountsTest extends AuthTestBase {

    @Test
    public void aBlockedUserIsListedAndUnblockedOnlyAfterYes() throws Exception {
        String user = newUser("Ned", true).get("uuid").getAsString();
        String other = newUser("Ola", true).get("uuid").getAsString();
        JsonObject block = new JsonObject();
        block.addProperty("user", user);
        block.addProperty("target", other);
        server.store.table("blocks").add(block);
        signedInAs(user);
        BlockAccountAccountActivity blocked = Robolectric.buildActivity(BlockAccountAccountActivity.class).setup().get();
        RecyclerView list = blocked.binding.list;
        // On each poll, the list is measured and laid out at 1080 by 1920 px, so the RecyclerView
        // creates its first row even before the window is laid out.
        settle(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ola", ((TextView) row.findViewById(R.id.txt_user_name)).getText().toString());

        row.findViewById(R.id.btn_action).performClick();
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        WatchlistSheetPresenter.activeSheetBinding.closeButton.performClick();
        // Compares by identity, so the check is that the seeded object itself is still in the
        // table exactly once.
        assertEquals(1, server.store.table("blocks").stream().filter(o -> o == block).count());

        row.findViewById(R.id.btn_action).performClick();
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        WatchlistSheetPresenter.activeSheetBinding.neutralButton.performClick();
        assertEquals("User unblocked", snackbar(blocked));
        assertNull(server.store.find("blocks", "target", other));
    }
}
