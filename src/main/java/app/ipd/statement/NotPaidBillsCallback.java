/*
 * Handles the bills response for NotPaidFragment by writing into that fragment's public fields.
 * Every outcome first disables and hides the progress bar and shows the list. A non-null body with
 * a non-empty item list is wrapped in a PaidBillsAdapter and attached. A null body, null list or
 * empty list calls NotPaidFragment.showNoData, which hides the list again and shows noDataText. On
 * failure that text becomes the connection message for a socket timeout or when NetworkUtils
 * reports no network, and the no-data message otherwise.
 */
package app.ipd.statement;

import android.view.View;

import app.invoice.LabCbcDetailsResponse;
import app.network.NetworkUtils;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
public class NotPaidBillsCallback implements Callback<LabCbcDetailsResponse> {
    public final NotPaidFragment fragment;

    public NotPaidBillsCallback(NotPaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LabCbcDetailsResponse> call, Response<LabCbcDetailsResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        if (null != response.body()) {
            LabCbcDetailsResponse result = response.body();
            // The fragment's bills field is overwritten even when the new list is null or empty,
            // so it always holds the latest response's items.
            fragment.bills = result.items;
            if (null != fragment.bills && fragment.bills.size() != 0) {

                // Rows reuse PaidBillsAdapter and its row layout. Building it replaces the static
                // listener shared by all PaidBillsAdapter instances, including one already showing
                // the paid tab.
                fragment.adapter = new PaidBillsAdapter(fragment.activity, fragment.bills, new PaidBillsAdapter.BillClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {

                    }
                });

                fragment.recyclerView.setAdapter(fragment.adapter);

            } else {
                // On this path noDataText keeps whatever text it already had, because only
                // onFailure sets that text.
                NotPaidFragment.showNoData(fragment);
            }
        } else {
            NotPaidFragment.showNoData(fragment);
        }
    }

    @Override
    public void onFailure(Call<LabCbcDetailsResponse> call, Throwable t) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        if (t instanceof SocketTimeoutException || !NetworkUtils.isNetworkAvailable()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }
        NotPaidFragment.showNoData(fragment);
    }


}
