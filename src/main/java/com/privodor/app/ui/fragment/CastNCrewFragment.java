/*
 * Fragment for the fragment_cast_n_crew layout: it supplies its layout and binding variable,
 * attaches its presenter to itself when the view is ready, and ignores visibility hints.
 */
package com.privodor.app.ui.fragment;

import android.content.Context;
import android.view.View;

import com.privodor.app.R;

import base.BaseFragment;

import app.databinding.LayoutBinding;

import mvp.BasePresenter;

import app.callbacks3.CastNCrewPresenter;

public class CastNCrewFragment extends BaseFragment {

    public CastNCrewPresenter presenter;

    @Override
    public int getBindingVariable() {
        return 22;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cast_n_crew;
    }

    @Override
    public void onViewReady(View v, boolean isInflated) {
        LayoutBinding binding = (LayoutBinding) viewDataBinding;
        presenter = this.presenter;
        presenter.attachView(this);
        if (getActivity() != null) {
            Context context = getActivity();
        } else if (baseActivity != null) {
            Context context = baseActivity;
        } else if (v.getContext() != null) {
            Context context = v.getContext();
        }

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * The body is empty and super is not called, so a visibility hint has no effect in this
     * fragment.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
