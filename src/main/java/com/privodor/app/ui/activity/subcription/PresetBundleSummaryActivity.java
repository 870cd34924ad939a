/*
 * Shows a subscription summary screen with a vertical list of selected combos, two payment-choice
 * boxes that swap highlights, a pay dialog and a plan-type drop-down. onCreate finds the views,
 * fills the list and routes the clicks of five views to this activity's single onClick, which
 * dispatches on the view id. Payment and plan-selection behaviour lives in listener objects
 * created on each click; the activity only hands them the dialog, views and context they need.
 */
package com.privodor.app.ui.activity.subcription;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;

import core.client.app.ui.activity.subscription.BiAnnualPlanListener;
import core.client.app.ui.activity.subscription.AnnualPlanListener;
import core.client.app.ui.activity.subscription.MonthlyPlanListener;
import core.client.app.ui.activity.subscription.PaymentClickListener;
import core.client.app.ui.activity.subscription.QuarterlyPlanListener;
import core.client.app.ui.adapter.SelectedComboAdapter;

/**
 * The fields are public and assigned in onCreate; onClick reads amountLayout and
 * pointRedeemLayout, so it relies on onCreate having run first.
 */
public class PresetBundleSummaryActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout planChangeLayout, subLayout, pointRedeemLayout, amountLayout;
    public CustomTextView levelPlanText;
    public RecyclerView selectedComboList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_su);
        ImageView back = findViewById(R.id.back);

        planChangeLayout = findViewById(R.id.rl_plan_change);
        levelPlanText = findViewById(R.id.level_plan);
        subLayout = findViewById(R.id.rl_sub);
        pointRedeemLayout = findViewById(R.id.rl_point_reedm);
        amountLayout = findViewById(R.id.rl_amount);
        selectedComboList = findViewById(R.id.recycler_selected_combo);
        // A vertical, non-reversed layout manager is set before the adapter, so items are laid out
        // top to bottom as soon as data arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        selectedComboList.setLayoutManager(linearLayoutManager);
        SelectedComboAdapter adapter = new SelectedComboAdapter(this);
        selectedComboList.setAdapter(adapter);


        // All five views share this activity as listener, so each id here needs a matching case in
        // onClick; a click whose id has no case does nothing.
        back.setOnClickListener(this);
        amountLayout.setOnClickListener(this);
        pointRedeemLayout.setOnClickListener(this);
        subLayout.setOnClickListener(this);
        planChangeLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.rl_sub:
                final Dialog dialog = new Dialog(this);
                // Window features must be requested before setContentView, otherwise Android
                // throws when the title feature is changed afterwards.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_pay);
                CustomButtonView paypal = dialog.findViewById(R.id.img_continue);
                // PaymentClickListener receives the activity twice plus the dialog, so it can
                // reach both the screen and the open dialog when the continue button is tapped.
                paypal.setOnClickListener(new PaymentClickListener(this, dialog, this));
                // A transparent color (0) replaces the default dialog frame, so only the shapes
                // drawn by dialog_pay are visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                break;
            case R.id.rl_point_reedm:
                // The two boxes behave as a two-way choice: tapping one gives it sub_box_shape and
                // resets the other to box_shape, so after any tap exactly one of them looks
                // selected.
                amountLayout.setBackground(getResources().getDrawable(R.drawable.box_shape));
                pointRedeemLayout.setBackground(getResources().getDrawable(R.drawable.sub_box_shape));
                break;
            case R.id.rl_amount:
                amountLayout.setBackground(getResources().getDrawable(R.drawable.sub_box_shape));
                pointRedeemLayout.setBackground(getResources().getDrawable(R.drawable.box_shape));
                break;
            case R.id.rl_plan_change:
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent drops the root's layout params; the popup's size is
                // set by the PopupWindow constructor below instead.
                View popupView = inflater.inflate(R.layout.change_plan_type, null);
                RelativeLayout rlMonthly = popupView.findViewById(R.id.rl_montly);
                RelativeLayout rlQuaterly = popupView.findViewById(R.id.rl_quarterly);
                RelativeLayout createListLayout = popupView.findViewById(R.id.rl_bi_annaul);
                RelativeLayout friendsGroupLayout = popupView.findViewById(R.id.rl_annual);
                ImageView imgMonthly = popupView.findViewById(R.id.img_monthly);
                ImageView imgQuaterly = popupView.findViewById(R.id.img_quarterly);
                ImageView imgBiAnnual = popupView.findViewById(R.id.img_bi_annual_check);
                ImageView imgAnnual = popupView.findViewById(R.id.img_annual_check);
                // Each plan row's listener gets all four check images so it can update them
                // together; the argument order differs between the monthly and the other
                // listeners, so check each constructor before reordering.
                rlMonthly.setOnClickListener(new MonthlyPlanListener(this, imgMonthly, imgQuaterly, imgBiAnnual, imgAnnual));
                rlQuaterly.setOnClickListener(new QuarterlyPlanListener(this, imgQuaterly, imgMonthly, imgBiAnnual, imgAnnual));
                createListLayout.setOnClickListener(new BiAnnualPlanListener(this, imgQuaterly, imgMonthly, imgBiAnnual, imgAnnual));
                friendsGroupLayout.setOnClickListener(new AnnualPlanListener(this, imgQuaterly, imgMonthly, imgBiAnnual, imgAnnual));
                // Width comes from a dimension resource converted to pixels, while height wraps
                // the content of change_plan_type.
                int width = getResources().getDimensionPixelOffset(R.dimen._200sdp);
                PopupWindow popupWindow = new PopupWindow(popupView, width, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Outside touch plus focus lets a tap outside or the back key close the popup; the
                // transparent background drawable keeps the popup visually frameless.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                // Anchored directly below the tapped plan-change row, with no horizontal or
                // vertical offset.
                popupWindow.showAsDropDown(v, 0, 0);
                break;
        }
    }
}
