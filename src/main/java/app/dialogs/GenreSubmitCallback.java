package app.dialogs;

import android.view.View;

import app.model.JsonResponse;

/**
 * The answer to saving the genres chosen in the genres sheet: a success reloads the sheet's genres
 * and closes it (its dismiss tells the screen the genres are done); otherwise the heading comes
 * back in place of the progress bar.
 */
public final class GenreSubmitCallback implements retrofit2.Callback<JsonResponse> {

    public final GenresPickerDialog sheet;

    public GenreSubmitCallback(GenresPickerDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onResponse(retrofit2.Call<JsonResponse> call, retrofit2.Response<JsonResponse> response) {
        sheet.binding.progressBar.setVisibility(View.GONE);
        sheet.binding.headingText.setVisibility(View.VISIBLE);
        if (response.isSuccessful()) {
            GenresPickerDialog.handleGenresResponse(sheet, response, true);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<JsonResponse> call, Throwable t) {
        sheet.binding.progressBar.setVisibility(View.GONE);
        sheet.binding.headingText.setVisibility(View.VISIBLE);
        t.printStackTrace();
    }
}
