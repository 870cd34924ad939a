/*
 * Backs a screen of account, help and profile options. onViewReady assigns binding, context and
 * the presenter link; setupViews and init then use them to register click listeners and to request
 * notification counts and the user profile through the presenter's API service. showProfile turns
 * a profile JSON response into the header's name, handle, avatar and invite-points text. Most taps
 * go to onClick, which switches on the view id to track an analytics event and then navigate,
 * start an activity, open a link, show a logout sheet or expand a section. Two boolean fields keep
 * each section's expanded state between taps.
 */
package com.privodor.app.ui.fragment;

import json.JsonParser;

import app.model.JsonResponse;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import base.BaseFragment;

import app.listeners.LogoutClickListener;
import app.listeners.LogoutDismissClickListener;
import app.listeners.SettingsResponseListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.profile.UserProfileData;
import com.privodor.app.ui.activity.help.FeedbackFormActivity;
import com.privodor.app.ui.activity.help.HelpCenterActivity;
import com.privodor.app.ui.activity.profile.ProfileShowSettingsActivity;
import com.privodor.app.ui.activity.setting.ActivateTVActivity;
import com.privodor.app.ui.activity.setting.OTTSelectionActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.callbacks3.UserProfileCallback;
import app.callbacks3.FeedbackController;

import app.databinding.DialogButtonsBinding;
import app.databinding.FragmentSettingsBinding;

import java.lang.reflect.Type;

import app.listener.RatingListener;

import mvp.BasePresenter;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.ui.adapter.ClickHandler;

/**
 * Acts as the shared click listener for most bound views, as the rating listener, and as the
 * connection-failure listener, whose callback does nothing here.
 */
