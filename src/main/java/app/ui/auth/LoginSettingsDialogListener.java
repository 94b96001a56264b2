/*
 * Dialog click handler tied to one LoginFragment. It never checks which button fired, so any
 * button given this listener behaves the same way.
 */
package app.ui.auth;

import android.content.DialogInterface;

/**
 * "GOTO SETTINGS" button: the dialog is closed first, then LoginFragment.openAppSettings runs.
 */
public class LoginSettingsDialogListener implements DialogInterface.OnClickListener {

    public final LoginFragment fragment;

    public LoginSettingsDialogListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        LoginFragment.openAppSettings(fragment);
    }
}
