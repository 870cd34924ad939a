/*
 * Lets the user rate the app with a seek bar and leave a written comment. On start, init wires the
 * click and seek-bar listeners and, when online, asks ApiService for any earlier feedback, which
 * returns through onFeedbackFetched to restore the rating image and the comment text. The rating
 * field is shared: the seek bar writes it, a fetched response overwrites it, and onClick reads it
 * to validate and post. A successful post arrives in onFeedbackSubmitted, which shows the server
 * message and a bottom sheet.
 */
package com.privodor.app.ui.activity.help;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.privodor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;

import app.callbacks2.DeleteListener;
import app.data.repository.ApiService;
import app.databinding.ButtonBarBinding2;
import app.databinding.SearchFormBinding;
import app.presenter.AccountPresenter;
import presenter.FeedbackLoadCallback;
import presenter.FeedbackSubmitCallback;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import base.BaseActivity;
import mvp.BasePresenter;

import app.model.JsonResponse;

import analytics.AnalyticsTracker;

import listeners.DialogDismissListener;

public class FeedbackFormActivity extends BaseActivity<SearchFormBinding, AccountPresenter> implements DeleteListener, View.OnClickListener {
    public static final int DEFAULT_RATING = 0;
    public SearchFormBinding binding;
    public AccountPresenter viewModel;
    public FeedbackFormActivity host;
    /**
     * Current rating, where 0 means none chosen; onClick refuses to submit while it stays 0. It is
     * set both by the seek bar and by a fetched response.
     */
    public int rating = DEFAULT_RATING;
    /**
     * Last comment text, either restored from the server or read from the input at submit time.
     */
    public String comments = "";


    /**
     * Rating images indexed directly by seek-bar progress. The 50 entries cover indices 0 to 49,
     * so a value of 50 or more has to be clamped before lookup.
     */
    public int[] ratingDrawables = new int[]{
            R.drawable.rate_ic1,
            R.drawable.rate_ic2,
            R.drawable.rate_ic3,
            R.drawable.rate_ic4,
            R.drawable.rate_ic5,
            R.drawable.rate_ic6,
            R.drawable.rate_ic7,
            R.drawable.rate_ic8,
            R.drawable.rate_ic9,
            R.drawable.rate_ic10,
            R.drawable.rate_ic11,
            R.drawable.rate_ic12,
            R.drawable.rate_ic13,
            R.drawable.rate_ic14,
            R.drawable.rate_ic15,
            R.drawable.rate_ic16,
            R.drawable.rate_ic17,
            R.drawable.rate_ic18,
            R.drawable.rate_ic19,
            R.drawable.rate_ic20,
            R.drawable.rate_ic21,
            R.drawable.rate_ic22,
            R.drawable.rate_ic23,
            R.drawable.rate_ic24,
            R.drawable.rate_ic25,
            R.drawable.rate_ic26,
            R.drawable.rate_ic27,
            R.drawable.rate_ic28,
            R.drawable.rate_ic29,
            R.drawable.rate_ic30,
            R.drawable.rate_ic31,
            R.drawable.rate_ic32,
            R.drawable.rate_ic33,
            R.drawable.rate_ic34,
            R.drawable.rate_ic35,
            R.drawable.rate_ic36,
            R.drawable.rate_ic37,
            R.drawable.rate_ic38,
            R.drawable.rate_ic39,
            R.drawable.rate_ic40,
            R.drawable.rate_ic41,
            R.drawable.rate_ic42,
            R.drawable.rate_ic43,
            R.drawable.rate_ic44,
            R.drawable.rate_ic45,
            R.drawable.rate_ic46,
            R.drawable.rate_ic47,
            R.drawable.rate_ic48,
            R.drawable.rate_ic49,
            R.drawable.rate_ic50};

