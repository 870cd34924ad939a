/*
 * Shows a web page in a WebView. init reads the target URL and a "from" extra that picks the
 * title, then sets up the WebView's settings, client and cookies. It then posts an
 * ActivityTaskRunnable 10 ms later and wires the image button. UrlLoadingWebViewClient keeps link
 * navigation inside the same WebView, and onStop runs a script that stops the page's localStream
 * if one exists.
 */
package com.privodor.app.ui.activity.common;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privodor.app.R;

import app.databinding.ImageTextWebBinding;

import app.listeners3.ActionButtonClickListener;

import app.dispatch.ActivityTaskRunnable;

import app.callbacks3.ObjectPresenter;

import mvp.BasePresenter;

import base.BaseActivity;

public class WebBrowserActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;
    public ObjectPresenter presenter;
    public ImageTextWebBinding binding;
    /**
     * Empty until the intent supplies a non-null web_url.
     */
    public String webUrl="";

    @Override
    public final int getBindingVariable() {
        return 16;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_browser;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;

    }

    @Override
    public final void onBackPressed() {
        // Back always closes the screen, even when the WebView has pages in its history.
        finish();
    }

    @Override
    public final void init() {
        binding = (ImageTextWebBinding) viewDataBinding;
        getApplicationContext();

        if (getIntent().getStringExtra("web_url")!=null) {
            webUrl = getIntent().getStringExtra("web_url");
        }

        // The intent must carry a "from" extra, since its value is compared directly. "t_and_c"
        // and "media" select their titles case-insensitively, and any other value shows the
        // privacy-policy title.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("t_and_c")){
            binding.text.setText("Terms and Conditions");
        }else if (getIntent().getStringExtra("from").equalsIgnoreCase("media")){
            binding.text.setText(R.string.app_name);
        }else {
            binding.text.setText("Privacy Policy");
        }

            binding.webView.setVisibility(View.VISIBLE);

            // The setting on the next line exists only from API level 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.webView.getSettings().setSafeBrowsingEnabled(true);
            }


            WebSettings set = binding.webView.getSettings();
            set.setLoadWithOverviewMode(true);
            set.setUseWideViewPort(true);
            set.setJavaScriptEnabled(true);
            set.setBuiltInZoomControls(true);
            set.setDisplayZoomControls(false);

            set.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Remote WebView debugging is turned on only when the app is built debuggable.
            if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            WebSettings settings = binding.webView.getSettings();
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setDatabaseEnabled(false);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(false);
            settings.setSaveFormData(false);
            settings.setLoadsImagesAutomatically(true);
            settings.setAllowFileAccess(false);

            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // A fixed user agent replaces the WebView default, so pages see the same browser
            // identity on every device.
            String newUA = "Mozilla/5.0 (Linux; Android 9; Mi A1 Build/PKQ1.180917.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/102.0.5005.125 Mobile Safari/537.36 GoogleApp/13.22.15.26.arm64";
            settings.setUserAgentString(newUA);


            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Passing true also removes cached disk files. With LOAD_NO_CACHE set above, pages are
            // fetched fresh each time.
            binding.webView.clearCache(true);

            binding.webView.setWebViewClient(new UrlLoadingWebViewClient());
            binding.webView.setWebChromeClient(new WebChromeClient());

            CookieManager cookieManager = CookieManager.getInstance();
            // Third-party cookies are allowed for this WebView only.
            cookieManager.setAcceptThirdPartyCookies(binding.webView,true);

        // The runnable is posted to the current thread's Handler, so it runs after init has
        // returned.
        new Handler().postDelayed(new ActivityTaskRunnable(this, 4), 10L);

        binding.image.setOnClickListener(new ActionButtonClickListener(this, 0));

    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // Stops window.localStream if the page defined one, so a page's media stream ends when
            // the screen is no longer visible; any exception is caught and printed.
            binding.webView.evaluateJavascript("if(window.localStream){window.localStream.stop();}",null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static final class UrlLoadingWebViewClient extends WebViewClient {

        /**
         * Each link is loaded into the same WebView, and true tells it the load was handled here.
         * If loadUrl throws, false lets the WebView load the URL itself.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String webUrl) {

            try {
                webView.loadUrl(webUrl);

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

    }

}
