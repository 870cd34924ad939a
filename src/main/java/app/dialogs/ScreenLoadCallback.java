/*
 * Completes the platform sheet's load request. On any response or failure it hides the progress
 * bar and shows the heading. Only successful responses are passed on, to
 * PlatformSelectSheet.handleResponse with true as the last argument. Failures are only printed, so
 * the sheet keeps what it already showed.
 */
package app.dialogs;

import android.view.View;

import app.model.JsonResponse;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

public final class ScreenLoadCallback implements ResponseCallback<JsonResponse> {
    public final PlatformSelectSheet host;

    public ScreenLoadCallback(PlatformSelectSheet host) {
        this.host = host;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
        PlatformSelectSheet h = host;
        h.binding.progressBar.setVisibility(View.GONE);
        h.binding.headingText.setVisibility(View.VISIBLE);
        if (response.isSuccessful()) {
            PlatformSelectSheet.handleResponse(h, response, true);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        PlatformSelectSheet h = host;
        h.binding.progressBar.setVisibility(View.GONE);
        h.binding.headingText.setVisibility(View.VISIBLE);
        t.printStackTrace();
    }
}
