/*
 * Lists coupons in a three-column grid and keeps the continue button in step with the counts
 * passed to updateContinueButton. The grid's adapter is handed this activity as that listener.
 * Continue opens the manage-subscription screen, and back uses the standard back handling.
 */
package com.privodor.app.ui.activity.subcription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;

import app.main.core.listener.ButtonStateListener;
import app.main.core.ui.adapter.BurnCouponAdapter;

import i.b.c.i_2;

public class BurnCouponActivity extends i_2 implements ButtonStateListener, View.OnClickListener {


    public RecyclerView couponRecycler;
    public CustomButtonView continueButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_burn_coupon);


        ImageView backImage=findViewById(R.id.back);
        backImage.setOnClickListener(this);


        continueButton=findViewById(R.id.btn_continue);


        couponRecycler=findViewById(R.id.recycler_burn);
        couponRecycler.setLayoutManager(new GridLayoutManager(this,3));
        // Passing this twice gives the adapter both a context and the ButtonStateListener whose
        // updateContinueButton sets the button's state.
        BurnCouponAdapter burnCouponAdapter=new BurnCouponAdapter(this,this);
        couponRecycler.setAdapter(burnCouponAdapter);
        continueButton.setOnClickListener(this);

    }

    @Override
    public void updateContinueButton(int count) {
        // A count of zero switches to the red background and disables the button so taps are
        // ignored. Any other count takes the else branch and re-enables it, including a negative
        // one.
        if(count==0){

            continueButton.setBackground(getResources().getDrawable(R.drawable.red_box_shapeees));

            continueButton.setClickable(false);
            continueButton.setEnabled(false);
        }
        else {
            // enabled-state background drawable
            continueButton.setBackground(getResources().getDrawable(2131231337));
            continueButton.setClickable(true);
            continueButton.setEnabled(true);

        }
    }


    @Override
    public void onClick(View view) {
        // Ids with no case match nothing and do nothing.
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;

            case R.id.btn_continue:
                startActivity(new Intent(this,ManageSubcriptionActivity.class));
                break;
        }
    }
}
