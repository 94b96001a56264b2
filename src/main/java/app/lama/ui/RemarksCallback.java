/*
 * Takes the server's reply to a remarks submission sent by SubmitClickListener and ends the
 * dialog's busy state. A successful reply with a non-empty data message closes the dialog and
 * shows that message in a toast. A false status, a missing body or a network failure closes the
 * dialog and shows an error text chosen from the cause.
 */
package app.lama.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import app.model.lama.LamaRemarksModel;
import app.network.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to a remarks submission. Each path first restores the dialog's controls. A
 * reply that comes after the dialog was closed is dropped.
 */
public class RemarksCallback implements Callback<LamaRemarksModel> {

    public final LamaReasonDialog dialog;

    public RemarksCallback(LamaReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(@NonNull Call<LamaRemarksModel> call, @NonNull Response<LamaRemarksModel> response) {
        // isAdded is false once the fragment has been removed, and at that point getActivity and
        // getDialog can return null.
        if (!dialog.isAdded()) return;

        dialog.resetSubmitState();
        if (response.body() != null) {

            // The message is kept only when the text form of data is non-empty.
            if (!TextUtils.isEmpty(response.body().data.toString())) {
                dialog.responseMessage = response.body().data.toString();
            }
            LamaRemarksModel resp = response.body();
            // A true status with an empty message leaves the dialog open, with its controls
            // already re-enabled by resetSubmitState.
            if (resp != null && resp.status) {

                if (dialog.responseMessage != null && !dialog.responseMessage.equals("")) {
                    dialog.getDialog().dismiss();

                    dialog.toaster.show(dialog.getContext(), dialog.responseMessage);
                }

            } else {
                dialog.getDialog().dismiss();

                dialog.toaster.show(dialog.getActivity(), dialog.getActivity().getString(R.string.remarks_sub_fail));

            }
        } else {
            dialog.getDialog().dismiss();

            dialog.toaster.show(dialog.getActivity(), dialog.getActivity().getString(R.string.remarks_sub_fail));
        }
    }

    @Override
    public void onFailure(@NonNull Call<LamaRemarksModel> call, @NonNull Throwable t) {
        if (!dialog.isAdded()) return;
        dialog.resetSubmitState();
        // A timeout and being offline both show the connection message; an error while online
        // shows try_again instead.
        if (t instanceof SocketTimeoutException) {

            dialog.getDialog().dismiss();

            dialog.toaster.show(dialog.getActivity(),
                    dialog.getActivity().getString(R.string.please_check_internet_connection));
        } else if (NetworkUtils.isConnected()) {

            dialog.getDialog().dismiss();

            dialog.toaster.show(dialog.getActivity(), dialog.getActivity().getString(R.string.try_again));
        } else {

            dialog.getDialog().dismiss();

            dialog.toaster.show(dialog.getActivity(), dialog.getActivity().getString(R.string.please_check_internet_connection));
        }
    }
}
