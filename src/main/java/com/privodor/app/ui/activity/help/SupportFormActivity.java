/*
 * Collects a support request: the user picks a subject, then a sub-subject from the list tied to
 * that subject, types a message and submits it together with the profile email. init starts a
 * profile fetch and builds the fixed subject and sub-subject lists. onProfileLoaded fills in the
 * email and, if the email or mobile is unverified, opens a verification sheet whose answer arrives
 * in onPositionSelected. The two dropdowns use secondRecycler for subjects and firstRecycler for
 * sub-subjects, and two flags track which one is open. onOptionSelected records each choice in
 * subtitleText and titleText, which onClick reads to validate and post.
 */
package com.privodor.app.ui.activity.help;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.privodor.app.R;
import com.privodor.app.data.model.SupportModel;
import com.privodor.app.ui.activity.setting.ChangeEmailActivity;
import com.privodor.app.ui.activity.setting.ChangePhoneNumberActivity;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import callbacks.SupportCallback;
import app.dashboard.callbacks.ActionClickListener;
import app.data.repository.ApiService;
import app.databinding.EditFormBinding;
import app.dialogs.WatchlistSheetPresenter;
import presenter.ProfileLoadCallback;
import app.presenter.ReviewsPresenter;
import presenter.SupportSubmitCallback;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;
import app.ui.adapter.SupportAdapter;

import base.BaseActivity;
import mvp.BasePresenter;

