/*
 * Routes clicks from several screens to navigation or to a network call. The genre branch checks
 * the dialog's selection, shows a progress bar, serializes the chosen ids and posts them through
 * the shared API service. GenreSubmitCallback then handles completion.
 */
package app.dialogs;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.navigation.NavOptions;
import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.endpoints.ApiEndpoints;
import navigation.NavigationHelper;
import app.support.SnackbarHelper;

/**
 * Dispatches by action: 0 watchlist sheet, 1 genre sheet, 2 explore, 3 free tab. The target must be
 * that type or the cast fails. (A search-field kind that R8 merged into this class from a library is
 * not built here.)
 */
public final class MenuClickDispatcher implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 makes onClick do nothing.
     */
    public final int action;
    public final Object target;

    public MenuClickDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WatchlistSheetPresenter presenter = (WatchlistSheetPresenter) target;
                // activeSheet is static on WatchlistSheetPresenter and must be non-null here; it
                // is closed before navigating so it does not stay over the deals screen.
                if (WatchlistSheetPresenter.activeSheet.isShowing()) {
                    WatchlistSheetPresenter.activeSheet.dismiss();
                }
                // A pop-enter animation of 0 means no animation when returning to this screen.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController((Activity) presenter.context).navigate(R.id.nav_deals, null, navOptions);
                return;
            }
            case 1: {
                GenresPickerDialog sheet = (GenresPickerDialog) target;
                ArrayList list = sheet.selectedGenreIds;
                // Only an empty list is rejected; a null list skips this check and goes on to
                // serialization.
                if (list != null && list.size() == 0) {
                    SnackbarHelper.showSnackbar((Activity) sheet.context, "Please Select at least one genre");
                } else {
                    // The heading stays hidden and the progress bar shown until
                    // GenreSubmitCallback runs, or until the JSON step below fails.
                    sheet.binding.headingText.setVisibility(View.GONE);
                    sheet.binding.progressBar.setVisibility(View.VISIBLE);
                    JSONObject payload = new JSONObject();
                    // The type token gives the serializer the full generic list type; the JSON
                    // text is then reparsed into a JSONArray so it nests as an array, not a
                    // string.
                    Type genreListType = new GenreListTypeToken().getType();
                    String genresJson = sheet.jsonHelper.toJson(sheet.selectedGenreIds, genreListType);
                    try {
                        payload.put("genre_preference", new JSONArray(genresJson));
                        // The shared API service in ApiClientHolder is built on first use and
                        // reused by every later caller.
                        if (ApiClientHolder.apiService == null) {
                            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                        }
                        ApiClientHolder.apiService.send(ApiEndpoints.genrePreference, sheet.authHeader, payload.toString())
                                .enqueue(new GenreSubmitCallback(sheet));
                    } catch (JSONException e) {
                        // Restores the visibility swapped above so the dialog is not left showing
                        // the spinner; the request is never sent.
                        sheet.binding.progressBar.setVisibility(View.GONE);
                        sheet.binding.headingText.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 2: {
                ExploreFragment fragment = (ExploreFragment) target;
                // Opens the friends-watching section with a fixed 0 as the second argument.
                fragment.openMoreSection("friends_watching", 0);
                return;
            }
            case 3: {
                FreeFragment fragment = (FreeFragment) target;
                // Passes the clicked view and the fragment's current selectedPlatform along with
                // the section key.
                fragment.openMoreSection(view, "across_platform", fragment.selectedPlatform);
                return;
            }
        }
    }
}
