/*
 * Receives the outcome of a Dexter multi-permission request and, once every permission is granted,
 * starts the prescription image pick with the stored granted flag.
 */
package app.ui.pharmacy;

import com.lorrefen.appointment.ui.main.pharmacy_home_delivery.PharmacHomeDelActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class PermissionsListener implements MultiplePermissionsListener {
    public final PharmacHomeDelActivity activity;
    public final boolean granted;

    public PermissionsListener(PharmacHomeDelActivity activity, boolean granted) {
        this.activity = activity;
        this.granted = granted;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            PharmacHomeDelActivity.pickPrescriptionImage(this.activity, this.granted);
        }
        // Checked separately from the grant test above; a permanently denied permission can no
        // longer be requested, so the activity shows its denied dialog instead.
        if (report.isAnyPermissionPermanentlyDenied()) {
            PharmacHomeDelActivity.showPermissionDeniedDialog(this.activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Tells Dexter to go on with the request without first showing any rationale.
        token.continuePermissionRequest();
    }
}
