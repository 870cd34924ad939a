/*
 * Screen where the user picks an account-deletion reason from a popup list and types feedback
 * before moving on to verification. onCreate fills a fixed list of six reasons, and init wires the
 * buttons, builds the popup list and preselects the first reason. The delete button logs an
 * analytics event, requires non-empty feedback and passes reason and feedback to
 * DeleteAccountVerificationActivity. The keep-account buttons log a different event and leave.
 */
package com.privodor.app.ui.activity.deleteaccount;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.f_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.discover.ui.DeleteReasonAdapter;
import app.support.SnackbarHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.DeleteReasonModel;
import com.privodor.app.ui.activity.setting.UserNameActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.textfield.TextInputEditText;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

import java.util.ArrayList;

public class DeleteAccountActivity extends AppCompatActivity implements View.OnClickListener, DeleteReasonAdapter.OnReasonSelectedListener {

    public PopupWindow popup;
    public DeleteAccountActivity self;
    /**
     * Reason list shared by reference with the popup adapter; selectReason indexes into it.
     */
    public ArrayList<DeleteReasonModel> reasons;
    public CustomTextView selectedReasonView;
    public TextInputEditText feedbackInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        self = this;
        reasons = new ArrayList<>();
        reasons.add(new DeleteReasonModel("i have a duplicate account"));
        reasons.add(new DeleteReasonModel("I am getting too many notifications"));
        reasons.add(new DeleteReasonModel("I am not getting any value from the membership"));
        reasons.add(new DeleteReasonModel("I have a privacy concern"));
        reasons.add(new DeleteReasonModel("I have issue with the app performance"));
        reasons.add(new DeleteReasonModel("Other"));
        // init must run after reasons is filled, since it hands the list to the adapter and
        // selects index 0.
        init();

    }

    public final void init() {
        selectedReasonView = findViewById(R.id.txt_selected_seasons);
        feedbackInput = findViewById(R.id.edt_text_area);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_never).setOnClickListener(this);
        findViewById(R.id.open_setting).setOnClickListener(this);
        findViewById(R.id.change_username).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.img).setOnClickListener(this);
        LayoutInflater inflater = (LayoutInflater) self.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.seasons_layout, null);
        RecyclerView seasons = customView.findViewById(R.id.rv_menu);
        CustomLinearLayoutManager layoutManager
                = new CustomLinearLayoutManager(self, RecyclerView.VERTICAL, false);
        seasons.setLayoutManager(layoutManager);
        DeleteReasonAdapter deleteReasonAdapter = new DeleteReasonAdapter(self,self);
        seasons.setAdapter(deleteReasonAdapter);
        deleteReasonAdapter.reasons = reasons;
        deleteReasonAdapter.notifyDataSetChanged();
        // Runs before the popup exists, so only the label is set to the first reason and the null
        // check skips dismiss.
        selectReason(0);
        // Zero specs are MeasureSpec.UNSPECIFIED, so the view is measured at its natural size
        // before the popup is created.
        customView.measure(0, 0);


        // Full width and content height; the popup is focusable, so it takes input focus while
        // shown.
        popup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

    }

    @Override
    public void onClick(View view) {
        int v = view.getId();
        if (v == R.id.back || v == R.id.btn_never) {

            Properties properties = f_2.d("keep_my_account_click", "yes");
            AnalyticsTracker.getInstance(this).trackEvent("FR3_AccSettings", properties);

            onBackPressed();
        } else if (v == R.id.img) {
            View view1 = findViewById(R.id.view_dummy);
            // The reason list drops down below the view_dummy view, not below the tapped image.
            popup.showAsDropDown(view1);
        }  else if (v == R.id.open_setting) {
            // Opens the system details page for this app's own package.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } else if (v == R.id.change_username) {
            startActivity(new Intent(this, UserNameActivity.class));
        } else if (v == R.id.btn_delete) {

            // Logged on every tap, before the feedback check, so a rejected submit is still
            // counted.
            Properties properties = f_2.d("delete_account_submit_click", "yes");
            AnalyticsTracker.getInstance(this).trackEvent("FR3_AccSettings", properties);


            String feedbackStr = feedbackInput.getText().toString();
            // Only an empty string is rejected; spaces count as feedback.
            if(feedbackStr.length()==0){
                SnackbarHelper.showSnackbar(this,"Feedback needed.");
            }else {
                Intent intent = new Intent(this, DeleteAccountVerificationActivity.class);
                intent.putExtra("reason", selectedReasonView.getText().toString());
                intent.putExtra("feedback", feedbackStr);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                // finish removes this screen from the back stack, so pressing back from
                // verification does not return here.
                finish();
            }

        }
    }


    /**
     * Shows the reason at index as the label and closes the popup if it exists. index must be
     * within reasons, or get throws IndexOutOfBoundsException.
     */
    public final void selectReason(int index) {
        if (reasons != null && !(reasons.size() < 0)) {
            selectedReasonView.setText(reasons.get(index).getReason());

            if (popup != null) {
                popup.dismiss();
            }
        }
    }
}
