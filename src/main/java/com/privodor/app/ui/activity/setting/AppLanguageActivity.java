/*
 * Lets the user pick the app language from a grid loaded from the server, then restarts into the
 * main screen. init sizes the grid, attaches the presenter, builds the adapter with this activity
 * and the presenter, and requests the languages. onLanguagesLoaded fills the adapter.
 * onLanguageSelected stores the chosen code and applies it at once. The change button keeps a
 * loading indicator up for 2000 ms, then opens MainActivity.
 */
package com.privodor.app.ui.activity.setting;

import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.ui.activity.MainActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.LanguageAdapter;

import base.BaseActivity;

import app.databinding.ButtonListBinding;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import app.presenter.HomeRefreshCallback;
import app.presenter.MediaPresenter;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.callbacks2.ReplyListener;

public class AppLanguageActivity extends BaseActivity implements ReplyListener, View.OnClickListener {
    public ButtonListBinding binding;
    public MediaPresenter presenter;
    public LanguageAdapter languageAdapter = null;
    /**
     * Each successful load replaces this list, and it is also set as the adapter's list.
     */
    public List<LanguageDataModel> languageList;

    public JsonParser gson;
    public Handler handler;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_app_language;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getBindingVariable() {
        return 1;
    }

    @Override
    public final void onLanguagesLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Log.e("onSuccessGetLanguage==>", response.toString());
            Type listType = new AppLanguageActivity$LanguageListType().getType();
            // Each load replaces the list instead of appending, so loading again shows no
            // duplicates.
            languageList = (List) com.stripe.android.a_2.b(response, "data", gson, listType);
            languageAdapter.languages = languageList;
            languageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(int status, String message) {
    }

    @Override
    public final void showProgress() {
        showLoading();
    }

    @Override
    public final void onHideProgress() {
        hideLoading();
    }

    @Override
    public final void showError(String message) {
        SnackbarHelper.showSnackbar(this, message);
    }

    /**
     * A tapped language (its code, or "en" when the choice is cleared) becomes the app's language:
     * it is kept for the next start and applied to the resources now.
     */
    @Override
    public final void onLanguageSelected(String code) {
        presenter.dataManager.setLanguageType(code);
        AppUtils.setLocale(this, code);
    }

    @Override
    public final void init() {
        binding = (ButtonListBinding) viewBinding;
        presenter.attachView(this);
        gson = new JsonParser();
        handler = new Handler();
        languageList = new ArrayList<>();
        List<String> strings = new ArrayList<>();

        binding.ivImage.setOnClickListener(this);
        binding.btnCustom.setOnClickListener(this);
        // The column count is the screen width in dp divided by the poster size, rounded to the
        // nearest whole number by adding 0.5 before truncating. At 1080 px and density 3 the width
        // is 360 dp; 360 / 72 = 5.0 gives 5 columns, and 360 / 80 = 4.5 also gives 5.
        float getPosterSize = getResources().getDimensionPixelOffset(R.dimen._24sdp);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int calculatedCol = (int) (dpWidth / getPosterSize + 0.5);
        GridLayoutManager layoutManager = new GridLayoutManager(this, calculatedCol, RecyclerView.VERTICAL, false);
        binding.rvItems.setLayoutManager(layoutManager);
        languageAdapter = new LanguageAdapter(this, presenter);
        binding.rvItems.setAdapter(languageAdapter);
        // With no network, the error is shown and no request is sent, so the grid stays empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.viewRef.get().showProgress();
            presenter.dataManager.getAppLanguages(presenter.dataManager.getAccessToken(), new HomeRefreshCallback(presenter));
        } else {
            presenter.viewRef.get().showError(getResources().getString(R.string.check_internet_connection));
        }
        Log.w("language", "" + presenter.dataManager.getLanguageType());
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.btn_change) {
            showLoading();
            // Reopen the main screen after a short delay
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    hideLoading();
                    startActivity(new Intent(AppLanguageActivity.this, MainActivity.class));
                    // finishAffinity closes this screen and those below it with the same task
                    // affinity, leaving the new MainActivity to show the language chosen in
                    // onLanguageSelected.
                    finishAffinity();
                }
            }, 2000);
        }

    }
}
