/*
 * Summary screen for a custom bundle that lists the selected combos. The user toggles between an
 * amount row and a points-redemption row by swapping highlight backgrounds. The plan row opens a
 * plan-period popup anchored under it, and the subscribe row opens a payment dialog. All taps
 * reach one onClick that branches on the view id. The popup and the dialog are built anew on each
 * tap and wired to listener classes that receive this activity.
 */
package com.privodor.app.ui.activity.subcription;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;

import app.support.generated.outline.OutlineSupport;
import app.main.core.ui.adapter.SelectedComboAdapter;
import app.main.core.ui.screen.subscription.AnnualPlanClickListener;
import app.main.core.ui.screen.subscription.BiAnnualPlanClickListener;
import app.main.core.ui.screen.subscription.MonthlyPlanClickListener;
import app.main.core.ui.screen.subscription.PaymentDialogClickListener;
import app.main.core.ui.screen.subscription.QuarterlyPlanClickListener;

import i.b.c.i_2;

public class CustomBundleSummaryActivity extends i_2 implements View.OnClickListener {


    /**
     * The row views are kept as fields so onClick can restyle the amount and points rows against
     * each other.
     */
    public RelativeLayout planChangeLayout;
    public CustomTextView levelPlanText;
    public RelativeLayout subscribeLayout;
    public RelativeLayout pointRedeemLayout;
    public RelativeLayout amountLayout;


    public RecyclerView comboRecycler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_subcription);


        ImageView backImage=findViewById(R.id.back);
        levelPlanText=findViewById(R.id.level_plan);
        planChangeLayout=findViewById(R.id.rl_plan_change);
        subscribeLayout=findViewById(R.id.rl_sub);
        pointRedeemLayout=findViewById(R.id.rl_point_reedm);
        amountLayout=findViewById(R.id.rl_amount);


        comboRecycler=findViewById(R.id.recycler_selected_combo);
        comboRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // This adapter gets only the activity as context; no button-state listener links it to the
        // subscribe row here.
        SelectedComboAdapter selectedComboAdapter=new SelectedComboAdapter(this);
        comboRecycler.setAdapter(selectedComboAdapter);



        backImage.setOnClickListener(this);
        planChangeLayout.setOnClickListener(this);
        amountLayout.setOnClickListener(this);
        pointRedeemLayout.setOnClickListener(this);
        subscribeLayout.setOnClickListener(this);
        planChangeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()){
          case R.id.back:
              // finish() closes this screen directly rather than going through back handling.
              finish();
              break;


          case R.id.rl_amount:
              // The two payment rows act as a pair. The tapped row gets sub_box_shape and the
              // other is reset to box_shape, so after either tap exactly one looks selected.
              amountLayout.setBackground(getResources().getDrawable(R.drawable.sub_box_shape));
              pointRedeemLayout.setBackground(getResources().getDrawable(R.drawable.box_shape));
              break;

          case R.id.rl_point_reedm:
              amountLayout.setBackground(getResources().getDrawable(R.drawable.box_shape));
              pointRedeemLayout.setBackground(getResources().getDrawable(R.drawable.sub_box_shape));
              break;

          case R.id.rl_plan_change:
              // Inflated with a null parent, so the root's size comes from the PopupWindow
              // dimensions given below rather than from a container.
              LayoutInflater layoutInflater1=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
              View view1=layoutInflater1.inflate(R.layout.change_plan_type,null);

              RelativeLayout monthlyPlan=view1.findViewById(R.id.rl_montly);
              RelativeLayout quarterlyPlan=view1.findViewById(R.id.rl_quarterly);
              RelativeLayout biAnnualPlan=view1.findViewById(R.id.rl_bi_annaul);
              RelativeLayout annualPlan=view1.findViewById(R.id.rl_annual);

              ImageView monthlyPlanImage=view1.findViewById(R.id.img_monthly);
              ImageView quarterlyPlanImage=view1.findViewById(R.id.img_quarterly);
              ImageView biAnnualPlanImage=view1.findViewById(R.id.img_bi_annual_check);
              ImageView annualPlancheck=view1.findViewById(R.id.img_annual_check);


              // Each plan row gets its own listener object holding this activity and all four
              // check images, so every listener has each check image at hand.
              monthlyPlan.setOnClickListener(new MonthlyPlanClickListener(this,monthlyPlanImage,quarterlyPlanImage,biAnnualPlanImage,annualPlancheck));
              quarterlyPlan.setOnClickListener(new QuarterlyPlanClickListener(this,quarterlyPlanImage,monthlyPlanImage,biAnnualPlanImage,annualPlancheck));
              biAnnualPlan.setOnClickListener(new BiAnnualPlanClickListener(this,quarterlyPlanImage,monthlyPlanImage,biAnnualPlanImage,annualPlancheck));
              annualPlan.setOnClickListener(new AnnualPlanClickListener(this,quarterlyPlanImage,monthlyPlanImage,biAnnualPlanImage,annualPlancheck));


              // The width is a fixed dimension resource and the height wraps the content.
              // showAsDropDown then anchors the popup just below the tapped plan row with zero
              // offset.
              final PopupWindow planChangeWindow=new PopupWindow(view1,getResources().getDimensionPixelOffset(R.dimen._200sdp), ActionBar.LayoutParams.WRAP_CONTENT);
              OutlineSupport.setupPopupWindow(planChangeWindow,true,true,0);
              planChangeWindow.showAsDropDown(view,0,0);

              break;


          case R.id.rl_sub:
              // A new Dialog is created on every tap of the subscribe row. The title bar is
              // removed before setContentView because requestWindowFeature must be called before
              // content is set.
              Dialog paymentDialog=new Dialog(this);
              paymentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
              paymentDialog.setContentView(R.layout.dialog_pay);


              CustomButtonView imgContinue=paymentDialog.findViewById(R.id.img_continue);
              // The continue button's listener gets the activity twice plus the dialog, so it
              // holds the dialog it sits in.
              imgContinue.setOnClickListener(new PaymentDialogClickListener(this,paymentDialog,this));
              OutlineSupport.showDialog(0,paymentDialog.getWindow(),paymentDialog);
              break;
      }
    }

}
