/*
 * Dialog button handler that, for any button index, first cancels the dialog and then calls
 * SelreZoCollectionActivity.openAppSettings with the stored activity.
 */
package app.selrezo.callbacks;

import android.content.DialogInterface;

import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;

/**
 * The listener for the settings dialog callback.
 */
public class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final SelreZoCollectionActivity activity;

    public SettingsDialogClickListener(SelreZoCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
        SelreZoCollectionActivity.openAppSettings(activity);
    }
}
