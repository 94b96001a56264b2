package app.ot.pending;

import android.view.View;

import b.b0.AppUtils;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import app.model.pending.PendingOtResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the pending OT request. Both paths hide the spinner first and then choose between the
 * list and the empty message. A failure that comes after the fragment was closed is dropped.
 */
public class PendingOtCallback implements Callback<PendingOtResponse> {
    public final PendingOtFragment fragment;

    public PendingOtCallback(PendingOtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<PendingOtResponse> call, Response<PendingOtResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        // The list is shown up front; showEmptyState hides it again when there is nothing to
        // display.
        fragment.recyclerView.setVisibility(View.VISIBLE);
        if (response.body() != null) {
            PendingOtResponse result = response.body();
            // Replaces the fragment's list even when data is null.
            fragment.items = result.data;
            if (fragment.items != null && fragment.items.size() != 0) {
                fragment.adapter = new PendingOtAdapter(fragment.activity, fragment.items, new PendingOtAdapter.PendingOtListener() {});
                fragment.recyclerView.setAdapter(fragment.adapter);
                return;
            }
        }

        // Reached on a null body, null data or an empty list.
        PendingOtFragment.showEmptyState(fragment);
        fragment.noDataText.setText(R.string.no_data_found);
    }

    @Override
    public void onFailure(Call<PendingOtResponse> call, Throwable throwable) {
        if (!fragment.isAdded()) return;
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        // A timeout, or isNetworkConnected returning false, shows the connection message. Any other failure shows
        // no_data_found.
        fragment.noDataText.setText((throwable instanceof SocketTimeoutException || !AppUtils.isNetworkConnected(fragment.activity))?fragment.getString(R.string.please_check_internet_connection):fragment.getString(R.string.no_data_found));
        PendingOtFragment.showEmptyState(fragment);
    }
}
