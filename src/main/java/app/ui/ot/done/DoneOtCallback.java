package app.ui.ot.done;

import android.view.View;
import android.widget.TextView;

import b.b0.AppUtils;

import app.model.doneot.DoneOtResponse;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the done OT reply for DoneOtFragment. Both paths first stop and hide the progress bar
 * and show the list. A failure that comes after the fragment was closed is dropped.
 */
public class DoneOtCallback implements Callback<DoneOtResponse> {
    /** the fragment */
    public final DoneOtFragment fragment;

    /**
     * Instantiates a new Done ot callback
     *
     * @param fragment the fragment
     */
    public DoneOtCallback(final DoneOtFragment fragment) {
        this.fragment = fragment;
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
    public void onResponse(Call<DoneOtResponse> call, Response<DoneOtResponse> response) {
        // The progress bar is disabled here, so the isEnabled block in showNoData is skipped when
        // called from this callback.
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        if (null != response.body()) {
            final DoneOtResponse doneOtResponse = response.body();
            // Replaces the fragment's items with the reply data, even when that data is null.
            fragment.doneOtItems = doneOtResponse.data;
            if (null != fragment.doneOtItems &&
                    fragment.doneOtItems.size() != 0) {
                fragment.doneAdapter = new DoneOtAdapter(fragment.activity,
                        fragment.doneOtItems, new DoneOtAdapter.DoneOtItemListener() {
                });
                fragment.recyclerView.setAdapter(fragment.doneAdapter);
                // Returning skips the empty state below. Only a non-null, non-empty list gets an
                // adapter.
                return;
            }
        }
        // Reached for a null body or for null or empty data. showNoData hides the list made
        // visible above.
        DoneOtFragment.showNoData(fragment);
        fragment.noDataText.setText(R.string.no_data_found);
    }

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected
     * exception occurred creating the request or processing the response.
     *
     * @param call the call
     * @param error the error
     */
    @Override
    public void onFailure(Call<DoneOtResponse> call, Throwable error) {
        if (!fragment.isAdded()) return;
        fragment.progressBar.setEnabled(false);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        final TextView textView;
        final int messageId;
        // A timeout, or AppUtils.isNetworkConnected(fragment.activity) returning false, gives the connectivity message.
        // Any other error gives the no-data message.
        if (error instanceof SocketTimeoutException ||
                !AppUtils.isNetworkConnected(fragment.activity)) {
            textView = fragment.noDataText;
            messageId = R.string.please_check_internet_connection;
        } else {
            textView = fragment.noDataText;
            messageId = R.string.no_data_found;
        }
        textView.setText(fragment.getString(messageId));
        DoneOtFragment.showNoData(fragment);

    }
}
