/*
 * Handles the result of the OPD request for the fragment. Both outcomes first stop the spinner and
 * show the list. A success with matching visits installs a new adapter, and every other outcome
 * switches to the no-data text with a message chosen from the failure or the response. The
 * callback writes straight into the fragment's view fields, so those must be set before the call
 * completes.
 */
package app.opd.visits;

import android.view.View;

import androidx.annotation.NonNull;

import app.model.opd.MyOpdDataItemModel;
import app.model.opd.MyOpdResponse;
import app.network.NetworkUtils;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills CliftonOpdFragment's list from the OPD response and keeps only visits whose appOrgUnitId
 * equals "303".
 */
public class CliftonOpdCallback implements Callback<MyOpdResponse> {
    public final CliftonOpdFragment fragment;

    public CliftonOpdCallback(@NonNull CliftonOpdFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@NonNull Call<MyOpdResponse> call, @NonNull Throwable t) {
        // The spinner is cleared first so every failure path ends with it hidden. showNoData then
        // hides the list again.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.opdList.setVisibility(View.VISIBLE);
        // A timeout and a missing network both show the connection message. Any other failure
        // shows the no-data text.
        if (t instanceof SocketTimeoutException) {
            // For example, a timeout while the device is still online still shows the connection
            // message, because the timeout check comes first.
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else if (!NetworkUtils.isNetworkAvailable()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }
        // The spinner is already disabled on this path, so showNoData only swaps the list for the
        // text.
        CliftonOpdFragment.showNoData(fragment);
    }

    @Override
    public void onResponse(@NonNull Call<MyOpdResponse> call, @NonNull Response<MyOpdResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.opdList.setVisibility(View.VISIBLE);
        // Retrofit gives a parsed body only for a 2xx reply; any other HTTP status gives null here
        // and lands in the no-data branch.
        MyOpdResponse detailsResponse = response.body();
        // A null body or a false status falls to the no-data branch. A true status requires data
        // to be non-null.
        if (detailsResponse != null && detailsResponse.status) {
            // The full list is stored on the fragment before filtering, replacing any earlier
            // result.
            fragment.opdVisits = detailsResponse.data;
            // An item is kept only on an exact text match, so "303 " with a trailing space, for
            // example, is dropped.
            String unitId = "303";
            List<MyOpdDataItemModel> unitVisits = new ArrayList<>();
            for (int i = 0; i < fragment.opdVisits.size(); i++) {
                MyOpdDataItemModel model = fragment.opdVisits.get(i);

                // Every item must carry a non-null appOrgUnitId, since equals is called on it.
                if (model.appOrgUnitId.equals(unitId)) {
                    unitVisits.add(model);
                }

            }
            // Only matching visits reach the adapter. opdVisits keeps the full, unfiltered list.
            if (unitVisits.size() != 0) {
                // A new adapter is built for each response, using the fragment's activity as
                // context. Its click listener has no methods, so taps go to the adapter's own
                // handler.
                fragment.adapter = new CliftonOpdAdapter(fragment.activity, unitVisits, new CliftonOpdAdapter.OnItemClickListener() {

                });
                fragment.opdList.setAdapter(fragment.adapter);
            } else {
                // With no matching visit, showNoData runs before the text is set; either order
                // leaves the message visible.
                CliftonOpdFragment.showNoData(fragment);
                fragment.noDataText.setText(R.string.no_data_found);
            }

        } else {
            CliftonOpdFragment.showNoData(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
        }
    }
}
