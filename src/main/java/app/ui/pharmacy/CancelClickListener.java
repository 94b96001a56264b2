/*
 * Dialog button listener that only cancels the dialog it is attached to; the activity passed to
 * the constructor is not kept.
 */
package app.ui.pharmacy;

import android.content.DialogInterface;

import com.lorrefen.appointment.ui.main.pharmacy_home_delivery.PharmacHomeDelActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(PharmacHomeDelActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
