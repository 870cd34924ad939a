/*
 * Shows a user's profile picture at full size and lets a user replace it, but only a user who
 * signed in with neither Google nor Facebook and is viewing their own profile. init wires the
 * binding and presenter, loads the picture from the "user_pic" extra or falls back to the
 * placeholder drawable, and decides whether the edit button shows. The edit button opens an image
 * picker, whose pick comes back through onActivityResult. That method re-encodes the chosen file
 * as a Base64 JPEG data URI and sends it through updateProfile, subscribed on the io scheduler and
 * observed on the ui scheduler. onProfileUpdated toasts the server's message when the response
 * status is true.
 */
package com.privodor.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;
import com.privodor.app.databinding.ActivityLargeProfileBinding;
import mvp.BasePresenter;
import com.privodor.app.presenter.profile.LargeProfileErrorConsumer;
import com.privodor.app.presenter.profile.LargeProfilePresenter;
import com.privodor.app.presenter.profile.LargeProfileSuccessConsumer;
import base.BaseActivity;
import com.privodor.app.ui.mvp.view.LargeProfileView;

import d.e.a.e;
import d.f.k0.o_2;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class LargeProfileActivity extends BaseActivity implements View.OnClickListener, LargeProfileView {


    /**
     * Cast from the base class's dataBinding in init; it is null until init has run.
     */
    public ActivityLargeProfileBinding binding;
    /**
     * Set to the activity itself in init and used as the toast context, so showMessage and
     * onProfileUpdated depend on init having run.
     */
    public Context context;
    /**
     * init hands this to the base class and dereferences it at once, so it must already be set
     * when init runs.
     */
    public LargeProfilePresenter presenter;
    /**
     * Holds the last picture that encoded without error, as plain Base64 without the data-URI
     * prefix; it stays empty until a pick succeeds.
     */
    public String imageBase64 = "";
    public String TAG = LargeProfileActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_large_profile;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        // The cast assumes the base class inflated the layout from getLayoutId before calling
        // init.
        binding = (ActivityLargeProfileBinding) super.dataBinding;
        super.basePresenter = presenter;
        presenter.attachView(this);
        context = this;
        binding.backButton.setOnClickListener(this);
        // A missing extra and an empty one both show the placeholder drawable; only a non-empty
        // value is handed to the image request.
        if (getIntent().getStringExtra("user_pic") != null) {
            String base_url_profile = getIntent().getStringExtra("user_pic");
            Log.e("user_pic", "" + base_url_profile);
            if (base_url_profile.length() == 0) {
                binding.profileImage.setImageResource(R.drawable.profile_pic);
            } else {
                // load the picture URL into the profile image
                d.e.a.b imageRequest = e.f(this).f(String.class);
                imageRequest.w = base_url_profile;
                imageRequest.y = true;
                imageRequest.A = R.drawable.profile_pic;
                imageRequest.q(binding.profileImage);
            }
        } else {
            binding.profileImage.setImageResource(R.drawable.profile_pic);
        }

        // Google and Facebook logins (matched ignoring case) always hide the edit button. Other
        // logins show it only when a "user_id" extra equals the stored user id, ignoring case:
        // stored "AB12" with extra "ab12" shows it, and no extra hides it.
        if (presenter.getApiService().getLoginType() != null && presenter.getApiService().getLoginType().equalsIgnoreCase("google")) {
            binding.editButton.setVisibility(View.GONE);
        } else if (presenter.getApiService().getLoginType() != null && presenter.getApiService().getLoginType().equalsIgnoreCase("facebook")) {
            binding.editButton.setVisibility(View.GONE);
        } else {
            // This first VISIBLE is always overwritten by one of the branches below, so only the
            // id check decides the final state.
            binding.editButton.setVisibility(View.VISIBLE);
            if (getIntent().getStringExtra("user_id") != null) {
                String user_id = getIntent().getStringExtra("user_id");
                if (presenter.getApiService().getUserId().equalsIgnoreCase(user_id)) {
                    binding.editButton.setVisibility(View.VISIBLE);
                } else {
                    binding.editButton.setVisibility(View.GONE);
                }
            } else {
                binding.editButton.setVisibility(View.GONE);
            }
        }
        // The listener is attached even when the button is hidden; a GONE view receives no clicks.
        binding.editButton.setOnClickListener(this);

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // The errorCode is ignored; every error goes to showServerError with a fixed
        // "SERVER_ERROR" label and this class's tag.
        presenter.getApiService().showServerError("SERVER_ERROR", errorMsg, TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);

        // The request code is not checked, so any OK result is treated as a picked image; a
        // cancelled pick leaves the picture and imageBase64 untouched.
        if (responseCode == Activity.RESULT_OK) {

            String imagePath = null;
            String encodedImage = null;
            Bitmap bitmap;
            ByteArrayOutputStream stream;
            byte[] byteArray;
            if (intent != null) {
                // The picker reports its pick as a file path under the "extra.file_path" key.
                imagePath = intent.getStringExtra("extra.file_path");
            }
            Uri realUri = Uri.parse(imagePath);

            // The picked file is shown before any upload, so the on-screen image changes even if
            // encoding or the upload later fails.
            binding.profileImage.setImageURI(realUri);
            // Decodes the file, recompresses it as JPEG at quality 100 and Base64-encodes it; an
            // exception in any of these steps leaves encodedImage null.
            try {
                bitmap = BitmapFactory.decodeFile(imagePath);
                stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byteArray = stream.toByteArray();
                encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without an encoding nothing is stored or uploaded.
            if (encodedImage == null) {
                return;
            }
            imageBase64 = encodedImage;


            JSONObject paramsData = new JSONObject();
            try {

                // The value sent is the prefix followed by the encoded bytes; Base64.DEFAULT wraps
                // its output with line breaks, and they stay inside the string.
                paramsData.put("profile_image", "data:image/jpeg;base64," + imageBase64);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // upload the new picture only when the device is online
            if (o_2.g(this)) {
                presenter.getView().showLoading();
                // Adding the subscription to the presenter's CompositeDisposable means disposing
                // that container also cancels this upload.
                presenter.getCompositeDisposable().add(presenter.getApiService()
                        .updateProfile(presenter.getApiService().getAccessToken(), paramsData)
                        .subscribeOn(presenter.getSchedulerProvider().io())
                        .observeOn(presenter.getSchedulerProvider().ui())
                        .subscribe(new LargeProfileSuccessConsumer(presenter), new LargeProfileErrorConsumer(presenter)));
            } else {
                // When offline, imageBase64 already holds the new encoding and the image is shown,
                // but nothing is sent.
                presenter.getView().showMessage(getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id against the binding's views; clicks from other views do nothing.
        if (v.getId() == binding.backButton.getId()) {
            onBackPressed();
        } else if (v.getId() == binding.editButton.getId()) {
            // opens the image picker; the chosen file path arrives in onActivityResult
            d.h.a.a.b imagePicker = new d.h.a.a.b(this);
            imagePicker.d_5 = true;
            imagePicker.a(1024);
            imagePicker.e = 1080;
            imagePicker.f_3 = 1080;
            imagePicker.b();
        }
    }

    @Override
    public int getBindingVariable() {
        return 46;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onProfileUpdated(JSONObject successRes) {
        // A null response or a false status changes nothing; on success optString gives "" when
        // "message" is absent, so an empty toast can appear.
        if (successRes != null) {
            if (successRes.optBoolean("status")) {
                Log.e("onSuccessProfileUpdat=>", successRes.toString());
                Toast.makeText(context, successRes.optString("message"), Toast.LENGTH_LONG).show();

            }
        }
    }
}
