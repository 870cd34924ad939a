/*
 * Lets the user view and change their bio and profile picture and submit both to the server. init
 * attaches this view to the presenter, wires the click listeners and asks for the profile.
 * showProfile parses the response into profile, fills the bio field and loads the image URL, which
 * also becomes profileImage. A photo picked from the image picker comes back through
 * onActivityResult as a file path, is shown at once, and replaces profileImage with base64 JPEG
 * text. Submit sends the bio and image only when either differs from the loaded profile. A
 * successful save shows the server message and fetches the profile again.
 */
package com.privodor.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;
import com.privodor.app.data.model.profile.UserProfileData;

import d.e.a.e;
import d.f.k0.o_2;
import app.client.core.databinding.ProfileShowSettingsBinding;
import base.BaseActivity;
import app.client.core.ui.contract.view.ProfileShowSettingsView;
import mvp.BasePresenter;
import app.client.core.presenter.impl.ProfileSubmitErrorListener;
import app.client.core.presenter.impl.ProfileSubmitSuccessListener;
import app.client.core.presenter.impl.ProfileShowSettingsPresenter;
import d.i.d.k_2;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileShowSettingsActivity extends BaseActivity implements ProfileShowSettingsView, View.OnClickListener {

    public String tag = "ProfileShowSettingsActivity";
    public ProfileShowSettingsPresenter presenter;
    public ProfileShowSettingsBinding binding;
    /**
     * Stays null until a successful showProfile, and while it is null every submit is sent.
     */
    public UserProfileData profile;
    /**
     * Holds one of three things: an empty string, the server URL from showProfile, or base64 text
     * from a picked photo. Submit tells a URL from base64 by its prefix.
     */
    public String profileImage = "";
    /**
     * Tracks whether bioInput is currently enabled for typing, and each edt_bio click inverts it.
     */
    public boolean editingBio = false;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public void init() {
        binding = (ProfileShowSettingsBinding) dataBinding;
        presenter.attachView(this);
        binding.txtChangePhoto.setOnClickListener(this);
        binding.edtBio.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        presenter.fetchProfile(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_show_settings;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(int opCode, String message) {
        if (opCode == 0) {
            presenter.apiService.reportError("SERVER_ERROR", message, tag);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showProfile(JSONObject response) {

        if (response != null && response.optBoolean("status")) {
            // The data object is serialized back to JSON text and read into UserProfileData.
            profile = new k_2().b(response.optJSONObject("data").toString(), UserProfileData.class);
            // A bio that is null, empty or the literal text "null" in any letter case counts as
            // missing, and only a hint is shown.
            if (profile.getBio() != null && profile.getBio().length() != 0 && !profile.getBio().equalsIgnoreCase("null")) {
                binding.bioInput.setText(profile.getBio());
            } else {
                binding.bioInput.setHint("enter bio");
            }
            if (profile.getProfile_image() != null && profile.getProfile_image().length() != 0 && !profile.getProfile_image().equalsIgnoreCase("null")) {
                d.e.a.b request = e.f(this).e(profile.getProfile_image());
                request.z = 2131230938;
                request.A = 2131230938;
                request.q(binding.profileImageView);
                // Storing the same URL the profile holds makes the submit check see the image as
                // unchanged until a new photo is picked.
                profileImage = profile.getProfile_image();
                presenter.apiService.saveProfileImage(profileImage);
            } else {
                binding.profileImageView.setImageResource(2131230938);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any request code returning RESULT_OK is handled,
        // while a cancelled pick leaves the image as it was.
        if (resultCode == Activity.RESULT_OK) {

            Uri uri;
            String filePath = null;
            if (data != null) {
                filePath = data.getStringExtra("extra.file_path");
            }
            uri = Uri.parse(filePath);
            binding.profileImageView.setImageURI(uri);
            String encoded_image = null;
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The JPEG is written at quality 100 and encoded with Base64.DEFAULT, which wraps
                // the output across lines.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byte_arr = stream.toByteArray();
                encoded_image = Base64.encodeToString(byte_arr, Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If decoding or compressing throws, encoded_image is still null, and profileImage
            // keeps its earlier value.
            if (encoded_image != null) {
                profileImage = encoded_image;
            }
        }
    }

    @Override
    public void onSubmitSuccess(JSONObject response) {

        if (response != null && response.optBoolean("status")) {
            Toast.makeText(this, response.optString("message"), Toast.LENGTH_LONG).show();
            // Fetching again resets profile and profileImage to the saved values, so pressing
            // submit again with no edits sends nothing.
            presenter.fetchProfile(this);
        }
    }

    @Override
    public void onClick(View v) {
        JSONObject jsonObject;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Returns early only when a profile is loaded and both values match it. For
                // example, a loaded bio "hi" with the field still "hi" and an untouched image URL
                // sends nothing.
                if (profile != null && Objects.equals(profile.getBio(), binding.bioInput.getText().toString()) && Objects.equals(profile.getProfile_image(), profileImage)) {
                    break;
                }
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("bio", binding.bioInput.getText().toString());
                    // A newly picked image is sent as a base64 data URI, an existing one as its URL
                    if (!profileImage.isEmpty()) {
                        jsonObject.put("profile_image", profileImage.startsWith("https") || profileImage.startsWith("http") ? profileImage : "data:image/jpeg;base64," + profileImage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request is built before this check, but when the check fails only the
                // check_internet_connection message is shown, through the view's showMessage.
                if (o_2.g(this)) {
                    presenter.viewReference.get().showProgress();
                    presenter.getCompositeDisposable().b(presenter.apiService.updateProfile(presenter.apiService.getAuthToken(), jsonObject)
                            .e(presenter.schedulerProvider.io())
                            .a(presenter.schedulerProvider.ui())
                            .b(new ProfileSubmitSuccessListener(presenter), new ProfileSubmitErrorListener(presenter)));
                } else {
                    presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
                }
                break;
            case R.id.edt_bio:
                // Clicking edt_bio toggles whether the bio can be edited. Enabling it focuses the
                // field and puts the cursor after the last character, at position 12 for a
                // 12-character bio.
                if (editingBio) {
                    editingBio = false;
                    binding.bioInput.setClickable(false);
                    binding.bioInput.setEnabled(false);
                } else {
                    editingBio = true;
                    binding.bioInput.setEnabled(true);
                    binding.bioInput.setClickable(true);
                    binding.bioInput.requestFocus();
                    binding.bioInput.setSelection(binding.bioInput.getText().length());
                }
                break;
            case R.id.txt_change_photo:
                d.h.a.a.b imagePicker = new d.h.a.a.b(this);
                imagePicker.d_5 = true;
                imagePicker.a(1024);
                imagePicker.e = 1080;
                imagePicker.f_3 = 1080;
                imagePicker.b();
                break;
        }
    }
}
