/*
 * Builds the OPD screen as swipeable tabs: init sets up the toolbar title, a ViewPager is filled
 * by OpdPagerAdapter, and the TabLayout is bound to it. setUpListeners runs after init because it
 * uses the backButton that init assigns.
 */
package com.lorrefen.appointment.ui.main.my_opd.opd_visits;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseActivity;
import app.opd.visits.OpdPagerAdapter;

import com.lorrefen.hospital.R;
import com.google.android.material.tabs.TabLayout;

public class MyOpdSwipeActivity extends BaseActivity {
    public ImageView backButton;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_tab);

        // Below Android O the screen is locked to portrait; otherwise the orientation is left as
        // it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        init();

        ViewPager viewPager = findViewById(R.id.viewpager);

        // The adapter gets the support fragment manager so its pages are managed with this
        // activity's fragments.
        OpdPagerAdapter adapter = new OpdPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        // setupWithViewPager builds one tab per adapter page using the adapter's page titles, and
        // keeps the tab selection and swiped page in sync.
        tabLayout.setupWithViewPager(viewPager);

        setUpListeners();
    }


    @Override
    public void init() {
        backButton = findViewById(R.id.ivBackBtn);
        titleText = findViewById(R.id.tvToolbarTitle);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.txt_my_opd));
    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                // Runs after onBackPressed so the closing transition uses the fast right-to-left
                // animations instead of the default ones.
                overridePendingTransition(R.anim.in_from_right_fast, R.anim.out_to_left_fast);
            }
        });
    }
}
