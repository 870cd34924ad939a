/*
 * Shows a three-column grid of languages loaded from the API service and keeps selectedUuids in
 * step with what the adapter reports through onLanguagesUpdated. An intent extra named "from"
 * picks one of two modes. In settings mode the container is hidden and submit or back just finish.
 * In onboarding mode submit records the choice, logs an analytics event and opens
 * OTTSelectionActivity, while back posts the selection and restarts at WelcomeActivity. A shimmer
 * placeholder covers the list until onLanguagesResponse succeeds. The presenter must be attached
 * first in init, because offline messages reach this activity through its view reference.
 */
package com.privodor.app.ui.activity.setting;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.ui.adapter.LanguagePickerAdapter;

import analytics.AnalyticsTracker;

import app.data.repository.ApiService;

import base.BaseActivity;

import app.databinding.LoadingBinding;

import app.callbacks2.ContentListener;

import decorations.GridSpacingDecoration;

import json.JsonParser;
import app.model.JsonResponse;

import app.ui.listeners.LanguageAnimationListener;

import mvp.BasePresenter;

import parsing.ResponseParser;

import app.presenter.DeleteCallback;
import app.presenter.DeletePresenter;
import presenters.LanguageSubmitCallback;

import listeners.LanguageCallback;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguagePrefrenceActivity extends BaseActivity implements ContentListener, View.OnClickListener, LanguageCallback {
    /**
     * Null until init casts the base class's dataBinding; every view access below assumes init has
     * run.
     */
    public LoadingBinding binding = null;
    public DeletePresenter deletePresenter;
    public List<LanguageDataModel> languages;
    public LanguagePickerAdapter adapter = null;
    /**
     * Starts empty and becomes the text of the response's "data" field in onCountLoaded.
     */
    public String mediaCount = "";
    public JsonParser jsonParser;
    /**
     * UUIDs, from LanguageDataModel.getUuid, of the currently selected languages; submitLanguages
     * serializes this list as it stands.
     */
    public ArrayList selectedUuids;
    /**
     * Stays null unless submitLanguages runs in settings mode, where it becomes the query suffix
     * passed to postLanguagePreferences.
     */
    public String moengageSection;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language_prefrence;
    }

    @Override
    public final BasePresenter getPresenter() {
        return (DeletePresenter) basePresenter;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final void init() {
        binding = (LoadingBinding) dataBinding;
        deletePresenter = (DeletePresenter) basePresenter;
        deletePresenter.attachView(this);
        jsonParser = new JsonParser();
        selectedUuids = new ArrayList();
        Handler handlerChat = new Handler();
        jsonParser = new JsonParser();

        // With "from" present the screen acts as a settings page: the container is hidden and the
        // message text changed; otherwise the container is shown for onboarding.
        if (getIntent() != null) {
            if (getIntent().hasExtra("from")) {
                binding.container.setVisibility(View.GONE);
                binding.messageText.setText("preferences settings");
            } else {
                binding.container.setVisibility(View.VISIBLE);
            }
        }

        GridSpacingDecoration decoration = new GridSpacingDecoration(46);
        binding.itemList.removeItemDecoration(decoration);
        // Three columns, vertical scrolling, not reversed; the spacing decoration is attached
        // after the manager is set.
        binding.itemList.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // The activity is passed twice; it implements LanguageCallback, whose onLanguagesUpdated
        // receives selection changes.
        adapter = new LanguagePickerAdapter(this, this);
        binding.itemList.addItemDecoration(decoration);
        binding.itemList.setAdapter(adapter);

        // Load the available languages only when a connection is available
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiService apiService = deletePresenter.apiService;
            // Requests the language list with the stored access token; the grid is filled only
            // when onLanguagesResponse sees a true status.
            apiService.getLanguages(apiService.getAccessToken(), new DeleteCallback(deletePresenter));
        } else {
            // Offline, no request is made and the shimmer keeps running; the message goes through
            // the presenter's view reference, which attachView set above.
            deletePresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }

        // Runs regardless of connectivity, and runs again from onStatusResponse after each
        // successful status response.
        deletePresenter.deleteItem(this);

        binding.countText.listener = new LanguageAnimationListener(this);
        // Each count animation run lasts 1000 ms; the listener assigned just before receives its
        // events.
        binding.countText.animator.setDuration(1000L);
        binding.countText.startCountAnimation();

        // Both click targets are handled in onClick, which matches them only by the ids
        // R.id.submit and R.id.back.
        binding.actionButton.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);

        binding.shimmerLayout.startShimmer();
        binding.itemList.setVisibility(View.GONE); // Show shimmer, hide actual list
    }

    @Override
    public final void onEmptyResponse(JsonResponse response) {

    }

    @Override
    public final void onLanguagesResponse(JsonResponse response) {
        Log.e("onSuccessLang==>", response.toString());

        // A false status is ignored the same way: shimmer stays and the list remains hidden.
        if (response.get("status").getAsBoolean()) {
            // Stop shimmer and show the actual list
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE); // Show response data
            // Gson needs this token because the element type of a generic List is erased at
            // runtime.
            Type languageCodeListType = new LanguageListType().getType();
            // Reads the array at data.languages; the adapter's list is then replaced wholesale,
            // not merged.
            languages = ResponseParser.parseList(response, "data", "languages", jsonParser, languageCodeListType);

            // Set the data to adapter and notify
            adapter.languages = languages;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(int i, String s) {
        // Every code produces a snackbar with the server text. For 500 the server text is
        // replaced with a generic message.
        switch (i) {
            case 400:
            case 404:
                SnackbarHelper.showSnackbar(this, s);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
            case 101:
                SnackbarHelper.showSnackbar(this, s);
                break;
            default:
                SnackbarHelper.showSnackbar(this, s);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        if (getIntent() != null && getIntent().hasExtra("from")) {
            // Settings mode resets the API service's page count to 1 before closing, leaving the
            // screen below in view.
            deletePresenter.apiService.setPageCount(1);
            finish();
        } else {
            selectedUuids.clear();
            submitLanguages();
            Intent i = new Intent(this, WelcomeActivity.class);
            startActivity(i);
            // Finishes this activity and those beneath it in the task with the same affinity, so
            // back from WelcomeActivity cannot return here.
            finishAffinity();
        }
    }

    @Override
    public final void onStatusResponse(JsonResponse jsonElements) {
        if (jsonElements.get("status").getAsBoolean()) {
            // Only a true status triggers the repeat call; failures are dropped silently.
            deletePresenter.deleteItem(this);
        }
    }

    @Override
    public final void onCountLoaded(JsonResponse jsonElements) {
        mediaCount = jsonElements.get("data").getAsString();
        Log.e("media_count", mediaCount);
        // Replaces whatever the count animation is showing at that moment.
        binding.countText.setText(mediaCount);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            if (getIntent() != null && getIntent().hasExtra("from")) {
                // selectedUuids is filled only by onLanguagesUpdated. Until the adapter
                // reports a change it stays empty and submit is refused.
                if (selectedUuids != null && selectedUuids.size() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please select at least one language");
                    return;
                } else {
                    finish();
                }
            } else {
                if (selectedUuids != null && selectedUuids.size() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please select at least one language");
                    return;
                }
                ((DeletePresenter) basePresenter).apiService.setLanguageSelected(true);
                Properties properties1 = new Properties();
                properties1.addAttribute("lang_countinue_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                // Event FR3_Pre_Lang_Pref carries one attribute, lang_countinue_click set to yes.
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Pre_Lang_Pref", properties1);
                Intent intent = new Intent(this, OTTSelectionActivity.class);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.back) {
            onBackPressed();
        }


    }

    public final void submitLanguages() {
        // Restarts the count animation for another 1000 ms run before posting.
        binding.countText.animator.setDuration(1000L);
        binding.countText.startCountAnimation();
        JSONObject param = new JSONObject();
        Type selectedCodeListType = new LanguageCodeListType().getType();

        // Example: selectedUuids holding "a" and "b" becomes the text ["a","b"], which JSONArray
        // re-parses so the body is {"language":["a","b"]}; an empty selection gives
        // {"language":[]}.
        String selectedLanguageCodesJson = jsonParser.toJson(selectedUuids, selectedCodeListType);

        try {

            param.put("language", new JSONArray(selectedLanguageCodesJson));
            // Settings mode adds the moengage_section=post query suffix; otherwise the field keeps
            // its previous value, null unless set earlier.
            if (getIntent() != null && getIntent().hasExtra("from")) {
                moengageSection = "?moengage_section=post";
            }

            // Connectivity is checked before posting; offline, nothing is sent and only the
            // message is shown.
            if (NetworkUtils.isNetworkAvailable(this)) {
                ApiService apiService = deletePresenter.apiService;
                apiService.postLanguagePreferences(this, apiService.getAccessToken(), param, moengageSection, new LanguageSubmitCallback(deletePresenter));
            } else {
                deletePresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
            }
        } catch (JSONException e) {
            // A JSONException here is only logged, and no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public final void showLoader() {
        hideLoading();
    }

    @Override
    public final void onLanguagesUpdated(List<LanguageDataModel> list, boolean isSkip) {

        // Rebuilt from the full list each time, so deselected items drop out: with three items
        // where only the second is selected, the result holds just that item's UUID.
        selectedUuids.clear();
        for (LanguageDataModel language : list) {
            if (language.isSelected()) {
                selectedUuids.add(language.getUuid());
            }
        }

        // With isSkip set, the selection is posted at once, without onClick's empty-selection
        // check.
        if (isSkip) {
            submitLanguages();
        }

    }
}
