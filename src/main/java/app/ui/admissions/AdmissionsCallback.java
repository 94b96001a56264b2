/*
 * Handles the result of the admissions request for AdmissionsActivity by writing directly into
 * that activity's public views and fields. Both paths first hide the progress bar and reveal the
 * list. A successful body with data installs a new AdmissionsAdapter whose tap handler opens the
 * patient reports screen. Other outcomes set a message and switch to the empty state through the
 * activity's static helper.
 */
package app.ui.admissions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorrefen.appointment.ui.main.my_admissions.AdmissionsActivity;
import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

import app.admission.AdmissionResponse;
import app.network.NetworkUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdmissionsCallback implements Callback<AdmissionResponse> {

    public final AdmissionsActivity activity;

    public AdmissionsCallback(AdmissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AdmissionResponse> call, Response<AdmissionResponse> response) {

        // These three lines run before the outcome is known, and the empty-state branches below
        // hide the list again.
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);

        AdmissionResponse admissionResponse = response.body();

        // Retrofit gives a non-null body only for a successful response, so this branch needs both
        // a parsed body and its status flag set.
        if (response.body() != null && response.body().status) {
            activity.admissions = response.body().data;
            if (activity.admissions != null) {
                activity.adapter = new AdmissionsAdapter(activity,activity.admissions, new AdmissionsAdapter.AdmissionItemListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent i = new Intent(activity, PatientRepostsActivity.class);
                        i.putExtra("isFromAdmission", true);
                        // The click position indexes activity.admissions, which is the same list
                        // the adapter binds, so the tapped row's register number is sent as mrNo.
                        i.putExtra("mrNo", activity.admissions.get(position).registerNo);
                        activity.startActivity(i);
                    }
                });
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                // With a null error body the method returns here, which leaves the list visible
                // with no new adapter and no empty state shown.
                if (response.errorBody() == null || TextUtils.isEmpty(admissionResponse.errors.toString()))
                    return;

                AdmissionsActivity.showEmptyState(activity);
                activity.noDataText.setText(R.string.no_data_found);
            }
        } else {
            AdmissionsActivity.showEmptyState(activity);
            activity.noDataText.setText(R.string.no_data_found);
        }
    }

    @Override
    public void onFailure(Call<AdmissionResponse> call, Throwable t) {
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);

        // A timeout is checked before connectivity, so a timed-out request reports a general error
        // even when the device is offline.
        if (t instanceof SocketTimeoutException) {
            Toast.makeText(activity.getBaseContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            activity.noDataText.setText("Something Went Wrong");
        } else if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(activity.getBaseContext(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            activity.noDataText.setText("Please check internet connection");
        } else {
            activity.noDataText.setText("Something Went Wrong, Try Again");

        }
        AdmissionsActivity.showEmptyState(activity);
    }


}
