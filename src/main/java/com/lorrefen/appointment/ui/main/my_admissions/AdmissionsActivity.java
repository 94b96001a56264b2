/*
 * Loads the signed-in user's admissions from the primary web API and shows a spinner while the
 * request runs. onCreate reads the stored session, binds views in init, switches to the loading
 * state and then enqueues getMyAdmissions. The request carries an AdmissionsCallback that holds
 * this activity, so the result is handled there through the public fields and showEmptyState. The
 * stored userName is sent as the user id and userType as the branch id.
 */
package com.lorrefen.appointment.ui.main.my_admissions;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UserInfo;
import app.admission.AdmissionData;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.admissions.AdmissionsAdapter;
import app.ui.admissions.AdmissionsCallback;

import com.lorrefen.hospital.R;

import java.util.List;

public class AdmissionsActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView titleText;
    public TextView noDataText;
    public ProgressBar progressBar;
    public String userId;
    public String branchId;
    public String accessToken;

    public AdmissionsAdapter adapter;
    public List<AdmissionData> admissions;

    /**
     * Static, so each onCreate of any instance replaces it.
     */
    public static PrefsHelper session;

    /**
     * Switches to the no-data state. The spinner is hidden only if it is still marked enabled, and
     * clearing that flag makes a repeat call skip this step; the list is then hidden and the empty
     * message shown. It is static and takes the activity so that code outside it can call it.
     */
    public static void showEmptyState(AdmissionsActivity admissionsActivity) {
        if (admissionsActivity.progressBar.isEnabled()) {
            admissionsActivity.progressBar.setEnabled(false);
            admissionsActivity.progressBar.setVisibility(View.GONE);
        }
        admissionsActivity.recyclerView.setVisibility(View.GONE);
        admissionsActivity.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admissions);

        // Portrait is forced only below Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        session = new PrefsHelper(AdmissionsActivity.this);

        // The stored Android id is sent as the access token, or an empty string when none is
        // stored, so this argument is never null.
        accessToken = session.getAndroidId() != null && !TextUtils.isEmpty(session.getAndroidId()) ? session.getAndroidId() : "";

        UserInfo userInfo = session.getUserData();

        // When no user is stored, userId and branchId stay null and are still sent in the request.
        if (userInfo != null){
            userId = userInfo.userName;
            branchId = userInfo.userType;
        }

        // view initiate
        init();

        // show loader
        progressBar.setEnabled(true);
        // The enabled flag set just above marks the loading state; showEmptyState reads it to
        // decide whether the spinner still needs hiding.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY);  //Change color of progress
        progressBar.setVisibility(View.VISIBLE);  //To show ProgressBar
        recyclerView.setVisibility(View.GONE); // to hide the recycler list
        // Always true here because the flag was just set, so the no-data message is hidden while
        // loading.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }

        // call Web service
        ApiClient.getInstance().getPrimaryApi().getMyAdmissions(userId,branchId, accessToken,"YOUR_API_CHECKSUM").enqueue(new AdmissionsCallback(AdmissionsActivity.this));

        setUpListeners();
    }


    @Override
    public void init() {

        recyclerView = findViewById(R.id.recyclerview);
        noDataText = findViewById(R.id.tvNoDatFound);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need no relayout of the list view itself.
        recyclerView.setHasFixedSize(true);

        progressBar = findViewById(R.id.pb);

        backButton = findViewById(R.id.ivBackBtn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setColorFilter(getResources().getColor(R.color.white1));

        titleText = findViewById(R.id.tvToolbarTitle);
        titleText.setText(R.string.my_admissions);
        titleText.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