import app.model.JsonResponse;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportFormActivity extends BaseActivity<EditFormBinding, ReviewsPresenter>
        implements SupportCallback, SupportAdapter.SupportAdapterCallback, View.OnClickListener,
        WatchlistSheetPresenter.SelectionListener {

    public EditFormBinding binding;
    public ReviewsPresenter viewModel;

    /**
     * The request fields are filled from the form at submit time. verificationType instead records
     * which sheet showVerificationDialog last opened.
     */
    public String supportType,supportSubtype,message,verificationType,enteredEmail;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Profile email, empty until onProfileLoaded sets it; it is sent as entered_email.
     */
    public String email ="";
    /**
     * subjectListVisible mirrors secondRecycler and subSubjectListVisible mirrors firstRecycler.
     * The click handlers set at most one of them to true.
     */
    public boolean emailVerified,mobileVerified, subjectListVisible,subSubjectListVisible;

    public SupportAdapter subjectAdapter;
    public SupportAdapter subSubjectAdapter;
    /**
     * Subject names in display order. Each one must equal a key of subSubjectsByCategory exactly,
     * because the lookup is a case-sensitive HashMap get on the chosen text.
     */
    public ArrayList subjects;
    public HashMap<String, List<SupportModel>> subSubjectsByCategory;

    /**
     * verificationType is set before the sheet opens because onPositionSelected reads it to choose
     * the email or the phone screen. Both sheets share the same index, title and buttons and
     * differ only in the prompt. Any type other than "email", in any case, gets the mobile prompt.
     */
    public void showVerificationDialog(Context context,String type){
        verificationType = type;
        if (verificationType.equalsIgnoreCase("email")) {
            new WatchlistSheetPresenter
                    (context, this).showOptionsSheet
                    (SupportFormActivity.DEFAULT_INDEX, "Account Verification",
                            "Please verify your email.",
                            "continue", "cancel");
        }else {
            new WatchlistSheetPresenter
                    (context, this).showOptionsSheet
                    (SupportFormActivity.DEFAULT_INDEX, "Account Verification",
                            "Please verify your mobile.",
                            "continue", "cancel");
        }
    }

    @Override
    public int getBindingVariable() {
        return 89;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_support_form;
    }

    @Override
    public ReviewsPresenter getPresenter() {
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
        binding = dataBinding;
        viewModel.attachView(this);

        // Progress is shown for the profile request. Offline, the email stays empty and no
        // verification prompt appears.
        if (NetworkUtils.isNetworkAvailable(this)) {
            viewModel.viewRef.get().showProgress();
            ApiService apiService = viewModel.apiService;
            apiService.getProfile(apiService.getAccessToken(), this, new ProfileLoadCallback(viewModel));
        } else {
            viewModel.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }

        binding.iconImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);
        binding.rightIcon.setOnClickListener(this);

        // Three subjects map to seven, four and three sub-subjects. The map keys repeat the
        // subject strings so that onOptionSelected can look them up by the selected text.
        subjects  = new ArrayList<>();
        List<SupportModel> appSubSubjects = new ArrayList<>();
        List<SupportModel> rewardsSubSubjects = new ArrayList<>();
        List<SupportModel> othersSubSubjects = new ArrayList<>();

        subjects.add("App Related");
        subjects.add("Rewards and Redemption");
        subjects.add("Others");

        subSubjectsByCategory = new HashMap<>();
        SupportModel havingTroubleAppDownloading  = new SupportModel();
        havingTroubleAppDownloading.setSub_subject("App not working");
        appSubSubjects.add(havingTroubleAppDownloading);

        SupportModel havingTroubleDetails = new SupportModel();
        havingTroubleDetails.setSub_subject("Post not visible on feeds");
        appSubSubjects.add(havingTroubleDetails);

        SupportModel havingTroublePage  = new SupportModel();
        havingTroublePage.setSub_subject("Cannot upload reviews");
        appSubSubjects.add(havingTroublePage);

        SupportModel otherTroubleApp = new SupportModel();
        otherTroubleApp.setSub_subject("Report a bug");
        appSubSubjects.add(otherTroubleApp);

        SupportModel deleteAccount = new SupportModel();
        deleteAccount.setSub_subject("Cannot delete account");
        appSubSubjects.add(deleteAccount);

        SupportModel passwordChange = new SupportModel();
        passwordChange.setSub_subject("Cannot change password");
        appSubSubjects.add(passwordChange);

        SupportModel mobileVerify  = new SupportModel();
        mobileVerify.setSub_subject("Email and mobile verification not happening");
        appSubSubjects.add(mobileVerify);

        SupportModel pointsNotAdded = new SupportModel();
        pointsNotAdded.setSub_subject("Points not added");
        rewardsSubSubjects.add(pointsNotAdded);

        SupportModel couponsNotWorking  = new SupportModel();
        couponsNotWorking.setSub_subject("Coupons not working");
        rewardsSubSubjects.add(couponsNotWorking);

        SupportModel couponsNotReceived = new SupportModel();
        couponsNotReceived.setSub_subject("Coupons not received");
        rewardsSubSubjects.add(couponsNotReceived);

        SupportModel paymentError  = new SupportModel();
        paymentError.setSub_subject("Payment error");
        rewardsSubSubjects.add(paymentError);

        SupportModel ib_result_issue = new SupportModel();
        ib_result_issue.setSub_subject("Report a user");
        othersSubSubjects.add(ib_result_issue);

        SupportModel ib_admit_card_issue = new SupportModel();
        ib_admit_card_issue.setSub_subject("Copyright claims");
        othersSubSubjects.add(ib_admit_card_issue);

        SupportModel complaint = new SupportModel();
        complaint.setSub_subject("others(please mention in details");
        othersSubSubjects.add(complaint);

        subSubjectsByCategory.put("App Related", appSubSubjects);
        subSubjectsByCategory.put("Rewards and Redemption", rewardsSubSubjects);
        subSubjectsByCategory.put("Others", othersSubSubjects);

        // Only the sub-subject adapter is built here, and it receives its items when a subject is
        // chosen. The subject adapter is created on a dropdown tap instead.
        subSubjectAdapter = new SupportAdapter(this,this,"sub_subject");
        binding.firstRecycler.setLayoutManager(new CustomLinearLayoutManager(this));
        binding.firstRecycler.setAdapter(subSubjectAdapter);
    }

    @Override
    public void handleError(int status, String error) {
        // Statuses other than 101, 400, 404 and 500 produce no message.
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
    public void onProfileLoaded(JsonResponse data) {
        // A null response or a false status leaves email empty, and no verification sheet is
        // shown.
        if (data != null) {
            if (data.get("status").getBoolean()) {
                email = data.get("data").getObject().get("email").getString();
                emailVerified = data.get("data").getObject().get("email_verified").getBoolean();
                data.get("data").getObject().get("mobile").getString();
                mobileVerified = data.get("data").getObject().get("mobile_verified").getBoolean();


                // The email prefills nameInput only when it is non-null and non-empty.
                if (email != null && !email.equalsIgnoreCase("")) {
                    if (email.length() > DEFAULT_INDEX)
                        binding.nameInput.setText("" + email);
                }

                // If both email and mobile are unverified, only the email sheet is requested, so
                // verificationType matches the sheet the user answers.
                if (!emailVerified){
                  showVerificationDialog(this,"email");
                }

                else if (!mobileVerified){
                    showVerificationDialog(this,"mobile");
                }

            }

        }
    }

    @Override
    public void onSupportSubmitted(JsonResponse data) {
        if (data != null) {
            if (data.get("status").getBoolean()) {
                data.get("message").getString();

                // All four form fields are cleared, including the chosen subject and sub-subject,
                // so the next submit needs a fresh selection.
                binding.emailInput.setText("");
                binding.descriptionEdit.setText("");
                binding.titleText.setText("");
                binding.subtitleText.setText("");

                // A plain dialog with no title bar, centred on a transparent window, confirms the
                // submit. Its continue button is handled by ActionClickListener, and a tap outside
                // also cancels it.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_support);

                CustomButtonView btnContinue = dialog.findViewById(R.id.btn_continue);
                btnContinue.setOnClickListener(new ActionClickListener(dialog, 1));

                dialog.setCanceledOnTouchOutside(true);

                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                dialog.show();

            }

        }
    }

    @Override
    public void onOptionSelected(String optionA, String source) {
        // Choices that carry source "subject" come from the subject list. Any other source is
        // treated as a sub-subject choice.
        if (source.equalsIgnoreCase("subject")) {
            binding.subtitleText.setText(optionA);
            subjectListVisible = false;
            binding.secondRecycler.setVisibility(View.GONE);
            // Picking a subject loads its sub-subject list and clears the previously chosen
            // sub-subject. For example, choosing "Rewards and Redemption" loads its four entries.
            // A name that is not in the map yields null.
            subSubjectAdapter.supportItems = subSubjectsByCategory.get(optionA);
            subSubjectAdapter.notifyDataSetChanged();
            binding.titleText.setText("");
        }else {
            binding.titleText.setText(optionA);
            subSubjectListVisible = false;
            binding.firstRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPositionSelected(int source, int id) {
        // Reads the verificationType set by showVerificationDialog, which is null until a sheet
        // has been shown. Only id 1 opens a screen; any other id does nothing here.
        if (verificationType.equalsIgnoreCase("email")){
            if (id==1){
                startActivity(new Intent(this, ChangeEmailActivity.class)
                        .putExtra("from", "cart").putExtra("type","email"));
            }
        }else {
            if (id==1){
                startActivity(new Intent(this, ChangePhoneNumberActivity.class)
                        .putExtra("from", "cart").putExtra("type","mobile"));
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_submit_supportform:
                // All fields are read before validation. The checks go subject, then sub-subject,
                // then message, and only the first failure is shown.
                enteredEmail = email;
                supportType = binding.subtitleText.getText().toString();
                message = binding.descriptionEdit.getText().toString();
                supportSubtype = binding.titleText.getText().toString();

               if (supportType.trim().length() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please select the support you need.");
                } else if (supportSubtype.trim().length() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please select sub category.");
                } else if (message.trim().length() == 0) {
                    SnackbarHelper.showSnackbar(this, "Please enter your message.");
                } else {
                    // These keys form the request body passed to submitSupport.
                    JSONObject entries = new JSONObject();
                    try {
                        entries.put("entered_email", enteredEmail);
                        entries.put("support_type", supportType);
                        entries.put("support_subtype", supportSubtype);
                        entries.put("message", message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The analytics event is sent once validation passes but before the network
                    // check. It is therefore recorded even when the device is offline and nothing
                    // is posted.
                    Properties properties = new Properties();
                    properties.addAttribute("support_form_submit", true);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Activities", properties);

                    if (NetworkUtils.isNetworkAvailable(this)) {
                        viewModel.viewRef.get().showProgress();
                        ApiService apiService = viewModel.apiService;
                        apiService.submitSupport(this, apiService.getAccessToken(), entries,
                                new SupportSubmitCallback(viewModel));
                    } else {
                        viewModel.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                    }
                }
                break;
            case R.id.img_drop:
                // A new subject adapter is built and loaded with subjects on every tap. The tap
                // then toggles the subject list, and opening that list hides the sub-subject list.
                this.subjectAdapter = new SupportAdapter(this,this,"subject");
                binding.secondRecycler.setLayoutManager(new CustomLinearLayoutManager(this));
                binding.secondRecycler.setAdapter(this.subjectAdapter);
                this.subjectAdapter.subjects = subjects;
                this.subjectAdapter.notifyDataSetChanged();
                if (subjectListVisible){
                    subjectListVisible = false;
                    subSubjectListVisible = false;
                    binding.secondRecycler.setVisibility(View.GONE);
                    binding.firstRecycler.setVisibility(View.GONE);
                }else {
                    subjectListVisible = true;
                    subSubjectListVisible = false;
                    binding.secondRecycler.setVisibility(View.VISIBLE);
                    binding.firstRecycler.setVisibility(View.GONE);
                }
                break;
            case R.id.img_Sub_drop:
                // Toggles the sub-subject list, and opening it hides the subject list. Its items
                // are whatever the last subject choice loaded.
                if (subSubjectListVisible){
                    subSubjectListVisible = false;
                    subjectListVisible = false;
                    binding.secondRecycler.setVisibility(View.GONE);
                    binding.firstRecycler.setVisibility(View.GONE);
                }else {
                    subSubjectListVisible = true;
                    subjectListVisible = false;
                    binding.secondRecycler.setVisibility(View.GONE);
                    binding.firstRecycler.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
