/*
 * Dexter permission error listener for the auth screen; it ignores every error and does not keep
 * the activity.
 */
package app.ui.auth;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class AuthPermissionErrorListener implements PermissionRequestErrorListener {

    public AuthPermissionErrorListener(AuthActivity authActivity) {
    }

    @Override
    public void onError(DexterError error) {

    }
}
