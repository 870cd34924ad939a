/*
 * Handles the response to a user's rating of a media tile, closing the rating bottom sheet on any
 * response. On success it stores the rating on the tile's item, shows the server's message in a
 * snackbar and rebinds that row; on an error response it parses and logs the error body.
 */
package app.ui.adapter;

import android.app.Activity;
import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.support.SnackbarHelper;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class RatingCallback implements ResponseCallback<JsonResponse> {
    public final int position;
    public final MediaTileAdapter adapter;
    /**
     * The rating is kept as text and parsed only once the server accepts it.
     */
    public final String rating;
    public final BottomSheetDialog dialog;

    public RatingCallback(MediaTileAdapter adapter, BottomSheetDialog dialog, int position, String rating) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
        this.rating = rating;
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
        // The sheet is closed before the result is checked, so it closes on success and error
        // alike.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        JsonResponse body;
        if (response.isSuccessful()) {
            body = response.body;
            // rating must be a number in text form, e.g. "4.5" becomes 4.5f; anything else throws
            // NumberFormatException here, after the sheet has already closed.
            this.adapter.items.get(this.position).setUser_rating(Float.parseFloat(this.rating));
            String msg = body.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) this.adapter.context, msg);
            this.adapter.notifyItemChanged(this.position);
        } else {
            try {
                // An error body that is not valid JSON lands in the catch and is only printed.
                JSONObject jsonObject = new JSONObject(response.errorBody.string());
                ApiException error = new ApiException();
                error.code = response.code();
                error.errorBody = jsonObject.toString();
                Log.e("Error", jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> call, Throwable t) {
    }
}