public class SettingsFragment extends BaseFragment implements RatingListener, View.OnClickListener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

    /**
     * Assigned in onViewReady from the base fragment's viewDataBinding and null until then, so
     * setupViews, init and showProfile all depend on that call having run.
     */
    public FragmentSettingsBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public com.google.android.gms.auth.api.signin.GoogleSignInClient prefs;
    /**
     * Also serves as the context for Glide loads, analytics calls, the logout sheet and activity
     * intents.
     */
    public Context context;
    public FeedbackController presenter;
    /**
     * Created in setupViews; showProfile parses with it, so it must exist before any profile
     * response comes back.
     */
    public JsonParser gson;
    public UserProfileData userProfile;
    public Handler handler;
    public int pendingRequests;
    /**
     * Filled in setupViews with the chat count from the API service.
     */
    public int userCount;

    /**
     * Each flag mirrors one collapsible section, this one for layout2 and the next for layout3.
     * Both start false, and only onClick flips them, always together with the section's
     * visibility.
     */
    public boolean accountSettingsExpanded = false;
    public boolean helpSupportExpanded = false;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public int getBindingVariable() {
        return 84;
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void setupViews(boolean isLangSelected) {
        // The parser and the main-looper handler are built before init sends the profile request,
        // so a response that comes back later finds the parser ready.
        gson = new JsonParser();
        handler = new Handler(Looper.getMainLooper());

        binding.imageView8.setOnClickListener(this);
        binding.imageView7.setOnClickListener(this);
        binding.layout1.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.layout22.setOnClickListener(this);
        binding.layout9.setOnClickListener(this);
        binding.layout16.setOnClickListener(this);
        // The avatar gets its own ClickHandler, built from this fragment and a fixed argument, so
        // its taps do not go through onClick.
        binding.avatarImage.setOnClickListener(new ClickHandler(SettingsFragment.this, 5));

        // init is also called from onStart, so the profile can be requested more than once when
        // the screen first appears.
        init();

        userCount = presenter.apiService.getChatCount();

        // Offline, this block requests nothing and shows nothing; the offline message comes only
        // from init. Online, it passes the access token and a SettingsResponseListener wrapping
        // this fragment.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.apiService.fetchNotificationCounts((Activity) context, presenter.apiService.getAccessToken(), new SettingsResponseListener(this));
        }

    }

    @Override
    public void onViewReady(View view, boolean isOrientationChange) {
        // viewDataBinding and baseActivity come from the base fragment. The context prefers baseActivity,
        // then getContext, then getActivity, and keeps its old value if all three are null.
        // showMessage and setupView cast it to Activity.
        binding = (FragmentSettingsBinding) viewDataBinding;
        // The fragment is attached to the presenter before binding-dependent setup runs, because
        // setupViews dereferences binding, which is only assigned here.
        presenter.attachView(this);

        if (baseActivity != null) {
            context = baseActivity;
        } else if (getContext() != null) {
            context = getContext();
        } else if (getActivity() != null) {
            context = getActivity();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Running init on every start refreshes the header each time the screen becomes visible
        // again. Registering the same listeners again replaces them rather than stacking them,
        // because a view holds one click listener.
        init();
    }

    /**
     * Starts a profile load and registers the listeners that setupViews does not set. Online, it
     * calls onLoadingStart on the presenter's view and then getUserProfile with the access token
     * and a UserProfileCallback built around the presenter. Offline, it calls onLoadingEnd and
     * shows the check_internet_connection string through that view's showMessage. Both loading
     * hooks are empty in this class.
     */
    public void init() {
        {
            FeedbackController menuController = presenter;
            FragmentActivity activity = getActivity();

            if (NetworkUtils.isNetworkAvailable(activity)) {
                menuController.view.get().onLoadingStart();
                menuController.apiService.getUserProfile(activity, menuController.apiService.getAccessToken(), new UserProfileCallback(menuController));
            } else {
                menuController.view.get().onLoadingEnd();
                menuController.view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
        // Listeners are registered after the request branch whether or not the network is up.
        // layout22 is set here as well as in setupViews, and the second call simply replaces the
        // first.
        binding.imageView5.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.imageView4.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        binding.layout6.setOnClickListener(this);


        binding.layout22.setOnClickListener(this);
        binding.layout21.setOnClickListener(this);
        binding.layout24.setOnClickListener(this);
        binding.layout20.setOnClickListener(this);
        binding.layout18.setOnClickListener(this);
        binding.layout8.setOnClickListener(this);


        binding.layout12.setOnClickListener(this);
        binding.layout11.setOnClickListener(this);
        binding.layout7.setOnClickListener(this);
        binding.layout26.setOnClickListener(this);
        binding.layout10.setOnClickListener(this);
        binding.layout23.setOnClickListener(this);
        binding.layout15.setOnClickListener(this);
        binding.layout19.setOnClickListener(this);
        binding.layout25.setOnClickListener(this);
        binding.layout14.setOnClickListener(this);
        binding.layout5.setOnClickListener(this);
        binding.layout13.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.layout17.setOnClickListener(this);

    }

    /**
     * Acts only when the response is non-null and its status field reads true. The data object is
     * turned back into a JSON string and parsed into UserProfileData, using the type fixed by
     * UserProfileTypeToken. Any exception thrown while parsing or binding is printed and
     * swallowed, so views already filled stay filled and the rest keep their old contents.
     */
    @Override
    public void showProfile(JsonResponse userResponse) {


        if (userResponse != null && userResponse.get("status").getAsBoolean()) {
            try {
                Type token = new UserProfileTypeToken().getType();
                userProfile = (UserProfileData) gson.fromJson(userResponse.get("data").getAsJsonObject().toString(), token);


                binding.priceText.setText(userProfile.getUsername());

                // A unique name counts as missing when it is null, the literal text "null", or
                // blank after trimming. For example, unique name "  " with username "user1" shows
                // "@user1", while unique name "user_01" shows "@user_01".
                if (userProfile.getUnique_name() != null && !userProfile.getUnique_name().equals("null") && userProfile.getUnique_name().trim().length() != 0) {
                    binding.subtitleText.setText(String.format("@%s", userProfile.getUnique_name()));
                } else {
                    binding.subtitleText.setText(String.format("@%s", userProfile.getUsername()));
                }

                // The image URL goes through the same missing-value test. When it fails, the
                // default drawable is set directly and no load is started.
                String imageUrl = userProfile.getProfile_image();
                if (imageUrl != null && !imageUrl.equals("null") && imageUrl.trim().length() != 0) {

                    // Glide center-crops the image, shows default_profile while it loads, and
                    // shows default_profile again if the load fails.
                    RequestBuilder<Drawable> dd = Glide.with(context).load(imageUrl).centerCrop();
                    RequestBuilder<Drawable> requestBuilder = dd.error(R.drawable.default_profile);
                    requestBuilder = requestBuilder.placeholder(R.drawable.default_profile);
                    requestBuilder.into(binding.avatarImage);

                } else {

                    binding.avatarImage.setImageResource(R.drawable.default_profile);

                }

                // The text is built by concatenation, so a credit of 200 reads "get 200 points per
                // invite". If reading the credit throws, the fixed 500-point text is shown
                // instead.
                try {
                    String pointevernt = "" + userProfile.getPoint_credit_earn();
                    binding.titleText.setText("get " + pointevernt + " points per invite");
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.titleText.setText("get 500 points per invite");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void showMessage(String msg) {
        SnackbarHelper.showSnackbar((Activity) context, msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 only writes a log line; any other code is handled by the super call
        // alone.
        if (requestCode == 1) {
            Log.e("sdfsdfsfsf", "logout");
        }
    }


    @Override
    public void onClick(View v) {

        // These shared transition options are used by the cases that pass navOptions; several
        // cases build an identical local copy instead. Enter, exit and pop-exit use slide
        // animations, and pop-enter is set to 0.
        NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_out_right)
                .setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1)
                .build();

        // A view id with no matching case does nothing. Most cases first track an event through
        // the context held by AnalyticsTracker, then act.
        switch (v.getId()) {

            case R.id.btn_view_profile:
                // The empty catch covers only the tracking, so a failed analytics call never
                // blocks the navigation below it.
                try {
                    Properties profileProps = new Properties();
                    profileProps.addAttribute("view_profile_btn", "yes");
                    MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_My_Profile", profileProps);
                } catch (Exception e) {
                }
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.action_nav_settings_to_nav_profile, null, navOptions);
                break;

            case R.id.chat:
                NavOptions navOptionss = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();

                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_chat, null, navOptionss);

                break;

            case R.id.img_instgram:

                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Other", androidx.activity.f_2.d("instagram", "yes"));
                String urlInst = "https://instagram.com/sampleapp";
                openCustomTab(urlInst);

                break;

            // This link starts a plain ACTION_VIEW intent, so it skips openCustomTab's
            // preferred-package attempt and its retry.
            case R.id.img_facebok:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Other", androidx.activity.f_2.d("facebook", "yes"));
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleapp"));
                startActivity(intent);
                break;

            case R.id.img_twitters:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Other", androidx.activity.f_2.d("twitters", "yes"));
                String urlTweeter = "https://twitter.com/sampleapp";
                openCustomTab(urlTweeter);
                break;

            // This case and rl_invite_friend_box track the same invite event and open nav_invite
            // with the same animations.
            case R.id.profile:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Activities", androidx.activity.f_2.d("invite_friend_click", "yes"));
                NavOptions navOptionsProfile = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();

                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_invite, null, navOptionsProfile);
                break;

            // Leaves the screen by popping the back stack instead of navigating to a destination.
            case R.id.back:
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;

            // Opens the chat through the action defined from the settings destination, while the
            // chat case above navigates to nav_chat directly.
            case R.id.rl_chat:
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.action_nav_settings_to_nav_chat, null, navOptions);
                break;


            case R.id.rl_invite_friend_box:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Activities", androidx.activity.f_2.d("invite_friend_click", "yes"));
                NavOptions navOptionsInvite = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();

                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_invite, null, navOptionsInvite);
                break;


            case R.id.rl_point_summary:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Activities", androidx.activity.f_2.d("point_summary_click", "yes"));
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_point_summary, null, navOptions);

                break;

            case R.id.rl_order_history:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Activities", androidx.activity.f_2.d("order_history_click", "yes"));
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_order_history, null, navOptions);
                break;

            case R.id.rl_buy_subcription:
                Properties subscriptionProps = new Properties();
                subscriptionProps.addAttribute("buy_subscription", Boolean.TRUE);
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Activities", subscriptionProps);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_subscription, null, navOptions);
                break;

            case R.id.rl_help_center:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Help", androidx.activity.f_2.d("feed_back", "yes"));

                Intent feedbackIntent = new Intent(getContext(), HelpCenterActivity.class);
                startActivity(feedbackIntent);
                break;

            case R.id.rl_notification:
                NavOptions navOptionss1 = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null, navOptionss1);
                break;

            // Each button of the bottom sheet, inflated from dialog_logout, gets a listener built
            // from this fragment and the sheet; this method does nothing further with the user's
            // choice.
            case R.id.rl_logout:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Logout", androidx.activity.f_2.d("logout_click", "yes"));

                BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
                DialogButtonsBinding dialogBinding = (DialogButtonsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_logout, null, false);
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.positiveButton.setOnClickListener(new LogoutDismissClickListener(SettingsFragment.this, dialog));
                dialogBinding.negativeButton.setOnClickListener(new LogoutClickListener(SettingsFragment.this, dialog));
                dialog.show();
                break;

            case R.id.rl_profiles:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_ProSettings", androidx.activity.f_2.d("profile_setting_click", "yes"));

                startActivity(new Intent(context, ProfileShowSettingsActivity.class));
                break;

            case R.id.rl_ott_pref:
                startActivity(new Intent(context, OTTSelectionActivity.class));
                break;

            case R.id.rl_activate_tv:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Other", androidx.activity.f_2.d("activate_tv_click", "yes"));
                startActivity(new Intent(context, ActivateTVActivity.class));

                break;

            case R.id.rl_accounts:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_AccSettings", androidx.activity.f_2.d("account_settings_click", "yes"));
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_account_setting_fragment, null, navOptions);

                break;

            // Opens the same destination as rl_accounts, but passes a bundle built from the "from"
            // key pair and tracks no event.
            case R.id.rl_discovery:
                Bundle bundle = androidx.activity.f_2.b("from", "prefrence");
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_account_setting_fragment, bundle, navOptions);

                break;

            case R.id.rl_security:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_SecuritySettings", androidx.activity.f_2.d("security_setting_click", "yes"));
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_sequrity_setting_fragment, null, navOptions);
                break;

            case R.id.rl_faqs:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_FAQ", androidx.activity.f_2.d("faq_click", "yes"));
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_faq_fragment, null, navOptions);
                break;

            // The try covers both the tracking and openCustomTab, so a failure in either is
            // printed and the tap ends without effect.
            case R.id.rl_legal:
                try {
                    Properties legalProps = new Properties();
                    legalProps.addAttribute("legal_click", Boolean.TRUE);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Other", legalProps);

                    String urlLegal = "https://app.example/privacy";
                    openCustomTab(urlLegal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rl_about:
                Properties aboutProps = new Properties();
                aboutProps.addAttribute("about", Boolean.TRUE);
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Other", aboutProps);

                String urlAbout = "https://app.example/aboutus";
                openCustomTab(urlAbout);
                break;


            case R.id.rl_privacy:
                Properties privacyProps = new Properties();
                privacyProps.addAttribute("privacy_setting_click", Boolean.TRUE);
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_PrivacySettings", privacyProps);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_privacy_setting_fragment, null, navOptions);

                break;

            // Unlike the other web pages, support opens inside the app's nav_browser destination,
            // which receives the page address under the web_url key.
            case R.id.rl_support:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Support", androidx.activity.f_2.d("support", "yes"));
                String urlSuport = "https://files.example/support/htmlweb.html";

                Bundle bundlee = new Bundle();
                bundlee.putString("web_url", urlSuport);

                NavOptions options = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_out_right)
                        .setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1)
                        .build();
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_browser, bundlee, options);
                break;


            case R.id.rl_tandc:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Other", androidx.activity.f_2.d("t_and_c", "yes"));
                String urlTandC = "https://app.example/tnc";
                openCustomTab(urlTandC);
                break;

            // The store URI is a fixed prefix followed by context.getPackageName(). openCustomTab
            // tries it in the preferred browser package first, and the fallback lets any installed
            // handler take it.
            case R.id.rl_ratus:
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Other", androidx.activity.f_2.d("rate", "yes"));
                String packageName = context.getPackageName();
                String urls = "market://details?id=" + packageName;
                openCustomTab(urls);
                break;

            // The section and its flag flip together: the first tap sets the flag to true and
            // shows layout2, and the next tap hides it again.
            case R.id.rl_account_settings_top:
                if (accountSettingsExpanded) {
                    accountSettingsExpanded = false;
                    binding.layout2.setVisibility(View.GONE);
                } else {
                    accountSettingsExpanded = true;
                    binding.layout2.setVisibility(View.VISIBLE);
                }
                break;

            // Works the same way as the account section, but for layout3.
            case R.id.rl_help_support:
                if (helpSupportExpanded) {
                    helpSupportExpanded = false;
                    binding.layout3.setVisibility(View.GONE);
                } else {
                    helpSupportExpanded = true;
                    binding.layout3.setVisibility(View.VISIBLE);
                }
                break;

        }
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK is added because the link starts outside the app's own screens. The
     * retry with the package cleared is not wrapped in a try, so when nothing can open the URL the
     * ActivityNotFoundException reaches the caller, and only the rl_legal case catches it.
     */
    public void openCustomTab(String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Prefer Chrome; fall back to any app that can handle the URL.
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {

            intent.setPackage(null);
            startActivity(intent);
        }
    }
}
