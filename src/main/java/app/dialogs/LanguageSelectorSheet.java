/*
 * Shows an expanded, non-draggable bottom sheet that loads the language list from languageListV2,
 * lets the user tick languages in a three-column grid and posts the chosen UUIDs to the same
 * endpoint. show() builds all state and queues the fetch with a GenresResponseCallback.
 * onLanguagesUpdated, the LanguageCallback hook handed to the adapter, rebuilds selectedUuids.
 * submitLanguages sends them, and LanguagesFetchCallback passes the reply to
 * handleLanguagesResponse with dismiss set. The API service lives in the static ApiClientHolder
 * and is created only when absent.
 */
package app.dialogs;

import json.JsonParser;

import app.model.JsonResponse;

import android.app.Activity;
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
import listeners.LanguageCallback;
import app.listeners3.FlagReviewClickListener;
import app.support.SnackbarHelper;
import app.ui.adapter.LanguagePickerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet for picking languages. show() must run before onLanguagesUpdated,
 * handleLanguagesResponse or submitLanguages, because it creates gson, both lists, the binding and
 * the adapter.
 */
public final class LanguageSelectorSheet implements LanguageCallback {

    public Context context;

    public BottomSheetDialog dialog;
    public BottomSheetPrefBinding binding;

    public LanguageSelectionCallback listener;

    /**
     * Set in show() to "Bearer " plus the stored access token; with no token stored, the
     * concatenation yields "Bearer null".
     */
    public String authHeader = "";

    public JsonParser gson;
    public SharedPreferences prefs;

    /**
     * languages backs the adapter; selectedUuids holds the ticked UUIDs that submitLanguages
     * sends.
     */
    public ArrayList<LanguageDataModel> languages;
    public ArrayList<String> selectedUuids;
    public LanguagePickerAdapter adapter;
    public GridSpacingDecoration spacing;

    public int sourceType;

    public LanguageSelectorSheet(final Context context,
                                 final LanguageSelectionCallback listener,
                                 final int sourceType) {
        this.context = context;
        this.listener = listener;
        this.sourceType = sourceType;
    }

    public interface LanguageSelectionCallback {
        void onLanguagesChosen();
    }

    @Override
    public final void onLanguagesUpdated(List<LanguageDataModel> data, boolean isChecked) {
        // Rebuilds the selection from scratch, so data is expected to be the whole list; for
        // example, three items with the second and third selected leave exactly those two UUIDs,
        // in list order.
        selectedUuids.clear();

        for (LanguageDataModel model : data) {
            if (model.isSelected())
                selectedUuids.add(model.getUuid());
        }
    }

    public final void show() {
        prefs = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
        authHeader = "Bearer " + prefs.getString("PREF_KEY_ACCESS_TOKEN", null);
        gson = new JsonParser();

        languages = new ArrayList<>();
        selectedUuids = new ArrayList<>();

        dialog = new BottomSheetDialog(context, R.style.NoBackgroundDialogTheme);
        binding = BottomSheetPrefBinding.inflate(LayoutInflater.from(context));

        dialog.setContentView(binding.getRoot());
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setDraggable(false);

        binding.submitText.setText("languages");

        spacing = new GridSpacingDecoration(46);
        binding.optionsList.removeItemDecoration(spacing);
        // The grid stays hidden until handleLanguagesResponse receives a non-empty list.
        binding.optionsList.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        adapter = new LanguagePickerAdapter(context, this);
        binding.optionsList.addItemDecoration(spacing);
        binding.optionsList.setAdapter(adapter);
        binding.optionsList.setVisibility(View.GONE);

        // Created only when no earlier caller has set it, so every caller reuses one shared
        // instance.
        if (ApiClientHolder.apiService == null)
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();

        // Fetch languages
        ApiClientHolder.apiService.fetchLanguages(ApiEndpoints.languageListV2,
                        authHeader)
                .enqueue(new GenresResponseCallback(this));

        binding.cardView.setOnClickListener(new FlagReviewClickListener(this, 2));
        dialog.setOnDismissListener(new SheetDismissListener(this));

        dialog.show();
    }

    /**
     * Parses only a body whose status is true and that has a data.languages entry; an empty parsed
     * list leaves the old items and the hidden grid unchanged. The dismiss check sits outside the
     * status test, so with dismiss true the sheet closes even when the server reports failure.
     */
    public static void handleLanguagesResponse(final LanguageSelectorSheet owner,
                                               final retrofit2.Response<JsonResponse> response,
                                               final boolean dismiss) {
        // Load languages
        if (response.body() != null && response.body().get("status").getAsBoolean()) {
            if (response.body().get("data").getAsJsonObject().get("languages") != null) {
                final Type listType = new LanguageListTypeToken().getType();
                final List<LanguageDataModel> languages = parsing.ResponseParser.parseNested(response.body(), "data", "languages", owner.gson, listType);

                if (languages.size() > 0) {
                    owner.binding.optionsList.setVisibility(View.VISIBLE);

                    owner.languages.clear();
                    owner.languages.addAll(languages);
                    // The adapter is pointed at the sheet's own list, so later changes to
                    // languages are what it shows.
                    owner.adapter.languages = owner.languages;
                    owner.adapter.notifyDataSetChanged();
                }
            }
        }

        // Dismiss dialog if needed
        if (dismiss && (owner.dialog != null && owner.dialog.isShowing()))
            owner.dialog.dismiss();
    }

    /**
     * The empty check blocks only when selectedUuids exists and is empty; the body sent is
     * {"language": [uuids]}.
     */
    public static void submitLanguages(final LanguageSelectorSheet owner) {
        // Check selections
        if (owner.selectedUuids != null && owner.selectedUuids.size() == 0) {
            SnackbarHelper.showSnackbar((Activity) owner.context, "Please Select at least one language");
            return;
        }

        // The heading gives way to the progress bar until LanguagesFetchCallback restores them, or
        // until the catch below does if building the body fails.
        owner.binding.headingText.setVisibility(View.GONE);
        owner.binding.progressBar.setVisibility(View.VISIBLE);

        // Prepare request
        final JSONObject obj = new JSONObject();
        // The token fixes the element type for serialization, so ["a","b"] becomes JSON text that
        // JSONArray parses back into the array.
        final Type type = new StringListTypeToken2().getType();
        final String json = owner.gson.toJson(owner.selectedUuids, type);

        try {
            obj.put("language", new JSONArray(json));

            // Submit selection
            if (ApiClientHolder.apiService == null)
                ApiClientHolder.apiService = new ApiClientBuilder().client.b();

            ApiClientHolder.apiService.postLanguages(ApiEndpoints.languageListV2,
                            owner.authHeader,
                            obj.toString())
                    .enqueue(new LanguagesFetchCallback(owner));
        } catch (JSONException e) {
            owner.binding.progressBar.setVisibility(View.GONE);
            owner.binding.headingText.setVisibility(View.VISIBLE);

            e.printStackTrace();
        }
    }

}
