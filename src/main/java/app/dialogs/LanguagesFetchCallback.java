/*
 * Retrofit callback for the language request queued by submitLanguages. Both outcomes first undo
 * the progress state that submitLanguages set, and a failure is only printed, leaving the sheet
 * open.
 */
package app.dialogs;

import app.model.JsonResponse;

import android.view.View;

public final class LanguagesFetchCallback implements retrofit2.Callback<JsonResponse> {

    final public LanguageSelectorSheet owner;

    public LanguagesFetchCallback(final LanguageSelectorSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(final retrofit2.Call<JsonResponse> call, final retrofit2.Response<JsonResponse> response) {
        // This runs before the success check, so the spinner also stops on an HTTP error reply,
        // which leaves the sheet open.
        owner.binding.progressBar.setVisibility(View.GONE);
        owner.binding.headingText.setVisibility(View.VISIBLE);

        // The response is handled only when response.isSuccessful() is true. Its dismiss argument is true, so
        // handling it closes the sheet.
        if (response.isSuccessful())
            LanguageSelectorSheet.handleLanguagesResponse(owner, response, true);
    }

    @Override
    public final void onFailure(final retrofit2.Call<JsonResponse> call, final Throwable t) {
        owner.binding.progressBar.setVisibility(View.GONE);
        owner.binding.headingText.setVisibility(View.VISIBLE);

        t.printStackTrace();
    }

}
