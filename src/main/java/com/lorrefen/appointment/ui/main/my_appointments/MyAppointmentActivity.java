/*
 * Shows the appointments for one date, fetched from the secondary web API, with a spinner while
 * the request runs. The date comes from a DocAppointmentSummary passed as a serializable extra;
 * the doctor id, user name and user type come from the stored session user. onCreate reads these,
 * binds views in init, enters the loading state and enqueues getMyAppointments. The request
 * carries a MyAppointmentCallback that holds this activity, so the callback can use the public
 * fields and showEmptyState.
 */
package com.lorrefen.appointment.ui.main.my_appointments;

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
import app.appointment.DocAppointmentData;
import app.appointment.DocAppointmentSummary;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.appointment.ui.AppointmentAdapter;
import app.appointment.ui.MyAppointmentCallback;

import com.lorrefen.hospital.R;

import java.util.List;

public class MyAppointmentActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView titleText;
    public TextView noDataText;
    public ProgressBar progressBar;
    public String appDoctorId;

    public AppointmentAdapter adapter;
    public List<DocAppointmentData> appointments;

    /**
     * Static, so each onCreate of any instance replaces it.
     */
    public static PrefsHelper session;
    public DocAppointmentSummary appointmentList;
    public String appointmentDate;
    public String userName;
    public String userType;
    public String accessToken;

    /**
     * Switches to the no-data state. The spinner is hidden only while its enabled flag is still
     * set, and the flag is cleared so a repeat call skips that step; the list is then hidden and
     * the empty message shown.
     */
    public static void showEmptyState(MyAppointmentActivity myAppointmentActivity) {
        if (myAppointmentActivity.progressBar.isEnabled()) {
            myAppointmentActivity.progressBar.setEnabled(false);
            myAppointmentActivity.progressBar.setVisibility(View.GONE);
        }
        myAppointmentActivity.recyclerView.setVisibility(View.GONE);
        myAppointmentActivity.noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_apointment);

        // Portrait is forced only below Android 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The extra key is the value of a string resource, so the sender must store the summary
        // under that same resource string; otherwise this is null.
        appointmentList = (DocAppointmentSummary) getIntent().getSerializableExtra(getResources().getString(R.string.myAppointmentList));

        // Without the extra, appointmentDate stays null and is still sent in the request.
        if (appointmentList != null) {
            appointmentDate = appointmentList.appointmentDate;

        }
        session = new PrefsHelper(MyAppointmentActivity.this);

        // The stored Android id is sent as the access token, falling back to an empty string so
        // this argument is never null.
        accessToken = session.getAndroidId() != null && !TextUtils.isEmpty(session.getAndroidId()) ? session.getAndroidId() : "";

        UserInfo userInfo = session.getUserData();

        if (userInfo != null) {
            // Each field takes the stored user's value of the same name.
            // These fields stay null when no user is stored.
            appDoctorId = userInfo.appDoctorId;
            userName = userInfo.userName;
            userType = userInfo.userType;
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
        // Always true at this point, so the no-data message is hidden while loading.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }

        // call Web service
        ApiClient.getInstance().getSecondaryApi().getMyAppointments(appDoctorId,appointmentDate,userName,userType,accessToken,"YOUR_API_CHECKSUM").enqueue(new MyAppointmentCallback(MyAppointmentActivity.this));

        // Listeners are attached last, after the request has been enqueued.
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

        // Shows the back button that setUpListeners wires to onBackPressed.
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void setUpListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });

    }
}
