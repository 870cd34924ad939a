/*
 * Shows a web page named by the fragment arguments in a WebView, counts how long the screen stays
 * resumed, and reports that time to MoEngage analytics when it pauses. onResume starts a
 * one-second repeating Handler task that increments stayTime. onPause cancels that task before it
 * sends the event with the url and content name that setupViews read. Toolbar clicks go back, or
 * open the chat, notification or invite destination with a shared slide animation. setupViews also
 * requests notification counts when the network is up.
 */
package com.privodor.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

import base.BaseFragment;

import app.databinding.WebDetailBinding;

import app.listeners.BrowserDataCallback;

import app.support.NetworkUtils;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import app.callbacks3.ObjectPresenter;

import java.util.Date;

public class BrowserFragment extends BaseFragment implements View.OnClickListener {

    public int screenId;
    public WebDetailBinding binding;
    public Context context;
    public ObjectPresenter presenter;
    /**
     * Both are read from the fragment arguments in setupViews. They stay null when no arguments
     * were given, and onPause then reports null for url and article_name.
     */
    public String webUrl, contentName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        DashboardActivity dashboardActivity = (DashboardActivity) context;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.btn_cancel:
                // back and btn_cancel share the same up navigation.
                NavigationHelper.findNavController(v).navigateUp();
                break;
            case R.id.chat:
                // Each destination builds the same four animations, with no pop-enter animation
                // (0).
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, navOptions);
                break;
            case R.id.notification:
            case R.id.notificationImageView:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, navOptions);
                break;
            case R.id.profile:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions);
                break;

        }
    }

    /**
     * Whole seconds counted by timerTask while the screen is resumed. It is never reset in this
     * class, so each pause reports the total over every resumed period of this instance: 4 s and
     * then 6 s gives 10 at the second pause.
     */
    public int stayTime;

    public Handler handler;
    public Runnable timerTask;
    public int tickCount = 0;

    /**
     * The counter is stopped first so no tick lands after the event is built. The FR3_OTTNews
     * event then carries the page url, the counted seconds, a fixed detail_page_open flag, the
     * current date and the article name.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null && timerTask != null) {
            handler.removeCallbacks(timerTask);
        }
        Properties userProperties = new Properties();
        userProperties.addAttribute("url", webUrl);
        userProperties.addAttribute("stay_time", stayTime);
        userProperties.addAttribute("detail_page_open",  "yes");
        userProperties.addAttribute("date", new Date());
        userProperties.addAttribute("article_name",   contentName);

        final AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.appContext, "FR3_OTTNews", userProperties);
    }

    /**
     * A fresh Handler is made on each resume; the task on the previous one was removed in onPause,
     * so only one counter runs at a time. The first tick comes one second after resume, so a stay
     * shorter than a second adds nothing.
     */
    @Override
    public void onResume() {
        handler = new Handler();
        try {
            // Counts the seconds spent on the page for the stay_time attribute
            timerTask = new Runnable() {
                @Override
                public void run() {
                    stayTime++;
                    // Removing before reposting keeps at most one pending copy of the task on this
                    // handler.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 1000);
                }
            };
            handler.removeCallbacks(timerTask);
            handler.postDelayed(timerTask, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onViewReady(View baseView, boolean isInflated) {
        binding = (WebDetailBinding) viewDataBinding;
        presenter = this.presenter;
        presenter.attachView(this);
        // Tries the host activity, then baseActivity, then the view's own context. The value
        // stored in onAttach survives only if all three are null.
        if (getActivity() != null)
            context = getActivity();
        else if (baseActivity != null)
            context = baseActivity;
        else if (baseView.getContext() != null)
            context = baseView.getContext();


    }

    /**
     * Click listeners and page loading run only when the fragment is visible; the chat count and
     * the notification request run on every call.
     */
    @Override
    public void setupViews(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            binding.secondLayout.setOnClickListener(this);
            binding.sixthImage.setOnClickListener(this);
            binding.firstImage.setOnClickListener(this);
            binding.firstLayout.setOnClickListener(this);
            binding.fifthImage.setOnClickListener(this);
            binding.secondImage.setOnClickListener(this);

            // Without arguments nothing is loaded and the WebView stays empty.
            Bundle bundle = getArguments();
            if (bundle != null) {
                webUrl = bundle.getString("web_url");
                contentName = bundle.getString("content_name");
                binding.titleText.setText(context.getString(R.string.app_name));
                // The client and the JavaScript and DOM storage settings are applied before
                // loadUrl, so the first load already uses them.
                binding.webView.setWebViewClient(new BrowserWebViewClient());
                binding.webView.getSettings().setLoadsImagesAutomatically(true);
                binding.webView.getSettings().setDomStorageEnabled(true);
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                binding.webView.loadUrl(webUrl);
            }
        }

        // screenId takes the chat count from the data manager. The notification count request is
        // sent only when the network is available, and BrowserDataCallback receives its result.
        screenId = presenter.dataManager.getChatCount();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.dataManager.fetchNotificationCounts(getActivity(), presenter.dataManager.getAccessToken(), new BrowserDataCallback(this));
        }
    }

    /**
     * Loads every navigated URL in the same WebView and returns true, so links open inside this
     * screen rather than in an outside browser.
     */
    public static final class BrowserWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
