/*
 * Dialog button handler that cancels the dialog; the LoginFragment argument is not stored.
 */
package app.ui.auth;

import android.content.DialogInterface;

public class LoginDialogCancelListener implements DialogInterface.OnClickListener {


    public LoginDialogCancelListener(LoginFragment loginFragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
