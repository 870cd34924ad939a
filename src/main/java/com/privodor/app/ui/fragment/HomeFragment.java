/*
 * Drives a home screen that shows the user's profile picture and two formatted counts at the top,
 * with a three-page ViewPager2 below that changes page only when one of three labels is tapped.
 * onViewReady must run before setupViews, because it stores the binding, attaches the presenter
 * and picks the context that the snackbar, Glide and text-color calls later use or cast.
 * setupViews sends every click to onClick and starts the presenter's load with a network check.
 * onInfoLoaded writes the parsed profile values into the presenter's dataManager and then fills
 * the header from there. onClick either navigates to another destination with a shared set of
 * slide animations or moves to a page through selectTab.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;
import app.callbacks3.ConnectivityCheckedPresenter;
import app.databinding.CarouselBinding;
import app.text.TextColorHelper;
import json.JsonParser;
import app.model.JsonResponse;
import app.listener.ErrorListener;
import navigation.NavigationHelper;
import mvp.BasePresenter;
import app.support.AppUtils;
import app.support.SnackbarHelper;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.profile.UserProfileData;

import pager.TabPagerAdapter;

import java.lang.reflect.Type;

public class HomeFragment extends BaseFragment implements ErrorListener, View.OnClickListener {

    /**
     * Presenter returned by getPresenter; it is not assigned in this class, so it must be set
     * before onViewReady calls attachView on it.
     */
    public ConnectivityCheckedPresenter viewModel;
    /**
     * Typed view of the base class's viewDataBinding, set in onViewReady; every view access below
     * goes through it, so nothing that touches views may run before onViewReady.
     */
    public CarouselBinding binding;
    public View rootView;

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Context for snackbars, Glide and text colors; several calls cast it to Activity, so the
     * source picked in onViewReady needs to be an Activity.
     */
    public Context context;
    @Override
    public final void onError(int type, String message) {
        switch (type) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
        }
    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final BasePresenter getPresenter() {
        return viewModel;
    }

    @Override
    public final void onViewReady(View view, boolean isSubView) {
        rootView = view;
        binding = (CarouselBinding) viewDataBinding;
        viewModel.attachView(this);
        // The context comes from the first available source in the order baseActivity, the view's
        // own context, then the host activity; if none is available the field keeps its previous
        // value, which is null on the first pass.
        if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        } else if (getActivity() != null) {
            context = getActivity();
        }
    }

    @Override
    public final void setupViews(boolean firstLoad) {
        // All eight clickable views share this fragment as their listener, so onClick tells them
        // apart only by resource ID.
        binding.contentView.leftContainer.setOnClickListener(this);
        binding.contentView.userPicImage.setOnClickListener(this);
        binding.contentView.centerContainer.setOnClickListener(this);
        binding.contentView.backIcon.setOnClickListener(this);
        binding.contentView.logoImage.setOnClickListener(this);
        binding.secondaryLabel.setOnClickListener(this);
        binding.primaryLabel.setOnClickListener(this);
        binding.tertiaryLabel.setOnClickListener(this);

        // The context is cast to Activity here, so it must already be one when setupViews runs.
        viewModel.loadWithNetworkCheck((Activity) context);

        // Initialize ViewPager2
        TabPagerAdapter adapter = new TabPagerAdapter(getActivity(), 0);
        binding.slidePager.setAdapter(adapter);
        // With state saving off, the pager does not restore its page after the fragment is
        // recreated.
        binding.slidePager.setSaveEnabled(false);
        binding.slidePager.setUserInputEnabled(false); // Disable swipe gestures

        // Set up ViewPager2 page change callback to update UI
        binding.slidePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the label styling in step with the page; selectTab then sets the pager to
                // the position it is already on.
                selectTab(position);
            }
        });
    }

    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onInfoLoaded(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                // The TypeToken subclass carries the UserProfileData type into the parser call
                // below.
                Type type = new UserProfileTypeToken().getType();
                JsonParser jsonParser = new JsonParser();

                UserProfileData userProfileData = (UserProfileData) android.support.v4.media.c_2.d(response, "data", jsonParser, type);
                // The values are written into dataManager first, and the header is then filled
                // from dataManager, so the display shows what was stored.
                viewModel.dataManager.setProfileImage(userProfileData.getProfile_image());
                viewModel.dataManager.setCinescore(userProfileData.getCinescore());
                viewModel.dataManager.setFrenziPoints(userProfileData.getFrenzi_points());

                // A null or empty image URL falls back to the bundled default_profile drawable.
                if(viewModel.dataManager.getProfileImage()!= null && !viewModel.dataManager.getProfileImage().equals("")){
                    Glide.with(context).load(viewModel.dataManager.getProfileImage()).into(binding.contentView.userPicImage);
                }else {
                    Glide.with(context).load(R.drawable.default_profile).into(binding.contentView.userPicImage);
                }
                // Both counts pass through AppUtils.formatCount; nameText holds the cinescore and
                // subtitleText holds the frenzi points.
                binding.contentView.nameText.setText(AppUtils.formatCount(viewModel.dataManager.getCinescore()));
                binding.contentView.subtitleText.setText(AppUtils.formatCount(viewModel.dataManager.getFrenziPoints()));
            }
        }
    }

    @Override
    public final int getBindingVariable() {
        return 43;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the tapped view's resource ID; any ID not listed here is ignored.
        switch (view.getId()) {

            case R.id.rl_country:
                RelativeLayout countryLayout = binding.contentView.bottomRow;
                break;
            case R.id.ll_points:
                // Every navigation branch builds the same NavOptions: slide_out_right on enter,
                // slide_in on exit, resource 0 on pop-enter and slide_out1 on pop-exit.
                NavOptions pointsNavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                // Opens nav_deals without arguments.
                NavigationHelper.findNavController(view).
                        navigate(R.id.nav_deals, null, pointsNavOptions);
                break;
            case R.id.ll_cinescore:
                NavOptions cineNavOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                NavController navController = NavigationHelper.findNavController(view);
                Bundle feedBundle = new Bundle();
                // nav_feed is opened with a Bundle that holds the boolean cinescore set to true.
                feedBundle.putBoolean("cinescore", true);
                navController.navigate(R.id.nav_feed, feedBundle, cineNavOptions);
                break;
            case R.id.btn_watchlist:
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                // Opens nav_sharelist with the Bundle returned for the tab and my_watchlist pair.
                Bundle bundle = androidx.activity.f_2.b("tab","my_watchlist");
                NavigationHelper.findNavController(view).
                        navigate(R.id.nav_sharelist, bundle, navOptions);

                break;
            case R.id.user_pic:
                NavOptions navOptions1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                NavigationHelper.findNavController(view)
                        .navigate(R.id.nav_settings, null, navOptions1);
                break;
            case R.id.search:
                NavOptions navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                NavigationHelper.findNavController(view)
                        .navigate(R.id.nav_search, null, navOptions2);
                break;

            case R.id.txt_tab_trending:
                // The three tab labels map to pages 0, 1 and 2, in the order trending, free,
                // upcoming.
                selectTab(0);
                break;
            case R.id.txt_tab_free:
                selectTab(1);
                break;
            case R.id.txt_tab_upcoming:
                selectTab(2);
                break;
        }
    }

    /**
     * Styles the chosen label as selected (selected_color_new, size 20, Poppins-Bold) and the
     * other two as unselected (white, size 14, Poppins-SemiBold), then moves the pager. Index 0
     * highlights secondaryLabel, 1 highlights primaryLabel and 2 highlights tertiaryLabel; any
     * other index leaves all labels unchanged but still reaches setCurrentItem.
     */
    public final void selectTab(int index) {
        switch (index) {
            case 0:
                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.secondaryLabel);
                TextColorHelper.setTextColor(context, R.color.white, binding.primaryLabel);
                TextColorHelper.setTextColor(context, R.color.white, binding.tertiaryLabel);
                binding.secondaryLabel.setTextSize(20);
                binding.primaryLabel.setTextSize(14);
                binding.tertiaryLabel.setTextSize(14);
                binding.secondaryLabel.setFontName("Poppins-Bold.ttf");
                binding.primaryLabel.setFontName("Poppins-SemiBold.ttf");
                binding.tertiaryLabel.setFontName("Poppins-SemiBold.ttf");
                break;
            case 1:
                TextColorHelper.setTextColor(context, R.color.white, binding.secondaryLabel);
                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.primaryLabel);
                TextColorHelper.setTextColor(context, R.color.white, binding.tertiaryLabel);
                binding.secondaryLabel.setTextSize(14);
                binding.primaryLabel.setTextSize(20);
                binding.tertiaryLabel.setTextSize(14);
                binding.secondaryLabel.setFontName("Poppins-SemiBold.ttf");
                binding.primaryLabel.setFontName("Poppins-Bold.ttf");
                binding.tertiaryLabel.setFontName("Poppins-SemiBold.ttf");
                break;
            case 2:
                TextColorHelper.setTextColor(context, R.color.white, binding.secondaryLabel);
                TextColorHelper.setTextColor(context, R.color.white, binding.primaryLabel);
                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.tertiaryLabel);
                binding.secondaryLabel.setTextSize(14);
                binding.primaryLabel.setTextSize(14);
                binding.tertiaryLabel.setTextSize(20);
                binding.secondaryLabel.setFontName("Poppins-SemiBold.ttf");
                binding.primaryLabel.setFontName("Poppins-SemiBold.ttf");
                binding.tertiaryLabel.setFontName("Poppins-Bold.ttf");
                break;
        }

        // Switch to the new tab
        binding.slidePager.setCurrentItem(index);
    }
}
