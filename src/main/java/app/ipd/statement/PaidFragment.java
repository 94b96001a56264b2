/*
 * Shows the paid tab of the IPD statement for the invoice held by the hosting IpdSwipeActivity.
 * onCreateView inflates the layout and collects the invoice number and the stored user's name,
 * type, doctor name and inventory id. It shows the loading state and enqueues getIpdBills.
 * PaidBillsCallback then fills the public progressBar, recyclerView, noDataText, bills and adapter
 * fields from the response. showNoData is the empty-state switch that callback uses.
 */
package app.ipd.statement;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.IpdInvoiceDataItem;
import app.invoice.LabCbcDetailsModel;
import app.invoice.LabCbcDetailsResponse;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseFragment;

import com.lorrefen.appointment.ui.main.ipd_statement.IpdSwipeActivity;
import com.lorrefen.hospital.R;

import java.util.List;

import retrofit2.Call;

public class PaidFragment extends BaseFragment {
    public View rootView;
    public ProgressBar progressBar;
    public PrefsHelper session;
    public TextView noDataText;
    public RecyclerView recyclerView;
    public String invoiceId, userName, doctorName, userType, inventoryId;
    public IpdInvoiceDataItem selectedInvoice;
    public PaidBillsAdapter adapter;
    public List<LabCbcDetailsModel> bills;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ipd_paid, container, false);

        session = new PrefsHelper(activity);
        noDataText = (TextView) rootView.findViewById(R.id.tvNoDatFound);

        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        // The host must be an IpdSwipeActivity with a non-null invoice. Otherwise this cast or the
        // invoiceNum read below throws.
        IpdSwipeActivity swipeActivity = (IpdSwipeActivity) getActivity();
        activity = swipeActivity;
        selectedInvoice = swipeActivity.invoice;
        invoiceId = selectedInvoice.invoiceNum;

        // If no user data is stored, the four parameters become empty strings and the request
        // still goes out.
        if (null != session.getUserData()) {
            userName = session.getUserData().userName;
            doctorName = session.getUserData().doctorName;
            userType = session.getUserData().userType;
            inventoryId = session.getUserData().oracleInventoryItemId;
        } else {
            userName = "";
            doctorName = "";
            userType = "";
            inventoryId = "";
        }

        // The loading state is set up on every API level here, tinting the spinner through
        // Resources.getColor.
        progressBar.setEnabled(true);
        progressBar.getIndeterminateDrawable().setColorFilter(
                activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // Always true, because the bar was enabled just above, so the empty-state text stays
        // hidden while loading.
        if (progressBar.isEnabled()) {
            noDataText.setVisibility(View.GONE);
        }

        // Parameters go to getIpdBills in this order: user name, user type, doctor name, inventory
        // id, invoice number, then a fixed string.
        Call<LabCbcDetailsResponse> call = ApiClient.getInstance().getPrimaryApi().getIpdBills(userName, userType, doctorName, inventoryId, invoiceId, "XYZ50XX789");
        call.enqueue(new PaidBillsCallback(this));


        return rootView;
    }


    /**
     * The bar is hidden only if it is still enabled. PaidBillsCallback disables and hides it
     * first, so from there the net effect is the list hidden and the message shown.
     */
    public static void showNoData(PaidFragment fragment) {
        if (fragment.progressBar.isEnabled()) {
            fragment.progressBar.setEnabled(false);
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataText.setVisibility(View.VISIBLE);
    }
}
