/*
 * Binds a list of LabCbcDetailsModel bills into rows of row_ipd_paid_bills, one text view per
 * displayed field; both the paid and in-progress tabs use it. The list passed in is read directly
 * for the item count and for binding. Row taps go from each holder to a listener stored in a
 * static field, so the listener given to the most recently constructed adapter serves the holders
 * of every instance.
 */
package app.ipd.statement;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.invoice.LabCbcDetailsModel;

import com.lorrefen.hospital.R;

import java.util.List;

public class PaidBillsAdapter extends RecyclerView.Adapter<PaidBillsAdapter.PaidBillViewHolder> {

    public List<LabCbcDetailsModel> items;
    public static BillClickListener listener;

    public PaidBillsAdapter(Context context, List<LabCbcDetailsModel> items, BillClickListener listener) {
        this.items = items;
        // Although written through this, the assignment sets the static field shared by all
        // instances, not a per-instance value.
        this.listener = listener;
    }

    @Override
    public PaidBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ipd_paid_bills, parent, false);
        return new PaidBillViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PaidBillViewHolder holder, final int position) {
        LabCbcDetailsModel product = items.get(position);

        // Each field is shown only when its string is non-null and non-empty. The fallbacks
        // differ: patient name, discharge date and percentage clear the view, while the MR/ref
        // number, both amounts and the admit date show "-". Every branch sets text, so recycled
        // holders never keep a previous row's value.
        if (!TextUtils.isEmpty(product.patientName) && product.patientName != null && !product.patientName.equals("")) {
            holder.patient.setText(product.patientName);
        } else {
            holder.patient.setText("");
        }

        // Both numbers must be present to show them joined: mrNo "123" and refNo "45" give "123 /
        // 45". If either is missing, the cell shows only "-", even when the other has a value.
        if (!TextUtils.isEmpty(product.mrNo) && product.mrNo != null && !product.mrNo.equals("") && !TextUtils.isEmpty(product.refNo) && product.refNo != null && !product.refNo.equals("")) {
            holder.mrNo.setText(product.mrNo + " / " + product.refNo);
        } else {
            holder.mrNo.setText("-");
        }

        if (!TextUtils.isEmpty(product.docAmount) && product.docAmount != null && !product.docAmount.equals("")) {
            holder.docAmount.setText(product.docAmount);
        } else {
            holder.docAmount.setText("-");
        }

        if (!TextUtils.isEmpty(product.invoiceAmount) && product.invoiceAmount != null && !product.invoiceAmount.equals("")) {
            holder.invoiceAmount.setText(product.invoiceAmount);
        } else {
            holder.invoiceAmount.setText("-");

        }

        if (!TextUtils.isEmpty(product.admDate) && product.admDate != null && !product.admDate.equals("")) {
            holder.admitDate.setText(product.admDate);
        } else {
            holder.admitDate.setText("-");
        }

        if (!TextUtils.isEmpty(product.disDate) && product.disDate != null && !product.disDate.equals("")) {
            holder.disDate.setText(product.disDate);
        } else {
            holder.disDate.setText("");
        }

        if (!TextUtils.isEmpty(product.percent1) && product.percent1 != null && !product.percent1.equals("")) {
            holder.docPerc.setText(product.percent1);
        } else {
            holder.docPerc.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class PaidBillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView patient, mrNo, docAmount, invoiceAmount, admitDate, disDate, docPerc;

        public PaidBillViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            patient = (TextView) itemView.findViewById(R.id.tvPatient);
            mrNo = (TextView) itemView.findViewById(R.id.tvMrno);
            docAmount = (TextView) itemView.findViewById(R.id.tvDocAmount);
            invoiceAmount = (TextView) itemView.findViewById(R.id.tvInvoiceAmount);
            admitDate = (TextView) itemView.findViewById(R.id.tvAdmitDate);
            disDate = (TextView) itemView.findViewById(R.id.tvDisDate);
            docPerc = (TextView) itemView.findViewById(R.id.tvDocPerc);

        }

        @Override
        public void onClick(View v) {
            // Passes the holder's row view rather than v. Only itemView registers this handler, so
            // the two are the same object. The position can be -1 while the row is being laid out
            // or removed.
            listener.onItemClick(itemView, getLayoutPosition());
        }
    }


    public interface BillClickListener {
        void onItemClick(View v, int position);
    }


}
