package app.dialogs;

import app.model.JsonResponse;

/**
 * Answer to marking a title of the "have you watched" sheet as seen: when the server confirms it,
 * the sheet's titles are fetched again, so the list shows what is still unwatched.
 */
public final class ApiCallback implements retrofit2.Callback<JsonResponse> {

    public final WatchlistSheetPresenter presenter;

    public ApiCallback(WatchlistSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(retrofit2.Call<JsonResponse> call, retrofit2.Response<JsonResponse> response) {
        JsonResponse body = response.body();
        // An unsuccessful call or a false status leaves the sheet as it is.
        if (response.isSuccessful() && body != null && body.get("status").getAsBoolean()) {
            this.presenter.fetchTrendingTrailers();
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<JsonResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
