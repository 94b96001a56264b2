/*
 * Receives the result of the visits request sent by OpdVisitsFragment and writes it into that
 * fragment's fields and views. On a usable reply it stores the visit list and installs a
 * PatientOpdVisitsAdapter whose taps open MyOpdVisitsSwipeActivity with the chosen visit. On
 * failure it picks a message for the no-data text and calls showNoData.
 */
package app.opd.visits;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorrefen.appointment.ui.main.my_opd.opd_visits.MyOpdVisitsSwipeActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import app.model.opd.OpdVisitsResponse;
import app.network.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the OPD visits request. Both outcomes hide the progress bar first. The list is shown
 * only when a successful response carries at least one visit, and every other path ends in the
 * no-data view. A reply that comes after the fragment was closed is dropped.
 */
public class VisitsCallback implements Callback<OpdVisitsResponse> {
    public final OpdVisitsFragment fragment;

    public VisitsCallback(OpdVisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<OpdVisitsResponse> call, @NonNull Response<OpdVisitsResponse> response) {
        // isAdded guards the getString and view calls below, which need an attached fragment.
        if (!fragment.isAdded()) return;
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        // The list is made visible before the body is checked; showNoData hides it again on every
        // path that does not return early.
        fragment.recyclerView.setVisibility(View.VISIBLE);
        OpdVisitsResponse responseData = response.body();
        if (responseData != null) {
            // status is the server's success flag; a true status with a null or empty data list
            // still ends in the no-data view.
            if (responseData.status) {
                fragment.visits = responseData.data;
                if (fragment.visits != null && fragment.visits.size() != 0) {
                    fragment.adapter = new PatientOpdVisitsAdapter(fragment.activity, fragment.visits, new PatientOpdVisitsAdapter.OnVisitClickListener() {
                        @Override
                        public void onClick(int position) {
                            Intent intent = new Intent(OpdVisitsFragment.getAttachedActivity(fragment), MyOpdVisitsSwipeActivity.class);
                            // The key comes from string resources, so the opened activity has to
                            // read the extra under the same string.
                            intent.putExtra(fragment.getString(R.string.opd_visits_details_key), fragment.visits.get(position));
                            fragment.startActivity(intent);
                        }
                    });

                    fragment.recyclerView.setAdapter(fragment.adapter);
                    // Returning here skips the no-data fallback at the end.
                    return;
                }
            } else if (response.errorBody() != null) {
                String error = responseData.errors.toString();
                if (!TextUtils.isEmpty(error)) {
                }
            }
        }
        // Reached on a null body, a false status, or a missing or empty visit list.
        OpdVisitsFragment.showNoData(fragment);
        fragment.noDataText.setText(fragment.getString(R.string.no_data_found));
    }

    @Override
    public void onFailure(@NonNull Call<OpdVisitsResponse> call, @NonNull Throwable t) {
        if (!fragment.isAdded()) return;
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        String message;
        // A timeout always shows the connection message, whatever the current network state.
        if (t instanceof SocketTimeoutException) {
            message = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? fragment.activity.getResources().getString(R.string.please_check_internet_connection)
                    : fragment.activity.getString(R.string.please_check_internet_connection);
            fragment.noDataText.setText(message);
            OpdVisitsFragment.showNoData(fragment);
            return;
        }
        // Any other failure shows the connection message when the device is offline, and the
        // no-data message when it is connected.
        if (!NetworkUtils.isConnected()) {
            message = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? fragment.activity.getResources().getString(R.string.please_check_internet_connection)
                    : fragment.getString(R.string.please_check_internet_connection);

        } else {
            message = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? fragment.activity.getResources().getString(R.string.no_data_found)
                    : fragment.activity.getString(R.string.no_data_found);
        }
        fragment.noDataText.setText(message);
        OpdVisitsFragment.showNoData(fragment);
    }

}
