/*
 * Receives errors from a Dexter permission request and takes no action on them; the constructor
 * keeps no reference to its activity.
 */
package app.ui.pharmacy;

import com.lorrefen.appointment.ui.main.pharmacy_home_delivery.PharmacHomeDelActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class PermissionErrorHandler implements PermissionRequestErrorListener {
    public PermissionErrorHandler(PharmacHomeDelActivity activity) {
    }

    @Override
    public void onError(DexterError error) {
    }
}
