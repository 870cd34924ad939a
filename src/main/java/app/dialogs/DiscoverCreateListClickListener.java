/*
 * Creates a new watchlist or sharelist from the name typed into a WatchlistBottomSheet. An empty
 * name shows a snackbar worded by the sheet's shareMode. Otherwise the name, shareMode as
 * is_public, an empty users array and, when present, the given media are sent through
 * submitItemWithCallback, and the cancel button is disabled.
 */
package app.dialogs;

import json.JsonParser;

import android.app.Activity;
import android.view.View;

import app.support.SnackbarHelper;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DiscoverCreateListClickListener implements View.OnClickListener {

    final public WatchlistBottomSheet owner;
    final public ArrayList finalMedia;
    final public int position;
    final public String tag;
    final public MediaTileAdapter source;
    final public MoreSectionAdapter.SectionViewHolder callback;

    public DiscoverCreateListClickListener(final WatchlistBottomSheet owner,
                                    final ArrayList finalMedia) {
        this.owner = owner;
        this.finalMedia = finalMedia;
        position = -1;
        tag = "discover";
        // source and callback are always null from this constructor and are forwarded as-is, like
        // position -1 and tag "discover".
        source = null;
        callback = null;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (WatchlistBottomSheet.binding.nameInput.getText().toString().length() == 0) {
                if (!owner.shareMode) {
                    SnackbarHelper.showSnackbar((Activity) owner.context, "Please enter the watchlist name");
                } else {
                    SnackbarHelper.showSnackbar((Activity) owner.context, "Please enter the sharelist name");
                }
            } else {
                JSONObject obj = new JSONObject();

                try {
                    obj.put("category_name", WatchlistBottomSheet.binding.nameInput.getText().toString());
                    obj.put("is_public", owner.shareMode);

                    obj.put("users", new JSONArray());

                    // For an empty list the medias key is left out rather than sent as an empty
                    // array; a null finalMedia throws here and is caught by the outer catch.
                    if (finalMedia.size() > 0) {
                        obj.put("medias", new JSONArray(new JsonParser().toJson(finalMedia)));
                    }

                    WatchlistBottomSheet.submitItemWithCallback(owner, obj, position, tag, source, callback);
                    // If building the body throws a JSONException, this line is skipped and the
                    // button stays enabled.
                    WatchlistBottomSheet.binding.cancelButton.setEnabled(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
