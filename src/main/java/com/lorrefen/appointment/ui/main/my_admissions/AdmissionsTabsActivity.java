/*
 * Shows the user's admissions as tabs: a ViewPager backed by AdmissionsPagerAdapter, with a
 * TabLayout linked to it. It reuses the statistics tab layout, which must supply the viewpager and
 * sliding_tabs ids along with the toolbar views that init binds.
 */
package com.lorrefen.appointment.ui.main.my_admissions;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseActivity;
import app.ui.admissions.AdmissionsPagerAdapter;

import com.lorrefen.hospital.R;
import com.google.android.material.tabs.TabLayout;

public class AdmissionsTabsActivity extends BaseActivity {

    public ImageView backButton;
    public TextView titleText;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_statistics_tab);

        // Portrait is forced only below Android 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // view initiate
        init();

        final ViewPager viewPager = findViewById(R.id.viewpager);
        // The pager adapter is given this activity's support fragment manager to host its pages.
        viewPager.setAdapter(new AdmissionsPagerAdapter(AdmissionsTabsActivity.this, getSupportFragmentManager()));

        final TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in step
        // both ways; it must follow setAdapter so there are pages to read.
        tabLayout.setupWithViewPager(viewPager);

        setUpListeners();
    }


    @Override
    public void init() {

        backButton = findViewById(R.id.ivBackBtn);

        titleText = findViewById(R.id.tvToolbarTitle);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.my_admissions));
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                // Runs after onBackPressed so the fast slide animation replaces the default exit
                // transition.
                overridePendingTransition(R.anim.in_from_right_fast, R.anim.out_to_left_fast);
            }
        });

    }
}
