/*
 * Handles the result of the invoice-list request for IpdInvoiceActivity by writing straight into
 * that activity's public views and fields. On any outcome it first disables and hides the progress
 * bar and shows the list. A non-null body with a non-empty item list becomes a new InvoiceAdapter
 * whose row taps open IpdSwipeActivity with the tapped invoice as an extra. A null body, null list
 * or empty list falls through to the activity's empty state. On failure it picks between a
 * connection message and a no-data message before showing that empty state.
 */
package app.ipd.statement;

import android.content.Intent;
import android.view.View;

import b.b0.AppUtils;

import app.invoice.IpdInvoiceDataItem;
import app.invoice.IpdInvoiceResponse;

import com.lorrefen.appointment.ui.main.ipd_statement.IpdInvoiceActivity;
import com.lorrefen.appointment.ui.main.ipd_statement.IpdSwipeActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
public class IpdInvoiceCallback implements Callback<IpdInvoiceResponse> {
    public final IpdInvoiceActivity activity;

    public IpdInvoiceCallback(IpdInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<IpdInvoiceResponse> call, Response<IpdInvoiceResponse> response) {
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);

        if (null != response.body()) {
            IpdInvoiceResponse result = response.body();
            // The activity's invoices field is replaced before the adapter is built, and the click
            // handler reads it at tap time, so a tapped position indexes the same list the adapter
            // shows.
            activity.invoices = result.items;
            if (null != activity.invoices && activity.invoices.size() != 0) {

                activity.adapter = new InvoiceAdapter(activity, activity.invoices, new InvoiceAdapter.InvoiceClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Intent intent = new Intent(activity, IpdSwipeActivity.class);
                        IpdInvoiceDataItem item = activity.invoices.get(position);
                        // The extra key comes from a string resource, so IpdSwipeActivity must
                        // read the invoice with that same resource key.
                        intent.putExtra(activity.getString(R.string.ipd_invoice_obj_key), item);
                        activity.startActivity(intent);
                    }
                });

                activity.recyclerView.setAdapter(activity.adapter);

            } else {
                IpdInvoiceActivity.showEmptyState(activity);

            }
        } else {
            IpdInvoiceActivity.showEmptyState(activity);

        }
    }

    @Override
    public void onFailure(Call<IpdInvoiceResponse> call, Throwable e) {
        // The loading state is reset here just as in onResponse, so a failed request leaves no
        // spinner on screen.
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);

        // A timeout always picks the connection message, whatever AppUtils.isNetworkConnected(activity) returns. Every
        // other failure picks the no-data text.
        if (e instanceof SocketTimeoutException || !AppUtils.isNetworkConnected(activity)) {
            activity.noDataText.setText(R.string.please_check_internet_connection);

        } else {
            activity.noDataText.setText(R.string.no_data_found);

        }

        IpdInvoiceActivity.showEmptyState(activity);
    }
}
