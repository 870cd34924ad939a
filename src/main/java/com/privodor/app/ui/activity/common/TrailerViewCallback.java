/*
 * Completion handler for the trailer-view tracking post. It logs replies under the same tag as the
 * watched-media handler and prints failures. No result reaches the caller.
 */
package com.privodor.app.ui.activity.common;

import android.util.Log;

import app.model.JsonResponse;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

public final class TrailerViewCallback implements ResponseCallback<JsonResponse> {

    @Override
    public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {

        Log.e("trackTralier==>",response.toString());

    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        t.printStackTrace();

    }
}
