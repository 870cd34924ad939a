/*
 * Activity that reads a URL from the extra.url intent extra, shows that URL as the toolbar title
 * and loads it in a WebView with JavaScript enabled. Its back button is wired to a separate click
 * listener.
 */
package com.privodor.app.ui.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import la.WebviewBackClickListener;

public class WebviewActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;

    public ImageView backButton;
    public CustomTextView toolbarName;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        backButton = findViewById(R.id.back);
        toolbarName = findViewById(R.id.txt_toolbar_name);
        String url = getIntent().getStringExtra("extra.url");
        WebView webView = findViewById(R.id.webview);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the URL to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();


        webSettings.setJavaScriptEnabled(true);

        String page_name = url;
        toolbarName.setText(page_name);
        webView.loadUrl(url);

        backButton.setOnClickListener(new WebviewBackClickListener(this, 3));
    }
}
