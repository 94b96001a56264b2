/*
 * Shows a report given by the "reportUrl" intent extra. A URL ending in ".php" is loaded into the
 * WebView through an online document viewer. Any other URL is handed to whichever installed app
 * handles "application/pdf", and a message is shown if none exists. The Back key walks the
 * WebView's history before leaving the screen.
 */
package com.lorrefen.appointment.ui.main.my_er;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AlertHelper;

import com.lorrefen.hospital.R;

public class PdfActivity extends AppCompatActivity {
    public WebView webView;
    public String reportUrl;
    /**
     * Prefix for the viewer page; the encoded report URL is appended as the value of its url query
     * parameter.
     */
    public String pdfViewerUrl = "https://docs.google.com/viewerng/viewer?url=";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        // Below Android O (API 26) the screen is locked to portrait; on O and later the requested
        // orientation is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        webView = findViewById(R.id.web_view);


        Intent i = getIntent();

        if (i != null)
            reportUrl = i.getStringExtra("reportUrl");

        // .php reports go through the online viewer, anything else opens in an external PDF app,
        // or with none on the device, says it cannot be shown
        if (reportUrl.endsWith(".php")) {
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            // The viewer page is given no access to local files or file URLs.
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setBuiltInZoomControls(true);
            // Uri.encode percent-encodes characters such as "?", "&" and "/" in the report URL, so
            // they stay inside the viewer's url parameter instead of splitting its query.
            webView.loadUrl(pdfViewerUrl + Uri.encode(reportUrl));
            webView.setWebViewClient(new PdfWebViewClient());
        } else {
            // The URL is passed with an explicit PDF MIME type, so only apps that declare they
            // open PDFs are offered.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(reportUrl), "application/pdf");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                new AlertHelper().showMessage(this, getString(R.string.pdf_view_not_found));
            }
        }
    }

    /**
     * Returning true tells the WebView it must not load the requested URL itself, so links tapped
     * inside the viewer page are not followed.
     */
    public class PdfWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through WebView history, and the key is consumed while there is a
        // page to return to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // With no WebView history left, default handling applies, which for Back closes the
        // activity.
        return super.onKeyDown(keyCode, event);
    }
}
