package app.ui.auth;

import android.content.DialogInterface;

/**
 * Confirm button: the dialog is closed first, then LoginFragment.confirmLogin runs.
 */
public class LoginConfirmDialogListener implements DialogInterface.OnClickListener {

    public final LoginFragment fragment;

    public LoginConfirmDialogListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        LoginFragment.confirmLogin(fragment);
    }
}
