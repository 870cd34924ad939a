/*
 * Shows a bottom-sheet grid of genres fetched from the API and records which genre ids the user
 * has selected. showGenresDialog must run first: it reads the access token from shared
 * preferences, creates the lists, binding and adapter, and enqueues the genre request with a
 * GenreListCallback. handleGenresResponse is the static handler that fills the grid from such a
 * response. Selection changes from GenreAdapter rebuild selectedGenreIds, a card click goes to
 * MenuClickDispatcher action 1, and dismissal goes to GenresPickerDismissListener.
 */
package app.dialogs;

import json.JsonParser;

import app.model.JsonResponse;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.databinding.BottomSheetPrefBinding;
import decorations.GridSpacingDecoration;
import app.endpoints.ApiEndpoints;
import app.ui.adapter.GenreAdapter;
import parsing.ResponseParser;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class GenresPickerDialog implements GenreAdapter.GenreSelectionListener {

    public Context context;
    /**
     * Raw lists: genres holds the parsed genre models and selectedGenreIds holds tmdb ids. Both
     * stay null until showGenresDialog creates them.
     */
    public ArrayList genres, selectedGenreIds;
    public BottomSheetDialog dialog;

    public BottomSheetPrefBinding binding;
    public GenreAdapter adapter;
    public OnGenresDialogListener callback;
    public JsonParser jsonHelper;
    public SharedPreferences sharedPreferences;

    public String authHeader = "";

    public GridSpacingDecoration spacingDecoration;
    public int columnCount;

    public GenresPickerDialog(Context context, OnGenresDialogListener callback, int columnCount) {
        this.context = context;
        this.callback = callback;
        this.columnCount = columnCount;
    }

    public interface OnGenresDialogListener {
        void onGenresDone();
    }

    // Fills the list with the genres from a successful response and optionally closes the sheet.
    public static void handleGenresResponse(GenresPickerDialog sheet, retrofit2.Response<JsonResponse> response, boolean dismissAfter) {
        Object body = response.body();
        // Nothing is filled unless there is a body, its status is true and data.genres is present.
        if (body != null && ((JsonResponse) body).get("status").getAsBoolean() && response.body().get("data").getAsJsonObject().get("genres") != null) {
            Type listType = new GenresListTypeToken().getType();
            JsonParser jsonParser = sheet.jsonHelper;
            List list = ResponseParser.parseNested(response.body(), "data", "genres", jsonParser, listType);
            // Only a non-empty list reveals the grid and replaces its contents. The adapter is
            // handed the same list instance and then redraws every item.
            if (list.size() > 0) {
                sheet.binding.optionsList.setVisibility(View.VISIBLE);
                sheet.genres.clear();
                sheet.genres.addAll(list);
                GenreAdapter genreAdapter = sheet.adapter;
                genreAdapter.genres = sheet.genres;
                genreAdapter.notifyDataSetChanged();
            }
        }
        // Dismissal depends only on dismissAfter, not on whether the response held any genres.
        if (dismissAfter) {
            Dialog shown = sheet.dialog;
            if (shown != null && shown.isShowing()) {
                sheet.dialog.dismiss();
            }
        }
    }

    public void showGenresDialog() {
        sharedPreferences = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
        // If no token is stored, getString returns null and the header becomes the text Bearer
        // null.
        authHeader = "Bearer " + sharedPreferences.getString("PREF_KEY_ACCESS_TOKEN", null);

        jsonHelper = new JsonParser();

        genres = new ArrayList();
        selectedGenreIds = new ArrayList();

        dialog = new BottomSheetDialog(context, R.style.NoBackgroundDialogTheme);

        binding = BottomSheetPrefBinding.inflate(LayoutInflater.from(context));

        dialog.setContentView(binding.getRoot());
        // The sheet opens fully expanded and cannot be dragged.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setDraggable(false);
        binding.submitText.setText("genres");

        spacingDecoration = new GridSpacingDecoration(16);

        binding.optionsList.removeItemDecoration(spacingDecoration);
        // The grid has 3 fixed vertical columns with 16 units of spacing from the decoration.
        binding.optionsList.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));

        adapter = new GenreAdapter(context, this);

        binding.optionsList.addItemDecoration(spacingDecoration);
        binding.optionsList.setAdapter(adapter);

        // The grid stays hidden until handleGenresResponse receives a non-empty genre list.
        binding.optionsList.setVisibility(View.GONE);

        // The API service is built once on first need and then shared through ApiClientHolder's
        // static field.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        ApiClientHolder.apiService.request(ApiEndpoints.genreListV2, authHeader).enqueue(new GenreListCallback(this));

        binding.cardView.setOnClickListener(new MenuClickDispatcher(this, 1));

        dialog.setOnDismissListener(new GenresPickerDismissListener(this));

        dialog.show();
    }


    /**
     * Rebuilds selectedGenreIds from the full list on each change, so deselected genres drop out;
     * the boolean is not read. For example, three genres with the first and third selected leave
     * exactly those two tmdb ids.
     */
    @Override
    public void onGenresSelectionChanged(List<GenresDataModel> genres, boolean b) {
        selectedGenreIds.clear();

        for (GenresDataModel genre : genres) {
            if (genre.isSelected()) {
                selectedGenreIds.add(genre.getTmdb_id());
            }
        }
    }
}
