/*
 * Dialog button handler that cancels the splash screen's dialog and then calls
 * SplashActivity.openAppSettings with the activity.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;

import com.lorrefen.appointment.ui.main.SplashActivity;

public class SplashSettingsDialogListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public SplashSettingsDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        SplashActivity.openAppSettings(activity);
    }
}
