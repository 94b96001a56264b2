/*
 * Dialog button handler built with a SelreZoCollectionActivity; every click, whatever the button
 * index, cancels the dialog it came from.
 */
package app.selrezo.callbacks;

import android.content.DialogInterface;

import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;

/**
 * The listener that cancels the dialog.
 */
public class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public DialogCancelClickListener(SelreZoCollectionActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
