/*
 * Builds the analytics screen. onCreate inflates the layout, puts a new PrefsHelper in a static
 * field and calls getUserData on it, then runs init and setUpListeners in that order. init finds
 * the toolbar, back button and swipe layout and keeps them in fields. It also finds the statistic
 * text views, scroll view and progress bar, but holds those only in locals. setUpListeners then
 * attaches handlers to the fields that init filled.
 */
package com.lorrefen.appointment.ui.main.statistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;

import com.lorrefen.hospital.R;

public class StatisticsActivity extends BaseActivity {

    /**
     * Static, so one helper is shared by every instance of this class and can be reached without
     * an instance; each onCreate replaces it with a helper bound to the newest activity.
     */
    public static PrefsHelper helper;
    public SwipeRefreshLayout swiplayoutAnalytics;
    public ImageView backButton;
    public TextView toolbarTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because every findViewById there searches this
        // layout. A view that isn't found comes back null, and the setVisibility call on the
        // toolbar title would then throw.
        setContentView(R.layout.activity_analytics);
        helper = new PrefsHelper(this);
        helper.getUserData();

        // init must come first: setUpListeners calls methods on backButton and
        // swiplayoutAnalytics, which stay null until init assigns them.
        init();
        setUpListeners();
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.ivBackBtn);
        toolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        toolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        TextView tvNoDataFound = (TextView) findViewById(R.id.tvNoDatFound);
        ScrollView scrolView = (ScrollView) findViewById(R.id.scrolView);
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb);
        TextView tvTdOpdStartTime = (TextView) findViewById(R.id.tvTdOpdStartTime);
        TextView tvMtOpdStartTime = (TextView) findViewById(R.id.tvMtOpdStartTime);
        TextView tvTdEndTime = (TextView) findViewById(R.id.tvTdEndTime);
        TextView tvMtEndTime = (TextView) findViewById(R.id.tvMtEndTime);
        TextView tvTodayTotalVisits = (TextView) findViewById(R.id.tvTodayTotalVisits);
        TextView tvMonthTotalVisitors = (TextView) findViewById(R.id.tvMonthTotalVisitors);
        TextView tvTodayPatientSeen = (TextView) findViewById(R.id.tvTodayPatientSeen);
        TextView tvMonthPatientSeen = (TextView) findViewById(R.id.tvMonthPatientSeen);
        TextView tvTodayPharmacyPres = (TextView) findViewById(R.id.tvTodayPharmacyPres);
        TextView tvMonthPharmacyPres = (TextView) findViewById(R.id.tvMonthPharmacyPres);
        TextView tvTodayLabPres = (TextView) findViewById(R.id.tvTodayLabPres);
        TextView tvMonthLabPres = (TextView) findViewById(R.id.tvMonthLabPres);
        TextView tvMonthRadiologyPres = (TextView) findViewById(R.id.tvMonthRadiologyPres);
        TextView tvTodayRecommendAdmission = (TextView) findViewById(R.id.tvTodayRecommendAdmission);
        TextView tvMonthRecommendAdmission = (TextView) findViewById(R.id.tvMonthRecommendAdmission);
        TextView tvTodayRadiologyPres = (TextView) findViewById(R.id.tvTodayRadiologyPres);
        swiplayoutAnalytics=(SwipeRefreshLayout)findViewById(R.id.swiplayoutAnalytics);
        // The toolbar title is made visible and then given the analytics string from resources.
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getResources().getString(R.string.analytics));

    }


    @Override
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow behaves exactly like the system back button.
                onBackPressed();
            }
        });




        swiplayoutAnalytics.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
            }
        });
    }

}
