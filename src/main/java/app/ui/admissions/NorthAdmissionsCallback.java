/*
 * Completes the admissions request for NorthAdmissionsFragment by writing into its public views
 * and fields. Both callbacks first end the loading state. They then either install an
 * AdmissionsAdapter over the filtered admissions or fall back to showNoData with a message. A row
 * tap in the installed adapter starts PatientRepostsActivity through the fragment, passing the
 * admission's register number and patient name. The fragment's views must be bound before the
 * request is enqueued, since every path touches them.
 */
package app.ui.admissions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import b.b0.AppUtils;

import app.admission.AdmissionResponse;
import app.admission.AdmissionData;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the admissions fetch for NorthAdmissionsFragment and lists only the admissions whose
 * orgId is "82".
 */
public class NorthAdmissionsCallback implements Callback<AdmissionResponse> {
    /**
     * Every view and list this callback changes belongs to this fragment.
     */
    public final NorthAdmissionsFragment fragment;

    public NorthAdmissionsCallback(NorthAdmissionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs for every HTTP reply, including error codes, whose body is null and so takes the
     * no-data path.
     */
    @Override
    public void onResponse(Call<AdmissionResponse> call, Response<AdmissionResponse> response) {
        // Both outcomes hide the spinner and show the list first. showNoData hides the list again
        // when there is nothing to show.
        ProgressBar pb = this.fragment.progressBar;
        pb.setEnabled(false);
        pb.setVisibility(View.GONE);
        this.fragment.recyclerView.setVisibility(View.VISIBLE);
        AdmissionResponse body = response.body();
        // A missing body or status false counts as no data.
        if (response.body() == null || !response.body().status) {
            NorthAdmissionsFragment.showNoData(this.fragment);
            this.fragment.noDataText.setText(R.string.no_data_found);
            return;
        }
        // The fragment keeps the full unfiltered list. Only the adapter receives the filtered one.
        this.fragment.admissions = response.body().data;
        // A true status with null data skips the filter and goes to the error-text check below.
        if (this.fragment.admissions != null) {
            List<AdmissionData> captured = new ArrayList<>();
            // only admissions of organisation "82" are listed here
            for (int i = 0; i < this.fragment.admissions.size(); i++) {
                AdmissionData admission = this.fragment.admissions.get(i);
                // Written this way, a null orgId never matches, so that admission is dropped.
                if ("82".equals(admission.orgId)) {
                    captured.add(admission);
                }
            }
            // When nothing matches, control falls through to showNoData below and noDataText keeps
            // its current text.
            if (captured.size() != 0) {
                this.fragment.adapter = new AdmissionsAdapter(this.fragment.activity, captured, new AdmissionsAdapter.AdmissionItemListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // getHostActivity returns the fragment's activity, so the fragment must
                        // still be attached when a row is tapped.
                        Intent intent = new Intent(NorthAdmissionsFragment.getHostActivity(fragment), PatientRepostsActivity.class);
                        intent.putExtra("isFromAdmission", true);
                        // Positions index captured, the same filtered list the adapter shows, so
                        // rows and data line up.
                        intent.putExtra("mrNo", captured.get(position).registerNo);
                        intent.putExtra("patientName", captured.get(position).patientName);
                        fragment.startActivity(intent);
                    }
                });
                this.fragment.recyclerView.setAdapter(this.fragment.adapter);
                // Returning here stops the showNoData below from hiding the list that was just
                // filled.
                return;
            }
        } else if (response.errorBody() == null || TextUtils.isEmpty(body.errors.toString())) {
            this.fragment.noDataText.setText(R.string.no_data_found);
        }
        // Reached for a null data list or for a filter that matched nothing.
        NorthAdmissionsFragment.showNoData(this.fragment);
    }

    /**
     * Runs for transport failures such as timeouts or a lost connection, not for HTTP error codes.
     */
    @Override
    public void onFailure(Call<AdmissionResponse> call, Throwable e) {
        ProgressBar pb = this.fragment.progressBar;
        pb.setEnabled(false);
        pb.setVisibility(View.GONE);
        this.fragment.recyclerView.setVisibility(View.VISIBLE);
        // A timeout, or AppUtils.isNetworkConnected returning false for the activity, shows the
        // connection message. Any other failure shows no_data_found.
        if ((e instanceof SocketTimeoutException) || !AppUtils.isNetworkConnected(this.fragment.activity)) {
            this.fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            this.fragment.noDataText.setText(R.string.no_data_found);
        }
        // The spinner is already disabled, so showNoData only swaps the list for the message.
        NorthAdmissionsFragment.showNoData(this.fragment);
    }
}
