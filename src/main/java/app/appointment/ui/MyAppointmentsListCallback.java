/*
 * Handles the reply to the request for the list of appointment days in MyAppointmentsListActivity,
 * working on that activity's public fields. After the progress bar is hidden, a body with status
 * true stores the returned summaries on the activity and shows them through an
 * AppointmentDateAdapter. That adapter's row tap opens MyAppointmentActivity for the tapped day. A
 * null body, a false status or a failed call all end in the activity's empty state with the
 * matching message.
 */
package app.appointment.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.appointment.DocAppointmentListResponse;
import app.network.NetworkUtils;
import com.lorrefen.appointment.ui.main.my_appointments.MyAppointmentActivity;
import com.lorrefen.appointment.ui.main.my_appointments.MyAppointmentsListActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAppointmentsListCallback implements Callback<DocAppointmentListResponse> {
    public final MyAppointmentsListActivity activity;

    public MyAppointmentsListCallback(MyAppointmentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DocAppointmentListResponse> call, Response<DocAppointmentListResponse> response) {

        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);

        activity.recyclerView.setVisibility(View.VISIBLE);

        if (response.body() != null) {

            DocAppointmentListResponse resp = response.body();

            if (resp != null && resp.status) {

                // The click handler below reads this field at tap time. If it were replaced
                // without a new adapter, tapped positions would point into a different list from
                // the one on screen.
                activity.appointmentLists = resp.data;

                activity.adapter = new AppointmentDateAdapter(activity, activity.appointmentLists,
                        new AppointmentDateAdapter.AppointmentDateClickListener() {
                            @Override
                            public void onClick(int position) {
                                Intent intent = new Intent(activity, MyAppointmentActivity.class);
                                // The extra's key is the text of the myAppointmentList string
                                // resource, so the receiving screen must read it back with that
                                // same resource text.
                                intent.putExtra(activity.getResources().getString(R.string.myAppointmentList),
                                        activity.appointmentLists.get(position));
                                activity.startActivity(intent);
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

            // Reached only when the status is false: the list is hidden and the no-data message is
            // shown.
            MyAppointmentsListActivity.showEmptyState(activity);
            activity.noDataText.setText(R.string.no_data_found);

        } else {

            MyAppointmentsListActivity.showEmptyState(activity);
            activity.noDataText.setText(R.string.no_data_found);
        }
    }

    @Override
    public void onFailure(Call<DocAppointmentListResponse> call, Throwable t) {

        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);

        // A timeout, or no network on the device, gets the connection message; any other failure
        // shows no data found.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isNetworkAvailable()) {

            activity.noDataText.setText(activity.getString(R.string.please_check_internet_connection));

        } else {
            activity.noDataText.setText(R.string.no_data_found);
        }

        MyAppointmentsListActivity.showEmptyState(activity);
    }
}
