/*
 * Shows one OPD visit as a tabbed screen. It reads an OpdVisitsDataItem from the launching intent
 * and colours the status bar. It then fills a ViewPager from OpdVisitPagerAdapter and binds the
 * TabLayout to it. The back button is wired last, after init has found it.
 */
package com.lorrefen.appointment.ui.main.my_opd.opd_visits;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.model.opd.OpdVisitsDataItem;
import app.ui.base.BaseActivity;
import app.opd.visits.OpdVisitPagerAdapter;

import androidx.core.content.ContextCompat;

import com.lorrefen.hospital.R;
import com.google.android.material.tabs.TabLayout;

public class MyOpdVisitsSwipeActivity extends BaseActivity {
    public ImageView backButton;
    public TextView titleText;
    /**
     * Visit passed in by the caller; stays null when the activity is started without an intent.
     */
    public OpdVisitsDataItem visitDetails;
    public TabLayout tabLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_tab);
        // Below Android O the screen is locked to portrait; from O on the orientation is set to
        // unspecified, leaving the choice to the system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The extra's key is a string resource, so the sender must put the item under the same
            // resource string, and the value must be an OpdVisitsDataItem for the cast to succeed.
            visitDetails = (OpdVisitsDataItem) intent.getSerializableExtra(getString(R.string.opd_visits_details_key));
            String mrNo = visitDetails.mrNo;
            String type = visitDetails.opdId;
        }

        // setStatusBarColor only takes effect when the translucent-status flag is cleared and the
        // window draws the system bar backgrounds, so both flag changes come first.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // init assigns backButton and titleText, which setUpListeners later needs.
        init();

        ViewPager viewPager = findViewById(R.id.viewpager);
        // The adapter gets this activity and the support fragment manager.
        OpdVisitPagerAdapter adapter = new OpdVisitPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        tabLayout = findViewById(R.id.sliding_tabs);
        // The tabs are bound after the adapter is set so their titles come from OpdVisitPagerAdapter.
        tabLayout.setupWithViewPager(viewPager);

        setUpListeners();
    }


    @Override
    public void init() {
        backButton = findViewById(R.id.ivBackBtn);

        titleText = findViewById(R.id.tvToolbarTitle);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.title_opd_visits_details);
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
}
