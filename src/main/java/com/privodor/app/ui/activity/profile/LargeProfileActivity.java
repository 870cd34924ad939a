/*
 * Shows one picture full-screen from intent extras and can replace the current user's profile
 * picture. init reads "created_at", "user_pic", "meme_type" and "user_id" to set the title, load
 * the image with Glide and decide whether thumbImage is shown. When a picked image comes back,
 * onActivityResult turns it into a Base64 JPEG and uploads it at once through the presenter's
 * ApiService. The server's reply reaches onProfileUpdated. init must run first, because it sets
 * binding and attaches this view to the presenter that later calls use.
 */
package com.privodor.app.ui.activity.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;

import app.databinding.ZoomImageBinding;

import app.callbacks2.MuteListener;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.callbacks3.HideLoaderCallback;
import app.callbacks3.VideoPresenter;

import app.data.repository.ApiService;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import base.BaseActivity;

import mvp.BasePresenter;

import app.model.JsonResponse;

import imagepicker.ImagePicker;

public class LargeProfileActivity extends BaseActivity<ZoomImageBinding, VideoPresenter> implements View.OnClickListener, MuteListener {
    /**
     * Must already be assigned when init runs, since init calls attachView on it and later code
     * reads its apiService and viewRef.
     */
    public VideoPresenter presenter;
    public ZoomImageBinding binding;

    /**
     * Holds the Base64 text of the last picked image. It stays empty until an encoding succeeds
     * and is replaced only after one does.
     */
    public String encodedImage = "";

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
     * Acts only on a non-null response whose "status" is true. The "message" value is then shown.
     * Responses that are null or have a false status produce no feedback.
     */
    @Override
    public final void onProfileUpdated(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                Log.e("onSuccessProfileUpdat=>", response.toString());
                SnackbarHelper.showSnackbar(this, response.get("message").getAsString());
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_large_profile;
    }

    @Override
    public final VideoPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getBindingVariable() {
        return 69;
    }

    @Override
    public final void onFailure(int stringResId, String message) {

    }

    @Override
    public final void init() {
        binding = dataBinding;
        presenter.attachView(this);
        binding.backImage.setOnClickListener(this);

        // Only the part before the first space is split on '-' to pick the input pattern. The full
        // string is still parsed with that pattern, including the time.
        if (getIntent().hasExtra("created_at")) {
            String inputDate = getIntent().getStringExtra("created_at");
            // Stays null if parsing throws or returns null, so the title is then set to null.
            String outputDate = null;
            try {
                String[] separated = inputDate.split(" ");
                String[] sbd = separated[0].split("-");

                // Output is day, abbreviated month name, year and a 12-hour time with an AM/PM
                // marker, in the device locale.
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy hh:mm:ss a", Locale.getDefault());
                SimpleDateFormat inputFormat;

                // A two-digit first part means the date starts with the day
                if (sbd[0].length() == 2) {
                    inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                } else {
                    inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                }

                try {
                    Date date = inputFormat.parse(inputDate);

                    if (date != null) {
                        outputDate = outputFormat.format(date);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.titleText.setText(outputDate);
        }

        if (getIntent().getStringExtra("user_pic") != null) {
            String userPic = getIntent().getStringExtra("user_pic");
            String memeType = getIntent().getStringExtra("meme_type");
            if (userPic.length() != 0) {
                // A null meme_type or the value "image" takes the static load with the
                // default_profile fallback. Any other value decodes the picture as a GIF, with the
                // card placeholder on error.
                if (memeType != null && !memeType.equals("image")) {
                    // The picture URL is set directly as the request's model
                    RequestBuilder<?> requestBuilder = Glide.with(this).asGif();
                    requestBuilder = requestBuilder.load(userPic);
                    requestBuilder.error(R.drawable.ic_card_placeholders).into(binding.zoomImage);
                } else {
                    Glide.with(this)
                            .load(userPic)
                            .error(R.drawable.default_profile)
                            .into(binding.zoomImage);
                }
            } else {
                // An empty URL and a missing extra both fall back to default_profile.
                binding.zoomImage.setImageResource(R.drawable.default_profile);
            }
        } else {
            binding.zoomImage.setImageResource(R.drawable.default_profile);
        }
        // thumbImage is visible only when "user_id" equals the current user id, ignoring case.
        // getCurrentUserId must not return null here.
        if (getIntent().getStringExtra("user_id") != null)
            if (presenter.apiService.getCurrentUserId().equalsIgnoreCase(getIntent().getStringExtra("user_id"))) {
                binding.thumbImage.setVisibility(View.VISIBLE);
            } else {
                binding.thumbImage.setVisibility(View.GONE);
            }
        else
            binding.thumbImage.setVisibility(View.GONE);

        // The listener is attached even when thumbImage is hidden.
        binding.thumbImage.setOnClickListener(this);


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result is handled as a picked image. data
        // and its Uri must be non-null.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            binding.zoomImage.setImageURI(uri);
            String imagePath = data.getData().getPath();
            Bitmap bitmap = null;
            String encodedImage1 = null;
            try {
                // The Uri's path is used as a file path. If decodeFile returns null, compress
                // throws and the method returns without uploading. The view still shows the picked
                // Uri.
                bitmap = BitmapFactory.decodeFile(imagePath);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                encodedImage1 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            encodedImage = encodedImage1;
            JSONObject jsonObject = new JSONObject();
            try {
                // The upload body is a single "profile_image" key holding a JPEG data URI.
                // Base64.DEFAULT inserts line breaks into the encoded text.
                jsonObject.put("profile_image", "data:image/jpeg;base64," + encodedImage);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            VideoPresenter videoPresenter = this.presenter;
            // When offline, no request is made and only a toast is shown through the presenter's
            // view reference. That reference is this activity after attachView.
            if (NetworkUtils.isNetworkAvailable(this)) {
                videoPresenter.viewRef.get().showProgress();
                ApiService apiService = videoPresenter.apiService;
                apiService.updateProfile(this, apiService.getAccessToken(), jsonObject, new HideLoaderCallback(videoPresenter));
            } else {
                videoPresenter.viewRef.get().showToast(getResources().getString(R.string.check_internet_connection));
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {

            onBackPressed();

        } else if (v.getId() == R.id.edt_profile) {
            // Cropping is enabled and the size is capped at 1080 by 1080. The result returns
            // through onActivityResult.
            ImagePicker imagePicker = new ImagePicker(this);
            imagePicker.crop = true;
            imagePicker.configure();
            imagePicker.maxWidth = 1080;
            imagePicker.maxHeight = 1080;
            imagePicker.start();
        }
    }
}
