/*
 * Dexter permission request error listener for the splash screen whose onError does nothing. The
 * activity passed in is not kept.
 */
package app.ui.main.listeners;

import com.lorrefen.appointment.ui.main.SplashActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class SplashPermissionErrorListener implements PermissionRequestErrorListener {

    public SplashPermissionErrorListener(SplashActivity activity) {

    }

    @Override
    public void onError(DexterError dexterError) {

    }
}
