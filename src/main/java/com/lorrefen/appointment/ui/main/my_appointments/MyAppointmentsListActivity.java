/*
 * Lists the user's appointment summaries, each of type DocAppointmentSummary, fetched from the
 * primary web API, with a spinner while the request runs. onCreate reads the stored session user,
 * binds views in init, switches to the loading state and enqueues getMyAppointmentsList. The
 * request carries a MyAppointmentsListCallback that holds this activity and can use its public
 * fields and showEmptyState. No orientation lock is applied on this screen.
 */
package com.lorrefen.appointment.ui.main.my_appointments;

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
import app.appointment.DocAppointmentSummary;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.appointment.ui.AppointmentDateAdapter;
import app.appointment.ui.MyAppointmentsListCallback;

import com.lorrefen.hospital.R;

import java.util.List;

public class MyAppointmentsListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView titleText;
    public TextView noDataText;
    public ProgressBar progressBar;
    public String appDoctorId;

    public AppointmentDateAdapter adapter;
    /**
     * Element type matches the summary that MyAppointmentActivity reads from its launching intent.
     */
    public List<DocAppointmentSummary> appointmentLists;

    /**
     * Static, so each onCreate of any instance replaces it.
     */
    public static PrefsHelper session;
    public String userName;
    public String userType;
    public String accessToken;

    /**
     * Switches to the no-data state. The spinner is hidden only while its enabled flag is set, and
     * the flag is cleared so a second call skips that step; the list is then hidden and the empty
     * message shown.
     */
    public static void showEmptyState(MyAppointmentsListActivity myAppointmentsListActivity) {
        if (myAppointmentsListActivity.progressBar.isEnabled()) {
            myAppointmentsListActivity.progressBar.setEnabled(false);
            myAppointmentsListActivity.progressBar.setVisibility(View.GONE);
        }
        myAppointmentsListActivity.recyclerView.setVisibility(View.GONE);
        myAppointmentsListActivity.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_appointments_list);

        session = new PrefsHelper(MyAppointmentsListActivity.this);

        // The stored Android id becomes the access token, or an empty string when none is stored,
        // so this argument is never null.
        accessToken = session.getAndroidId() != null && !TextUtils.isEmpty(session.getAndroidId()) ? session.getAndroidId() : "";

        UserInfo userInfo = session.getUserData();

        // Without a stored user, appDoctorId, userType and userName stay null and are sent that
        // way.
        if (userInfo != null) {
           appDoctorId = userInfo.appDoctorId;
           userType = userInfo.userType;
           userName = userInfo.userName;
        }

        // view initiate
        init();

        // show loader
        progressBar.setEnabled(true);
        // The enabled flag set just above marks the loading state that showEmptyState checks.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY);  //Change color of progress
        progressBar.setVisibility(View.VISIBLE);  //To show ProgressBar
        recyclerView.setVisibility(View.GONE); // to hide the recycler list
        // Always true here because the flag was just set, so the no-data message stays hidden
        // during loading.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }

        // call Web service
        ApiClient.getInstance().getPrimaryApi().getMyAppointmentsList(appDoctorId,userName,userType,accessToken,"YOUR_API_CHECKSUM").enqueue(new MyAppointmentsListCallback(MyAppointmentsListActivity.this));

        setUpListeners();
    }


    @Override
    public void init() {

        recyclerView = findViewById(R.id.recyclerview);
        backButton = findViewById(R.id.ivBackBtn);
        titleText = findViewById(R.id.tvToolbarTitle);
        noDataText = findViewById(R.id.tvNoDatFound);
        // Vertical, top-to-bottom list.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The RecyclerView's own size is declared independent of its contents, so item changes
        // need no relayout of the list view itself.
        recyclerView.setHasFixedSize(true);

        progressBar = findViewById(R.id.pb);

        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.my_appointments));

        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
                // Runs after onBackPressed so the fast slide animation replaces the default exit
                // transition.
                overridePendingTransition(R.anim.in_from_right_fast, R.anim.out_to_left_fast);
            }
        });

    }
}
