/*
 * Shows the patient dashboard: a two-column grid of ten menu tiles, a side drawer with the user's
 * name, profile and logout entries, and the app's version name. onCreate replaces the static
 * sessionManager with a new PrefsHelper and reads the saved user. It then styles the status bar
 * and calls init to bind views, and only after that wires the toolbar, drawer listeners and grid.
 * Tile taps reach MainItemClickListener through a RecyclerItemTouchListener, while the adapter
 * gets its own separate listener. Back presses pop fragments first; on the root screen they either
 * send the app home or ask for feedback, depending on a saved flag.
 */
package com.lorrefen.appointment.ui.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DashboardItem;
import app.data.model.UserInfo;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.RecyclerItemTouchListener;
import app.ui.main.listeners.MainFragmentClickListener;
import app.ui.main.listeners.MainItemClickListener;
import app.ui.main.listeners.MainLogoutListener;
import app.ui.main.listeners.MainMenuClickListener;
import app.ui.main.listeners.MainNoOpItemClickListener;
import app.ui.main.common.DashboardAdapter;
import app.clinic.portal.util.GridSpacingDecoration;
import app.util.ItemUtils;

import com.lorrefen.appointment.ui.main.feedback.FeedBackActivity;
import com.lorrefen.appointment.ui.main.feedback.ShowAlertDialog;
import com.lorrefen.hospital.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Every onCreate replaces this with a new PrefsHelper, so because the field is static it holds
     * the helper of the most recently created MainActivity.
     */
    public static PrefsHelper sessionManager;
    public RecyclerView recyclerView;
    public DashboardAdapter adapter;
    public AppBarLayout appBarLayout;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public ImageView toggleButton;
    public RelativeLayout navView;
    public LinearLayout logoutLayout;
    public LinearLayout profileLayout;
    public TextView nameText;
    public String userId;
    public String userName;

    public ShowAlertDialog exitDialog = null;
    public boolean exitGuard;
    /**
     * Handed to the adapter while still empty, then filled in onCreate by ItemUtils.addItem and
     * followed by notifyDataSetChanged.
     */
    public List<DashboardItem> menuItems = new ArrayList<>();


    @Override
    public void onBackPressed() {

        // Pops fragments one at a time while any are stacked, and reaches the feedback logic only
        // on the bare root screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

            // A missing key reads as false, so until something stores is_feedback_done the user
            // gets the feedback dialog instead of going home.
            Boolean feedbackDone = sessionManager.prefs.getBoolean(
                    sessionManager.context.getString(R.string.is_feedback_done), false);
            if (feedbackDone) {
                // A HOME intent moves the app to the background and leaves this activity running,
                // so it is not finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {

                // onFinishClick declines feedback and goes home, and onReviewClick opens the
                // feedback screen.
                exitDialog = new ShowAlertDialog(this,
                        getString(R.string.do_you_want_feedback),
                        false,
                        true,
                        "No",
                        new ShowAlertDialog.ClickOnConfirm() {
                            @Override
                            public void onFinishClick() {
                                exitDialog.dismiss();
                                exitGuard = false; // reset
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_HOME);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                            }

                            @Override
                            public void onReviewClick() {
                                startActivity(new Intent(MainActivity.this, FeedBackActivity.class));
                                exitDialog.dismiss();
                            }
                        });


                exitDialog.show();
                // Set after show, so the dialog ignores back presses and outside taps and the user
                // must pick one of its two buttons.
                exitDialog.setCancelable(false);


                // new Handler() binds to the calling thread's looper, which is the main thread
                // here, so exitGuard is cleared on the UI thread 2000 ms (two seconds) after the
                // dialog appears.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        exitGuard = false;
                    }

                }, 2000);


            }


        } else {


            getSupportFragmentManager().popBackStack();


        }


    }


    /**
     * Holds versionName from the package lookup in onCreate, and stays null if that lookup throws,
     * which hides versionText.
     */
    public String version;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Locks portrait only below API 26; from API 26 on, this code leaves the orientation
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // only below Oreo
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        sessionManager = new PrefsHelper(this);

        // Keeps the empty string when the stored id is null or empty.
        String androidId = "";
        if (sessionManager.getAndroidId() != null) {
            if (!TextUtils.isEmpty(sessionManager.getAndroidId())) {
                androidId = sessionManager.getAndroidId();
            }
        }



        // The saved user's userName goes into userId and its doctorName into userName. With no
        // saved user both stay null, and init then leaves nameText as the layout defines it.
        UserInfo user = sessionManager.getUserData();
        if (user != null) {
            userId = user.userName;
            userName = user.doctorName;
        }
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // Must run after userName is set, because init copies it into the drawer, and before the
        // lines below, which use the views init binds.
        init();


        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setElevation(0);
        toggleButton.setOnClickListener(new MainMenuClickListener(MainActivity.this));
        logoutLayout.setOnClickListener(new MainLogoutListener(MainActivity.this));
        profileLayout.setOnClickListener(new MainFragmentClickListener(MainActivity.this));


        adapter = new DashboardAdapter(this, menuItems, new MainNoOpItemClickListener(MainActivity.this));
        // Two spans per row, so the ten tiles added below fill five rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        recyclerView.setAdapter(adapter);

        ItemUtils.addItem(R.string.txt_lab_reports,R.drawable.ic_lab_report, menuItems);
        ItemUtils.addItem(R.string.txt_radiology_reports, R.drawable.ic_radiology, menuItems);
        ItemUtils.addItem(R.string.title_admission_history, R.drawable.ic_dc, menuItems);
        ItemUtils.addItem(R.string.er_visits, R.drawable.ic_emergency, menuItems);
        ItemUtils.addItem(R.string.txt_opd_history, R.drawable.ic_myopd, menuItems);
        ItemUtils.addItem(R.string.home_services, R.drawable.ic_home_care, menuItems);
        ItemUtils.addItem(R.string.feedback, R.drawable.ic_feedback, menuItems);
        ItemUtils.addItem(R.string.locations,R.drawable.ic_location,menuItems);
        ItemUtils.addItem(R.string.service,R.drawable.ic_service,menuItems);
        ItemUtils.addItem(R.string.call_to_action, R.drawable.ic_call, menuItems);
        // One full refresh after all the items are added, rather than one per item.
        adapter.notifyDataSetChanged();

        // Gets this activity as its context, while MainDoctorActivity passes the application
        // context.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, recyclerView, new MainItemClickListener(this)));
        setUpListeners();

        //check app version code

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
            int verCode;
            // getLongVersionCode exists only from API 28, so on older devices verCode is not
            // assigned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                verCode = (int) pInfo.getLongVersionCode();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Shows the version label with versionName appended directly, with no separator. For
        // example, a label of "v" and a versionName of "1.4" give "v1.4". A null or empty
        // versionName hides the view.
        if (!TextUtils.isEmpty(version)) {
            if (version != null && !version.equals("")) {
                versionText.setVisibility(View.VISIBLE);
                versionText.setText(getString(R.string.version) + version);
            } else {
                versionText.setVisibility(View.GONE);
            }
        } else {
            versionText.setVisibility(View.GONE);
        }


    }

    /**
     * Bound in init from inside the drawer panel and filled at the end of onCreate.
     */
    public TextView versionText;

    @Override
    public void init() {
        recyclerView = findViewById(R.id.recyclerview);
        appBarLayout = findViewById(R.id.app_bar);
        drawerLayout = findViewById(R.id.drawer_layout);
        toggleButton = findViewById(R.id.iv_toggle_button);
        toolbar = findViewById(R.id.toolbar_main);
        navView = findViewById(R.id.nav_view);
        logoutLayout = navView.findViewById(R.id.ll_logout);
        profileLayout = navView.findViewById(R.id.ll_profile);
        nameText = navView.findViewById(R.id.tvName);
        versionText = navView.findViewById(R.id.tvVersionName);
        ProgressBar progressBar = findViewById(R.id.pb);
        ProgressBar progressView = findViewById(R.id.pView);
        FrameLayout viewClick = findViewById(R.id.vClick);



        // setElevation takes pixels. onCreate later sets the support action bar's elevation to 0
        // separately.
        appBarLayout.setElevation(50);
        // Stays unset when no saved user exists, because userName is then null.
        if (!TextUtils.isEmpty(userName)) {
            if (userName != null) {
                nameText.setText(userName);
            }
        }

    }




    /**
     * Runs at the end of onCreate and does nothing, since this activity attaches its listeners
     * directly in onCreate.
     */
    @Override
    public void setUpListeners() {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            int i = grantResults[0];
        }

        if (requestCode == 1) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // first. A denial shows nothing.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"You can call the number by clicking on the button",Toast.LENGTH_SHORT).show();
            }
        }
    }


}
