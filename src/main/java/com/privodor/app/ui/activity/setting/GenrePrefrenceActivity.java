/*
 * Lets the user pick preferred genres from a three-column grid and saves the choice to the genre
 * preference endpoint. init requests the genres through GenresCallback, calls
 * presenter.deleteItem, starts a count animation and shows a shimmer until onGenresLoaded swaps in
 * the grid. Each selection change rebuilds selectedGenreIds, and when the adapter asks for it,
 * saveGenrePreferences posts the ids as a JSON array. The from extra changes the header, adds a
 * query parameter to the endpoint and alters what submit and back do. Without it, back clears the
 * selection and posts an empty list before finishing.
 */
package com.privodor.app.ui.activity.setting;

import static app.support.SnackbarHelper.showSnackbar;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.moengage.core.Properties;

import app.ui.adapter.GenreAdapter;

import analytics.AnalyticsTracker;

import app.data.repository.ApiService;

import base.BaseActivity;

import app.databinding.CountShimmerBinding;

import app.callbacks2.ContentListener;

import decorations.GridSpacingDecoration;

import app.endpoints.ApiEndpoints;

import app.support.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonParser;
import app.model.JsonResponse;

import app.ui.listeners.GenreAnimationListener;

import mvp.BasePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.ResponseParser;

import app.presenter.DeletePresenter;
import presenters.GenrePreferenceCallback;
import presenters.GenresCallback;

public class GenrePrefrenceActivity extends BaseActivity implements ContentListener, View.OnClickListener, GenreAdapter.GenreSelectionListener {
    public DeletePresenter presenter;
    public CountShimmerBinding binding = null;
    public GenreAdapter adapter = null;
    /**
     * Last text shown in countText, taken from the data field in onCountLoaded.
     */
    public String countText = "";
    public JsonParser gson;
    public List<GenresDataModel> genres;
    /**
     * Ids from getTmdb_id of each selected genre. The list is rebuilt on every selection change
     * and serialized with the List<String> type of StringListType.
     */
    public ArrayList selectedGenreIds;

    @Override
    public final int getBindingVariable() {
        return 42;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_genre_prefrence;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void init() {

        binding = (CountShimmerBinding) viewBinding;
        this.presenter = this.presenter;
        this.presenter.attachView(this);

        final Handler handler = new Handler();
        selectedGenreIds = new ArrayList<>();
        gson = new JsonParser();

        // With from, contentLayout is hidden and the caption reads preferences Settings. Otherwise
        // the content shows and the caption is hidden.
        if (getIntent() != null) {
            if (getIntent().hasExtra("from")) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.captionText.setText("preferences Settings");

            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.captionText.setVisibility(View.GONE);
            }
        }

        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(16);
        binding.recyclerView.removeItemDecoration(itemDecoration);
        // Three columns, vertical, not reversed.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        adapter = new GenreAdapter(this, this);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);

        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiService apiService = presenter.apiService;
            apiService.getGenres(this, apiService.getAccessToken(), new GenresCallback(presenter));
        } else {
            // When offline, the message goes to the presenter's view and the shimmer set up below
            // stays on.
            presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
        this.presenter.deleteItem(this);
        binding.countText.listener = new GenreAnimationListener(this);
        // The count animation runs for 1000 ms, and GenreAnimationListener receives its callbacks.
        binding.countText.animator.setDuration(1000L);
        binding.countText.startCountAnimation();

        // The grid stays hidden behind the shimmer until onGenresLoaded gets a response with a
        // true status.
        binding.recyclerView.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        binding.imageView.setOnClickListener(this::onClick);
        binding.actionButton.setOnClickListener(this::onClick);
    }


