/*
 * Switches one shared layout between a badges view and a rewards view. onViewReady assigns binding
 * and the context that the tab branches pass along with the drawable, and attaches this view to
 * the presenter, so setupViews and onClick depend on it having run first. A click on either tab
 * restyles the two labels, toggles which of two images is visible, and swaps the picture and
 * description text. A back click pops the navigation stack.
 */
package com.privodor.app.ui.fragment;

import android.content.Context;
import android.view.View;

import com.privodor.app.R;

import app.databinding.ProfileInfoBinding;

import navigation.NavigationHelper;

import base.BaseFragment;

import mvp.BasePresenter;

import presentation.RewardsPresenter;

public class RewardFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Cast from the base class's viewBinding in onViewReady; null until then.
     */
    public ProfileInfoBinding binding;
    /**
     * Set in onViewReady from the first non-null of three sources; stays null if all three are
     * null.
     */
    public Context context;
    /**
     * Not assigned in this class; it must be set before onViewReady, which calls attachView on it.
     */
    public RewardsPresenter presenter;

    @Override
    public final void setupViews(boolean renderer) {
        binding.detailLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
    }

    @Override
    public final void onViewReady(View view, boolean renderer) {
        binding = (ProfileInfoBinding) viewBinding;

        presenter.attachView(this);

        // Prefer the hosting activity, then the base activity, then the view's own context
        if (getActivity() != null) {
            this.context = getActivity();
        } else if (this.baseActivity != null) {
            this.context = this.baseActivity;
        } else if (view.getContext() != null) {
            this.context = view.getContext();
        }

    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Dispatch is by view id; ids other than the three handled here fall through with no
        // effect.
        if (id == R.id.back) {
            NavigationHelper.findNavController(view).navigateUp();

        } else if (id == R.id.badges_tab) {
            // Badges tab: emailText is drawn as the selected label (white, alpha 1.0, bold) and
            // phoneText as dimmed (0.6 alpha, regular); the rewards branch applies the exact
            // mirror image.
            binding.arrowImage.setVisibility(View.GONE);
            binding.flagImage.setVisibility(View.VISIBLE);

            binding.phoneText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
            binding.emailText.setTextColor(getResources().getColor(R.color.white));

            binding.phoneText.setAlpha(0.6f);
            binding.emailText.setAlpha(1.0f);

            binding.phoneText.setFontName("Poppins-Regular.ttf");
            binding.emailText.setFontName("Poppins-Bold.ttf");

            android.support.v4.media.h_2.f(this.context, R.drawable.iv_my_badge, binding.photoImage);
            binding.nameText.setText("Earn your badges of honor and stand out. Keep updating your cinescore and keep earning your badges");


        } else if (id == R.id.rewards_tab) {
            // Rewards tab: phoneText becomes the selected label and emailText the dimmed one, the
            // reverse of the badges branch.
            binding.arrowImage.setVisibility(View.VISIBLE);
            binding.flagImage.setVisibility(View.GONE);

            binding.phoneText.setTextColor(getResources().getColor(R.color.white));
            binding.emailText.setTextColor(getResources().getColor(R.color.lightWhiteColor));

            binding.phoneText.setAlpha(1.0f);
            binding.emailText.setAlpha(0.6f);

            binding.phoneText.setFontName("Poppins-Bold.ttf");
            binding.emailText.setFontName("Poppins-Regular.ttf");

            android.support.v4.media.h_2.f(this.context, R.drawable.ic_my_rewards, binding.photoImage);
            binding.nameText.setText("Keep unlocking your rewards as you progress, great surprises in store for you!!");

        }
    }

    @Override
    public final int getBindingVariable() {
        return 80;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

}
