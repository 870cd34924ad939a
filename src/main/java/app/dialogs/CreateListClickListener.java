/*
 * Handles the create button of the watchlist bottom sheet. An empty name shows a snackbar asking
 * for a watchlist or sharelist name, depending on shareMode. Otherwise it builds a JSON body with
 * the name, shareMode as is_public, an empty users array and any passed-in media. It then submits
 * the body through WatchlistBottomSheet.submitItemWithCallback and disables the add button.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import json.JsonParser;

import app.support.SnackbarHelper;

public final class CreateListClickListener implements View.OnClickListener {
    public final WatchlistBottomSheet owner;
    public final ArrayList selectedMedia;


    public CreateListClickListener(WatchlistBottomSheet watchlistBottomSheet, ArrayList arrayList) {
        owner = watchlistBottomSheet;
        selectedMedia = arrayList;
    }

    @Override
    public final void onClick(View view) {

        // Any other exception, such as a null static binding, is printed and swallowed, and
        // nothing is submitted.
        try {

            if (WatchlistBottomSheet.binding.nameInput.getText().toString().length() == 0) {
                if (!owner.shareMode) {
                    SnackbarHelper.showSnackbar((Activity) owner.context, "Please enter the watchlist name");
                } else
                    SnackbarHelper.showSnackbar((Activity) owner.context, "Please enter the sharelist name");
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("category_name", WatchlistBottomSheet.binding.nameInput.getText().toString());
                    jsonObject.put("is_public", owner.shareMode);
                    jsonObject.put("users", new JSONArray());

                    if(selectedMedia!=null&&selectedMedia.size()>0){
                        // The media list is serialized by JsonParser and then re-parsed into a
                        // JSONArray; a null or empty list leaves out the medias key.
                        jsonObject.put("medias", new JSONArray(new JsonParser().toJson(selectedMedia)));
                    }

                    WatchlistBottomSheet.submitItemWithCallback(owner, jsonObject, -1, null, null, null);
                    WatchlistBottomSheet.binding.addButton.setEnabled(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
