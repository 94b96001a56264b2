/*
 * Dialog button handler for the splash screen that only cancels the dialog. The activity passed to
 * the constructor is not kept.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;

import com.lorrefen.appointment.ui.main.SplashActivity;

public class SplashCancelDialogListener implements DialogInterface.OnClickListener {

    public SplashCancelDialogListener(SplashActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
