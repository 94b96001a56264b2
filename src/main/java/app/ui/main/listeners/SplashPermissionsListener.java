/*
 * Receives the splash screen's multi-permission result from Dexter. Rationale requests are
 * answered by continuing at once, so no explanation is shown. When every permission is granted the
 * app version check runs, and when any is permanently denied the settings dialog is shown. The two
 * tests are independent, so a result with some permissions denied but none permanently denied
 * triggers neither.
 */
package app.ui.main.listeners;

import com.lorrefen.appointment.ui.main.SplashActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class SplashPermissionsListener implements MultiplePermissionsListener {

    public final SplashActivity activity;

    public SplashPermissionsListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
            PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            activity.checkAppVersion();
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            SplashActivity.showPermissionDialog(activity);
        }
    }
}
