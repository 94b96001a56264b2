/*
 * Runs when the dialog's OK control is tapped. With typed remarks, it locks the form, shows a
 * tinted spinner and sends the remarks with the record's reference number and the user's id and
 * type, leaving the reply to RemarksCallback. With no text, it closes the dialog and asks for
 * remarks.
 */
package app.lama.ui;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;

import com.lorrefen.hospital.R;

import app.model.lama.LamaRemarksModel;
import app.network.ApiClient;
import retrofit2.Call;

public class SubmitClickListener implements View.OnClickListener {

    public final LamaReasonDialog dialog;

    public SubmitClickListener(LamaReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.remarksText = dialog.remarksInput.getText().toString();

        // Whitespace-only input such as " " counts as text and is sent.
        if (!(TextUtils.isEmpty(dialog.remarksText) || (dialog.remarksText != null && dialog.remarksText.equals("")))) {
            dialog.progressBar.setVisibility(View.VISIBLE);
            dialog.progressBar.setEnabled(true);
            dialog.progressBar.getIndeterminateDrawable()
                    .setColorFilter(dialog.getContext().getResources().getColor(R.color.white1), PorterDuff.Mode.MULTIPLY);
            // Disabling OK stops a second tap from sending a duplicate request until
            // resetSubmitState enables it again.
            dialog.okButton.setEnabled(false);
            dialog.remarksInput.setEnabled(false);
            Call<LamaRemarksModel> call = ApiClient.getInstance().getPrimaryApi()
                    .setLamaRemarks(dialog.referenceNumber, dialog.remarksText, dialog.userId, dialog.userType);

            call.enqueue(new RemarksCallback(dialog));
        } else {

            dialog.getDialog().dismiss();

            dialog.toaster.show(dialog.getActivity(), dialog.getActivity().getString(R.string.enter_remarks));
        }
    }
}
