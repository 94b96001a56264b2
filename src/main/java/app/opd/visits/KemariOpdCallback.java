/*
 * Handles the result of the OPD visits request that KemariOpdFragment enqueues, and writes
 * straight into the fragment's public views and fields. Both callbacks first end the loading state
 * by hiding the spinner and showing the list. A failure or an empty result then swaps the list for
 * noDataText through showNoData. A successful body is stored whole in fragment.opdVisits and
 * filtered down to one unit, and the filtered list goes to a new OpdVisitsAdapter whose row taps
 * open PatientRepostsActivity. The fragment's views must be bound before the call is enqueued.
 */
package app.opd.visits;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.model.opd.MyOpdDataItemModel;
import app.model.opd.MyOpdResponse;
import app.network.NetworkUtils;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same flow as CliftonOpdCallback, but keeps visits whose appOrgUnitId equals "263" and opens
 * patient reports when a row is tapped.
 */
public class KemariOpdCallback implements Callback<MyOpdResponse> {
    /**
     * Every view and field this callback touches is read from this fragment.
     */
    public final KemariOpdFragment fragment;

    public KemariOpdCallback(@NonNull KemariOpdFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Retrofit calls this for network errors and for failures to build or read the request, but
     * not for HTTP error codes, which reach onResponse.
     */
    @Override
    public void onFailure(@NonNull Call<MyOpdResponse> call, @NonNull Throwable t) {
        // The spinner is cleared first so every failure ends with it hidden. showNoData then hides
        // the list again.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.opdList.setVisibility(View.VISIBLE);
        // A timeout and a missing network share the connection message. Other failures show
        // no_data_found.
        if (t instanceof SocketTimeoutException) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else if (!NetworkUtils.isNetworkAvailable()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }
        // Runs after the message is chosen. The spinner is already disabled, so showNoData only
        // swaps the list for the text.
        KemariOpdFragment.showNoData(fragment);
    }

    /**
     * Called for every HTTP reply, including error codes. For those, response.body() is null and
     * the no-data branch below runs.
     */
    @Override
    public void onResponse(@NonNull Call<MyOpdResponse> call, @NonNull Response<MyOpdResponse> response) {
        // setEnabled(false) marks loading as finished, so a later showNoData skips its own spinner
        // step.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.opdList.setVisibility(View.VISIBLE);
        MyOpdResponse detailsResponse = response.body();
        // A null body or a false status shows no data. A true status requires data to be non-null.
        if (detailsResponse != null && detailsResponse.status) {
            // The full unfiltered list is kept on the fragment, while only unitVisits reaches the
            // adapter.
            fragment.opdVisits = detailsResponse.data;
            // Only visits whose appOrgUnitId is exactly this string are kept. For example, items
            // with ids "263", "82", "263" give a two-row list.
            String unitId = "263";
            List<MyOpdDataItemModel> unitVisits = new ArrayList<>();
            for (int i = 0; i < fragment.opdVisits.size(); i++) {
                MyOpdDataItemModel model = fragment.opdVisits.get(i);
                // Every item must carry a non-null appOrgUnitId, since equals is called on it.
                if (model.appOrgUnitId.equals(unitId)) {
                    unitVisits.add(model);
                }

            }
            if (unitVisits.size() != 0) {
                // The listener indexes unitVisits, the same filtered list the adapter shows, so a
                // position maps to the tapped visit.
                fragment.adapter = new OpdVisitsAdapter(fragment.activity, unitVisits, new OpdVisitsAdapter.OpdVisitListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // startActivity goes through the fragment, so it must still be attached
                        // when the row is tapped.
                        Intent intent = new Intent(KemariOpdFragment.getHostActivity(fragment), PatientRepostsActivity.class);
                        // Passes the tapped visit's MR number and patient name, flagged as coming
                        // from admissions.
                        intent.putExtra("isFromAdmission", true);
                        intent.putExtra("mrNo", unitVisits.get(position).mrNo);
                        intent.putExtra("patientName", unitVisits.get(position).patientName);
                        fragment.startActivity(intent);
                    }
                });
                fragment.opdList.setAdapter(fragment.adapter);
            } else {
                KemariOpdFragment.showNoData(fragment);
                // Set here so that a successful but empty filter never leaves noDataText with its
                // earlier text.
                fragment.noDataText.setText(R.string.no_data_found);
            }

        } else {
            // Reached for a null body or a false status. In that case opdVisits keeps whatever it
            // held before.
            KemariOpdFragment.showNoData(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
        }
    }
}
