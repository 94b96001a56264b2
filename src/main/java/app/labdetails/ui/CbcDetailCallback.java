/*
 * Retrofit callback for the CBC details request that CbcDetailsFragment starts, writing straight
 * into the fragment's public view fields. Both outcomes first hide the progress bar and clear its
 * enabled flag, which showNoDataState reads. A failure picks a message for noDataText and then
 * switches to the no-data state. A response whose body has an items list gets a new
 * CbcDetailsAdapter; any other response shows the no-data state.
 */
package app.labdetails.ui;

import android.view.View;

import app.cbc.CbcResponse;
import app.network.NetworkUtils;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CbcDetailCallback implements Callback<CbcResponse> {
    public final CbcDetailsFragment fragment;

    public CbcDetailCallback(CbcDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<CbcResponse> call, Throwable t) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        // A timeout shows the connection message even when the network is up; other failures show
        // no-data when NetworkUtils reports a network, and otherwise the connection message.
        if (t instanceof SocketTimeoutException) {
            fragment.noDataText.setText(fragment.activity.getString(R.string.please_check_internet_connection));
        } else if (NetworkUtils.isNetworkAvailable()) {
            fragment.noDataText.setText(fragment.activity.getString(R.string.no_data_found));
        } else {
            fragment.noDataText.setText(fragment.activity.getString(R.string.please_check_internet_connection));
        }

        CbcDetailsFragment.showNoDataState(fragment);
    }

    @Override
    public void onResponse(Call<CbcResponse> call, Response<CbcResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        if (response.body() != null) {
            CbcResponse cbcResponse = response.body();
            fragment.labs = cbcResponse.items;

            // An empty but non-null items list still gets an adapter, so it shows an empty list
            // rather than the no-data text.
            if (fragment.labs != null) {
                fragment.adapter = new CbcDetailsAdapter(fragment.activity, fragment.labs, new CbcDetailsAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {

                    }

                });

                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                CbcDetailsFragment.showNoDataState(fragment);
            }
        } else {
            CbcDetailsFragment.showNoDataState(fragment);
        }
    }
}
