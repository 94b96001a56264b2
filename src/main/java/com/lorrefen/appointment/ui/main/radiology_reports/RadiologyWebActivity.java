/*
 * Shows a report, lab document or image in a WebView while a bouncing-dots indicator runs.
 * onCreate reads the caller's intent flags first, init() binds the views and picks the toolbar
 * title from them, and then one URL is chosen and loaded. The inner client shares pageLoaded and
 * redirecting with the activity, so the indicator starts with each page load and is hidden only
 * after a load finishes with no navigation intercepted in between.
 */
package com.lorrefen.appointment.ui.main.radiology_reports;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import b.b0.AppUtils;

import app.ui.base.BaseActivity;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.lorrefen.hospital.R;

public class RadiologyWebActivity extends BaseActivity {

    public WebView webView;
    public TextView titleView;
    public ImageView backButton;
    public String reportUrl;
    public String imageUrl;
    public boolean isFromEr = false;
    public boolean isFromLabs = false;
    public boolean isFromRadiology = false;
    public boolean isFromRadiologyImage = false;
    // Track redirects so the loading indicator is hidden only once the final page has loaded
    public boolean pageLoaded = true, redirecting = false;
    public ViewLoadingDotsBounce loadingView;
    /**
     * The lab report URL is appended unchanged, so a reportUrl of X loads this prefix followed
     * directly by X.
     */
    public String viewerUrlPrefix = "https://docs.google.com/viewerng/viewer?url=";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radiology_web);

        // Extras are read before init() because the title depends on these flags; with no intent
        // every flag stays false and both URLs stay null.
        Intent intent = getIntent();
        if (intent != null) {
            reportUrl = intent.getStringExtra("radiologyReportUrl");
            imageUrl = intent.getStringExtra("radiologyImageUrl");
            isFromEr = intent.getBooleanExtra("isFromEr", false);
            isFromLabs = intent.getBooleanExtra("isFromLabs", false);
            isFromRadiology = intent.getBooleanExtra("isFromRadiology", false);
            isFromRadiologyImage = intent.getBooleanExtra("isFromRadiologyImgBtn", false);
        }

        init();
        webView.setWebViewClient(new LoadingWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // isFromLabs takes precedence and wraps reportUrl in the viewer, then isFromRadiologyImage
        // loads imageUrl, otherwise reportUrl loads directly; isFromEr and isFromRadiology change
        // only the title.
        if (isFromLabs) {
            webView.loadUrl(viewerUrlPrefix + reportUrl);
        } else {
            if (isFromRadiologyImage) {
                webView.loadUrl(imageUrl);
            } else {
                webView.loadUrl(reportUrl);
            }
        }

        setUpListeners();
    }

    @Override
    public void init() {
        titleView = findViewById(R.id.tvToolbarTitle);
        backButton = findViewById(R.id.ivBackBtn);
        backButton.setColorFilter(getResources().getColor(R.color.white1));
        loadingView = findViewById(R.id.pb);
        webView = findViewById(R.id.rediologyWebView);
        backButton.setVisibility(View.VISIBLE);
        // Title order is ER, labs, radiology, radiology image, then the generic reports title when
        // no flag is set.
        if (isFromEr) {
            titleView.setText(R.string.er_visits);
        } else {
            if (isFromLabs) {
                titleView.setText(getString(R.string.labs));
            } else {
                if (isFromRadiology) {
                    titleView.setText(R.string.radiology_reports);
                } else {
                    if (isFromRadiologyImage) {
                        titleView.setText(R.string.radiology_images);
                    } else {
                        titleView.setText(R.string.reports);
                    }
                }
            }
        }
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public class LoadingWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageLoaded = false;
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setAlpha(1f);
            AppUtils.startLoading(loadingView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Redirect trace: page A starts, a navigation to B is intercepted before A finishes so
            // redirecting is set, A's finish leaves pageLoaded false and the else branch clears
            // redirecting, then B starts and finishes normally and only then are the dots hidden.
            if (!redirecting) {
                pageLoaded = true;
            }

            if (pageLoaded && !redirecting) {
                AppUtils.stopLoading(loadingView);
                loadingView.setAlpha(1f);
                loadingView.setVisibility(View.GONE);

            } else {
                redirecting = false;
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A navigation that arrives while a load is still running counts as a redirect; after
            // a finished page redirecting stays false, so the next finish hides the indicator.
            if (!pageLoaded) {
                redirecting = true;
            }

            pageLoaded = false;
            // Loading the URL here and returning true keeps each navigation inside this WebView.
            view.loadUrl(url);

            return true;
        }

    }

}
