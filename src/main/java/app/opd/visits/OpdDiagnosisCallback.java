/*
 * Handles the result of the visit details request started by OpdDiagnosisFragment and moves that
 * fragment's views between the list, empty and error states. Both callbacks first hide the spinner
 * and show the list. A usable response then fills the list from its rads entries through
 * OpdDetailsAdapter. Anything else hands over to the fragment's showEmptyState with a message.
 */
package app.opd.visits;

import android.view.View;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import app.network.NetworkUtils;
import app.opd.OpdHistoryResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpdDiagnosisCallback implements Callback<OpdHistoryResponse> {

    /**
     * The fragment's view fields are read without checks, so onCreateView must have set them
     * before this callback runs.
     */
    public final OpdDiagnosisFragment fragment;

    public OpdDiagnosisCallback(OpdDiagnosisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<OpdHistoryResponse> call, Response<OpdHistoryResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        OpdHistoryResponse parsed = response.body();
        // A missing body, a false status flag, missing data, or a null or empty rads list, where a
        // size of 0 takes this path, ends in the no-data state.
        if (response.body() == null || !response.body().status || parsed == null || parsed.data == null || parsed.data.rads == null || parsed.data.rads.size() <= 0) {
            OpdDiagnosisFragment.showEmptyState(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
            return;
        }

        fragment.recyclerView.setAdapter(new OpdDetailsAdapter(fragment.activity, parsed.data.rads, new OpdDetailsAdapter.OnDetailClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        }));


    }
    @Override
    public void onFailure(Call<OpdHistoryResponse> call, Throwable t) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        // A timeout shows the connection message even while the device is online; any other
        // failure shows it only when NetworkUtils reports no connection.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isConnected()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);

        }
        OpdDiagnosisFragment.showEmptyState(fragment);
    }
}
