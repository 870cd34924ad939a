/*
 * Subscription picker screen with preset and custom bundle lists that share one recycler, a row of
 * four billing-period tabs and a subscribe button. Both list adapters are handed this activity as
 * ButtonStateListener, and its updateContinueButton enables or disables subscribe by count.
 * Switching lists always disables subscribe again. customBundleSelected records which list is
 * showing and decides which summary screen subscribe opens. The period tabs only restyle their
 * underlines and text colours; nothing in this class reads which period is chosen.
 */
package com.privodor.app.ui.activity.subcription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;

import app.main.core.listener.ButtonStateListener;
import app.main.core.ui.adapter.CustomBundleAdapter;
import app.main.core.ui.adapter.PresetBundleAdapter;

import i.b.c.i_2;

public class MySubcriptionActivity extends i_2 implements View.OnClickListener, ButtonStateListener {

    /**
     * A dismissible panel that the cancel image hides.
     */
    public RelativeLayout howToWorkLayout;
    public ImageView cancelImage;
    public ImageView customTabLine;
    public ImageView presetTabLine;
    public LinearLayout presetTab;
    public LinearLayout customTab;
    public RelativeLayout manageLayout;
    public CustomTextView customTabText;
    public CustomTextView presetTabText;

    public LinearLayout monthlyTab;
    public LinearLayout quarterlyTab;
    public LinearLayout biAnnualTab;
    public LinearLayout annualTab;


    public CustomTextView monthlyTabText;
    public CustomTextView quarterlyTabText;
    public CustomTextView biAnnualTabText;
    public CustomTextView annualTabText;

    public CustomTextView subTypeLevelText;
    public CustomTextView descriptionText;
    public RelativeLayout searchTempLayout;

    public ImageView monthlyTabLine;
    public ImageView quarterlyTabLine;
    public ImageView biAnnualTabLine;
    public ImageView annualTabLine;
    public CustomButtonView subscribeButton;

