/*
 * Onboarding screen that pages through three welcome fragments in a ViewPager with a matching page
 * indicator. The adapter is filled before it is attached, and the indicator count is set from it
 * after all three pages are added; page changes move the indicator and the skip label closes the
 * screen with RESULT_OK.
 */
package com.privodor.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.privodor.app.R;
import com.privodor.app.ui.adapter.WelcomePagerAdapter;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.WelcomeFirstFragment;
import com.privodor.app.ui.fragment.WelcomeSecondFragment;
import com.privodor.app.ui.fragment.WelcomeThirdFragment;
import com.rd.PageIndicatorView;

import i.b.c.i_2;

public class WelcomeActivity extends i_2 {

    public ViewPager viewPager;
    public PageIndicatorView pageIndicator;
    public CustomTextView skipText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        viewPager= findViewById(R.id.view_pager);
        pageIndicator = findViewById(R.id.pager_indicator);
        skipText = findViewById(R.id.txt_skip);

        WelcomePagerAdapter welcomeAdapter = new WelcomePagerAdapter(u0());
        // Each fragment is pushed with an empty title, keeping the fragments and titles lists the
        // same length.
        welcomeAdapter.fragments.add(new WelcomeFirstFragment());
        welcomeAdapter.titles.add("");

        welcomeAdapter.fragments.add(new WelcomeSecondFragment());
        welcomeAdapter.titles.add("");

        welcomeAdapter.fragments.add(new WelcomeThirdFragment());
        welcomeAdapter.titles.add("");

        viewPager.setAdapter(welcomeAdapter);
        pageIndicator.setCount(welcomeAdapter.c());


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pagePosition) {
                // Only selection changes are handled; the indicator jumps to the new page index, 0
                // to 2.
                pageIndicator.setSelected(pagePosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller gets RESULT_OK whether the user skips on the first page or the last.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
