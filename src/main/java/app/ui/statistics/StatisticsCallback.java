/*
 * Fills the statistics screen from a Retrofit response. Both outcomes first hide the progress bar
 * and show the scroll view. A present body fills each today and month TextView, and a missing body
 * or a failure falls through to StatisticsFragment.showError. Each text value is shown as the
 * server sent it, or "0" when it is null or empty. The patients-seen count is computed as visits
 * minus cancelled and held at zero or above. onFailure picks a connection message or a no-data
 * message before the error is shown.
 */
package app.ui.statistics;

import android.text.TextUtils;
import android.view.View;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import app.network.NetworkUtils;
import app.statistics.StatisticsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticsCallback implements Callback<StatisticsResponse> {

    public final StatisticsFragment fragment;

    public StatisticsCallback(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StatisticsResponse> call, Response<StatisticsResponse> response) {
        // This runs before the body is checked, so the spinner goes away whatever the outcome;
        // showError then finds the bar already disabled.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);

        // Retrofit gives a null body for unsuccessful responses, and that case goes to showError.
        if (response.body() != null) {
            StatisticsResponse res = response.body();
            String opdStart, opdEnd, totalVisit, count;
            int todayVisits, monthVisits, todayCancelled, monthCancelled, todayDifference, monthDifference;

            // The counts are parsed only to compute the difference; the visit strings are
            // displayed unchanged further down.
            todayVisits = Integer.parseInt(res.data.today.getTotalVisits());
            monthVisits = Integer.parseInt(res.data.month.getTotalVisits());
            todayCancelled = Integer.parseInt(res.data.today.getCancelledPatients());
            monthCancelled = Integer.parseInt(res.data.month.getCancelledPatients());
            // The "patients seen" views show visits minus the server's cancelled patients. For
            // example, 40 visits and 25 cancelled gives 15.
            todayDifference = todayVisits - todayCancelled;
            monthDifference = monthVisits - monthCancelled;

            // The three checks together mean "not null and not empty"; a missing start time is
            // shown as "0".
            if (res.data.today.opdStartTime != null && !res.data.today.opdStartTime.equals("") && !TextUtils.isEmpty(res.data.today.opdStartTime)) {
                opdStart = res.data.today.opdStartTime;
                fragment.todayOpdStartText.setText(opdStart);
            } else fragment.todayOpdStartText.setText("0");

            if (res.data.month.opdStartTime != null && !res.data.month.opdStartTime.equals("") && !TextUtils.isEmpty(res.data.month.opdStartTime)) {
                opdStart = res.data.month.opdStartTime;
                fragment.monthOpdStartText.setText(opdStart);
            } else fragment.monthOpdStartText.setText("0");


            // End times follow the same rule, so a missing value shows "0" and not a blank view.
            if (res.data.today.endTime != null && !res.data.today.endTime.equals("") && !TextUtils.isEmpty(res.data.today.endTime)) {
                opdEnd = res.data.today.endTime;
                fragment.todayEndText.setText(opdEnd);
            } else fragment.todayEndText.setText("0");


            if (res.data.month.endTime != null && !res.data.month.endTime.equals("") && !TextUtils.isEmpty(res.data.month.endTime)) {
                opdEnd = res.data.month.endTime;
                fragment.monthEndText.setText(opdEnd);
            } else fragment.monthEndText.setText("0");


            if (res.data.today.getTotalVisits() != null && !res.data.today.getTotalVisits().equals("") && !TextUtils.isEmpty(res.data.today.getTotalVisits())) {
                totalVisit = res.data.today.getTotalVisits();
                fragment.todayTotalVisitsText.setText(totalVisit);
            } else fragment.todayTotalVisitsText.setText("0");


            if (res.data.month.getTotalVisits() != null && !res.data.month.getTotalVisits().equals("") && !TextUtils.isEmpty(res.data.month.getTotalVisits())) {
                totalVisit = res.data.month.getTotalVisits();
                fragment.monthTotalVisitorsText.setText(totalVisit);
            } else fragment.monthTotalVisitorsText.setText("0");


            // A negative difference is shown as "0": 10 visits with 12 cancelled gives -2, which
            // is displayed as 0.
            if (todayDifference >= 0) {
                count = String.valueOf(todayDifference);
                fragment.todayPatientsSeenText.setText(count);
            } else fragment.todayPatientsSeenText.setText("0");


            if (monthDifference >= 0) {
                count = String.valueOf(monthDifference);
                fragment.monthPatientsSeenText.setText(count);
            } else fragment.monthPatientsSeenText.setText("0");


            // Prescription and admission counts are plain strings from the server, shown as sent
            // or "0" when absent.
            if (res.data.today.pharmacyPrescriptions != null && !res.data.today.pharmacyPrescriptions.equals("") && !TextUtils.isEmpty(res.data.today.pharmacyPrescriptions)) {
                count = res.data.today.pharmacyPrescriptions;
                fragment.todayPharmacyText.setText(count);
            } else fragment.todayPharmacyText.setText("0");


            if (res.data.month.pharmacyPrescriptions != null && !res.data.month.pharmacyPrescriptions.equals("") && !TextUtils.isEmpty(res.data.month.pharmacyPrescriptions)) {
                count = res.data.month.pharmacyPrescriptions;
                fragment.monthPharmacyText.setText(count);
            } else fragment.monthPharmacyText.setText("0");


            if (res.data.today.labPrescriptions != null && !res.data.today.labPrescriptions.equals("") && !TextUtils.isEmpty(res.data.today.labPrescriptions)) {
                count = res.data.today.labPrescriptions;
                fragment.todayLabText.setText(count);
            } else fragment.todayLabText.setText("0");


            if (res.data.month.labPrescriptions != null && !res.data.month.labPrescriptions.equals("") && !TextUtils.isEmpty(res.data.month.labPrescriptions)) {
                count = res.data.month.labPrescriptions;
                fragment.monthLabText.setText(count);
            } else fragment.monthLabText.setText("0");


            if (res.data.today.radiologyPrescriptions != null && !res.data.today.radiologyPrescriptions.equals("") && !TextUtils.isEmpty(res.data.today.radiologyPrescriptions)) {
                count = res.data.today.radiologyPrescriptions;
                fragment.todayRadiologyText.setText(count);
            } else fragment.todayRadiologyText.setText("0");


            if (res.data.month.radiologyPrescriptions != null && !res.data.month.radiologyPrescriptions.equals("") && !TextUtils.isEmpty(res.data.month.radiologyPrescriptions)) {
                count = res.data.month.radiologyPrescriptions;
                fragment.monthRadiologyText.setText(count);
            } else fragment.monthRadiologyText.setText("0");


            if (res.data.today.recommendedAdmissions != null && !res.data.today.recommendedAdmissions.equals("") && !TextUtils.isEmpty(res.data.today.recommendedAdmissions)) {
                count = res.data.today.recommendedAdmissions;
                fragment.todayAdmissionText.setText(count);
            } else {
                fragment.todayAdmissionText.setText("0");
            }

            if (res.data.month.recommendedAdmissions != null && !res.data.month.recommendedAdmissions.equals("") && !TextUtils.isEmpty(res.data.month.recommendedAdmissions)) {
                count = res.data.month.recommendedAdmissions;
                fragment.monthAdmissionText.setText(count);
            } else fragment.monthAdmissionText.setText("0");
            // Returning here keeps showError from hiding the statistics that were just filled in.
            return;
        }
        // Reached only with a null body; noDataText keeps the text it already has, because only
        // onFailure sets its message.
        StatisticsFragment.showError(fragment);
    }

    @Override
    public void onFailure(Call<StatisticsResponse> call, Throwable t) {
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);
        // A socket timeout, or no connection according to NetworkUtils, gets the connection
        // message; any other throwable gets the no-data message.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isConnected()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }
        StatisticsFragment.showError(fragment);
    }
}
