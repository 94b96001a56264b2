/*
 * Handles the result of the lab booking request for SelreZoCollectionActivity. Each outcome first
 * hides and disables the progress bar and enables the submit button again, so the user can
 * resubmit. A failure shows a booking-failed or connection message. A response with status true
 * shows res.data plus the contact message; status false shows either the generic failure or a
 * dialog listing the field errors the server returned.
 */
package app.selrezo.callbacks;

import android.view.View;

import app.pelnefen.SelreZoCollectionResponse;
import app.network.NetworkUtils;

import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabBookingCallback implements Callback<SelreZoCollectionResponse> {
    public final SelreZoCollectionActivity activity;

    public LabBookingCallback(SelreZoCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SelreZoCollectionResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.progressBar.setEnabled(false);
        activity.submitButton.setEnabled(true);

        // A timeout, or any failure while the network is up, counts as a booking failure; only a
        // missing network gives the connection message.
        if (t instanceof SocketTimeoutException || NetworkUtils.isNetworkAvailable()) {
            activity.messageHelper.showMessage(activity, activity.getString(R.string.book_lab_request_fail));
        } else {
            activity.messageHelper.showMessage(activity, activity.getString(R.string.please_check_internet_connection));
        }
    }

    @Override
    public void onResponse(Call<SelreZoCollectionResponse> call, Response<SelreZoCollectionResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.progressBar.setEnabled(false);
        activity.submitButton.setEnabled(true);

        if (response.body() != null) {
            SelreZoCollectionResponse res = response.body();
            String allErrors = null;
            List<String> errorList = new ArrayList<>();

            if (res.status) {
                // res.data is joined as text, so a null data prints as "null" before the message.
                activity.messageHelper.showMessage(activity, String.valueOf(res.data + " " + activity.getString(R.string.we_will_contact)));
            } else if (res.errors == null) {
                // A failure without an errors object gets the generic failure message.
                activity.messageHelper.showMessage(activity, activity.getString(R.string.book_lab_request_fail));
            } else {
                // The six error fields are checked in this fixed order, and null entries are
                // skipped.
                String[] errors = {res.errors.patientName,
                        res.errors.mobile,
                        res.errors.patientMobile,
                        res.errors.address,
                        res.errors.secToken,
                        res.errors.testNamePresc
                };

                for (String error : errors) {
                    if (error != null) {
                        errorList.add(error + "\n");
                        // Rebuilt on each non-null error, so the last build wins. Example:
                        // patientName "Name required" and address "Address required" give "[Name
                        // required\n, Address required\n]", each message keeping its newline
                        // inside the brackets.
                        allErrors = Arrays.toString(errorList.toArray());
                    }
                }

                // If all six fields are null, allErrors is still null when it is passed here.
                activity.messageHelper.showDialogMessage(activity, allErrors, false);
            }
        } else {
            activity.messageHelper.showMessage(activity, activity.getString(R.string.book_lab_request_fail));
        }
    }
}
