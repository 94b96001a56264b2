/*
 * Keeps no state, so a new instance per call works as well as a shared one. Every dialog form ends
 * in showDialog(context, message, cancelable), and the two-argument forms pass true. The context
 * must be able to host a dialog.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message to the user: show() as a short toast, the other calls as a dialog with one OK
 * button. The boolean of the three-argument forms says whether Back or an outside tap closes the
 * dialog.
 */
public class AlertHelper {

    public void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showDialog(Context context, String message, boolean cancelable) {
        // The OK button has a null listener, so pressing it only dismisses the dialog. Nothing is
        // reported back to the caller.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showDialog(Context context, String message) {
        showDialog(context, message, true);
    }

    public void showAlert(Context context, String message) {
        showDialog(context, message, true);
    }

    public void showMessage(Context context, String message) {
        showDialog(context, message, true);
    }

    public void showMessage(Context context, String message, boolean cancelable) {
        showDialog(context, message, cancelable);
    }

    public void showDialogMessage(Context context, String message, boolean cancelable) {
        showDialog(context, message, cancelable);
    }
}
