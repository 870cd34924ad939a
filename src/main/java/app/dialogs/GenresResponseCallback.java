/*
 * Retrofit callback for a LanguageSelectorSheet request. A 2xx response goes to
 * handleLanguagesResponse without dismissing the sheet. Other responses are ignored, and network
 * failures only print the stack trace.
 */
package app.dialogs;

import app.model.JsonResponse;

public final class GenresResponseCallback implements retrofit2.Callback<JsonResponse> {

    public final LanguageSelectorSheet owner;

    public GenresResponseCallback(LanguageSelectorSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonResponse> call, retrofit2.Response<JsonResponse> response) {
        if(response.isSuccessful()){
            LanguageSelectorSheet.handleLanguagesResponse(owner, response, false);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
