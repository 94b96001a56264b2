/*
 * Dialog button listener that cancels the dialog and then sends the user to the app settings
 * through the activity's static openAppSettings helper.
 */
package app.ui.pharmacy;

import android.content.DialogInterface;

import com.lorrefen.appointment.ui.main.pharmacy_home_delivery.PharmacHomeDelActivity;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final PharmacHomeDelActivity activity;

    public ConfirmClickListener(PharmacHomeDelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        PharmacHomeDelActivity.openAppSettings(this.activity);
    }
}
