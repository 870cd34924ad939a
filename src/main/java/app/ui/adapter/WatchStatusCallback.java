/*
 * Receives the server's answer to a watched-state request for one media tile. On a successful
 * response with a true status, it flips the item's already-watched flag, sets the tile's seen
 * icon, refreshes that row and shows the server's message in a snackbar. HTTP errors and failures
 * are only logged.
 */
package app.ui.adapter;

import app.model.JsonResponse;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import com.privodor.app.R;

import org.json.JSONObject;

import app.support.SnackbarHelper;

public final class WatchStatusCallback implements retrofit2.Callback<JsonResponse> {
    public final MediaTileAdapter adapter;
    /**
     * Position captured when the request was made; the list must still hold the same item there
     * when the response arrives.
     */
    public final int position;
    public final MediaTileAdapter.MediaTileViewHolder holder;

    public WatchStatusCallback(MediaTileAdapter adapter, int position, MediaTileAdapter.MediaTileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onResponse(retrofit2.Call<JsonResponse> call, retrofit2.Response<JsonResponse> response) {
        if (!response.isSuccessful()) {
            try {
                // Any error while reading or parsing the error body, including a missing body, is
                // caught below, so error responses never crash the callback.
                JSONObject err = new JSONObject(response.errorBody().string());
                app.error.ApiException ex = new app.error.ApiException();
                ex.errorBody = err.toString();
                Log.e("Error", err.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        JsonResponse body = response.body();
        // A null body or a false status leaves the item unchanged and shows nothing.
        if (body == null || !body.get("status").getAsBoolean()) return;

        String message = response.body().get("message").getAsString();
        // The flag is toggled, not set, so false becomes true, and a second successful callback
        // for the same item would turn it back.
        boolean current = adapter.items.get(position).isAlready_watched();
        adapter.items.get(position).setAlready_watched(!current);

        Resources resources = adapter.context.getResources();
        holder.seenIcon.setImageDrawable(
                androidx.core.content.res.ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_eye, null
                )
        );

        adapter.notifyItemChanged(position);
        // The adapter's context must be an Activity for this cast.
        SnackbarHelper.showSnackbar((Activity) adapter.context, message);
    }

    @Override
    public final void onFailure(retrofit2.Call<JsonResponse> call, Throwable t) {
        try {
            if (t instanceof app.error.ApiException) {
                app.error.ApiException apiException = (app.error.ApiException) t;
                String errorBody = apiException.errorBody;
                if (errorBody != null) {
                    JSONObject jsonObject = new JSONObject(errorBody);
                    try {
                        String errorMessage = jsonObject.optString("message");
                        Log.e("Error", errorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
