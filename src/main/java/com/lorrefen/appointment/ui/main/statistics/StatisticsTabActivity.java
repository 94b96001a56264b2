/*
 * Shows statistics as swipeable tabs. onCreate inflates the layout, may lock the orientation, sets
 * up the toolbar, then backs a ViewPager with StatisticsPagerAdapter on the support fragment
 * manager. Next it binds the TabLayout to that pager, and finally wires the back button.
 */
package com.lorrefen.appointment.ui.main.statistics;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseActivity;
import app.ui.statistics.StatisticsPagerAdapter;

import com.lorrefen.hospital.R;
import com.google.android.material.tabs.TabLayout;

public class StatisticsTabActivity extends BaseActivity {

    public ImageView backButton;
    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_tab);

        // Below API 26 (Oreo) the screen is locked to portrait; on Oreo and later the orientation
        // is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        init();


        // Get the ViewPager and set its PagerAdapter so that it can display items
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new StatisticsPagerAdapter(this, getSupportFragmentManager()));

        // Give the TabLayout the ViewPager
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        // Call this after setAdapter: it builds the tabs from the adapter's page titles and keeps
        // tab selection and paging in step both ways.
        tabLayout.setupWithViewPager(viewPager);

        setUpListeners();
    }

    @Override
    public void init() {

        backButton = (ImageView) findViewById(R.id.ivBackBtn);
        toolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getResources().getString(R.string.txt_statistics));
    }

    @Override
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                // This runs right after the back action, so it replaces the default exit animation
                // for that transition with the fast slide animations.
                overridePendingTransition(R.anim.in_from_right_fast, R.anim.out_to_left_fast);
            }
        });

    }


}
