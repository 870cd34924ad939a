/*
 * Creates a new watchlist or sharelist from the name typed into the host sheet, optionally seeded
 * with media, and passes the body to submitItemWithCallback.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import json.JsonParser;
import app.support.SnackbarHelper;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrendingCreateListClickListener implements View.OnClickListener {
    public final WatchlistBottomSheet host;
    /**
     * This field and listCallback are set to null by the only constructor and passed on as null.
     */
    public final MediaTileAdapter listHolder;
    public final MoreSectionAdapter.SectionViewHolder listCallback;
    public final ArrayList medias;

    public final int mediaId;

    public final String listName;

    @Override
    public final void onClick(View view) {
        // The outer catch prints any other exception, such as one from the binding, so such
        // failures only leave a trace.
        try {
            // An empty name only shows a hint worded for the current mode; nothing is sent.
            if (WatchlistBottomSheet.binding.nameInput.getText().toString().length() == 0) {
                if (!host.shareMode) {
                    SnackbarHelper.showSnackbar((Activity) host.context, "Please enter the watchlist name");
                } else {
                    SnackbarHelper.showSnackbar((Activity) host.context, "Please enter the sharelist name");
                }
            } else {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("category_name", WatchlistBottomSheet.binding.nameInput.getText().toString());
                    // is_public follows the sheet's mode, so a sharelist is created public and a
                    // watchlist private.
                    obj.put("is_public", host.shareMode);
                    // users is always sent as an empty array.
                    obj.put("users", new JSONArray());
                    // medias is omitted when the list is empty; e.g. an empty list sends only
                    // category_name, is_public and users.
                    if (medias.size() > 0) {
                        JsonParser gson = new JsonParser();
                        String usersJson = gson.toJson(medias);
                        obj.put("medias", new JSONArray(usersJson));
                    }
                    WatchlistBottomSheet.submitItemWithCallback(host, obj, mediaId, listName, listHolder, listCallback);
                    // The cancel button is disabled once the request has been started.
                    WatchlistBottomSheet.binding.cancelButton.setEnabled(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public TrendingCreateListClickListener(WatchlistBottomSheet host, ArrayList medias, int mediaId, String listName) {
        this.host = host;
        this.medias = medias;
        this.mediaId = mediaId;
        this.listName = listName;
        listHolder = null;
        listCallback = null;
    }
}
