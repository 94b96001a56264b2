package app.ot.schedule;

import android.view.View;

import b.b0.AppUtils;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import app.model.schedule.ScheduleOtResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the scheduled OT request. Both paths hide the spinner before choosing between the list
 * and the empty message. A failure that comes after the fragment was closed is dropped.
 */
public class ScheduleOtCallback implements Callback<ScheduleOtResponse> {
    public final ScheduleOtFragment fragment;

    public ScheduleOtCallback(ScheduleOtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ScheduleOtResponse> call, Response<ScheduleOtResponse> response) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        // Shown up front; showEmptyState hides it again when nothing is listed.
        fragment.recyclerView.setVisibility(View.VISIBLE);
        // A body is used only when status is true and data is non-null. Otherwise the fragment
        // keeps its previous list.
        if (response.body() != null && response.body().status && response.body().data != null) {
            fragment.items = response.body().data;
            if (fragment.items.size() != 0){
                fragment.adapter = new ScheduleOtAdapter(fragment.activity, fragment.items, new ScheduleOtAdapter.ScheduleOtListener() {});
                fragment.recyclerView.setAdapter(fragment.adapter);
                return;
            }
        }
        // Here noDataText keeps whatever text it already had.
        ScheduleOtFragment.showEmptyState(fragment);
    }

    @Override
    public void onFailure(Call<ScheduleOtResponse> call, Throwable throwable) {
        if (!fragment.isAdded()) return;
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        // A timeout, or isNetworkConnected returning false, gives the connection message. Other failures give
        // no_data_found.
        fragment.noDataText.setText((throwable instanceof SocketTimeoutException || !AppUtils.isNetworkConnected(fragment.activity))?fragment.getString(R.string.please_check_internet_connection):fragment.getString(R.string.no_data_found));
        ScheduleOtFragment.showEmptyState(fragment);
    }
}
