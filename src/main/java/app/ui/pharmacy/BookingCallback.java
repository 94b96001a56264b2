/*
 * Handles the result of a pharmacy home-delivery booking request for the activity it was built
 * with. Both callbacks first re-enable the activity's views. They then show one message through
 * the activity's messageDialog. On success that is the returned data plus a contact notice. When
 * the server lists field errors, those errors are shown. A timeout or missing network gives an
 * internet-connection notice, and any other case gives a generic failure text.
 */
package app.ui.pharmacy;

import app.pharmacy.PharmacyHdErrors;
import app.pharmacy.PharmacyHomeDelResponse;
import app.network.NetworkUtils;

import com.lorrefen.appointment.ui.main.pharmacy_home_delivery.PharmacHomeDelActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingCallback implements Callback<PharmacyHomeDelResponse> {
    public final PharmacHomeDelActivity activity;

    public BookingCallback(PharmacHomeDelActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<PharmacyHomeDelResponse> call, Response<PharmacyHomeDelResponse> response) {
        this.activity.viewsEnable();

        // Retrofit leaves body() null for non-2xx responses, so those fall through to the generic
        // failure message at the end.
        if (response.body() != null) {
            PharmacyHomeDelResponse body = response.body();


            List<String> errorList = new ArrayList<>();

            // A true status means the booking went through; the message is body.data, a newline,
            // then the contact-shortly string.
            if (body.status) {
                this.activity.messageDialog.showDialog(this.activity, "" + body.data + " \n" + this.activity.getString(R.string.we_will_contact_shortly), false);
            } else if (body.errors == null) {
                // A failure without an errors object gets the generic failure message.
                this.activity.messageDialog.showMessage(this.activity, this.activity.getString(R.string.book_lab_request_fail));
            } else {
                String allErrors = null;
                PharmacyHdErrors errors = body.errors;
                String patientName = errors.patientName;
                String mobile = errors.mobile;
                String patientMobile = errors.patientMobile;
                String address = errors.address;
                String secToken = errors.secToken;
                String medNamePresc = errors.medNamePresc;
                // The order of this array fixes the order of lines in the dialog.
                String[] dataErrors = {patientName, mobile, patientMobile, address, secToken, medNamePresc};

                // Collect every non-null field error into one message
                for (int i = 0; i < dataErrors.length; i++) {

                    if (dataErrors[i] != null) {
                        errorList.add(dataErrors[i] + "\n");
                        // Rebuilt from the whole list on each hit, so ArrayList.toString brackets
                        // and comma-joins the entries: patientName "Name required" and mobile
                        // "Mobile invalid" give "[Name required\n, Mobile invalid\n]".
                        allErrors = errorList.toString();
                    }
                }
                this.activity.messageDialog.showDialog(this.activity, allErrors, false);
            }
        } else {
            this.activity.messageDialog.showMessage(this.activity, this.activity.getString(R.string.book_lab_request_fail));
        }
    }

    @Override
    public void onFailure(Call<PharmacyHomeDelResponse> call, Throwable t) {
        this.activity.viewsEnable();

        // A timeout counts as a connectivity problem even when the device reports a network.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isNetworkAvailable()) {
            this.activity.messageDialog.showMessage(this.activity, this.activity.getString(R.string.please_check_internet_connection));
        }else{
            this.activity.messageDialog.showMessage(this.activity, this.activity.getString(R.string.book_lab_request_fail));
        }
    }
}
