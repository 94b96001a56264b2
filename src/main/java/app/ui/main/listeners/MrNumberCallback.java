/*
 * Handles the reply to a medical record number lookup started from the doctor dashboard. Both
 * callbacks first re-enable the dashboard views, then either open the patient reports screen for
 * the typed number or show an alert. A failure or an empty body gives the internet-connection
 * alert. A non-timeout failure while the network is up gives the not-found alert instead, and so
 * does a body with status false.
 */
package app.ui.main.listeners;

import android.content.Intent;
import android.text.TextUtils;

import app.model.checkmr.CheckMrNoResponse;
import app.network.NetworkUtils;
import app.util.AlertHelper;

import com.lorrefen.appointment.ui.main.MainDoctorActivity;
import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MrNumberCallback implements Callback<CheckMrNoResponse> {

    public final MainDoctorActivity activity;

    public MrNumberCallback(MainDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CheckMrNoResponse> call, Throwable throwable) {
        activity.viewsEnable();
        AlertHelper alertHelper;
        // For example, a SocketTimeoutException shows the internet message even with the network
        // up, while any other throwable with the network up shows mr_num_not_found.
        if (throwable instanceof SocketTimeoutException) {
            alertHelper = new AlertHelper();
        } else {
            if (NetworkUtils.isNetworkAvailable()) {
                new AlertHelper().showAlert(activity, activity.getString(R.string.mr_num_not_found));
                return;
            }
            alertHelper = new AlertHelper();
        }
        alertHelper
                .showAlert(activity, activity.getString(R.string.please_check_internet_connection));
    }

    @Override
    public void onResponse(Call<CheckMrNoResponse> call, Response<CheckMrNoResponse> response) {
        activity.viewsEnable();
        CheckMrNoResponse checkMrNoResponse = response.body();
        AlertHelper alertHelper;
        if (checkMrNoResponse != null) {
            if (checkMrNoResponse.status) {
                // data is assumed non-null when status is true. When the name is empty, an empty
                // name is sent with the intent.
                if (!TextUtils.isEmpty(checkMrNoResponse.data.patientName)) {
                    String patientName = checkMrNoResponse.data.patientName;
                    if (patientName != null) {
                        activity.patientName = patientName;
                    }
                } else {
                    activity.patientName = "";
                }
                Intent intent = new Intent(activity, PatientRepostsActivity.class);
                intent.putExtra("isFromAdmission", true);
                // The number is read from searchEditText before the field is cleared below, so
                // this putExtra must stay ahead of the setText call.
                intent.putExtra("mrNo", activity.searchEditText.getText().toString());
                // The name is kept on the activity as well as sent, so the activity holds the last
                // found name after the reports screen opens.
                intent.putExtra("patientName", activity.patientName);
                activity.startActivity(intent);
                activity.searchEditText.setText("");

            } else {
                alertHelper = new AlertHelper();

                alertHelper.showAlert(activity, activity.getString(R.string.mr_num_not_found));
            }
        } else {
            activity.viewsEnable();
            alertHelper = new AlertHelper();

            alertHelper.showAlert(activity,
                    activity.getString(R.string.please_check_internet_connection));
        }
    }
}