    /**
     * False until the custom tab is tapped, matching the preset list that onCreate loads first;
     * each tab tap rewrites it.
     */
    public boolean customBundleSelected=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subcription);
        findViewById(R.id.back).setOnClickListener(this);

        // loadComboList looks up its own recycler, so it can run before the field lookups below.
        loadComboList();

        searchTempLayout=findViewById(R.id.rl_search_temp);
        subTypeLevelText=findViewById(R.id.sub_type_level);
        descriptionText=findViewById(R.id.txt_des_type);
        howToWorkLayout=findViewById(R.id.rl_how_to_work);
        cancelImage=findViewById(R.id.img_cancel);
        customTabLine=findViewById(R.id.tab_line_custom);

        presetTabLine=findViewById(R.id.tab_line_preset);
        manageLayout=findViewById(R.id.rl_manage);
        presetTab=findViewById(R.id.preset_tab);
        customTab=findViewById(R.id.custom_tab);
        presetTabText=findViewById(R.id.txt_tab_preset);
        customTabText=findViewById(R.id.txt_tab_custom);

        subscribeButton=findViewById(R.id.txt_subsscribes);
        RelativeLayout subscribeLayout=findViewById(R.id.rl_sub);


        monthlyTabLine=findViewById(R.id.tab_line_monthly);
        quarterlyTabLine=findViewById(R.id.tab_line_quaterley);
        biAnnualTabLine=findViewById(R.id.tab_line_bi_annual);
        annualTabLine=findViewById(R.id.tab_line_annual);

        monthlyTab=findViewById(R.id.monthly_tab);
        quarterlyTab=findViewById(R.id.quaterley_tab);
        biAnnualTab=findViewById(R.id.bi_annual_tab);
        annualTab=findViewById(R.id.annual_tab);


        monthlyTabText=findViewById(R.id.txt_tab_monthly);
        quarterlyTabText=findViewById(R.id.txt_tab_quaterley);
        biAnnualTabText=findViewById(R.id.txt_tab_bi_annual);
        annualTabText=findViewById(R.id.txt_tab_annual);

        // The four period tabs and the other controls all share this activity's onClick, which
        // tells them apart by view id.
        monthlyTab.setOnClickListener(this);
        quarterlyTab.setOnClickListener(this);
        biAnnualTab.setOnClickListener(this);
        annualTab.setOnClickListener(this);

        cancelImage.setOnClickListener(this);
        manageLayout.setOnClickListener(this);
        presetTab.setOnClickListener(this);
        customTab.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
    }

    /**
     * Builds a fresh PresetBundleAdapter on every call and sets it on the shared recycler,
     * replacing whatever adapter was there. The preset tab case calls this again.
     */
    public final void loadComboList(){
        RecyclerView bundleRecycler=findViewById(R.id.recycler_combo);
        bundleRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // As with the custom adapter, this activity is passed both as context and as the
        // ButtonStateListener.
        PresetBundleAdapter presetBundleAdapter=new PresetBundleAdapter(this,this);
        bundleRecycler.setAdapter(presetBundleAdapter);
    }

    @Override
    public void updateContinueButton(int count) {
        // Zero disables subscribe and shows the red background; any non-zero count enables it.
        // This is the same rule the burn-coupon screen applies to its continue button.
        if(count==0){

            subscribeButton.setClickable(false);
            subscribeButton.setEnabled(false);
            subscribeButton.setBackground(getResources().getDrawable(R.drawable.red_box_shapeees));
        }
        else {
            subscribeButton.setClickable(true);
            subscribeButton.setEnabled(true);
            // enabled-state background drawable
            subscribeButton.setBackground(getResources().getDrawable(2131231337));
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Back uses the default back handling, unlike the manage row, which finishes this
            // screen after starting another.
            case R.id.back:
                onBackPressed();
                break;
            case R.id.preset_tab:
                // Switching to preset resets subscribe to disabled before the new list loads,
                // since any count reported by the previous list no longer applies.
                customBundleSelected=false;

                subscribeButton.setClickable(false);
                subscribeButton.setEnabled(false);
                subscribeButton.setBackground(getResources().getDrawable(R.drawable.red_box_shapeees));

                descriptionText.setText(getResources().getString(R.string.select_from_our_top_preset_bundled_packages_and_avail_heavy_discounts_on_subscriptions));
                subTypeLevelText.setText(getResources().getString(R.string.preset_bundle));

                // The search area is shown only for custom bundles. The underline and white text
                // mark the active tab, while the other tab's text goes to lightWhiteColor.
                searchTempLayout.setVisibility(View.GONE);
                customTabLine.setVisibility(View.GONE);
                customTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));

                presetTabText.setTextColor(getResources().getColor(R.color.white));
                presetTabLine.setVisibility(View.VISIBLE);
                // Puts a new preset adapter in place of whichever adapter the recycler held.
                loadComboList();
                break;
            case R.id.custom_tab:
                // The flag is set first so that a later subscribe tap opens the custom summary.
                customBundleSelected=true;


                subscribeButton.setClickable(false);
                subscribeButton.setEnabled(false);
                subscribeButton.setBackground(getResources().getDrawable(R.drawable.red_box_shapeees));



                descriptionText.setText(getResources().getString(R.string.select_one_or_multiple_services));
                subTypeLevelText.setText(getResources().getString(R.string.cusom_bundels));

                searchTempLayout.setVisibility(View.VISIBLE);
                customTabLine.setVisibility(View.VISIBLE);
                customTabText.setTextColor(getResources().getColor(R.color.white));

                presetTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                presetTabLine.setVisibility(View.GONE);


                // This is the same recycler loadComboList uses, now given a CustomBundleAdapter;
                // the two tabs do not each have their own recycler.
                RecyclerView bundleRecycler=findViewById(R.id.recycler_combo);
                bundleRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
                CustomBundleAdapter customBundleAdapter=new CustomBundleAdapter(this,this);
                bundleRecycler.setAdapter(customBundleAdapter);

                break;
            case R.id.txt_subsscribes:

                // Example: tap the custom tab, then tap subscribe once it is enabled. The flag is
                // true, so CustomBundleSummaryActivity opens. After tapping preset the flag is
                // false, and PresetBundleSummaryActivity opens instead.
                if (customBundleSelected){
                    startActivity(new Intent(this,CustomBundleSummaryActivity.class));
                }
                else {
                    startActivity(new Intent(this,PresetBundleSummaryActivity.class));
                }

                break;

            case R.id.monthly_tab:
                // All four period cases follow one pattern. The tapped tab's line is made visible
                // and its text white, while the other three lines are hidden and their text set to
                // lightWhiteColor, so one period looks active at a time.
                monthlyTabLine.setVisibility(View.VISIBLE);
                quarterlyTabLine.setVisibility(View.GONE);
                biAnnualTabLine.setVisibility(View.GONE);
                annualTabLine.setVisibility(View.GONE);

                monthlyTabText.setTextColor(getResources().getColor(R.color.white));
                quarterlyTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                biAnnualTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                annualTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));


                break;

            case R.id.quaterley_tab:
                monthlyTabLine.setVisibility(View.GONE);
                quarterlyTabLine.setVisibility(View.VISIBLE);
                biAnnualTabLine.setVisibility(View.GONE);
                annualTabLine.setVisibility(View.GONE);

                monthlyTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                quarterlyTabText.setTextColor(getResources().getColor(R.color.white));
                biAnnualTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                annualTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                break;

            case R.id.bi_annual_tab:
                monthlyTabLine.setVisibility(View.GONE);
                quarterlyTabLine.setVisibility(View.GONE);
                biAnnualTabLine.setVisibility(View.VISIBLE);
                annualTabLine.setVisibility(View.GONE);

                monthlyTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                quarterlyTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                biAnnualTabText.setTextColor(getResources().getColor(R.color.white));
                annualTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                break;

            case R.id.annual_tab:
                monthlyTabLine.setVisibility(View.GONE);
                quarterlyTabLine.setVisibility(View.GONE);
                biAnnualTabLine.setVisibility(View.GONE);
                annualTabLine.setVisibility(View.VISIBLE);

                monthlyTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                quarterlyTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                biAnnualTabText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
                annualTabText.setTextColor(getResources().getColor(R.color.white));
                break;

            case R.id.img_cancel:
                // Hides the panel for this activity instance only. Nothing here stores the
                // dismissal, so a new instance shows the panel as its layout sets it.
                howToWorkLayout.setVisibility(View.GONE);
                break;

            case R.id.rl_manage:
                // This screen and the manage screen hand over to each other: each starts the other
                // and then finishes itself, so moving back and forth between them does not pile up
                // copies.
                startActivity(new Intent(this, ManageSubcriptionActivity.class));
                finish();
                break;
        }
    }


}
