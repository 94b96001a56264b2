/*
 * Handles the reply to the lama list request for LamaActivity, either filling its list or showing
 * an empty state. Both callback methods first stop the progress bar and show the recycler view. A
 * successful reply with data is stored on the activity and handed to a new LamaAdapter, whose row
 * taps open a LamaReasonDialog for that row's reference number. Every other reply, and every
 * failure, ends in the empty state with a message chosen from the cause.
 */
package app.lama.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorrefen.appointment.ui.main.lama.LamaActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.lama.LamaResponse;
import app.network.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LamaListCallback implements Callback<LamaResponse> {
    public final LamaActivity activity;

    public LamaListCallback(LamaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<LamaResponse> call, @NonNull Response<LamaResponse> response) {

        // Done before the body is checked, so the spinner stops on every outcome.
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
        if (response.body() != null) {
            if (response.body().status) {
                LamaResponse body = response.body();
                if (body != null && body.status) {
                    // Stored on the activity before the adapter is built, so onItemClick indexes
                    // the same list that the rows show.
                    activity.items = body.data;

                    if (activity.items == null || activity.items.size() == 0) {
                        LamaActivity.showEmptyState(activity);
                        activity.noDataText.setText(R.string.no_data_found);
                    } else {
                        // Each successful reply builds a new adapter; the method reference routes
                        // row taps to onItemClick below.
                        activity.adapter = new LamaAdapter(activity,
                                activity.items, this::onItemClick);
                        activity.recyclerView.setAdapter(activity.adapter);
                        // Returns early, so only the branches without data reach showEmptyState.
                        return;
                    }
                } else {
                    if (response.errorBody() != null && !TextUtils.isEmpty(body.errors.toString())) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            JSONArray messages = jsonObject.getJSONArray("errors");
                            String message = messages.getString(0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    LamaActivity.showEmptyState(activity);
                    activity.noDataText.setText(R.string.no_data_found);
                }
            } else {
                // A body whose status is false lands here and shows the same no-data message.
                LamaActivity.showEmptyState(activity);
                activity.noDataText.setText(R.string.no_data_found);

            }

        } else {
            // A reply with no parsed body, such as an HTTP error status, also shows the no-data
            // message.
            LamaActivity.showEmptyState(activity);
            activity.noDataText.setText(R.string.no_data_found);

        }

    }

    @Override
    public void onFailure(@NonNull Call<LamaResponse> call, @NonNull Throwable t) {
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
        // A timeout is reported as a connection problem even when the device is online; any other
        // error shows no-data while connected and the connection message while offline.
        if (t instanceof SocketTimeoutException) {
            activity.noDataText.setText(activity.getResources().getString(R.string.please_check_internet_connection));
        } else if (NetworkUtils.isConnected()) {
            activity.noDataText.setText(activity.getString(R.string.no_data_found));
        } else {
            activity.noDataText.setText(activity.getString(R.string.please_check_internet_connection));
        }
        // Unlike onResponse, the message text is set before showEmptyState is called.
        LamaActivity.showEmptyState(activity);
    }

    /**
     * The position must index activity.items, the list given to the adapter. LamaReasonDialog
     * reads "param1" as its referenceNumber.
     */
    private void onItemClick(TextView v, int position) {
        FragmentManager fm = activity.getSupportFragmentManager();
        String consultantName = activity.items.get(position).consultantName;
        String lamaId = activity.items.get(position).referenceNumber;
        LamaReasonDialog reasonDialog = new LamaReasonDialog();
        Bundle args = new Bundle();
        // Both values share one key, so the reference number replaces the consultant name
        args.putString("param1", consultantName);
        args.putString("param1", lamaId);
        reasonDialog.setArguments(args);
        // Not cancelable, so the back key or a tap outside leaves it open; it closes only through
        // its own close control or the submit handling.
        reasonDialog.setCancelable(false);
        // The simple class name serves as the fragment tag.
        reasonDialog.show(fm, LamaReasonDialog.class.getSimpleName());
    }

}
