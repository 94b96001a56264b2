/*
 * Builds the AlertDialog once in the constructor and exposes it, so callers can show it or adjust
 * it first.
 */
package app.clinic.portal.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with one OK button that hands on to the caller's callback.
 */
public class ConfirmDialog {

    public final AlertDialog dialog;

    public ConfirmDialog(Context context, String message, boolean cancelable, ConfirmCallback callback) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onConfirm())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
