/*
 * Hosts a two-tab screen, watchlist at position 0 and sharelist at position 1, on a ViewPager2
 * whose page changes only through code. A toolbar above it shows the user's picture and counts.
 * setupViews wires the clicks, asks the presenter to load with a network check, and installs the
 * pager. Tab clicks and page changes both go through selectTab, which restyles the labels and
 * moves the pager. onInfoLoaded stores the profile picture, cinescore and points in the ApiService
 * and fills the toolbar from those stored values.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.navigation.NavOptions;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.profile.UserProfileData;
import app.databinding.PagerFragmentBinding;
import json.JsonParser;
import app.model.JsonResponse;
import app.listener.ErrorListener;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import pager.TabPagerAdapter;
import app.callbacks3.ConnectivityCheckedPresenter;
import app.support.AppUtils;
import app.support.SnackbarHelper;
import app.text.TextColorHelper;

import java.lang.reflect.Type;

public class WatchlistSharelistCommonFragment extends BaseFragment implements ErrorListener, View.OnClickListener {

    public ConnectivityCheckedPresenter presenter;
    public PagerFragmentBinding binding;

    public View rootView;
    public Context context;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getBindingVariable() {
        return 44;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_watchlist_sharelist_common;
    }

    /**
     * The context is the host activity when there is one. Otherwise the view's context is tried,
     * then the activity. Later code casts context to Activity.
     */
    @Override
    public void onViewReady(View view, boolean isViewAlreadyInitialized) {
        rootView = view;
        binding = (PagerFragmentBinding) viewDataBinding;
        presenter.attachView(this);
        if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        } else if (getActivity() != null) {
            context = getActivity();
        }
    }

    @Override
    public void setupViews(boolean isViewAlreadyInitialized) {
        binding.toolbar.centerContainer.setOnClickListener(this);
        binding.toolbar.rightContainer.setOnClickListener(this);
        binding.toolbar.leftContainer.setOnClickListener(this);
        binding.toolbar.backIcon.setOnClickListener(this);
        binding.toolbar.userPicImage.setOnClickListener(this);
        binding.toolbar.logoImage.setOnClickListener(this);
        binding.watchlistTab.setOnClickListener(this);
        binding.sharelistTab.setOnClickListener(this);
        // The cast requires context to be an Activity; onViewReady tries baseActivity first.
        presenter.loadWithNetworkCheck((Activity) context);
        TabPagerAdapter adapter = new TabPagerAdapter(getActivity(), 1);
        binding.viewPager.setAdapter(adapter);
        // Turning off state saving means the pager does not restore its page, so it opens on the
        // first tab.
        binding.viewPager.setSaveEnabled(false);
        // Swipes are disabled, so only tab clicks or code can change the page.
        binding.viewPager.setUserInputEnabled(false);
        // Any page change runs selectTab, so the label styles stay in step with the visible page.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.rl_country:
               RelativeLayout country_layout = binding.toolbar.bottomRow;
               break;

           case R.id.user_pic:
           {
               // Settings and deals open with the same set of slide animations and no pop-enter
               // animation.
               NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
               NavigationHelper.findNavController(v).navigate(R.id.nav_settings, null, navOptions);
           }
           break;

           case R.id.txt_tab_watchlist:
           {
               selectTab(0);
           }
           break;

           case R.id.txt_tab_sharelist:
           {
               selectTab(1);
           }
           break;

           case R.id.ll_points:
           {
               NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
               NavigationHelper.findNavController(v).navigate(R.id.nav_deals, null, navOptions);
           }
           break;
       }
    }

    @Override
    public void onError(int statusCode, String message) {
        // Codes 101, 400 and 404 show the server message, 500 shows a generic message, and any
        // other code shows nothing.
        switch (statusCode) {
            case 101:
            case 400:
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override
    public void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void onInfoLoaded(JsonResponse response) {
        // Acts only when status is true. The profile is parsed from "data" with the type from
        // UserProfileTypeToken, and its three values are stored in the ApiService before the
        // toolbar is filled.
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new UserProfileTypeToken().getType();
            UserProfileData userProfileData = (UserProfileData) android.support.v4.media.c_2.d(response, "data", new JsonParser(), type);
            presenter.apiService.setProfileImage(userProfileData.getProfile_image());
            presenter.apiService.setCinescore(userProfileData.getCinescore());
            presenter.apiService.setFrenziPoints(userProfileData.getFrenzi_points());

            // The toolbar reads the picture back from the ApiService, so it shows the stored
            // value. A null or empty value falls back to the default_profile drawable.
            if (presenter.apiService.getProfileImage() != null && !presenter.apiService.getProfileImage().equals("")) {
                Glide.with(context)
                        .load(presenter.apiService.getProfileImage())
                        .into(binding.toolbar.userPicImage);
            } else {
                Glide.with(context)
                        .load(R.drawable.default_profile)
                        .into(binding.toolbar.userPicImage);
            }

            // Points go to subtitleText and cinescore to nameText, each formatted by
            // AppUtils.formatCount.
            binding.toolbar.subtitleText.setText(AppUtils.formatCount(presenter.apiService.getFrenziPoints()));
            binding.toolbar.nameText.setText(AppUtils.formatCount(presenter.apiService.getCinescore()));
        }
    }

    /**
     * The selected label gets the highlight colour, size 20 and the bold font; the other gets
     * white, size 14 and semi-bold. A position other than 0 or 1 skips the styling but still moves
     * the pager.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0: {
                TextColorHelper.setTextColor(context,R.color.selected_color_new, binding.watchlistTab);
                TextColorHelper.setTextColor(context,R.color.white, binding.sharelistTab);
                binding.watchlistTab.setTextSize(20F);
                binding.sharelistTab.setTextSize(14F);
                binding.watchlistTab.setFontName("Poppins-Bold.ttf");
                binding.sharelistTab.setFontName("Poppins-SemiBold.ttf");
                break;
            }
            case 1: {
                TextColorHelper.setTextColor(context,R.color.white, binding.watchlistTab);
                TextColorHelper.setTextColor(context,R.color.selected_color_new, binding.sharelistTab);
                binding.watchlistTab.setTextSize(14F);
                binding.sharelistTab.setTextSize(20F);
                binding.watchlistTab.setFontName("Poppins-SemiBold.ttf");
                binding.sharelistTab.setFontName("Poppins-Bold.ttf");
                break;
            }
        }
        binding.viewPager.setCurrentItem(position);
    }
}
