/*
 * Loads the details of one OPD visit into a RecyclerView. init gathers the request inputs: the
 * visit's mrNo and opdId from the intent, and the device id and user fields from PrefsHelper. It
 * also sets the toolbar title and list layout. onCreate then shows animated loading dots and
 * enqueues getOpdVisitDetails with a VisitDetailsCallback holding this activity. Afterwards either
 * showEmptyState or viewsEnable switches the screen to its empty or list state. Both stop the dot
 * animation.
 */
package com.lorrefen.appointment.ui.main.my_opd.opd_visits.opd_visit_details;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.databinding.RecyclerLoadingBinding;
import app.data.model.UserInfo;
import app.model.opd.OpdVisitsDataItem;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.opd.visitdetails.VisitDetailsCallback;

import b.b0.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lorrefen.hospital.R;

import java.util.List;

public class OpdVisitDetailsActivity extends BaseActivity {
    public List<String> items;
    public String userName;
    public String userCode;
    public RecyclerLoadingBinding binding;
    /**
     * Static, so each init replaces the PrefsHelper held for every instance.
     */
    public static PrefsHelper session;
    public String accessToken;
    public String visitNo;
    public String visitType;
    public OpdVisitsDataItem visitDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as content and returns the binding whose
        // fields give the views used throughout.
        binding = (RecyclerLoadingBinding) DataBindingUtil.setContentView(this, R.layout.activity_opd_visit_details);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // init must run before the request below because it fills visitType, visitNo, userName,
        // userCode and accessToken.
        init();
        setUpListeners();

        // Alpha is forced to fully opaque so the dots are visible while AppUtils animates them.
        binding.loadingDots.setAlpha(1.0F);
        AppUtils.startLoading(binding.loadingDots);
        binding.loadingDots.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

        // The empty text is hidden only while the dots view is enabled, leaving the dots as the
        // one visible element.
        if (binding.loadingDots.isEnabled()) {
            binding.emptyText.setVisibility(View.GONE);
        }

        // Arguments go in the order visitType, visitNo, userName, userCode, accessToken, then the
        // fixed token string. Any of the first four stay null if their source was empty or
        // missing.
        ApiClient.getInstance().getSecondaryApi().getOpdVisitDetails(visitType, visitNo, userName, userCode, accessToken, "YOUR_API_TOKEN")
                .enqueue(new VisitDetailsCallback(this));
    }

    @Override
    public void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        Intent intent = getIntent();
        if (intent != null) {
            visitDetails = (OpdVisitsDataItem) intent.getSerializableExtra(getString(R.string.opd_visits_details_key));

            // Only non-empty values are copied, so an empty or null mrNo leaves visitNo null, and
            // the same holds for opdId and visitType.
            if (!TextUtils.isEmpty(visitDetails.mrNo))
                visitNo = visitDetails.mrNo;

            if (!TextUtils.isEmpty(visitDetails.opdId))
                visitType = visitDetails.opdId;
        }

        session = new PrefsHelper(this);
        // Null and empty stored ids both fall back to "".
        if (session.getAndroidId() != null && !TextUtils.isEmpty(session.getAndroidId())) {
            accessToken = session.getAndroidId();
        } else accessToken = "";

        UserInfo userData = session.getUserData();
        if (userData != null) {
            userName = userData.userName;
            // userCode is taken from the stored user's userType field.
            userCode = userData.userType;
        }

        // The toolbar title is reached through the view bound as dividerView, rather than through
        // its own binding field.
        View view = binding.dividerView;
        TextView tvToolbarTitle = view.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(R.string.title_opd_visits_details);


        // Only the layout manager is set here; no adapter is attached in this class.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
    }


    @Override
    public void setUpListeners() {
        View view = binding.dividerView;
        View backButton = view.findViewById(R.id.ivBackBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Static and public, taking the activity explicitly. It stops the dot animation, then hides
     * the dots and the list and shows the empty text.
     */
    public static void showEmptyState(OpdVisitDetailsActivity activity) {
        AppUtils.stopLoading(activity.binding.loadingDots);
        activity.binding.loadingDots.setVisibility(View.GONE);
        activity.binding.recyclerView.setVisibility(View.GONE);
        activity.binding.emptyText.setVisibility(View.VISIBLE);

    }

    /**
     * Counterpart to showEmptyState for a result with content: it stops and hides the dots and
     * shows the list. The empty text is left as it is, which after onCreate is hidden whenever the
     * dots view was enabled.
     */
    public void viewsEnable() {
        AppUtils.stopLoading(binding.loadingDots);
        binding.loadingDots.setVisibility(View.GONE);

        binding.recyclerView.setVisibility(View.VISIBLE);
    }
}
