/*
 * Handles the reply to the request for one day's appointments in MyAppointmentActivity, writing
 * straight into that activity's public fields. Every reply and every failure first hides the
 * progress bar and shows the list. A body with status true then installs a new AppointmentAdapter
 * over the returned data. A null body, a false status or a failed call falls through to the
 * activity's empty state with a message.
 */
package app.appointment.ui;

import android.text.TextUtils;
import android.view.View;

import app.appointment.DocAppointmentResponse;
import app.network.NetworkUtils;
import com.lorrefen.appointment.ui.main.my_appointments.MyAppointmentActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAppointmentCallback implements Callback<DocAppointmentResponse> {
    public final MyAppointmentActivity activity;

    public MyAppointmentCallback(MyAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DocAppointmentResponse> call, Response<DocAppointmentResponse> response) {

        // Done first on every reply so the spinner never stays up; the empty-state path below
        // hides the list again when it is needed.
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);

        activity.recyclerView.setVisibility(View.VISIBLE);

        if (response.body() != null) {

            DocAppointmentResponse resp = response.body();

            if (resp != null && resp.status) {

                // The activity keeps this list, so the activity and the new adapter work on one
                // instance.
                activity.appointments = resp.data;

                activity.adapter = new AppointmentAdapter(activity, activity.appointments,
                        new AppointmentAdapter.AppointmentClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Rows have no click action
                            }
                        });
                activity.recyclerView.setAdapter(activity.adapter);
                // Returning here keeps the success path from reaching the empty-state code below.
                return;

            } else {

                if (response.errorBody() != null) {
                    TextUtils.isEmpty(resp.errors.toString());
                }
            }

            // Reached only when the status is false; the list is replaced by the no-data message.
            MyAppointmentActivity.showEmptyState(activity);
            activity.noDataText.setText(activity.getString(R.string.no_data_found));

        } else {

            MyAppointmentActivity.showEmptyState(activity);
            activity.noDataText.setText(activity.getString(R.string.no_data_found));
        }
    }

    @Override
    public void onFailure(Call<DocAppointmentResponse> call, Throwable t) {

        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);

        // A timeout, or a device with no network, gets the connection message; any other failure
        // reads as no data found.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isNetworkAvailable()) {

            activity.noDataText.setText(activity.getString(R.string.please_check_internet_connection));

        } else {
            activity.noDataText.setText(R.string.no_data_found);
        }

        MyAppointmentActivity.showEmptyState(activity);
    }
}
