/*
 * Screen with a single action: the back button finishes the activity. init casts the binding and
 * attaches the presenter before the click listener is set.
 */
package com.privodor.app.ui.activity;

import android.view.View;

import com.privodor.app.R;

import core.app.main.databinding.ActivityCommonBinding;
import mvp.BasePresenter;
import core.app.main.mvp.presenter.CommonPresenter;
import base.BaseActivity;

public class CommonActivity extends BaseActivity implements View.OnClickListener {


    public ActivityCommonBinding binding;
    public CommonPresenter presenter;


    @Override
    public BasePresenter getPresenter() {

        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityCommonBinding) rawBinding;
        presenter.attachView(this);

        binding.back.setOnClickListener(this);


    }

    @Override
    public int getMenuId() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    /**
     * Only the back button's id is handled. Any other view id falls through the switch and is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();

                break;
        }
    }

}
