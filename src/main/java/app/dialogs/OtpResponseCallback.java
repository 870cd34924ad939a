/*
 * Network callback for the genres picker: on success and failure alike it hides the progress bar
 * and shows the root layout. Only a successful response's raw body goes to
 * GenresPickerDialog.handleGenresResponse, with true.
 */
package app.dialogs;

import android.view.View;

import app.model.JsonResponse;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

public final class OtpResponseCallback implements ResponseCallback<JsonResponse> {
    public final GenresPickerDialog presenter;

    public OtpResponseCallback(GenresPickerDialog genresPickerDialog) {
        presenter = genresPickerDialog;
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
        this.presenter.binding.progressBar.setVisibility(View.GONE);
        this.presenter.binding.rootLayout.setVisibility(View.VISIBLE);
        if (response.isSuccessful()) {
            GenresPickerDialog.handleGenresResponse(this.presenter, response.raw, true);
        }
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        this.presenter.binding.progressBar.setVisibility(View.GONE);
        this.presenter.binding.rootLayout.setVisibility(View.VISIBLE);
        // A failure only prints the stack trace after the layout is restored.
        throwable.printStackTrace();
    }
}
