/*
 * onCreate reads two flags, binds the views, wires the retry button and then asks Dexter for three
 * network permissions. From there, the listener classes in app.ui.auth work through this
 * activity's public fields and its static helpers. showPermissionDialog offers a button to
 * AuthSettingsDialogListener, and openAppSettings opens this app's page in the system settings.
 * LoginFragment reports back through the LoginListener methods, where the user type picks the
 * dashboard. userSession is static and is replaced on every onCreate.
 */
package com.lorrefen.appointment.ui.auth;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.data.model.UserInfo;
import app.databinding.AuthContainerBinding;
import app.prefs.PrefsHelper;
import app.ui.auth.AuthDialogCancelListener;
import app.ui.auth.AuthSettingsDialogListener;
import app.ui.auth.AuthPermissionErrorListener;
import app.ui.auth.AuthPermissionsListener;
import app.ui.auth.LoginFragment;
import app.ui.base.BaseActivity;
import app.util.AlertHelper;

import com.karumi.dexter.Dexter;
import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.appointment.ui.main.MainDoctorActivity;
import com.lorrefen.appointment.ui.main.SplashActivity;
import com.lorrefen.hospital.R;

/**
 * The gate after the splash: with the flags the splash hands over, AuthPermissionsListener shows
 * the login form, a signed-in user's dashboard, the update notice or the offline retry.
 */
public class AuthActivity extends BaseActivity implements LoginFragment.LoginListener {

    public static PrefsHelper userSession;
    public AuthContainerBinding binding;
    public boolean isNetworkAvailable;
    public boolean isVersionValid;
    public TextView noDataText;
    public TextView updateText;
    public ImageView logoImage;
    public ProgressBar progressBar;
    public FrameLayout authContainer;

    /**
     * The builder is cancelable by default, so Back closes the dialog without either listener
     * running.
     */
    public static void showPermissionDialog(AuthActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new AuthSettingsDialogListener(activity));
        builder.setNegativeButton("Cancel", new AuthDialogCancelListener(activity));
        builder.show();
    }

    public static void openAppSettings(AuthActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme with this app's package name makes settings open on this app's own
        // details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // The return from settings arrives with request code 101.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.auth_activity);
        userSession = new PrefsHelper(this);
        // After a logout the splash's checks have already passed in this run of the app.
        boolean fromLogout = getIntent().getBooleanExtra(getString(R.string.is_from_logout), false);
        // The logout flag is only the default for both extras, so explicit extras from the splash
        // still win.
        isVersionValid = getIntent().getBooleanExtra("isVersionTrue", fromLogout);
        isNetworkAvailable = getIntent().getBooleanExtra("isNetworkTrue", fromLogout);
        // Views and the retry button are set up before the permission check starts.
        init();
        setUpListeners();
        // onSameThread makes Dexter deliver its callbacks on the calling thread, here the main
        // thread.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE)
                .withListener(new AuthPermissionsListener(this))
                .withErrorListener(new AuthPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    @Override
    public void init() {
        noDataText = findViewById(R.id.tvNoDatFound);
        updateText = findViewById(R.id.tvUpdate);
        logoImage = findViewById(R.id.img_logo);
        progressBar = findViewById(R.id.pb);
        authContainer = findViewById(R.id.authContainer);
    }

    @Override
    public void setUpListeners() {
        // Retry runs the splash's checks again.
        binding.retryButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TASK with NEW_TASK empties the task before the splash starts, so Back cannot
            // return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    @Override
    public void onLoginSuccess(UserInfo user) {
        // The same routing as the gate's for a user who is already signed in.
        Class<?> dashboard;
        // The comparison ignores case, so "patient" and "Patient" both match. WARD and ER users
        // share the doctor dashboard.
        if (user.userType.equalsIgnoreCase("PATIENT")) {
            dashboard = MainActivity.class;
        } else if (user.userType.equalsIgnoreCase("DOCTOR") || user.userType.equalsIgnoreCase("WARD")
                || user.userType.equalsIgnoreCase("ER")) {
            dashboard = MainDoctorActivity.class;
        } else {
            // Any other type stays on this screen behind a dialog, and nothing is started.
            new AlertHelper().showDialog(this, "User Type Missing");
            return;
        }
        Intent intent = new Intent(this, dashboard);
        // Clearing the task removes this screen and the login form from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onLoginFailed(String title, String message) {
        // Only the message is shown; the title argument is not used.
        new AlertHelper().showDialog(this, message);
    }
}
