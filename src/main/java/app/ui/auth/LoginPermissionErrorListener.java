/*
 * Dexter error listener for the login permission request; every error is ignored and the fragment
 * is not kept.
 */
package app.ui.auth;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class LoginPermissionErrorListener implements PermissionRequestErrorListener {

    public LoginPermissionErrorListener(LoginFragment loginFragment) {
    }

    @Override
    public void onError(DexterError error) {

    }
}
