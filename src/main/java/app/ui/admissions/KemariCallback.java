/*
 * Handles the admissions reply for the Kemari tab by writing into the views of
 * KemariAdmissionsFragment. It clears the spinner and reveals the list first. Then it either
 * installs the filtered adapter or falls back to the fragment's empty state with a message.
 */
package app.ui.admissions;

import android.text.TextUtils;
import android.view.View;

import com.lorrefen.hospital.R;

import app.admission.AdmissionData;
import app.admission.AdmissionResponse;
import app.network.NetworkUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same flow as CliftonCallback, but keeps only admissions whose orgId is "263" and shows them
 * through KemariAdmissionAdapter.
 */
public class KemariCallback implements Callback<AdmissionResponse> {

    public final KemariAdmissionsFragment fragment;

    public KemariCallback(KemariAdmissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<AdmissionResponse> call, Response<AdmissionResponse> response) {

        // Disabling the spinner here means showEmptyState later finds it disabled and leaves it
        // alone.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        AdmissionResponse admissionResponse = response.body();

        // A null body or a false status flag both lead to the empty state with the no-data text.
        if (response.body() != null && response.body().status) {
            fragment.admissions = response.body().data;
            if (fragment.admissions != null) {

                // only admissions of the Kemari branch (org id 263)
                List<AdmissionData> result = new ArrayList<>();
                for (int i = 0; i < fragment.admissions.size(); i++) {
                    AdmissionData append = fragment.admissions.get(i);
                    // An orgId of "263" is kept and other ids are skipped, so ids "263" and "82"
                    // give one row.
                    if (append.orgId.equals("263")) {
                        result.add(append);
                    }
                }
                if (result.size() == 0) {
                    // When no record matches, the empty state is shown without changing its
                    // current text.
                    KemariAdmissionsFragment.showEmptyState(fragment);
                } else {
                    fragment.adapter = new KemariAdmissionAdapter(fragment.activity, result, new KemariAdmissionAdapter.AdmissionClickListener() {
                        // The listener body is empty, so tapping a Kemari row has no effect here.
                        @Override
                        public void onItemClick(View v, int pos) {
                        }

                    });
                    fragment.recyclerView.setAdapter(fragment.adapter);
                }
            } else {
                // When status is true but data is null, the empty state appears; without an error
                // text it says no data found.
                if (response.errorBody() == null || TextUtils.isEmpty(admissionResponse.errors.toString()))
                    fragment.emptyView.setText(R.string.no_data_found);

                KemariAdmissionsFragment.showEmptyState(fragment);
            }
        } else {
            KemariAdmissionsFragment.showEmptyState(fragment);
            fragment.emptyView.setText(R.string.no_data_found);
        }
    }

    @Override
    public void onFailure(Call<AdmissionResponse> call, Throwable t) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        // Timeouts are checked first and share the connection message with the offline case, and
        // other failures show the no-data text.
        if (t instanceof SocketTimeoutException) {
            fragment.emptyView.setText(R.string.please_check_internet_connection);
        } else if (!NetworkUtils.isNetworkAvailable()) {
            fragment.emptyView.setText(R.string.please_check_internet_connection);
        } else {
            fragment.emptyView.setText(R.string.no_data_found);
        }
        // This is called after the text is set, so the empty view becomes visible with the chosen
        // message and the list is hidden again.
        KemariAdmissionsFragment.showEmptyState(fragment);
    }

}
