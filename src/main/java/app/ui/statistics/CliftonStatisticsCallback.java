/*
 * Handles the reply to the Clifton fragment's statistics request and writes today and month
 * figures into that fragment's text views. With a body, it parses the visit and cancellation
 * counts to work out patients seen, then copies each other field into its view. A null or empty
 * field shows as "0". On failure it chooses an internet message or a no-data message and reveals
 * the empty state through the fragment's static helper. Both paths hide the loader first.
 */
package app.ui.statistics;

import android.text.TextUtils;

import app.statistics.StatisticsResponse;
import app.network.NetworkUtils;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes straight into the fragment's package-visible TextView fields, so onCreateView must have
 * found those views before this callback runs.
 */
public class CliftonStatisticsCallback implements Callback<StatisticsResponse> {
    private final CliftonStatisticsFragment fragment;

    public CliftonStatisticsCallback(CliftonStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StatisticsResponse> call, Response<StatisticsResponse> response) {

        // The loader is hidden before any parsing, so it goes away even if a parse below throws.
        fragment.hideLoader();
        // Retrofit gives a null body for a non-successful HTTP status. In that case no view is
        // filled and no message is shown.
        if (response.body() != null) {

            StatisticsResponse responseBody = response.body();
            // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text.
            // Total visits and cancelled counts must therefore be numeric strings, because these parses
            // run before any of the empty checks below.
            int todayTotalVisits = Integer.parseInt(responseBody.data.today.getTotalVisits());
            int monthTotalVisits = Integer.parseInt(responseBody.data.month.getTotalVisits());
            int todayCancelled = Integer.parseInt(responseBody.data.today.getCancelledPatients());
            int monthCancelled = Integer.parseInt(responseBody.data.month.getCancelledPatients());
            // Patients seen is total visits minus cancelled patients; for example, 120 visits and 45 cancelled
            // give 75.
            int todayTotalPatientSeen = todayTotalVisits - todayCancelled;
            int monthTotalPatientSeen = monthTotalVisits - monthCancelled;

            // Every display field follows this rule: non-null, non-empty server text is shown as
            // it is, and anything else shows "0". A new field should follow the same pattern.
            if (responseBody.data.today.opdStartTime != null && !responseBody.data.today.opdStartTime.equals("") && !TextUtils.isEmpty(responseBody.data.today.opdStartTime)) {
                fragment.todayOpdStartTime.setText(responseBody.data.today.opdStartTime);
            } else {
                fragment.todayOpdStartTime.setText("0");
            }

            if (responseBody.data.month.opdStartTime != null && !responseBody.data.month.opdStartTime.equals("") && !TextUtils.isEmpty(responseBody.data.month.opdStartTime)) {
                fragment.monthOpdStartTime.setText(responseBody.data.month.opdStartTime);
            } else {
                fragment.monthOpdStartTime.setText("0");
            }

            // End times follow the same rule, and the text is not reformatted.
            if (responseBody.data.today.endTime != null && !responseBody.data.today.endTime.equals("") && !TextUtils.isEmpty(responseBody.data.today.endTime)) {
                fragment.todayEndTime.setText(responseBody.data.today.endTime);
            } else {
                fragment.todayEndTime.setText("0");
            }

            if (responseBody.data.month.endTime != null && !responseBody.data.month.endTime.equals("") && !TextUtils.isEmpty(responseBody.data.month.endTime)) {
                fragment.monthEndTime.setText(responseBody.data.month.endTime);
            } else {
                fragment.monthEndTime.setText("0");
            }

            // The raw server text is shown here, not the parsed int, so "007" appears as "007"
            // even though it parsed to 7.
            if (responseBody.data.today.getTotalVisits() != null && !responseBody.data.today.getTotalVisits().equals("") && !TextUtils.isEmpty(responseBody.data.today.getTotalVisits())) {
                fragment.todayTotalVisits.setText(responseBody.data.today.getTotalVisits());
            } else {
                fragment.todayTotalVisits.setText("0");
            }

            if (responseBody.data.month.getTotalVisits() != null && !responseBody.data.month.getTotalVisits().equals("") && !TextUtils.isEmpty(responseBody.data.month.getTotalVisits())) {
                // The month visit count goes into the view named monthTotalVisitors.
                fragment.monthTotalVisitors.setText(responseBody.data.month.getTotalVisits());
            } else {
                fragment.monthTotalVisitors.setText("0");
            }


            // A negative difference is shown as 0; for example, 30 visits and 40 cancelled give -10,
            // which displays as 0.
            if(todayTotalPatientSeen >= 0){
                // This view is the only one filled from a computed number instead of server text.
                fragment.todayPatientSeen.setText(String.valueOf(todayTotalPatientSeen));
            }else{
                fragment.todayPatientSeen.setText("0");
            }
            if(monthTotalPatientSeen >= 0){
                fragment.monthPatientSeen.setText(String.valueOf(monthTotalPatientSeen));
            }else{
                fragment.monthPatientSeen.setText("0");
            }

            // Prescription, lab, radiology and admission counts are never parsed. A non-numeric
            // value is shown as it is and does not throw.
            if (responseBody.data.today.pharmacyPrescriptions != null && !responseBody.data.today.pharmacyPrescriptions.equals("") && !TextUtils.isEmpty(responseBody.data.today.pharmacyPrescriptions)) {
                fragment.todayPharmacyPres.setText(responseBody.data.today.pharmacyPrescriptions);
            } else {
                fragment.todayPharmacyPres.setText("0");
            }


            if (responseBody.data.month.pharmacyPrescriptions != null && !responseBody.data.month.pharmacyPrescriptions.equals("") && !TextUtils.isEmpty(responseBody.data.month.pharmacyPrescriptions)) {
                fragment.monthPharmacyPres.setText(responseBody.data.month.pharmacyPrescriptions);
            } else {
                fragment.monthPharmacyPres.setText("0");
            }




            // Lab counts for today and month use the same null-or-empty fallback.
            if (responseBody.data.today.labPrescriptions != null && !responseBody.data.today.labPrescriptions.equals("") && !TextUtils.isEmpty(responseBody.data.today.labPrescriptions)) {
                fragment.todayLabPres.setText(responseBody.data.today.labPrescriptions);
            } else {
                fragment.todayLabPres.setText("0");
            }


            if (responseBody.data.month.labPrescriptions != null && !responseBody.data.month.labPrescriptions.equals("") && !TextUtils.isEmpty(responseBody.data.month.labPrescriptions)) {
                fragment.monthLabPres.setText(responseBody.data.month.labPrescriptions);
            } else {
                fragment.monthLabPres.setText("0");
            }



            // Radiology counts follow the same pattern, first today and then month.
            if (responseBody.data.today.radiologyPrescriptions != null && !responseBody.data.today.radiologyPrescriptions.equals("") && !TextUtils.isEmpty(responseBody.data.today.radiologyPrescriptions)) {
                fragment.todayRadiologyPres.setText(responseBody.data.today.radiologyPrescriptions);
            } else {
                fragment.todayRadiologyPres.setText("0");
            }



            if (responseBody.data.month.radiologyPrescriptions != null && !responseBody.data.month.radiologyPrescriptions.equals("") && !TextUtils.isEmpty(responseBody.data.month.radiologyPrescriptions)) {
                fragment.monthRadiologyPres.setText(responseBody.data.month.radiologyPrescriptions);
            } else {
                fragment.monthRadiologyPres.setText("0");
            }




            // Recommended admissions are the last fields written. After them every figure view
            // holds either server text or "0".
            if (responseBody.data.today.recommendedAdmissions != null && !responseBody.data.today.recommendedAdmissions.equals("") && !TextUtils.isEmpty(responseBody.data.today.recommendedAdmissions)) {
                fragment.todayRecommendAdmission.setText(responseBody.data.today.recommendedAdmissions);
            } else {
                fragment.todayRecommendAdmission.setText("0");
            }



            if (responseBody.data.month.recommendedAdmissions != null && !responseBody.data.month.recommendedAdmissions.equals("") && !TextUtils.isEmpty(responseBody.data.month.recommendedAdmissions)) {
                fragment.monthRecommendAdmission.setText(responseBody.data.month.recommendedAdmissions);
            } else {
                fragment.monthRecommendAdmission.setText("0");
            }


        } else {

            // Only the loader is hidden here. showEmptyState is not called, so the no-data text is
            // not made visible.
            fragment.hideLoader();
        }
    }

    @Override
    public void onFailure(Call<StatisticsResponse> call, Throwable t) {

        // Hidden first, so the spinner stops whatever kind of failure occurred.
        fragment.hideLoader();
        // A socket timeout, or no connection as reported by NetworkUtils.isConnected, is shown as
        // an internet problem. Any other failure, such as a body that cannot be converted, gets
        // the no-data message.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isConnected()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }
        // hideLoader has already disabled the progress bar, so the isEnabled branch in
        // showEmptyState is skipped and it only reveals noDataText.
        CliftonStatisticsFragment.showEmptyState(fragment);
    }
}
