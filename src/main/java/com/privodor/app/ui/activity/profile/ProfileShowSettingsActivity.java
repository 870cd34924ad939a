/*
 * Loads, edits and saves the signed-in user's profile: bio, username, picture and birth date. init
 * wires the click listeners and calls fetchProfile. onProfileLoaded then fills the inputs and
 * records the loaded profile and its image URL. A picked image only replaces profileImage locally.
 * Pressing submit compares the inputs with the loaded profile and sends bio, username and image
 * through updateProfile. A successful save shows the server message and fetches the profile again.
 * A birth date chosen in the dialog is sent on its own through updateBirthday.
 */
package com.privodor.app.ui.activity.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.media.b_2;
import android.support.v4.media.h_2;
import android.util.Base64;
import android.view.View;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.profile.UserProfileData;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.ProfileEditBinding2;

import app.callbacks2.CommentListener;

import app.dialogs.BirthdatePickerDialog;

import app.listeners3.MultiActionClickListener;

import app.presenter.ReviewPresenter;
import app.presenter.ReviewSubmitCallback;
import app.presenter.ShowResultCallback;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.data.repository.ApiService;

import analytics.AnalyticsTracker;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import base.BaseActivity;

import mvp.BasePresenter;

import json.JsonParser;
import app.model.JsonResponse;

import imagepicker.ImagePicker;

public class ProfileShowSettingsActivity extends BaseActivity<ProfileEditBinding2, ReviewPresenter> implements CommentListener, View.OnClickListener, BirthdatePickerDialog.OnDateSelectedListener {
    public static final int DEFAULT_VALUE = 0x0;
    public ReviewPresenter presenter;
    /**
     * Null until the first successful load. Each later successful load, including the one after a
     * save, replaces it.
     */
    public UserProfileData userProfile;
    /**
     * Holds either the image URL from the last load or the Base64 text of a picked image. It
     * starts empty, and an empty value sends no image.
     */
    public String profileImage = "";
    public ProfileEditBinding2 binding;

    @Override
    public final void showProgress() {
        showLoading();
    }

    @Override
    public final void hideProgress() {
        hideLoading();
    }

    @Override
    public final void showToast(String message) {
        SnackbarHelper.showSnackbar(this, message);
    }

