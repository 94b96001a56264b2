/*
 * Fills a VisitsFragment with the visits list returned by the server, working directly on the
 * fragment's public fields. The progress bar is hidden first on every reply and every failure. A
 * body with status true and non-null data gets a fresh VisitAdapter. Any other reply, or a failed
 * call, ends in the fragment's empty state with a message.
 */
package app.visit.ui;

import android.text.TextUtils;
import android.view.View;

import app.model.er.ErResponse;
import app.network.NetworkUtils;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisitsCallback implements Callback<ErResponse> {
    public final VisitsFragment fragment;

    public VisitsCallback(VisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ErResponse> call, Response<ErResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);

        fragment.recyclerView.setVisibility(View.VISIBLE);

        // Holds the same object that body() returns in the checks below.
        ErResponse resp = response.body();

        if (response.body() != null && response.body().status) {
            fragment.visits = response.body().data;

            // A non-null but empty list still takes this path, so the screen shows an empty list
            // instead of the no-data message.
            if (fragment.visits != null) {

                fragment.adapter = new VisitAdapter(fragment.activity, fragment.visits);
                fragment.recyclerView.setAdapter(fragment.adapter);
                return;

            } else {

                if (response.errorBody() != null) {
                    TextUtils.isEmpty(resp.errors.toString());
                }
            }

            // Reached when the status is true but no data came back.
            VisitsFragment.showEmptyState(fragment);
            fragment.noDataText.setText(R.string.no_data_found);

        } else {

            VisitsFragment.showEmptyState(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
        }
    }

    @Override
    public void onFailure(Call<ErResponse> call, Throwable t) {

        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        // A timeout, or no network on the device, gets the connection message; any other failure
        // shows no data found.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isNetworkAvailable()) {

            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }

        VisitsFragment.showEmptyState(fragment);
    }
}
