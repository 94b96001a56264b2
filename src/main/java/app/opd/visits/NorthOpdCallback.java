/*
 * Turns the my-OPD response into NorthOpdFragment's list, keeping only visits whose org unit id is
 * "82". Loading always ends first. Each of these switches the fragment to its no-data text through
 * NorthOpdFragment.showEmptyState: a null or false-status body, a failure, or a filtered list with
 * no items. Otherwise an OpdListAdapter over the filtered list is bound, and a click on a row
 * opens PatientRepostsActivity.
 */
package app.opd.visits;

import android.content.Intent;
import android.view.View;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.model.opd.MyOpdDataItemModel;
import app.model.opd.MyOpdResponse;
import app.network.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills NorthOpdFragment from the my-OPD response, listing only one org unit's visits.
 */
public class NorthOpdCallback implements Callback<MyOpdResponse> {

    public final NorthOpdFragment fragment;

    public NorthOpdCallback(NorthOpdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MyOpdResponse> call, Response<MyOpdResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        MyOpdResponse result = response.body();
        if (result == null || !result.status) {
            NorthOpdFragment.showEmptyState(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
            return;
        }

        // The whole response is kept on the fragment, while only the filtered list is shown.
        fragment.visits = result.data;
        final List<MyOpdDataItemModel> items = new ArrayList<>();
        List<MyOpdDataItemModel> tempItems = new ArrayList<>();
        // Only visits of org unit "82" are listed here
        for (int i = 0; i < fragment.visits.size(); i++) {
            if(fragment.visits.get(i).appOrgUnitId.equals("82")){
                items.add(fragment.visits.get(i));
            }
        }

        // A response that has visits, but none in this unit, still reads as no data.
        if(items.size() == 0){

            NorthOpdFragment.showEmptyState(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
            return;
        }

        // The click reads from the same filtered list the adapter shows, so positions match the
        // rows.
        fragment.adapter = new OpdListAdapter(fragment.activity, items, new OpdListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent in = new Intent(NorthOpdFragment.getHostActivity(fragment), PatientRepostsActivity.class);
                in.putExtra("isFromAdmission", true);
                in.putExtra("mrNo", items.get(position).mrNo);
                in.putExtra("patientName", items.get(position).patientName);
                fragment.startActivity(in);
            }
        });
        fragment.recyclerView.setAdapter(fragment.adapter);

    }

    @Override
    public void onFailure(Call<MyOpdResponse> call, Throwable t) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        // A timeout or no connection gets the connection message; anything else reads as no data.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isConnected()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }
        NorthOpdFragment.showEmptyState(fragment);
    }
}
