/*
 * Dialog button handler that just cancels the dialog; the AuthActivity passed in is not kept.
 */
package app.ui.auth;

import android.content.DialogInterface;

import com.lorrefen.appointment.ui.auth.AuthActivity;

public class AuthDialogCancelListener implements DialogInterface.OnClickListener {

    public AuthDialogCancelListener(AuthActivity authActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
