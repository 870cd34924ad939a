/*
 * Lists the available languages in a grid and then restarts the app on the main screen. At init
 * the language list is fetched through the data manager. The request runs on the IO scheduler, and
 * the success and error consumers run on the UI scheduler, bound to the presenter. The success
 * path comes back through onLanguagesLoaded, which replaces the adapter's list. The change button
 * shows a loader for two seconds, then opens MainActivity on a fresh task.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;

import com.app.core.databinding.ActivityAppLanguageBinding;
import mvp.BasePresenter;
import com.app.core.mvp.presenter.AppLanguagePresenter;
import com.app.core.mvp.presenter.LanguageErrorConsumer;
import com.app.core.mvp.presenter.LanguageSuccessConsumer;
import com.app.core.ui.adapter.LanguageAdapter2;
import base.BaseActivity;
import com.app.core.ui.contract.view.AppLanguageView;
import app.support.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.support.shared.helper.CommonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppLanguageActivity extends BaseActivity implements AppLanguageView, View.OnClickListener {

    public ActivityAppLanguageBinding binding;
    public Gson gson;
    public AppLanguagePresenter presenter;
    public String tag = "AppLanguageActivity";
    public LanguageAdapter2 adapter = null;
    /**
     * Kept pointing at the same list the adapter shows once loading succeeds; it starts empty.
     */
    public List<LanguageDataModel> languages;
    public Handler handler;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_language;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void init() {
        binding = (ActivityAppLanguageBinding) viewDataBinding;
        presenter = (AppLanguagePresenter) getPresenter();
        presenter.attachView(this);
        gson = new Gson();
        handler = new Handler();

        languages = new ArrayList<>();


        List<LanguageDataModel> list = new ArrayList<>();

        binding.btnChange.setOnClickListener(this);
        binding.back.setOnClickListener(this);

        // The grid's column count comes from calculateSpanCount, given this activity and the
        // _24sdp dimension in pixels.
        int spanCount = NetworkUtils.calculateSpanCount(this, getResources().getDimensionPixelOffset(R.dimen._24sdp));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false);
        binding.rvLanguages.setLayoutManager(gridLayoutManager);
        // The adapter gets the presenter so that taps on language items can reach it.
        adapter = new LanguageAdapter2(AppLanguageActivity.this, presenter);
        binding.rvLanguages.setAdapter(adapter);

        // With no network no request is made and only a toast appears, so the grid stays empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.viewReference.get().showProgress();
            // subscribeOn keeps the network call off the main thread, and observeOn delivers
            // results on it so the consumers can touch views. The composite disposable keeps the
            // subscription so the presenter can dispose of it.
            presenter.getCompositeDisposable().add(presenter.dataManager.getLanguageList(presenter.dataManager.getAuthToken())
                    .subscribeOn(presenter.schedulerProvider.io())
                    .observeOn(presenter.schedulerProvider.ui())
                    .subscribe(new LanguageSuccessConsumer(presenter), new LanguageErrorConsumer(presenter)));
        } else {
            presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }

        // Logs the stored app language at warning level, as an empty string when it is null.
        Log.w("language", "" + presenter.dataManager.getAppLanguage());

    }


    @Override
    public void onLanguagesLoaded(JSONObject jsonObject) {
        // Both checks are needed: a null or false-status response leaves the grid as it was.
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            Log.e("onSuccessGetLanguage==>", jsonObject.toString());
            // The TypeToken keeps the List<LanguageDataModel> element type, which Gson could not
            // get from a raw List class.
            List<LanguageDataModel> list = (List<LanguageDataModel>) CommonHelper.fromJsonField(jsonObject, "data", gson, new TypeToken<List<LanguageDataModel>>() {
            }.getType());
            languages = list;
            // The adapter's list is swapped outright, and notifyDataSetChanged redraws every item,
            // since no finer change is known.
            adapter.languageList = list;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoader() {
        hideLoading();
    }

    @Override
    public void showError(int flag, String message) {
        // Flag 0 is only logged, flag 1 shows a toast, and any other flag is ignored.
        if (flag == 0) {
            Log.e(tag, message);
        } else if (flag == 1) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_change:
                // The loader covers the 2000 ms delay, after which MainActivity starts and
                // finishAffinity clears the older screens from the task.
                showLoading();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        hideLoading();
                        startActivity(new Intent(AppLanguageActivity.this, MainActivity.class));
                        finishAffinity();
                    }
                }, 2000);
                break;
        }


    }
}
