/*
 * Handles the result of the discharge summary request started by the fragment, writing directly
 * into the fragment's public view and data fields. Both outcomes first hide the progress bar and
 * show the list. A reply whose status is true and whose data is non-null installs a new adapter,
 * while failures and unsuccessful replies set a message and switch to the empty state.
 */
package ui.dischargesummary;

import android.text.TextUtils;
import android.view.View;

import app.model.discharge.DischargeSummaryResponse;

import app.network.NetworkUtils;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DischargeSummaryCallback implements Callback<DischargeSummaryResponse> {

    public final DischargeSummaryFragment fragment;

    public DischargeSummaryCallback(DischargeSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<DischargeSummaryResponse> call, Throwable t) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        // A timeout or a lost connection gets the connectivity message; any other failure gets the
        // no-data message.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isConnected())
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        else
            fragment.noDataText.setText(R.string.no_data_found);
        DischargeSummaryFragment.showEmptyState(fragment);

    }

    @Override
    public void onResponse(Call<DischargeSummaryResponse> call, Response<DischargeSummaryResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        DischargeSummaryResponse body = response.body();
        // A reply with no body, as Retrofit gives for non-2xx codes, or with status false falls
        // through to the no-data state.
        if (response.body() != null && response.body().status) {
            fragment.summaries = response.body().data;
            // When data is null, the empty message appears: a successful reply has no errorBody.
            if (fragment.summaries != null) {
                fragment.adapter = new DischargeSummaryAdapter(fragment.activity, fragment.summaries);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                if ((response.errorBody() == null) || !TextUtils.isEmpty(body.errors.toString())) {
                    DischargeSummaryFragment.showEmptyState(fragment);
                    fragment.noDataText.setText(R.string.no_data_found);
                }
            }
        } else {
            DischargeSummaryFragment.showEmptyState(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
        }
    }
}
