/*
 * Fills a DoctorNotesFragment's views once the OPD history request finishes, writing straight into
 * the fragment's public view fields. On a response it hides the progress bar and shows the content
 * layout. It then copies clinical history, diagnosis and treatment plan into their text views, or
 * switches to the no-data view through DoctorNotesFragment.showNoData. On failure it picks a
 * message from the error type and network state, then shows the no-data view. The fragment's
 * onCreateView must have run first, because every view field is read without a null check.
 */
package app.opd.visits;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.opd.OpdDoctorNotesModel;
import app.opd.OpdHistoryResponse;
import app.network.NetworkUtils;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorNotesCallback implements Callback<OpdHistoryResponse> {
    public final DoctorNotesFragment fragment;

    public DoctorNotesCallback(@NonNull DoctorNotesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<OpdHistoryResponse> call, @NonNull Response<OpdHistoryResponse> response) {
        // Loading ends whatever the body holds. Disabling the bar also means a later showNoData
        // leaves it alone, since that method only hides an enabled bar.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.contentLayout.setVisibility(View.VISIBLE);
        if (response.body() != null) {
            OpdHistoryResponse history = response.body();
            OpdDoctorNotesModel notes1;
            // The field branches run only when the body reports status true and carries non-null
            // doctorNotes; a false status or missing notes falls through to the no-data view.
            if (response.body() != null && response.body().status && history != null && (notes1 = history.data.doctorNotes) != null) {
                OpdDoctorNotesModel notes = notes1;
                if (notes != null) {
                    // Each of the three fields is shown as sent, or replaced by the no-data string
                    // when null or empty, so one missing field does not hide the other two.
                    if (!TextUtils.isEmpty(history.data.doctorNotes.clinicalHistory) && history.data.doctorNotes.clinicalHistory != null && !history.data.doctorNotes.clinicalHistory.equals("")) {
                        fragment.clinicalHistoryText.setText(history.data.doctorNotes.clinicalHistory);
                    } else {
                        fragment.clinicalHistoryText.setText(R.string.no_data_found);
                    }
                    if (!TextUtils.isEmpty(history.data.doctorNotes.diagnosis) && history.data.doctorNotes.diagnosis != null && !history.data.doctorNotes.diagnosis.equals("")) {
                        fragment.diagnosisText.setText(history.data.doctorNotes.diagnosis);
                    } else {
                        fragment.diagnosisText.setText(R.string.no_data_found);
                    }
                    if (!TextUtils.isEmpty(history.data.doctorNotes.tPlan) && history.data.doctorNotes.tPlan != null && !history.data.doctorNotes.tPlan.equals("")) {
                        fragment.planText.setText(history.data.doctorNotes.tPlan);
                    } else {
                        fragment.planText.setText(R.string.no_data_found);
                    }
                } else {
                    DoctorNotesFragment.showNoData(fragment);
                    fragment.noDataText.setText(R.string.no_data_found);
                }
            } else {
                DoctorNotesFragment.showNoData(fragment);
                fragment.noDataText.setText(R.string.no_data_found);
            }
        } else {
            DoctorNotesFragment.showNoData(fragment);
            fragment.noDataText.setText(R.string.no_data_found);
        }
    }

    @Override
    public void onFailure(@NonNull Call<OpdHistoryResponse> call, @NonNull Throwable t) {
        // A timeout and a lost connection both get the connection message; any other error reads
        // as no data.
        if (t instanceof SocketTimeoutException) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else if (!NetworkUtils.isNetworkAvailable()) {
            fragment.noDataText.setText(R.string.please_check_internet_connection);
        } else {
            fragment.noDataText.setText(R.string.no_data_found);
        }
        // Runs after the text is set, so the no-data view appears already holding its message.
        DoctorNotesFragment.showNoData(fragment);
    }
}
