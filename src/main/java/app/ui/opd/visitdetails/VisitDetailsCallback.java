/*
 * Turns the OPD visit history reply into one flat list of strings for VisitDetailsAdapter, stores
 * it in the activity's items and shows it in the activity's recycler view. Both callbacks first
 * call viewsEnable on the activity, then either set a new adapter or show the empty state with a
 * message. The list runs lab names, then radiology names, then doctor notes, and each block is
 * present only when it has entries, led by a header string.
 */
package app.ui.opd.visitdetails;

import android.text.TextUtils;
import android.widget.TextView;

import app.opd.OpdHistoryResponse;
import app.network.NetworkUtils;

import com.lorrefen.appointment.ui.main.my_opd.opd_visits.opd_visit_details.OpdVisitDetailsActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisitDetailsCallback implements Callback<OpdHistoryResponse> {

    /** the activity */
    public final OpdVisitDetailsActivity activity;

    /**
     * Instantiates a new Visit details callback
     *
     * @param activity the activity
     */
    public VisitDetailsCallback(final OpdVisitDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Invoked for a received HTTP response.
     * <p>
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call {@link Response#isSuccessful()} to determine if the response was successful.
     *
     * @param call the call
     * @param response the response
     */
    @Override
    public void onResponse(final Call<OpdHistoryResponse> call, final Response<OpdHistoryResponse> response) {
        // Views are re-enabled before any branch, so the screen is usable again whether the reply
        // fills the list or ends in the empty state.
        activity.viewsEnable();
        final OpdHistoryResponse opdVisitDetailsResponse = response.body();
        // The reply is used only when the body exists, its status flag is true and data is set;
        // any other reply, including an HTTP error with no body, falls to the no-data state.
        if (response.body() != null && response.body().status &&
                opdVisitDetailsResponse != null && opdVisitDetailsResponse.data != null) {

            final List<String> labList = new ArrayList<>();
            final List<String> radiologyList = new ArrayList<>();
            final List<String> clinicalNotes = new ArrayList<>();
            final List<String> diagnosisList = new ArrayList<>();
            final List<String> medicineList = new ArrayList<>();
            final List<String> doctorNotesList = new ArrayList<>();

            labList.addAll(opdVisitDetailsResponse.data.labs);
            radiologyList.addAll(opdVisitDetailsResponse.data.rads);
            // Each note goes in as a label followed by its value, for example only a diagnosis of
            // "Fever" gives ["Diagnosis", "Fever"]; the adapter greys rows whose text matches
            // these labels.
            if (!TextUtils.isEmpty(opdVisitDetailsResponse.data.doctorNotes.clinicalHistory)) {
                clinicalNotes.add("Clinical History");
                clinicalNotes.add(opdVisitDetailsResponse.data.doctorNotes.clinicalHistory);
            }

            if (!TextUtils.isEmpty(opdVisitDetailsResponse.data.doctorNotes.diagnosis)) {
                clinicalNotes.add("Diagnosis");
                clinicalNotes.add(opdVisitDetailsResponse.data.doctorNotes.diagnosis);
            }

            if (!TextUtils.isEmpty(opdVisitDetailsResponse.data.doctorNotes.tPlan)) {
                clinicalNotes.add("Plan");
                clinicalNotes.add(opdVisitDetailsResponse.data.doctorNotes.tPlan);
            }

            if (!TextUtils.isEmpty(opdVisitDetailsResponse.data.medicine)) {
                medicineList.add(opdVisitDetailsResponse.data.medicine);
            } else if (!TextUtils.isEmpty(opdVisitDetailsResponse.data.remarks)){
                doctorNotesList.add(opdVisitDetailsResponse.data.remarks);
            }

            // The notes list is kept in label/value order, so it is not sorted
            Collections.sort(labList);
            Collections.sort(radiologyList);
            Collections.sort(diagnosisList);
            Collections.sort(medicineList);
            Collections.sort(doctorNotesList);



            // Headers are inserted at index 0 only after sorting, so they stay first: labs
            // ["Urea", "CBC"] become [lab header, "CBC", "Urea"].
            if (!labList.isEmpty()) {
                labList.add(0, activity.getString(R.string.lab));
            }
            if (!radiologyList.isEmpty()) {
                radiologyList.add(0, activity.getString(R.string.radiology));
            }

            // The doctor notes header goes in front of the label/value pairs, which keep the order
            // they were added in.
            if (!clinicalNotes.isEmpty()) {
                clinicalNotes.add(0, activity.getString(R.string.doctor_notes));
            }

            // The list is cleared before the blocks are added, so a second reply replaces the rows
            // instead of appending to them.
            if (activity.items == null) {
                activity.items = new ArrayList<>();
            }
            activity.items.clear();
            activity.items.addAll(labList);
            activity.items.addAll(radiologyList);
            activity.items.addAll(clinicalNotes);

            // If every block was empty, nothing is shown in the list and the no-data message
            // appears instead.
            if (activity.items != null && activity.items.size() > 0) {
                activity.binding.recyclerView.setAdapter(new VisitDetailsAdapter(activity.items,
                        activity));
            } else {
                OpdVisitDetailsActivity.showEmptyState(activity);
                activity.binding.emptyText.setText(R.string.no_data_found);
            }

        } else {
            OpdVisitDetailsActivity.showEmptyState(activity);
            activity.binding.emptyText.setText(R.string.no_data_found);
        }
    }

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected
     * exception occurred creating the request or processing the response.
     *
     * @param call the call
     * @param t the error
     */
    @Override
    public void onFailure(final Call<OpdHistoryResponse> call, final Throwable t) {
        activity.viewsEnable();
        final TextView textView;
        final int messageId;
        // A timeout, or no network reported by NetworkUtils, gives the connectivity message; any
        // other error gives the no-data message.
        if (t instanceof SocketTimeoutException ||
                !NetworkUtils.isNetworkAvailable()) {
            textView = activity.binding.emptyText;
            messageId = R.string.please_check_internet_connection;
        } else {
            textView = activity.binding.emptyText;
            messageId = R.string.no_data_found;
        }
        // The message text is set before the empty state is shown, so the correct message is
        // already in place when the empty view appears.
        textView.setText(messageId);
        OpdVisitDetailsActivity.showEmptyState(activity);
    }
}
