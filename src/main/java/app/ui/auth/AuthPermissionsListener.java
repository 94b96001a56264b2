/*
 * Decides where the auth screen goes once Dexter reports the outcome of a multi-permission
 * request. When every permission is granted, it checks the activity's network and version flags.
 * It then either sends a signed-in user to a main screen chosen by user type or adds the login
 * fragment to the auth container. A failed version check shows the update notice, and no network
 * shows a retry state. Separately, any permanently denied permission opens the activity's
 * permission dialog.
 */
package app.ui.auth;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.appointment.ui.main.MainDoctorActivity;
import com.lorrefen.hospital.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.prefs.PrefsHelper;
import app.util.AlertHelper;

import java.util.List;

public class AuthPermissionsListener implements MultiplePermissionsListener {

    /**
     * The host activity whose flags and views are read and changed on every report.
     */
    public final AuthActivity activity;

    public AuthPermissionsListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // Both flags are read from fields the activity set beforehand, so they must be set
            // before this listener is called.
            if (activity.isNetworkAvailable) {
                if (activity.isVersionValid) {
                    PrefsHelper userSession = AuthActivity.userSession;
                    // The sign-in flag is read from preferences under the key from the
                    // signinstatus string resource, and defaults to false when it is absent.
                    if (userSession.prefs.getBoolean(userSession.context.getString(R.string.signinstatus), false)) {
                        // The type is compared ignoring case, and getUserData is called again for
                        // each test: DOCTOR, WARD and ER open MainDoctorActivity, and PATIENT
                        // opens MainActivity; e.g. a stored type of ward opens MainDoctorActivity.
                        if (userSession.getUserData().userType.equalsIgnoreCase("DOCTOR")) {
                            Intent intent = new Intent(activity, MainDoctorActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the existing task, so back
                            // from the main screen does not return to the auth screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } else if (userSession.getUserData().userType.equalsIgnoreCase("PATIENT")) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } else if (userSession.getUserData().userType.equalsIgnoreCase("WARD")) {
                            Intent intent = new Intent(activity, MainDoctorActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } else if (userSession.getUserData().userType.equalsIgnoreCase("ER")) {
                            Intent intent = new Intent(activity, MainDoctorActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } else {
                            // Any other stored type keeps the user on the auth screen and shows an
                            // alert.
                            new AlertHelper().showDialog(activity, "User Type Missing");
                        }
                    } else {
                        // The login fragment is added only when the current layout has the
                        // container view.
                        if (activity.findViewById(R.id.authContainer) != null) {
                            Fragment fragment = new LoginFragment();
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.add(R.id.authContainer, fragment);
                            fragmentTransaction.commit();
                        }
                    }
                } else {
                    // Update state: the update message, update text and logo show, and retry is
                    // hidden.
                    activity.noDataText.setVisibility(View.VISIBLE);
                    activity.noDataText.setText(activity.getString(R.string.update_available));
                    activity.updateText.setVisibility(View.VISIBLE);
                    activity.logoImage.setVisibility(View.VISIBLE);
                    activity.logoImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.logo));
                    activity.binding.retryButton.setVisibility(View.GONE);
                }
            } else {
                // No network: show the connection message and a retry button, stop and hide the
                // progress bar if it is enabled, and hide the auth container.
                activity.noDataText.setText(activity.getString(R.string.please_check_internet_connection));
                activity.binding.retryButton.setVisibility(View.VISIBLE);
                activity.binding.retryButton.setText(activity.getString(R.string.retry));
                activity.logoImage.setVisibility(View.VISIBLE);
                activity.logoImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.logo));
                if (activity.progressBar.isEnabled()) {
                    activity.progressBar.setEnabled(false);
                    activity.progressBar.setVisibility(View.GONE);
                }
                activity.authContainer.setVisibility(View.GONE);
                activity.noDataText.setVisibility(View.VISIBLE);

            }
        }
        // Runs whatever the branch above did; when some permissions are refused but none
        // permanently, nothing happens.
        if (report.isAnyPermissionPermanentlyDenied()) {
            AuthActivity.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes on with the request without showing any rationale of its own.
        token.continuePermissionRequest();
    }
}
