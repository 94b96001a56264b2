/*
 * Lists LAMA records for the logged-in doctor. init binds the views and copies the stored user's
 * name, type and doctor name into fields. onCreate then shows a tinted spinner, hides the list and
 * queues a request whose LamaListCallback receives this activity. The progress bar's enabled flag
 * marks loading, and showEmptyState clears it and shows the no-data text.
 */
package com.lorrefen.appointment.ui.main.lama;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UserInfo;
import app.model.lama.LamaDataItem;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.lama.ui.LamaAdapter;
import app.lama.ui.LamaListCallback;

import com.lorrefen.hospital.R;

import java.util.List;

public class LamaActivity extends BaseActivity {

    public TextView titleText, noDataText;
    public ProgressBar progressBar;

    public ImageView backButton;
    public RecyclerView recyclerView;


    /**
     * It is static and recreated on every init call, so all instances share the latest helper.
     */
    public static PrefsHelper sessionManager;
    public List<LamaDataItem> items;
    public LamaAdapter adapter;
    public String userName, userType, doctorName;

    /**
     * Turns the loading view into the empty view: the spinner is hidden only if it is still
     * enabled, then the list is hidden and the no-data text shown.
     */
    public static void showEmptyState(LamaActivity activity) {
        if (activity.progressBar.isEnabled()) {
            activity.progressBar.setEnabled(false);
            activity.progressBar.setVisibility(View.GONE);
        }
        activity.recyclerView.setVisibility(View.GONE);
        activity.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        titleText = findViewById(R.id.tvToolbarTitle);
        backButton = findViewById(R.id.ivBackBtn);
        noDataText = findViewById(R.id.tvNoDatFound);
        recyclerView = findViewById(R.id.rvLama);
        progressBar = findViewById(R.id.pb);
        sessionManager = new PrefsHelper(this);

        if (sessionManager.getAndroidId() != null && !TextUtils.isEmpty(sessionManager.getAndroidId())) {
            String providerCode = sessionManager.getAndroidId();
        }

        UserInfo userInfo = sessionManager.getUserData();
        // When no user data is stored, userName, userType and doctorName keep their previous
        // values, which are null on a new activity.
        if (userInfo != null) {
            userName = userInfo.userName;
            userType = userInfo.userType;
            doctorName = userInfo.doctorName;
        }

        titleText.setText(R.string.title_lama);
        titleText.setVisibility(View.VISIBLE);
        // The layout is vertical and not reversed; a fixed size lets RecyclerView skip
        // re-measuring itself when items change.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lama);
        init();
        progressBar.setEnabled(true);
        // The Resources colour lookup works on every API level, unlike Context.getColor, so no
        // version check wraps this call.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // This is always true here, since enabled was set just above.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }

        // Argument order is doctorName, userName, userType. The callback holds this activity
        // to update the list or empty state.
        ApiClient.getInstance().getPrimaryApi()
                .getLamabydoctor(doctorName,
                        userName,
                        userType,
                        "API_KEY_PLACEHOLDER")
                .enqueue(new LamaListCallback(LamaActivity.this));

        // Listeners attach after the asynchronous request is queued; init has already assigned
        // backButton.
        setUpListeners();

    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LamaActivity.this.onBackPressed();
                // Runs after onBackPressed so the closing transition uses these fast slide
                // animations.
                overridePendingTransition(R.anim.in_from_right_fast, R.anim.out_to_left_fast);
            }
        });

    }
}
