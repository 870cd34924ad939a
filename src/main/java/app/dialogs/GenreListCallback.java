/*
 * Retrofit callback for the genre list request. A successful response is passed to
 * GenresPickerDialog.handleGenresResponse with false, and a failed call only prints its stack
 * trace.
 */
package app.dialogs;

import app.model.JsonResponse;

public final class GenreListCallback implements retrofit2.Callback<JsonResponse> {

    public final GenresPickerDialog rootView;

    public GenreListCallback(GenresPickerDialog presenter) {
        this.rootView = presenter;
    }

    @Override
    public final void onResponse(retrofit2.Call<JsonResponse> call, retrofit2.Response<JsonResponse> response) {
        // Responses that are not successful are dropped without any notice.
        if (response.isSuccessful()) {
            GenresPickerDialog.handleGenresResponse(this.rootView, response, false);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<JsonResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
