/*
 * Dexter listener for a multi-permission request from SelreZoCollectionActivity. When every
 * permission is granted it opens the image picker with the stored flag, and when any permission is
 * permanently denied it shows the permission dialog.
 */
package app.selrezo.callbacks;

import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class MultiplePermissionsHandler implements MultiplePermissionsListener {
    public final SelreZoCollectionActivity activity;

    public final boolean proceedOnGrant;

    public MultiplePermissionsHandler(SelreZoCollectionActivity activity, boolean proceedOnGrant) {
        this.activity = activity;
        this.proceedOnGrant = proceedOnGrant;
    }


    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues straight to the system request without showing any rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            SelreZoCollectionActivity.openImagePicker(activity, proceedOnGrant);
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            SelreZoCollectionActivity.showPermissionDialog(activity);
        }
    }
}
