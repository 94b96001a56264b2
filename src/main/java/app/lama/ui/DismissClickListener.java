/*
 * Closes the dialog of the LamaReasonDialog it was built with when clicked, without sending any
 * remarks.
 */
package app.lama.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final LamaReasonDialog dialog;

    public DismissClickListener(LamaReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
