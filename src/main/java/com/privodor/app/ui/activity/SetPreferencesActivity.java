/*
 * Lets the user pick content languages and genres in two grids, then save them and enter the
 * dashboard. init builds both grids and requests the language list. A successful language response
 * triggers the genre request and fills the language grid after a 100 ms delay. The genre response
 * fills its grid the same way. The adapters report selection changes back through
 * onLanguageSelectionChanged and onGenreslSelectionChanged, which rebuild the selected code and id
 * lists and enable or disable the explore button. The explore button sends both lists through
 * presenter.savePreferences, and a true "status" in onPreferencesSaved moves on to the dashboard.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.support.NetworkUtils;
import common.product.app.callback.LanguageSelectionListener;
import common.product.app.callback.SetPreferencesActionListener;
import common.product.app.databinding.SetPreferencesBinding;
import mvp.BasePresenter;
import common.product.app.presenter.impl.SetPreferencesErrorCallback;
import common.product.app.presenter.impl.SetPreferencesGenreErrorCallback;
import common.product.app.presenter.impl.SetPreferencesGenreSuccessCallback;
import common.product.app.presenter.impl.SetPreferencesPresenter;
import common.product.app.presenter.impl.SetPreferencesSuccessCallback;
import common.product.app.ui.adapter.GenreAdapter;
import common.product.app.ui.adapter.LanguageAdapter;
import base.BaseActivity;
import common.product.app.ui.support.GenreTypeToken;
import common.product.app.ui.support.LanguageTypeToken;
import common.product.app.ui.view.contract.SetPreferencesView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetPreferencesActivity extends BaseActivity implements SetPreferencesView, View.OnClickListener, LanguageSelectionListener, SetPreferencesActionListener {
    public SetPreferencesBinding binding = null;
    public SetPreferencesPresenter presenter;
    public LanguageAdapter languageAdapter = null;
    public GenreAdapter genreAdapter = null;
    public List<LanguageDataModel> languages;
    public List<GenresDataModel> genres;
    /**
     * Codes of the currently selected languages, rebuilt from scratch on each selection change.
     * init creates it empty, so the explore check and the selection handlers always have a list to
     * read.
     */
    public List<String> selectedLanguageCodes;
    public List<String> selectedGenreIds;
    public Gson gson;
    /**
     * Created in init on the thread that runs it. It delays the parsing and adapter updates by 100
     * ms.
     */
    public Handler handler;

    @Override
    public BasePresenter getPresenter() {
        // Returns basePresenter, the same object that init casts and keeps as presenter.
        return basePresenter;
    }

    @Override
    public void init() {
        binding = (SetPreferencesBinding) viewDataBinding;
        presenter = (SetPreferencesPresenter) basePresenter;
        presenter.attachView(this);
        handler = new Handler();
        selectedLanguageCodes = new ArrayList<>();
        selectedGenreIds = new ArrayList<>();
        gson = new Gson();
        // Both grids use the same column-count call and argument, so they show the same number of
        // columns. Orientation 1 is vertical and the layout is not reversed.
        int langnumofColumns = NetworkUtils.getColumnCount(SetPreferencesActivity.this, 84);
        GridLayoutManager languagelayoutManager = new GridLayoutManager(this, langnumofColumns, 1, false);
        binding.recyclerLanguage.setLayoutManager(languagelayoutManager);

        // The activity is passed as both context and listener. The select-all handlers in onClick
        // cast adapter.listener back to this class, which depends on this wiring.
        languageAdapter = new LanguageAdapter(this, this);
        binding.recyclerLanguage.setAdapter(languageAdapter);

        int genreNumofColumns = NetworkUtils.getColumnCount(SetPreferencesActivity.this, 84);
        GridLayoutManager genrelayoutManager = new GridLayoutManager(this, genreNumofColumns, 1, false);
        binding.recyclerGenre.setLayoutManager(genrelayoutManager);
        genreAdapter = new GenreAdapter(this, this);
        binding.recyclerGenre.setAdapter(genreAdapter);
        binding.txtLanguageSelect.setOnClickListener(this);
        binding.txtGenreSelect.setOnClickListener(this);
        binding.btnExplor.setOnClickListener(this);
        // load the language list
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The language request is the first step of the loading chain. Its success callback
            // leads to onLanguagesLoaded, which in turn asks for genres.
            presenter.getCompositeDisposable().b(presenter.dataManager.getLanguages(presenter.dataManager.getAccessToken())
                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                    .b(new SetPreferencesSuccessCallback(presenter), new SetPreferencesErrorCallback(presenter)));
        } else {
            presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
        binding.back.setOnClickListener(this);
    }

    @Override
    public void showError(int code, String msg) {
        // Only codes 101, 400, 404 and 500 show a toast. Any other code is dropped without
        // feedback.
        if (code == 101 || code == 400 || code == 404 || code == 500) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            return;
        }
    }


    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLanguagesLoaded(JSONObject object) {
        Log.e("onSuccessLang==>", object.toString());
        // Genres are requested only after a language response with a true "status". A false status
        // leaves both grids empty.
        if (object.optBoolean("status")) {
            // load the genre list
            if (NetworkUtils.isNetworkAvailable(this)) {
                presenter.getCompositeDisposable().b(presenter.dataManager.getGenres("Bearer " + presenter.dataManager.getAccessToken(), "", 1, 1)
                        .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                        .b(new SetPreferencesGenreSuccessCallback(presenter), new SetPreferencesGenreErrorCallback(presenter)));
            } else {
                presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
            }
            // Parsing runs 100 ms later on the handler. It still runs when the genre request was
            // skipped for lack of network, so languages can appear without genres.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Type listType = new TypeToken<List<LanguageDataModel>>() {
                    }.getType();
                    languages = gson.fromJson(object.optJSONArray("data").toString(), listType);
                    // Each parsed item is replaced by a fresh model that carries only select,
                    // code, lang and icon. The selected flag is read through isSelected here.
                    for (int i = 0; i < languages.size(); i++) {
                        LanguageDataModel languageDataModel = new LanguageDataModel();
                        languageDataModel.setSelect(languages.get(i).isSelected());
                        languageDataModel.setCode(languages.get(i).getCode());
                        languageDataModel.setLang(languages.get(i).getLang());
                        languageDataModel.setIcon(languages.get(i).getIcon());
                        languages.set(i, languageDataModel);
                    }
                    // The adapter now holds the same list object as languages. Later edits made
                    // through the adapter, such as select-all, change this field too.
                    languageAdapter.list = languages;
                    languageAdapter.notifyDataSetChanged();
                }
            }, 100);
        }
    }

    @Override
    public void onGenresLoaded(JSONObject object) {
        if (object != null) {
            if (object.optBoolean("status")) {
                Log.e("onSuccessGenre==>", object.toString());
                // Same deferred pattern as the language list. Each genre is copied with its select
                // flag, genre, genre_id, image and order before the adapter gets the list.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Type listType = new TypeToken<List<GenresDataModel>>() {
                        }.getType();
                        genres = gson.fromJson(object.optJSONArray("data").toString(), listType);
                        for (int i = 0; i < genres.size(); i++) {
                            GenresDataModel genresDataModel = new GenresDataModel();
                            genresDataModel.setSelect(genres.get(i).isSelected());
                            genresDataModel.setGenre(genres.get(i).getGenre());
                            genresDataModel.setGenre_id(genres.get(i).getGenre_id());
                            genresDataModel.setImage(genres.get(i).getImage());
                            genresDataModel.setOrder(genres.get(i).getOrder());
                            genres.set(i, genresDataModel);
                        }
                        genreAdapter.list = genres;
                        genreAdapter.notifyDataSetChanged();
                    }
                }, 100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_explor:
                // The request is blocked only when both lists are empty. For example, one language
                // with zero genres passes this check, even though the button rule in the selection
                // handlers would keep the button disabled in that case.
                if (selectedLanguageCodes != null && selectedLanguageCodes.size() == 0 && selectedGenreIds != null && selectedGenreIds.size() == 0) {
                    Toast.makeText(this, "Please Select at least one language or genre", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    JSONObject jsonObject = new JSONObject();
                    // Gson turns each list of strings into JSON array text, which is then parsed
                    // back into a JSONArray so it can be nested. For example, codes a and b give
                    // the body {"language_of_content":["a","b"],"genre_preference":[...]}.
                    Type langListType = new LanguageTypeToken(this).getType();
                    Type genreListType = new GenreTypeToken(this).getType();
                    String languageString = gson.toJson(selectedLanguageCodes, langListType);
                    String genreString = gson.toJson(selectedGenreIds, genreListType);

                    try {
                        JSONArray langJsonArray = new JSONArray(languageString);
                        JSONArray genreJsonArray = new JSONArray(genreString);
                        jsonObject.put("language_of_content", langJsonArray);
                        jsonObject.put("genre_preference", genreJsonArray);
                        presenter.savePreferences(this, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.txt_language_select:
                // Select-all replaces every entry with a copy marked selected. It then calls the
                // selection handler directly, so the code list and the button state update as if
                // the user had tapped each item, and only then redraws the grid.
                for (int i = 0; i < languageAdapter.list.size(); i++) {
                    LanguageDataModel languagelist = new LanguageDataModel();
                    languagelist.setSelect(true);
                    languagelist.setIcon(languageAdapter.list.get(i).getIcon());
                    languagelist.setLang(languageAdapter.list.get(i).getLang());
                    languagelist.setCode(languageAdapter.list.get(i).getCode());
                    languagelist.setSelect(true);
                    languageAdapter.list.set(i, languagelist);
                }
                ((SetPreferencesActivity) languageAdapter.listener).onLanguageSelectionChanged(languageAdapter.list);
                languageAdapter.notifyDataSetChanged();
                break;
            case R.id.txt_genre_select:
                // Select-all for genres copies order, image, id and name, and marks each copy
                // selected. The genre handler is then run so that selectedGenreIds matches the
                // grid.
                for (int i = 0; i < genreAdapter.list.size(); i++) {
                    GenresDataModel genreslist = new GenresDataModel();
                    genreslist.setOrder(genreAdapter.list.get(i).getOrder());
                    genreslist.setImage(genreAdapter.list.get(i).getImage());
                    genreslist.setGenre_id(genreAdapter.list.get(i).getGenre_id());
                    genreslist.setGenre(genreAdapter.list.get(i).getGenre());
                    genreslist.setSelect(true);
                    genreAdapter.list.set(i, genreslist);
                }
                ((SetPreferencesActivity) genreAdapter.listener).onGenreslSelectionChanged(genreAdapter.list);
                genreAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getBindingVariable() {
        return 48;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_preferences;
    }


    /**
     * A disabled button is both not enabled and not clickable, and uses the frozen background.
     * enableRedeemButton reverses all three settings.
     */
    public final void disableRedeemButton() {
        binding.btnExplor.setEnabled(false);
        binding.btnExplor.setClickable(false);
        binding.btnExplor.setBackground(getResources().getDrawable(R.drawable.freez_redeem_button));

    }

    public final void enableRedeemButton() {
        binding.btnExplor.setEnabled(true);
        binding.btnExplor.setClickable(true);
        binding.btnExplor.setBackground(getResources().getDrawable(R.drawable.redeem_button));
    }


    @Override
    public void onLogout() {
        showLoading();
    }


    @Override
    public void onRetry() {
        hideLoading();
    }

    /**
     * Only items whose isSelect is true contribute their code. The button enables only with at
     * least one language and more than one genre: one language and one genre keep it disabled,
     * while one language and two genres enable it.
     */
    public void onLanguageSelectionChanged(List<LanguageDataModel> languages) {
        selectedLanguageCodes.clear();
        for (LanguageDataModel language : languages) {
            if (language.isSelect()) {
                selectedLanguageCodes.add(language.getCode());
            }
        }
        if (selectedLanguageCodes.size() > 0 && selectedGenreIds.size() > 1) {
            enableRedeemButton();
        } else {
            disableRedeemButton();
        }
    }

    /**
     * Mirrors the language handler and uses the same enable rule, so whichever list changes last
     * decides the button state from both lists.
     */
    public void onGenreslSelectionChanged(List<GenresDataModel> genres) {
        selectedGenreIds.clear();
        for (GenresDataModel genre : genres) {
            if (genre.isSelect()) {
                selectedGenreIds.add(genre.getGenre_id());
            }
        }
        if (selectedLanguageCodes.size() > 0 && selectedGenreIds.size() > 1) {
            enableRedeemButton();
        } else {
            disableRedeemButton();
        }
    }

    @Override
    public void onPreferencesSaved(JSONObject object) {
        // On a true status the dashboard opens with the slide animation and finishAffinity closes
        // this activity and the ones below it in the task. A null response or a false status
        // leaves the user here.
        if (object != null) {
            if (object.optBoolean("status")) {
                Intent intent_dashboardActivity = new Intent(SetPreferencesActivity.this, DashboardActivity.class);
                startActivity(intent_dashboardActivity);
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                finishAffinity();
            }
        }
    }


}
