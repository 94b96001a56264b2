/*
 * Runs at startup: it stores the device's ANDROID_ID in preferences, reads the installed version
 * code, and has Dexter check three network permissions through listener classes. checkAppVersion
 * asks the server for the required version code for "android" and "consultant" and compares it
 * with the installed one. If the reply is valid, it opens AuthActivity in a fresh task with
 * version and network flags. Otherwise a non-cancelable ConfirmDialog appears, and confirming it
 * restarts this screen in a fresh task. showPermissionDialog and openAppSettings are static
 * helpers that take the activity as an argument.
 */
package com.lorrefen.appointment.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.version.VersionInfo;
import app.network.ApiClient;
import app.network.NetworkUtils;
import app.prefs.PrefsHelper;
import app.ui.main.listeners.SplashCancelDialogListener;
import app.ui.main.listeners.SplashPermissionErrorListener;
import app.ui.main.listeners.SplashPermissionsListener;
import app.ui.main.listeners.SplashSettingsDialogListener;
import app.clinic.portal.util.ConfirmDialog;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.hospital.R;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Replaced by each onCreate, so this static field holds the latest splash instance's helper.
     */
    public static PrefsHelper sessionManager;
    public boolean isVersionValid;
    /**
     * Stays 0 if the package lookup fails.
     */
    public int appVersionCode;
    /**
     * Starts at 0 and changes only when the server sends a non-empty versionCode.
     */
    public int requiredVersionCode;
    public boolean isNetworkAvailable;
    public String responseMessage;
    public ConfirmDialog messageDialog;

    /**
     * A two-button dialog that hands the positive button to SplashSettingsDialogListener and the
     * negative one to SplashCancelDialogListener.
     */
    public static void showPermissionDialog(SplashActivity splashActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new SplashSettingsDialogListener(splashActivity));
        builder.setNegativeButton("Cancel", new SplashCancelDialogListener(splashActivity));
        builder.show();
    }

    /**
     * Opens this app's details page in system settings through a "package:<name>" URI, with
     * request code 101 marking the launch.
     */
    public static void openAppSettings(SplashActivity splashActivity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", splashActivity.getPackageName(), null);
        intent.setData(uri);
        splashActivity.startActivityForResult(intent, 101);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Only exactly API 26 leaves the orientation unspecified, and every other level locks
        // portrait. For example, API 26 is unspecified, API 30 is portrait, and API 24 is portrait
        // here and set to portrait again further down.
        setRequestedOrientation(Build.VERSION.SDK_INT==Build.VERSION_CODES.O?ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sessionManager = new PrefsHelper(this);
        if (sessionManager.getAndroidId() != null) {
            if (!TextUtils.isEmpty(sessionManager.getAndroidId())) {
                String androidId = sessionManager.getAndroidId();
            }
        }

        // store the device's Android ID
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null or empty, in which case nothing is stored. commit writes
        // synchronously, so the value is saved before onCreate continues.
        if (!TextUtils.isEmpty(deviceId) && deviceId != null) {
            SharedPreferences.Editor editor = sessionManager.prefs.edit();
            editor.putString(sessionManager.context.getString(R.string.android_id_key), deviceId);
            editor.commit();
        }


        //getting app's current version
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            // The long version code exists only from API 28. Older levels read the int
            // versionCode, and the long value is narrowed to int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode = (int) pInfo.getLongVersionCode();
            } else {
                appVersionCode = pInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // onSameThread delivers the results on the calling thread, the main thread here. All three
        // are normal-protection permissions, which Android grants at install time.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE)
                .withListener(new SplashPermissionsListener(SplashActivity.this))
                .withErrorListener(new SplashPermissionErrorListener(SplashActivity.this))
                .onSameThread()
                .check();


        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


    }

    /**
     * The enqueued call returns immediately. Both callbacks run later, update the fields below,
     * and either open AuthActivity or show a retry dialog.
     */
    public void checkAppVersion() {
        //check app version code
        Call<VersionInfo> version = ApiClient.getInstance().getPrimaryApi().getVersion("android", "consultant");
        version.enqueue(new Callback<VersionInfo>() {
            @Override
            public void onResponse(Call<VersionInfo> call, Response<VersionInfo> response) {
                // Set true for any HTTP reply, even an error reply, because the server was
                // reached.
                isNetworkAvailable = true;
                // Retrofit gives a null body for non-2xx replies, which sends them to the same
                // retry dialog as a status of false.
                if (response.body() != null) {
                    VersionInfo body = response.body();
                    if (body.status) {

                        if (!TextUtils.isEmpty(body.versionName)) {
                            if (body.versionName != null && !body.versionName.equals("")) {
                                // Keeps the server's versionName, but it is not added to the
                                // intent that opens AuthActivity.
                                responseMessage = body.versionName;
                            }
                        }
                        if (!TextUtils.isEmpty(body.versionCode)) {
                            if (body.versionCode != null && !body.versionCode.equals("")) {
                                // Leading and trailing spaces are trimmed before parsing. A value
                                // such as "12a" throws NumberFormatException out of onResponse.
                                requiredVersionCode = Integer.parseInt(body.versionCode.trim());
                            }
                        }
                        // With an installed code of 12, a server value of "15" gives false, while
                        // "12" or a missing versionCode (0) gives true.
                        if (appVersionCode >= requiredVersionCode) {
                            isVersionValid = true;
                        } else {
                            isVersionValid = false;
                        }
                        Intent i = new Intent(SplashActivity.this, AuthActivity.class);
                        i.putExtra("isVersionTrue", isVersionValid);
                        i.putExtra("isNetworkTrue", isNetworkAvailable);
                        // CLEAR_TASK with NEW_TASK starts AuthActivity as the root of a new task
                        // and removes the splash from the back stack.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } else {
                        messageDialog = new ConfirmDialog(SplashActivity.this,
                                "something went wrong please try again",
                                false, new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // Relaunching the splash in a fresh task restarts the whole flow:
                                // storing the id, the permission check, and the version request.
                                Intent i = new Intent(SplashActivity.this, SplashActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                            }
                        });

                        messageDialog.show();
                    }
                } else {
                    messageDialog = new ConfirmDialog(SplashActivity.this, "something went wrong please try again", false, new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            Intent i = new Intent(SplashActivity.this, SplashActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    });
                    messageDialog.show();
                }
            }

            @Override
            public void onFailure(Call<VersionInfo> call, Throwable t) {
                // Both failure branches set isNetworkAvailable to false and build the same retry
                // dialog. For a non-timeout error, NetworkUtils is consulted, but its result does
                // not change the outcome.
                if (t instanceof SocketTimeoutException) {
                    isNetworkAvailable = false;
                    messageDialog = new ConfirmDialog(SplashActivity.this, "Please check your internet connection and try again", false, new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            Intent i = new Intent(SplashActivity.this, SplashActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    });
                } else {
                    if (!NetworkUtils.isNetworkAvailable()) {
                        isNetworkAvailable = false;
                        messageDialog = new ConfirmDialog(SplashActivity.this, "Please check your internet connection and try again", false, new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                Intent i = new Intent(SplashActivity.this, SplashActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                            }
                        });

                    } else {

                        isNetworkAvailable = false;
                        messageDialog = new ConfirmDialog(SplashActivity.this, "Please check your internet connection and try again", false, new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                Intent i = new Intent(SplashActivity.this, SplashActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                            }
                        });

                    }

                }
                // Shows whichever dialog the branch above built.
                messageDialog.show();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for request code 1 starts the version check. A denial shows a Snackbar anchored
        // to the relativeLayoutLogin view, and the flow stops there.
        if (requestCode == 1) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                checkAppVersion();
            } else {
                Snackbar.make(findViewById(R.id.relativeLayoutLogin), "Permission Denied, Please allow to proceed !", Snackbar.LENGTH_LONG).show();
            }
        }
    }

}
