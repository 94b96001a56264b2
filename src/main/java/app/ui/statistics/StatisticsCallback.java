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

/**
 * Fills the statistics screen from one response. Today and month values go to paired text views,
 * and any missing value shows as "0".
 */
public class StatisticsCallback implements Callback<StatisticsResponse> {

    public final StatisticsFragment fragment;

    public StatisticsCallback(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StatisticsResponse> call, Response<StatisticsResponse> response) {
        // Runs first on every response, so the loading state ends even when the body is null. On
        // that path showError then hides the scroll view again.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);

        // Retrofit leaves the body null for non-2xx responses. That path goes to showError, and
        // noDataText keeps whatever text it already has.
        if (response.body() != null) {
            StatisticsResponse res = response.body();
            String opdStart, opdEnd, totalVisit, totalSeen;
            int todayVisits, monthVisits, todayPatients, monthPatients, todayDifference, monthDifference;

            // The four counts must be integer strings. They are parsed before the null and empty
            // checks below, so a null, empty or non-numeric value throws NumberFormatException
            // here.
            todayVisits = Integer.parseInt(res.data.today.totalVisits());
            monthVisits = Integer.parseInt(res.data.month.totalVisits());
            todayPatients = Integer.parseInt(res.data.today.patientsSeen());
            monthPatients = Integer.parseInt(res.data.month.patientsSeen());
            // The "patients seen" views show visits minus the server's patientsSeen value. For
            // example, 40 visits and 25 seen gives 15.
            todayDifference = todayVisits - todayPatients;
            monthDifference = monthVisits - monthPatients;

            // A null or empty value falls back to "0". The same pattern repeats for each field
            // below.
            if (res.data.today.opdStartTime != null && !res.data.today.opdStartTime.equals("") && !TextUtils.isEmpty(res.data.today.opdStartTime)) {
                opdStart = res.data.today.opdStartTime;
                fragment.todayOpdStartText.setText(opdStart);
            } else fragment.todayOpdStartText.setText("0");

            // The monthly start time is checked but always shown as "0"
            if (res.data.month.opdStartTime != null && !res.data.month.opdStartTime.equals("")) {
                TextUtils.isEmpty(res.data.month.opdStartTime);
            }
            fragment.monthOpdStartText.setText("0");


            if (res.data.today.endTime != null && !res.data.today.endTime.equals("") && !TextUtils.isEmpty(res.data.today.endTime)) {
                opdEnd = res.data.today.endTime;
                fragment.todayEndText.setText(opdEnd);
            } else fragment.todayEndText.setText("0");


            // The monthly end time is checked but always shown as "0"
            if (res.data.month.endTime != null && !res.data.month.endTime.equals("")) {
                TextUtils.isEmpty(res.data.month.endTime);
            }
            fragment.monthEndText.setText("0");


            if (res.data.today.totalVisits() != null && !res.data.today.totalVisits().equals("") && !TextUtils.isEmpty(res.data.today.totalVisits())) {
                totalVisit = res.data.today.totalVisits();
                fragment.todayTotalVisitsText.setText(totalVisit);
            } else fragment.todayTotalVisitsText.setText("0");


            if (res.data.month.totalVisits() != null && !res.data.month.totalVisits().equals("") && !TextUtils.isEmpty(res.data.month.totalVisits())) {
                totalVisit = res.data.month.totalVisits();
                fragment.monthTotalVisitorsText.setText(totalVisit);
            } else fragment.monthTotalVisitorsText.setText("0");


            // A negative difference shows "0" instead. For example, 10 visits and 12 seen would
            // give -2.
            if (todayDifference >= 0) {
                totalSeen = String.valueOf(todayDifference);
                fragment.todayPatientsSeenText.setText(totalSeen);
            } else fragment.todayPatientsSeenText.setText("0");


            if (monthDifference >= 0) {
                totalSeen = String.valueOf(monthDifference);
                fragment.monthPatientsSeenText.setText(totalSeen);
            } else fragment.monthPatientsSeenText.setText("0");


            if (res.data.today.pharmacyPres != null && !res.data.today.pharmacyPres.equals("") && !TextUtils.isEmpty(res.data.today.pharmacyPres)) {
                totalSeen = res.data.today.pharmacyPres;
                fragment.todayPharmacyText.setText(totalSeen);
            } else fragment.todayPharmacyText.setText("0");


            if (res.data.month.pharmacyPres != null && !res.data.month.pharmacyPres.equals("") && !TextUtils.isEmpty(res.data.month.pharmacyPres)) {
                totalSeen = res.data.month.pharmacyPres;
                fragment.monthPharmacyText.setText(totalSeen);
            } else fragment.monthPharmacyText.setText("0");


            if (res.data.today.labPres != null && !res.data.today.labPres.equals("") && !TextUtils.isEmpty(res.data.today.labPres)) {
                totalSeen = res.data.today.labPres;
                fragment.todayLabText.setText(totalSeen);
            } else fragment.todayLabText.setText("0");


            if (res.data.month.labPres != null && !res.data.month.labPres.equals("") && !TextUtils.isEmpty(res.data.month.labPres)) {
                totalSeen = res.data.month.labPres;
                fragment.monthLabText.setText(totalSeen);
            } else fragment.monthLabText.setText("0");


            if (res.data.today.radiologyPres != null && !res.data.today.radiologyPres.equals("") && !TextUtils.isEmpty(res.data.today.radiologyPres)) {
                totalSeen = res.data.today.radiologyPres;
                fragment.todayRadiologyText.setText(totalSeen);
            } else fragment.todayRadiologyText.setText("0");


            if (res.data.month.radiologyPres != null && !res.data.month.radiologyPres.equals("") && !TextUtils.isEmpty(res.data.month.radiologyPres)) {
                totalSeen = res.data.month.radiologyPres;
                fragment.monthRadiologyText.setText(totalSeen);
            } else fragment.monthRadiologyText.setText("0");


            if (res.data.today.admissionRecommend != null && !res.data.today.admissionRecommend.equals("") && !TextUtils.isEmpty(res.data.today.admissionRecommend)) {
                totalSeen = res.data.today.admissionRecommend;
                fragment.todayAdmissionText.setText(totalSeen);
            } else {
                fragment.todayAdmissionText.setText("0");
            }

            if (res.data.month.admissionRecommend != null && !res.data.month.admissionRecommend.equals("") && !TextUtils.isEmpty(res.data.month.admissionRecommend)) {
                totalSeen = res.data.month.admissionRecommend;
                fragment.monthAdmissionText.setText(totalSeen);
            } else fragment.monthAdmissionText.setText("0");
            // Stops here so the filled screen is not hidden by showError.
            return;
        }
        StatisticsFragment.showError(fragment);
    }

    @Override
    public void onFailure(Call<StatisticsResponse> call, Throwable t) {
        // Clears the loading state the same way onResponse does, before the error is shown.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);
        // A timeout counts as a connection problem even when the device reports a connection.
        // Other failures show the no-data message.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isConnected()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }
        StatisticsFragment.showError(fragment);
    }
}
