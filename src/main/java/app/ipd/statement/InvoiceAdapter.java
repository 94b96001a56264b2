/*
 * Binds a list of IPD invoice items into rows of the row_ipd_invoice layout, showing four text
 * fields per item and passing row taps to a listener. The adapter reads the caller's list
 * directly, so getItemCount and onBindViewHolder always reflect that list's current size and
 * contents. The listener lives in a static field, so holders of every adapter instance report to
 * whichever listener was passed most recently. Each holder registers itself as its row's click
 * handler and hands over the layout position, which the listener uses to index the same list.
 */
package app.ipd.statement;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.invoice.IpdInvoiceDataItem;

import com.lorrefen.hospital.R;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {

    public List<IpdInvoiceDataItem> items;
    /**
     * Static: constructing another InvoiceAdapter replaces the listener that rows of all existing
     * adapters call.
     */
    public static InvoiceClickListener clickListener;

    public InvoiceAdapter(Context context, List<IpdInvoiceDataItem> items, InvoiceClickListener listener) {
        this.items = items;
        clickListener = listener;
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ipd_invoice, parent, false);
        return new InvoiceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        // Each field below shows the item's string only when it is non-null and non-empty;
        // otherwise the view is cleared. Every branch sets text, so a recycled holder never keeps
        // text from the row it showed before.
        IpdInvoiceDataItem product = items.get(position);

        if (!TextUtils.isEmpty(product.invoiceAmount) && product.invoiceAmount != null && !product.invoiceAmount.equals("")) {
            holder.invoiceAmount.setText(product.invoiceAmount);
        } else {
            holder.invoiceAmount.setText("");
        }

        if (!TextUtils.isEmpty(product.withholdingTax) && product.withholdingTax != null && !product.withholdingTax.equals("")) {
            holder.withholdingTax.setText(product.withholdingTax);
        } else {
            holder.withholdingTax.setText("");
        }

        if (!TextUtils.isEmpty(product.checkAmount) && product.checkAmount != null && !product.checkAmount.equals("")) {
            holder.checkAmount.setText(product.checkAmount);
        } else {
            holder.checkAmount.setText("");
        }

        if (!TextUtils.isEmpty(product.invoiceDate) && product.invoiceDate != null && !product.invoiceDate.equals("")) {
            holder.invoiceDate.setText(product.invoiceDate);
        } else {
            holder.invoiceDate.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class InvoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView invoiceAmount, withholdingTax, checkAmount, invoiceDate;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            invoiceAmount = (TextView) itemView.findViewById(R.id.tvInvoiceAmount);
            withholdingTax = (TextView) itemView.findViewById(R.id.tvWithholdingTax);
            checkAmount = (TextView) itemView.findViewById(R.id.tvCheckAmount);
            invoiceDate = (TextView) itemView.findViewById(R.id.tvInvoiceDate);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition returns RecyclerView.NO_POSITION (-1) while the row is being laid
            // out or removed, and the listener receives that value unchanged.
            clickListener.onItemClick(v, getLayoutPosition());
        }
    }


    public interface InvoiceClickListener {
        void onItemClick(View v, int position);
    }


}