    @Override
    public int getBindingVariable() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_form;
    }

    @Override
    public AccountPresenter getPresenter() {
        return viewModel;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void init() {
        // The view is attached before any request goes out, since even the offline branch below
        // reaches the view through viewRef. onFeedbackFetched later relies on binding and host
        // being set.
        binding = dataBinding;
        viewModel.attachView(this);
        host = this;

        binding.backImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        // Offline, nothing is fetched and the form starts with rating 0 and an empty comment.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiService apiService = viewModel.apiService;
            apiService.getAllItems(this, apiService.getAccessToken(), new FeedbackLoadCallback(viewModel));
        } else {
            viewModel.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress is the value that gets posted, so position and rating are the
                // same number. For example, progress 37 posts 37 and shows ratingDrawables[37].
                rating = progress;
                // the top position reuses the last drawable
                if (progress == 50) {
                    // Position 50 has no image of its own because the last index is 49, so it
                    // shows the same image as 49 while the rating stays 50.
                    binding.clearImage.setImageDrawable(host.getResources().getDrawable(ratingDrawables[49]));
                } else {
                    binding.clearImage.setImageDrawable(host.getResources().getDrawable(ratingDrawables[progress]));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void handleError(int status, String error) {
        // Only these statuses produce a message: 101, 400 and 404 show the server's text, and 500
        // shows a fixed one. Any other status is ignored without feedback.
        switch (status) {
            case 101:
            case 400:
            case 404:
                SnackbarHelper.showSnackbar(this, error);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
        }
    }

    @Override
    public void onFeedbackFetched(JsonResponse data) {
        // A null response or a false status changes nothing, so the defaults stay in place.
        if (data != null) {
            if (data.get("status").getBoolean()) {
                rating = data.get("data").getObject().get("feedback_rating").getInt();
                comments = data.get("data").getObject().get("additional_comments").getString();
                // A fetched rating above 49 is clamped to the last image, so 50 shows
                // ratingDrawables[49]. A rating of 0 falls back to the DEFAULT_RATING image at
                // index 0.
                if (rating != 0) binding.clearImage.setImageDrawable(host.getResources().getDrawable(ratingDrawables[Math.min(rating, ratingDrawables.length - 1)]));
                else binding.clearImage.setImageDrawable(host.getResources().getDrawable(ratingDrawables[DEFAULT_RATING]));
                // The literal text "null", in any case, is treated like an empty comment and
                // leaves the input untouched.
                if (comments != null && !comments.equalsIgnoreCase("null") && !comments.equalsIgnoreCase(""))
                    binding.searchInput.setText(comments);
            }
        }
    }

    @Override
    public void onFeedbackSubmitted(JsonResponse data) {
        if (data != null) {
            // Only a true status shows the message and the success sheet; a false one is silent
            // here.
            if (data.get("status").getBoolean()) {
                String msg = data.get("message").getString();
                SnackbarHelper.showSnackbar(this, msg);

                //show success page
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(host,
                        R.style.BottomSheetDialogStyle);
                // The sheet content is inflated without a parent and then set as the dialog's
                // view. Its button closes the sheet through DialogDismissListener.
                ButtonBarBinding2 congratsBinding = DataBindingUtil.inflate
                        (LayoutInflater.from(host), R.layout.bottomsheet_feedback_congs_layout, null,
                                false);
                bottomSheetDialog.setContentView(congratsBinding.getRoot());

                congratsBinding.button.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 0));

                // display the dialog to the user
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_submit_feedback:
                // The typed text is stored in comments before validation, so it is kept even when
                // the submit is refused.
                String data = binding.searchInput.getText().toString();
                comments = data;
                // Checks run in order with rating first, so with rating 0 and empty text only the
                // rating prompt appears.
                if (rating == 0) {
                    SnackbarHelper.showSnackbar(this, "Please give your rating.");
                    return;
                }
                if (data.trim().length() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please enter your feedback.");
                    return;
                }
                // Progress is shown before the request. The outcome comes back through a
                // FeedbackSubmitCallback built on the presenter.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    viewModel.viewRef.get().showProgress();
                    ApiService apiService = viewModel.apiService;
                    apiService.postFeedback(this, apiService.getAccessToken(), rating, comments,
                            new FeedbackSubmitCallback(viewModel));
                } else {
                    viewModel.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                }

                // The analytics event is sent once both checks pass, whether or not the network
                // was available. It carries the rating and the comment.
                Properties properties = new Properties();
                properties.addAttribute("feedback_rate", rating);
                properties.addAttribute("comment", comments);
                properties.addAttribute("feedback_form_submit", "yes");
                AnalyticsTracker.getInstance(this).trackEvent("FR3_Help", properties);
                break;
        }
    }

}
