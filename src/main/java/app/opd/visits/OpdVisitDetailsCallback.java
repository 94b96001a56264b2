/*
 * Handles the visit details response for OpdVisitDetailsFragment. The labs entries fill its list
 * through OpdDetailsAdapter. A missing, unsuccessful or empty result, or a failed call, leads to
 * the fragment's showEmptyState with a message. Both paths first hide the spinner and show the
 * list, so the empty state has to be applied after that.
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

public class OpdVisitDetailsCallback implements Callback<OpdHistoryResponse> {

    public final OpdVisitDetailsFragment fragment;

    public OpdVisitDetailsCallback(OpdVisitDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<OpdHistoryResponse> call, Response<OpdHistoryResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        OpdHistoryResponse parsed = response.body();
        // Only the labs list decides the outcome here. A body with status false, no data, or a
        // null or zero-size labs list goes to the no-data state.
        if (response.body() == null || !response.body().status || parsed == null || parsed.data == null || parsed.data.labs == null || parsed.data.labs.size() <= 0) {
            OpdVisitDetailsFragment.showEmptyState(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
            return;
        }

        fragment.recyclerView.setAdapter( new OpdDetailsAdapter(fragment.activity, parsed.data.labs, EmptyItemClickListener.INSTANCE));

    }
    @Override
    public void onFailure(Call<OpdHistoryResponse> call, Throwable t) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        // A timeout shows the connection message regardless of network state. Any other error
        // shows it when NetworkUtils reports no connection, and shows the no-data text otherwise.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isConnected()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);

        }
        OpdVisitDetailsFragment.showEmptyState(fragment);
    }
}
