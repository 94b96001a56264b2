/*
 * Dialog button handler tied to one AuthActivity at construction. It ignores the which argument,
 * so any button it is attached to runs the same two steps.
 */
package app.ui.auth;

import android.content.DialogInterface;

import com.lorrefen.appointment.ui.auth.AuthActivity;

/**
 * Positive button of the permission dialog: closes it, then hands off to
 * AuthActivity.openAppSettings.
 */
public class AuthSettingsDialogListener implements DialogInterface.OnClickListener {

    public final AuthActivity activity;

    public AuthSettingsDialogListener(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        AuthActivity.openAppSettings(activity);
    }
}
