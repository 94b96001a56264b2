/*
 * Receives the admissions reply for the Clifton tab and fills that fragment's list. The data from
 * a successful body is filtered down to records with orgId "303". A non-empty result gets a new
 * CliftonAdmissionAdapter whose tap handler opens the patient reports screen. The other outcomes
 * switch to the empty state, some of them after setting a message.
 */
package app.ui.admissions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import b.b0.AppUtils;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

import app.admission.AdmissionData;
import app.admission.AdmissionResponse;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CliftonCallback implements Callback<AdmissionResponse> {

    public final CliftonAdmissionsFragment fragment;

    public CliftonCallback(CliftonAdmissionsFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void onResponse(Call<AdmissionResponse> call, Response<AdmissionResponse> response) {

        // The list is revealed before the body is parsed, and each empty-state path hides it
        // again.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        AdmissionResponse admissionResponse = response.body();

        if (response.body() != null && response.body().status) {
            fragment.admissions = response.body().data;
            if (fragment.admissions != null) {

                // only admissions of the Clifton branch (org id 303)
                List<AdmissionData> result = new ArrayList<>();
                // For example, records with orgIds "82", "303" and "303" leave two rows.
                for (int i = 0; i < fragment.admissions.size(); i++) {
                    AdmissionData append = fragment.admissions.get(i);
                    if (append.orgId.equals("303")) {
                        result.add(append);
                    }
                }

                if (result.size() == 0) {
                    // The empty view keeps whatever text it already had, because no message is set
                    // on this path.
                    CliftonAdmissionsFragment.showEmptyState(fragment);
                } else {
                    fragment.adapter = new CliftonAdmissionAdapter(fragment.activity, result, new CliftonAdmissionAdapter.CliftonItemListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(fragment.activity, PatientRepostsActivity.class);
                            intent.putExtra("isFromAdmission", true);
                            // position comes from the adapter built on result, so it indexes
                            // result and not the unfiltered fragment.admissions.
                            intent.putExtra("mrNo", result.get(position).registerNo);
                            intent.putExtra("patientName", result.get(position).patientName);
                            fragment.startActivity(intent);
                        }
                    });
                    fragment.recyclerView.setAdapter(fragment.adapter);
                }
            } else {
                // Only a present, non-empty error body keeps the existing empty-view text. In
                // every case the empty state is shown next.
                if (response.errorBody() == null || TextUtils.isEmpty(admissionResponse.errors.toString()))
                    fragment.emptyView.setText(R.string.no_data_found);

                CliftonAdmissionsFragment.showEmptyState(fragment);
            }
        } else {
            CliftonAdmissionsFragment.showEmptyState(fragment);
            fragment.emptyView.setText(R.string.no_data_found);
        }
    }

    @Override
    public void onFailure(Call<AdmissionResponse> call, Throwable throwable) {
        // As in onResponse, the spinner is disabled first, so showEmptyState below skips its own
        // spinner handling.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        // A timeout and lost connectivity both show the check-connection text, and any other
        // failure shows no data found.
        if (throwable instanceof SocketTimeoutException) {
            fragment.emptyView.setText(R.string.please_check_internet_connection);
        } else if (!AppUtils.isNetworkConnected(fragment.activity)) {
            fragment.emptyView.setText(R.string.please_check_internet_connection);
        } else {
            fragment.emptyView.setText(R.string.no_data_found);

        }
        CliftonAdmissionsFragment.showEmptyState(fragment);
    }

}
