/*
 * Error listener handed to Dexter along with the permission request; it keeps no state, and Dexter
 * calls onError with a DexterError when the request itself goes wrong.
 */
package app.selrezo.callbacks;

import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * The error listener for permission requests
 */
public class PermissionErrorHandler implements PermissionRequestErrorListener {
    /**
     * The error handler constructor.
     */
    public PermissionErrorHandler(SelreZoCollectionActivity activity) {
    }

    @Override
    public void onError(DexterError error) {

    }
}