    public final void saveGenrePreferences() {
        // Each save restarts the 1000 ms count animation.
        binding.countText.animator.setDuration(1000L);
        binding.countText.startCountAnimation();

        JSONObject genreObject = new JSONObject();

        Type type = new StringListType().getType();
        // Serializes the ids to JSON text, which JSONArray parses back so genre_preference holds
        // an array. An empty selection posts [].
        String jsonGen = gson.toJson(selectedGenreIds, type);

        try {
            genreObject.put("genre_preference", new JSONArray(jsonGen));
            String genreURL = ApiEndpoints.genrePreferenceUrl;

            if (getIntent() != null) {
                // Launches with from add a query parameter to the preference URL.
                if (getIntent().hasExtra("from"))
                    genreURL += "?moengage_section=post";
            }


            if (NetworkUtils.isNetworkAvailable(this)) {
                ApiService apiService = presenter.apiService;
                apiService.postToEndpoint(this, genreURL, apiService.getAccessToken(), genreObject, new GenrePreferenceCallback(presenter));
            } else {
                presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
            }
        } catch (JSONException e) {
            // If the array text cannot be parsed, no request is sent and the error is only logged.
            e.printStackTrace();
        }
    }

    @Override
    public final void onGenresLoaded(@androidx.annotation.Nullable JsonResponse jsonElement) {
        if (jsonElement != null) {
            if (jsonElement.get("status").asBoolean()) {
                Log.e("onSuccessGenre==>", jsonElement.toString());
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // Genres come from data.genres. The adapter gets the list by direct field
                // assignment followed by a full refresh.
                genres = (List<GenresDataModel>) ResponseParser.parse(jsonElement, "data", "genres", gson, new GenreListType().getType());
                adapter.genres = genres;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onGenresSelectionChanged(List<GenresDataModel> selectedCategory, boolean isSave) {

        // Rebuilt from the full list each time, so deselected genres drop out and the order
        // follows the adapter's list.
        selectedGenreIds.clear();
        for (GenresDataModel item : selectedCategory) {
            if (item.isSelected()) {
                selectedGenreIds.add(item.getTmdb_id());
            }
        }

        // isSave lets the caller choose whether this change is posted right away.
        if (isSave) {
            saveGenrePreferences();
        }
    }

    @Override
    public final void onCountLoaded(JsonResponse jsonElement) {
        // The count text is the data field read as a string.
        this.countText = jsonElement.get("data").asString();
        binding.countText.setText(countText);
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        // Codes 101, 400 and 404 show the server message, 500 shows a generic message, and any
        // other code shows nothing.
        switch (statusCode) {
            case 101:
                showSnackbar(GenrePrefrenceActivity.this, errorMessage);
                break;
            case 400:
                showSnackbar(GenrePrefrenceActivity.this, errorMessage);
                break;
            case 404:
                showSnackbar(GenrePrefrenceActivity.this, errorMessage);
                break;
            case 500:
                showSnackbar(GenrePrefrenceActivity.this, "something went wrong");
                break;

        }
    }

    @Override
    public final void onBackPressed() {

        // Without from, or with no intent, back clears the selection and posts an empty preference
        // list before closing. With from it only closes.
        if (getIntent() != null) {
            if (getIntent().hasExtra("from")) {
                finish();
            } else {
                selectedGenreIds.clear();
                saveGenrePreferences();
                finish();
            }
        } else {
            selectedGenreIds.clear();
            saveGenrePreferences();
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            // Without from, continuing needs at least one selected genre and marks genres as seen
            // before finishing.
            if (getIntent() == null || !getIntent().hasExtra("from")) {
                if (selectedGenreIds == null || selectedGenreIds.size() != 0) {
                    presenter.apiService.markGenreSeen(true);
                    new Properties().addAttribute("genre_countinue_click", "yes");
                    AnalyticsTracker.getInstance(this);
                    finish();
                    return;
                }
                showSnackbar(GenrePrefrenceActivity.this, "Please select at least one genre");
                return;
            }
            // With from, an empty selection is refused. Otherwise the screen closes without
            // posting anything here.
            if (selectedGenreIds != null && selectedGenreIds.size() == 0) {
                showSnackbar(GenrePrefrenceActivity.this, "Please select at least one genre");
                return;
            }
            finish();
        } else if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public final void showMessage(String message) {
        showSnackbar(GenrePrefrenceActivity.this, message);
    }

    @Override
    public final void onActionSuccess(JsonResponse jsonElement) {
        // A true status runs deleteItem again, the same call init makes.
        if (jsonElement.get("status").asBoolean()) this.presenter.deleteItem(this);
    }

    @Override
    public final void onEmptyResponse(@androidx.annotation.Nullable JsonResponse jsonElement) {

    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

}
