/*
 * Shows the doctor dashboard: a two-column grid of nine tiles, a drawer with the doctor's name and
 * a logout entry, and a search box for looking up an MR number. onCreate loads the device id and
 * saved user, styles the status bar, and calls init before wiring listeners and the grid.
 * setUpListeners sends the entered MR number with userName, userType and deviceId through
 * ApiClient. While that request is pending, the button is disabled, the spinner is shown and the
 * grid is hidden. MrNumberCallback receives this activity, and viewsEnable is the public method
 * that reverses those four UI changes.
 */
package com.lorrefen.appointment.ui.main;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DashboardItem;
import app.data.model.UserInfo;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.RecyclerItemTouchListener;
import app.ui.main.listeners.MainDoctorItemClickListener;
import app.ui.main.listeners.MainDoctorLogoutListener;
import app.ui.main.listeners.MainDoctorMenuClickListener;
import app.ui.main.listeners.MainDoctorNoOpItemClickListener;
import app.ui.main.listeners.MrNumberCallback;
import app.ui.main.common.DashboardAdapter;
import app.util.AlertHelper;
import app.clinic.portal.util.GridSpacingDecoration;
import app.util.ItemUtils;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

public class MainDoctorActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Every onCreate replaces this static helper, so it holds the one from the latest
     * MainDoctorActivity.
     */
    public static PrefsHelper sessionManager;
    public RecyclerView recyclerView;
    public DashboardAdapter adapter;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public ImageView toggleButton;
    public LinearLayout navView;
    public LinearLayout logoutLayout;
    public TextView nameText;
    public TextView mrnoButton;
    public EditText searchEditText;
    public ProgressBar progressBar;
    public String userName;
    public String doctorName;
    public String userType;
    public List<DashboardItem> menuItems = new ArrayList<>();
    public String deviceId;
    public String patientName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctormain);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // only below Oreo
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        sessionManager = new PrefsHelper(this);
        // Starts as the empty string rather than null and keeps it when the stored id is null or
        // empty, so the lookup request gets a non-null deviceId.
        deviceId = "";
        if (sessionManager.getAndroidId() != null) {
            if (!TextUtils.isEmpty(sessionManager.getAndroidId())) {
                deviceId = sessionManager.getAndroidId();
            }
        }

        UserInfo user = sessionManager.getUserData();
        if (user != null) {
            userName = user.userName;
            doctorName = user.doctorName;
            // userType is sent with every MR lookup. A null user leaves
            // all three fields null.
            userType = user.userType;
        }

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // Must follow the user fields, because init copies doctorName into the drawer.
        init();
        setSupportActionBar(toolbar);
        getSupportActionBar().setElevation(0);
        toggleButton.setOnClickListener(new MainDoctorMenuClickListener(MainDoctorActivity.this));
        logoutLayout.setOnClickListener(new MainDoctorLogoutListener(MainDoctorActivity.this));


        adapter = new DashboardAdapter(this, menuItems, new MainDoctorNoOpItemClickListener(MainDoctorActivity.this));
        // Two columns for nine tiles give four full rows and one tile alone in the fifth.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        recyclerView.setAdapter(adapter);

        ItemUtils.addItem(R.string.my_admissions, R.drawable.admissions, menuItems);
        ItemUtils.addItem(R.string.txt_myopd, R.drawable.ic_myopd, menuItems);
        ItemUtils.addItem(R.string.txt_ot, R.drawable.ic_ot, menuItems);
        ItemUtils.addItem(R.string.txt_my_appointments, R.drawable.ic_myappointment, menuItems);
        ItemUtils.addItem(R.string.txt_statistics, R.drawable.statistics, menuItems);
        ItemUtils.addItem(R.string.title_lama, R.drawable.ic_dc, menuItems);
        ItemUtils.addItem(R.string.title_ipd_statement, R.drawable.ic_ipd_statement, menuItems);
        ItemUtils.addItem(R.string.service, R.drawable.ic_service, menuItems);
        ItemUtils.addItem(R.string.locations, R.drawable.ic_location, menuItems);
        adapter.notifyDataSetChanged();

        // Gets the application context, unlike MainActivity, which passes itself.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), recyclerView, new MainDoctorItemClickListener(MainDoctorActivity.this)));
        // Must come after init, because the click handler it installs uses mrnoButton,
        // searchEditText, progressBar and recyclerView, all bound there.
        setUpListeners();


    }

    @Override
    public void init() {
        recyclerView = findViewById(R.id.recyclerview);
        drawerLayout = findViewById(R.id.drawer_layout);
        toggleButton = findViewById(R.id.iv_toggle_button);
        toolbar = findViewById(R.id.toolbar_main);
        navView = findViewById(R.id.nav_view);
        logoutLayout = navView.findViewById(R.id.ll_logout);
        nameText = navView.findViewById(R.id.tvName);
        mrnoButton = findViewById(R.id.btnMrno);
        progressBar = findViewById(R.id.pb);
        searchEditText = findViewById(R.id.etSearch);

        // A null or empty doctorName leaves nameText as laid out, which happens whenever no user
        // is saved.
        if (!TextUtils.isEmpty(doctorName)) {
            if (doctorName != null) {
                nameText.setText(doctorName);
            }
        }
    }

    @Override
    public void setUpListeners() {
        mrnoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mrNo = searchEditText.getText().toString();
                // Only empty input is rejected here. For example, "  " of spaces is not empty, so
                // it is sent as is, while "" shows the enter_valid_mr message and no request is
                // made.
                if (mrNo != null && !TextUtils.isEmpty(mrNo) && !mrNo.equals("")) {
                    // The button stays disabled until viewsEnable runs, so repeated taps cannot
                    // queue a second lookup.
                    mrnoButton.setEnabled(false);
                    progressBar.setEnabled(true);
                    // Tints the indeterminate spinner with colorPrimary by multiplying it into the
                    // drawable's colours.
                    progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // enqueue runs the request in the background and returns at once, leaving the
                    // UI in its loading state until MrNumberCallback handles the reply. The
                    // arguments go in the order MR number, userName, userType, deviceId, then a
                    // fixed key string.
                    ApiClient.getInstance().getPrimaryApi().checkMrno(mrNo, userName, userType, deviceId, "YOUR_API_KEY").enqueue(new MrNumberCallback(MainDoctorActivity.this));

                } else {
                    new AlertHelper().showMessage(MainDoctorActivity.this, getString(R.string.enter_valid_mr));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123 && grantResults.length > 0) {
            int i = grantResults[0];
        }
    }

    /**
     * Undoes each change made by the MR button's click handler: it re-enables the button, disables
     * and hides the spinner, and shows the grid again.
     */
    public void viewsEnable() {
        mrnoButton.setEnabled(true);
        progressBar.setEnabled(false);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
