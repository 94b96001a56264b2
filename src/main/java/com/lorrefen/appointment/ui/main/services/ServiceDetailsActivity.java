/*
 * Shows one service's title, HTML-formatted description and rounded banner image, chosen from
 * boolean intent extras. onCreate styles the status bar, locks portrait below API 26, binds the
 * title and description views and reads the extras, then calls init() and setUpListeners(). init()
 * binds the toolbar and banner, checks emergency, lithotripsy, medicalOncology and
 * kidneyTransplant in that order, and fills the views from the first flag that is set, with a
 * version branch for HTML parsing. The four flags are fields so that init() can read what onCreate
 * stored.
 */
package com.lorrefen.appointment.ui.main.services;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.ui.base.BaseActivity;

import com.lorrefen.hospital.R;

public class ServiceDetailsActivity extends BaseActivity {
    public ImageView backButton;
    public TextView toolbarTitle, serviceTitle, serviceDescription;
    public ImageView bannerImage;
    public boolean lithotripsy = false, emergency = false, medicalOncology = false, kidneyTransplant = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);

        // Portrait is requested only below API 26; from API 26 on no orientation is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Window window = getWindow();
        // The translucent-status flag is cleared and system bar backgrounds enabled so that the
        // status bar color set next is actually drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // These two views are bound here rather than in init(), but they must exist before init()
        // runs because every branch there writes into them.
        serviceTitle = findViewById(R.id.tv_title_service);
        serviceDescription = findViewById(R.id.tv_des_service);

        // Callers must use these exact extra keys, including spellings such as lithotrsipykey and
        // clinic; a missing key reads as false.
        Intent intent = getIntent();
        if (intent != null) {
            // Only these four values are kept in fields, and they alone decide what init() shows.
            lithotripsy = intent.getBooleanExtra("lithotrsipykey", false);
            emergency = intent.getBooleanExtra("emergency", false);
            medicalOncology = intent.getBooleanExtra("medicalOncology", false);
            kidneyTransplant = intent.getBooleanExtra("kidneyTransplant", false);
            boolean angiography = intent.getBooleanExtra("angiography", false);
            boolean clinicalLabortory = intent.getBooleanExtra("clinicalLabortory", false);
            boolean criticalCare = intent.getBooleanExtra("criticalCare", false);
            boolean dentistry = intent.getBooleanExtra("dentistry", false);
            boolean dialysis = intent.getBooleanExtra("dialysis", false);
            boolean endoscopy = intent.getBooleanExtra("endoscopy", false);
            boolean health = intent.getBooleanExtra("health", false);
            boolean hospital = intent.getBooleanExtra("clinic", false);
            boolean infectionControl = intent.getBooleanExtra("infectionControl", false);
            boolean diagnosticCenter = intent.getBooleanExtra("diagnosticCenter", false);
            boolean medicalAllied = intent.getBooleanExtra("medicalAllied", false);
            boolean nuclear = intent.getBooleanExtra("nuclear", false);
            boolean outPatient = intent.getBooleanExtra("outPatient", false);
            boolean paediatrics = intent.getBooleanExtra("paediatrics", false);
            boolean pharmacy = intent.getBooleanExtra("pharmacy", false);
            boolean physitherapy = intent.getBooleanExtra("physitherapy", false);
            boolean radiology = intent.getBooleanExtra("radiology", false);
            boolean speechLanguage = intent.getBooleanExtra("speechLanguage", false);
            boolean surgeryAllied = intent.getBooleanExtra("surgeryAllied", false);
            boolean vaccination = intent.getBooleanExtra("vaccination", false);


        }
        // init() runs after the extras are read so it sees the flags; setUpListeners() comes after
        // init() because the back button is bound there.
        init();
        setUpListeners();
    }

    @Override
    public void init() {
        // The toolbar always shows the generic service title; the selected service's own name goes
        // into serviceTitle.
        toolbarTitle = findViewById(R.id.tvToolbarTitle);
        backButton = findViewById(R.id.ivBackBtn);
        bannerImage = findViewById(R.id.ivBanner);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.service));
        // A single RoundedCorners transformation with a 16-pixel radius, wrapped in
        // MultiTransformation, is built once and applied to every Glide banner load below.
        Transformation[] transformations = {new RoundedCorners(16)};
        RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<Bitmap>(transformations));
        // Precedence is emergency, lithotripsy, medicalOncology, kidneyTransplant; with emergency
        // and kidneyTransplant both true, only the emergency content appears.
        if (emergency) {
            // Below API 24 the one-argument Html.fromHtml is used; from API 24 the overload taking
            // a mode flag is called, since it exists only from that level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                serviceTitle.setText(Html.fromHtml(getString(R.string.emergency)));
                serviceDescription.setText(Html.fromHtml(getString(R.string.emergency_service)));
                // Glide loads the drawable object into bannerImage with the rounded corners
                // applied.
                Glide.with(this)
                        .load(getDrawable(R.drawable.img_emergency))
                        .apply(requestOptions)
                        .into(bannerImage);

            } else {
                // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
                serviceTitle.setText(Html.fromHtml(getString(R.string.emergency), Html.FROM_HTML_MODE_COMPACT));
                serviceDescription.setText(Html.fromHtml(getString(R.string.emergency_service), Html.FROM_HTML_MODE_COMPACT));
                Glide.with(this)
                        .load(getDrawable(R.drawable.img_emergency))
                        .apply(requestOptions)
                        .into(bannerImage);
                bannerImage.setImageDrawable(getResources().getDrawable(R.drawable.img_emergency, getApplicationContext().getTheme()));
            }

        } else {
            if (lithotripsy) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    serviceTitle.setText(Html.fromHtml(getString(R.string.lithotrispy_title)));
                    serviceDescription.setText(Html.fromHtml(getString(R.string.lithotrispy_details)));
                    Glide.with(this)
                            .load(getDrawable(R.drawable.img_lithorispy))
                            .apply(requestOptions)
                            .into(bannerImage);
                    bannerImage.setImageDrawable(getResources().getDrawable(R.drawable.img_lithorispy, getApplicationContext().getTheme()));

                } else {
                    serviceTitle.setText(Html.fromHtml(getString(R.string.lithotrispy_title), Html.FROM_HTML_MODE_COMPACT));
                    serviceDescription.setText(Html.fromHtml(getString(R.string.lithotrispy_details), Html.FROM_HTML_MODE_COMPACT));
                    Glide.with(this)
                            .load(getDrawable(R.drawable.img_lithorispy))
                            .apply(requestOptions)
                            .into(bannerImage);
                    bannerImage.setImageDrawable(getResources().getDrawable(R.drawable.img_lithorispy, getApplicationContext().getTheme()));
                }

            } else {
                if (medicalOncology) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        serviceTitle.setText(Html.fromHtml(getString(R.string.medical_oncology)));
                        serviceDescription.setText(Html.fromHtml(getString(R.string.medical_oncologyservice)));
                        Glide.with(this)
                                .load(getDrawable(R.drawable.img_oncology))
                                .apply(requestOptions)
                                .into(bannerImage);
                        bannerImage.setImageDrawable(getResources().getDrawable(R.drawable.img_oncology, getApplicationContext().getTheme()));

                    } else {
                        serviceTitle.setText(Html.fromHtml(getString(R.string.medical_oncology), Html.FROM_HTML_MODE_COMPACT));
                        serviceDescription.setText(Html.fromHtml(getString(R.string.medical_oncologyservice), Html.FROM_HTML_MODE_COMPACT));
                        Glide.with(this)
                                .load(getDrawable(R.drawable.img_oncology))
                                .apply(requestOptions)
                                .into(bannerImage);
                        bannerImage.setImageDrawable(getResources().getDrawable(R.drawable.img_oncology, getApplicationContext().getTheme()));
                    }

                } else {
                    if (kidneyTransplant) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            serviceTitle.setText(Html.fromHtml(getString(R.string.kidney_transplant)));
                            serviceDescription.setText(Html.fromHtml(getString(R.string.kidney_transplant_service)));
                            // Inside the pre-API-24 branch the drawable lookup splits again at API
                            // 23: from 23 it comes from the activity's getDrawable, below that
                            // from Resources.getDrawable without a theme.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Glide.with(this)
                                        .load(getDrawable(R.drawable.img_kidney))
                                        .apply(requestOptions)
                                        .into(bannerImage);
                            } else {
                                Glide.with(this)
                                        .load(getResources().getDrawable(R.drawable.img_kidney))
                                        .apply(requestOptions)
                                        .into(bannerImage);
                            }
                            bannerImage.setImageResource(R.drawable.img_kidney);

                        } else {
                            serviceTitle.setText(Html.fromHtml(getString(R.string.kidney_transplant), Html.FROM_HTML_MODE_COMPACT));
                            serviceDescription.setText(Html.fromHtml(getString(R.string.kidney_transplant_service), Html.FROM_HTML_MODE_COMPACT));
                            Glide.with(this)
                                    .load(getDrawable(R.drawable.img_kidney))
                                    .apply(requestOptions)
                                    .into(bannerImage);
                            bannerImage.setImageDrawable(getResources().getDrawable(R.drawable.img_kidney, getApplicationContext().getTheme()));
                        }

                    } else {
                        // With no recognised flag, or no intent at all, title and description are
                        // emptied and no banner request is made.
                        serviceTitle.setText("");
                        serviceDescription.setText("");
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only lithotripsy is reset on destroy; the other three flags keep their values, and a new
        // instance reads all four from its intent again.
        lithotripsy = false;
    }

    @Override
    public void setUpListeners() {
        // The back arrow triggers the same handling as the system back action.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
