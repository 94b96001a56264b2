/*
 * Shows a report, lab document or image in a WebView with a loading indicator, after colouring the
 * status bar and, below API 26, locking portrait orientation. onCreate reads the intent flags and
 * runs init() to bind views and choose the title. It then turns on JavaScript, file access and
 * storage settings and loads one URL. The inner client shares pageLoaded and redirecting with the
 * activity, keeping the indicator visible across intercepted navigations until the final page
 * finishes.
 */
package com.lorrefen.appointment.ui.main.radiology_reports;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b.b0.AppUtils;

import app.ui.base.BaseActivity;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.lorrefen.hospital.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebActivity extends BaseActivity {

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
    public String viewerUrlPrefix = "https://docs.google.com/viewerng/viewer?url=";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radiology_web);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Window window = getWindow();
        // Clearing the translucent-status flag and enabling system bar background drawing are both
        // required before setStatusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // Flags are read before init() because the toolbar title is chosen from them; without an
        // intent they all stay false.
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
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        // Settings are applied reflectively so that platforms lacking them are skipped silently.
        Method m;
        // All six calls share one try block, so the first missing or failing method ends the
        // sequence: if setAppCacheMaxSize were absent, the three earlier settings would apply but
        // setAppCachePath and setAppCacheEnabled would not run.
        try {
            m = WebSettings.class.getMethod("setDomStorageEnabled", new Class[]{boolean.class});
            m.invoke(settings, true);
            m = WebSettings.class.getMethod("setDatabaseEnabled", new Class[]{boolean.class});
            m.invoke(settings, true);
            // now set database location path & cache location path.
            m = WebSettings.class.getMethod("setDatabasePath", new Class[]{String.class});
            // For a package name p this path is /data/data/p/databases/, and the cache path below
            // becomes /data/data/p/cache/.
            m.invoke(settings, "/data/data/" + getPackageName() + "/databases/");
            m = WebSettings.class.getMethod("setAppCacheMaxSize", new Class[]{long.class});
            // 1024 * 1024 * 8 is 8,388,608 bytes (8 MiB); the int argument is widened to the long
            // parameter during the reflective call.
            m.invoke(settings, 1024 * 1024 * 8);
            m = WebSettings.class.getMethod("setAppCachePath", new Class[]{String.class});
            m.invoke(settings, "/data/data/" + getPackageName() + "/cache/");
            m = WebSettings.class.getMethod("setAppCacheEnabled", new Class[]{boolean.class});
            m.invoke(settings, true);
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }


        // The client is attached before loadUrl, so the very first page start already shows the
        // indicator.
        webView.setWebViewClient(new LoadingWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // isFromLabs wins and loads reportUrl through the viewer prefix, then isFromRadiologyImage
        // loads imageUrl; otherwise reportUrl loads as is, whatever the ER or radiology flags say.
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
        if (isFromEr) {
            titleView.setText(R.string.er_visits);
        } else {
            if (isFromLabs) {
                titleView.setText(getString(R.string.labs));
            } else {
                // A radiology image request uses the same radiology reports title; the ER and labs
                // flags are checked before it.
                if (isFromRadiology || isFromRadiologyImage) {
                    titleView.setText(R.string.radiology_reports);
                } else {
                    titleView.setText(R.string.reports);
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
            // Marking the load as unfinished lets shouldOverrideUrlLoading treat a navigation that
            // arrives before onPageFinished as a redirect.
            pageLoaded = false;
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setAlpha(1f);
            AppUtils.startLoading(loadingView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // While redirecting, pageLoaded stays false, so the intermediate page cannot hide the
            // indicator; the else branch then clears redirecting so that the next finished page
            // does.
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

            // Example: a navigation arriving during the first load sees pageLoaded false and sets
            // redirecting, while a tap on a link after the page has finished leaves redirecting
            // false.
            if (!pageLoaded) {
                redirecting = true;
            }

            pageLoaded = false;
            // Returning true after loading the URL here keeps navigation in this WebView instead
            // of leaving it to default handling.
            view.loadUrl(url);

            return true;
        }

    }

}