    /**
     * Each field is filled only when its value is non-null, non-empty and not the literal text
     * "null". Otherwise the input keeps whatever text it had.
     */
    @Override
    public final void onProfileLoaded(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                userProfile = (UserProfileData) b_2.b(response, "data", new JsonParser(), UserProfileData.class);
                if (userProfile.getBio() != null && userProfile.getBio().length() != 0 && !userProfile.getBio().equalsIgnoreCase("null")) {
                    // firstNameInput carries the bio and emailInput the username. The submit
                    // payload reads them back under those keys.
                    binding.firstNameInput.setText(userProfile.getBio());
                    binding.titleText.setText(userProfile.getBio());

                }
                if (userProfile.getUsername() != null && userProfile.getUsername().length() != 0 && !userProfile.getUsername().equalsIgnoreCase("null")) {
                    binding.emailInput.setText(userProfile.getUsername());
                    binding.hintText.setText(userProfile.getUsername());
                }

                binding.subtitleText.setText(h_2.e("@").append(userProfile.getUnique_name()).toString());

                if (userProfile.getProfile_image() != null && userProfile.getProfile_image().length() != 0 && !userProfile.getProfile_image().equalsIgnoreCase("null")) {
                    Glide.with(this).load(userProfile.getProfile_image())
                            .placeholder(R.drawable.default_profile)
                            .error(R.drawable.default_profile)
                            .into(binding.profilePic);
                    // A reload resets profileImage to the server URL, replacing any picked image.
                    // The URL is also stored on ApiService.
                    profileImage = userProfile.getProfile_image();
                    this.presenter.apiService.setProfileImage(profileImage);
                } else {
                    // With no server image, profileImage keeps its previous value.
                    binding.profilePic.setImageResource(R.drawable.default_profile);
                }

                if (userProfile.getDob() != null) {
                    // The date of birth is shown as the server sent it; only null is checked.
                    binding.lastNameInput.setText(userProfile.getDob());
                }
            }
        }
    }

    @Override
    public final void onProfileSaved(JsonResponse response) {
        if (response != null) {
            // Fetching again after a successful save makes the submit comparison use the saved
            // values.
            if (response.get("status").getAsBoolean()) {
                SnackbarHelper.showSnackbar(this, response.get("message").getAsString());
                this.presenter.fetchProfile(this);
            }
        }
    }

    @Override
    public final void onDobUpdated(JsonResponse response) {
        if (response != null) {
            // A saved birth date only shows the message; the profile is not fetched again.
            if (response.get("status").getAsBoolean()) {
                SnackbarHelper.showSnackbar(this, response.get("message").getAsString());
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile_show_settings;
    }

    @Override
    public final ReviewPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onFailure(int stringResId, String message) {
    }

    @Override
    public final int getBindingVariable() {
        return 31;
    }

    @Override
    public final void init() {
        binding = dataBinding;
        this.presenter.attachView(this);

        binding.cameraIcon.setOnClickListener(this);
        binding.profileImage.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);

        binding.lastNameInput.setOnClickListener(new MultiActionClickListener(this, 1));
        // The fetch comes after attachView because its results are delivered back to this view.
        this.presenter.fetchProfile(this);
    }

    /**
     * Only the encoded image is stored here; nothing is uploaded until submit. If decoding throws,
     * profileImage keeps its previous value.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, and data and its Uri must be non-null.
        if(resultCode == Activity.RESULT_OK){
            Uri uri = data.getData();
            binding.profilePic.setImageURI(uri);
            String imagePath = null;
            imagePath = data.getData().getPath();
            Bitmap bitmap = null;
            String encodedImage = null;
            try {
                bitmap = BitmapFactory.decodeFile(imagePath);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            if (encodedImage != null) {
                profileImage = encodedImage;
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            this.onBackPressed();
        } else if (v.getId() == R.id.btn_submit) {
            // Submit is skipped silently only when bio and username text equal the loaded values
            // and profileImage still equals the loaded image URL. For example, editing only the
            // bio fails the check and sends bio, username and image together. A null bio or
            // username also fails the check, so the request is sent.
            if (userProfile != null && userProfile.getBio() != null && userProfile.getBio().equals(binding.firstNameInput.getText().toString()) && profileImage.equals(userProfile.getProfile_image()) && userProfile.getUsername() != null && userProfile.getUsername().equals(binding.emailInput.getText().toString())) {
                return;
            }
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("bio", binding.firstNameInput.getText().toString());
                // Bio and username are always sent, even when only the picture changed.
                jsonObject.put("username", binding.emailInput.getText().toString());
                // The "http" test already matches "https". Any other non-empty value is treated as
                // Base64 and wrapped as a JPEG data URI; an empty one sends no image.
                if (profileImage.startsWith("https") || profileImage.startsWith("http")) {
                    jsonObject.put("profile_image", profileImage);
                } else if (!profileImage.isEmpty()) {
                    jsonObject.put("profile_image", "data:image/jpeg;base64," + profileImage);
                }
                // Analytics failures are ignored
                try {
                    Properties properties = new Properties();
                    // The "full_name" attribute is filled from the username input.
                    properties.addAttribute("full_name", binding.emailInput.getText().toString());
                    properties.addAttribute("bio", binding.firstNameInput.getText().toString());
                    properties.addAttribute("save_click", "yes");

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_ProSettings", properties);
                } catch (Exception e) {
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ReviewPresenter reviewPresenter = this.presenter;
            // When offline, nothing is sent and only a toast is shown.
            if (NetworkUtils.isNetworkAvailable(this)) {
                reviewPresenter.viewRef.get().showProgress();
                ApiService apiService = reviewPresenter.apiService;
                apiService.updateProfile(this, apiService.getAccessToken(), jsonObject, new ReviewSubmitCallback(reviewPresenter));
            } else {
                reviewPresenter.viewRef.get().showToast(getResources().getString(R.string.check_internet_connection));
            }

        } else if (v.getId() == R.id.txt_change_photo) {

            ImagePicker imagePicker = new ImagePicker(this);
            imagePicker.crop = true;
            imagePicker.configure();
            imagePicker.maxWidth = 1080;
            imagePicker.maxHeight = 1080;
            imagePicker.start();
            // The event is tracked right after the picker starts, whether or not an image is later
            // chosen.
            Properties properties = new Properties();
            properties.addAttribute("user_upload_photo", "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_ProSettings", properties);
        }
    }
    /**
     * The selected time in milliseconds is formatted as yyyy-MM-dd in the device's time zone with
     * Latin digits. It is saved immediately without a progress indicator, independent of the submit
     * button.
     */
    @Override
    public final void onDateSelected(long date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        binding.lastNameInput.setText(sdf.format(new Date(date)));
        ReviewPresenter reviewPresenter = this.presenter;
        String dob = sdf.format(new Date(date));
        // The input already shows the new date before the network check, so it stays on screen
        // even when offline and nothing is sent.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiService apiService = reviewPresenter.apiService;
            apiService.updateBirthday(this, apiService.getAccessToken(), dob, new ShowResultCallback(reviewPresenter));
        } else {
            reviewPresenter.viewRef.get().showToast(getResources().getString(R.string.check_internet_connection));
        }

    }
}
