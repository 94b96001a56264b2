/*
 * Shows a web page in a WebView, taking its URL from the launching intent's "reportUrl" extra,
 * with JavaScript on and file access off. onCreate runs init first, because init is where the
 * views are looked up, and only then attaches the client and loads the URL. The inner client keeps
 * every link inside this WebView. It uses the two shared flags so that the progress bar stays
 * visible across a redirect that starts before the current page finishes, and hides only when the
 * last page is done.
 */
package com.lorrefen.appointment.ui.main.discharge_summary;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.lorrefen.hospital.R;

public class DischargeSummaryWebActivityActivity extends BaseActivity {

    /**
     * True once a page has finished without a pending redirect; cleared as soon as a load starts
     * or a link is followed.
     */
    public boolean pageLoaded = true;
    /**
     * Set when a link is followed while a page is still loading, so the next finish event is
     * treated as the end of the replaced page rather than the final one.
     */
    public boolean urlOverridden = false;

    public String reportUrl;

    public TextView toolbarTitle;
    public ImageView backButton;

    public WebView webView;
    public ProgressBar progressBar;

    public class DischargeWebViewClient extends WebViewClient
    {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            // Trace: A starts, so pageLoaded is false; a redirect to B sets urlOverridden; A
            // finishes, which only clears urlOverridden and leaves the bar showing; B starts, then
            // B finishes, so pageLoaded becomes true and the bar hides.
            if (!urlOverridden)
                pageLoaded = true;

            if (pageLoaded && !urlOverridden) {
                progressBar.setVisibility(View.GONE);
                progressBar.setEnabled(false);
                progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }
            else
                urlOverridden = false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            pageLoaded = false;
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setEnabled(true);
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loadUrl keeps the navigation in this WebView, and onPageStarted
            // then shows the bar again.
            if (!pageLoaded)
                urlOverridden = true;

            pageLoaded = false;
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_discharge_summary_web_activity);
        // Portrait is forced only below Android O; from O on, the orientation is left to the
        // system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this. setRequestedOrientation ( ActivityInfo. SCREEN_ORIENTATION_PORTRAIT );
        }
        Intent intent = getIntent();
        if(intent != null){
            this.reportUrl = intent.getStringExtra("reportUrl");
        }
        init();
        // The client is set after init because webView is only assigned there; it must be in place
        // before loadUrl so the first load is tracked.
        webView.setWebViewClient(new DischargeWebViewClient());
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(reportUrl);

        setUpListeners();
    }

    @Override
    public void init () {
        toolbarTitle = findViewById (R.id.tvToolbarTitle);
        toolbarTitle.setText (R.string.title_admission_history);
        toolbarTitle.setVisibility (View.VISIBLE);
        backButton = findViewById (R.id.ivBackBtn);
        backButton.setColorFilter(getResources().getColor(R.color.white1));
        progressBar = findViewById(R.id.pb);
        webView = findViewById(R.id.dc_webview);
        backButton.setVisibility (View.VISIBLE);
    }

    @Override
    public void setUpListeners () {

        backButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                onBackPressed ();
            }
        });
    }
}
