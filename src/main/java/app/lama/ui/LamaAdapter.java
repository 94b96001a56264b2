/*
 * Binds a list of LamaDataItem records to rows of the row_my_lama layout for a RecyclerView, one
 * row per item. Each bound field shows its item value, or a dash when that value is null or empty.
 * Row taps go through the static clickListener, which receives the row's reason TextView and the
 * row's layout position, so the caller can map a tap back to the list it passed in.
 */
package app.lama.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

import java.util.List;

import app.model.lama.LamaDataItem;
import app.util.ItemUtils;

public class LamaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LamaDataItem> items;
    /**
     * Static, so each new LamaAdapter replaces the listener used by the rows of every adapter,
     * including adapters already built.
     */
    public static ItemClickListener clickListener;

    public LamaAdapter(Context context, List<LamaDataItem> items, ItemClickListener listener) {
        this.items = items;
        clickListener = listener;

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ItemUtils.inflate(parent, R.layout.row_my_lama, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Reads straight from the list passed to the constructor, so later changes to that list
        // appear only after the adapter is told to rebind.
        final LamaDataItem item = items.get(position);

        // The cast holds because onCreateViewHolder always creates this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;

        // A field shows its own text only when it is non-null and non-empty, so null or "" shows
        // "-", while a blank such as " " is shown as it is.
        if (!TextUtils.isEmpty(item.consultantName) && (item.consultantName != null
                && !item.consultantName.equals(""))) {
            viewHolder.consultantName.setText(item.consultantName);
        } else {
            viewHolder.consultantName.setText("-");
        }
        if (!TextUtils.isEmpty(item.patientName) && (item.patientName != null
                && !item.patientName.equals(""))) {
            viewHolder.patientName.setText(item.patientName);
        } else {
            viewHolder.patientName.setText("-");
        }
        if (!TextUtils.isEmpty(item.remarks) && (item.remarks != null
                && !item.remarks.equals(""))) {
            viewHolder.remarks.setText(item.remarks);
        } else {
            viewHolder.remarks.setText("-");
        }
        // orgName fills the view held as location.
        if (!TextUtils.isEmpty(item.orgName) && (item.orgName != null
                && !item.orgName.equals(""))) {
            viewHolder.location.setText(item.orgName);
        } else {
            viewHolder.location.setText("-");
        }
        // The item's type fills the view held as company.
        if (!TextUtils.isEmpty(item.type) && (item.type != null
                && !item.type.equals(""))) {
            viewHolder.company.setText(item.type);
        } else {
            viewHolder.company.setText("-");
        }
        if (!TextUtils.isEmpty(item.reason) && (item.reason != null
                && !item.reason.equals(""))) {
            viewHolder.reason.setText(item.reason);
        } else {
            viewHolder.reason.setText("-");
        }
        if (!TextUtils.isEmpty(item.dischargeDate) && (item.dischargeDate != null
                && !item.dischargeDate.equals(""))) {
            viewHolder.dcDate.setText(item.dischargeDate);
        } else {
            viewHolder.dcDate.setText("-");
        }
    }

    @Override
    public int getItemCount() {

        // Throws if the list is null; the list callback builds the adapter only with a non-empty
        // list.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView consultantName;
        public TextView patientName;
        public TextView remarks;
        public TextView location;
        public TextView company;
        public TextView dcDate;
        public TextView reason;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row takes taps, which arrive in onClick below.
            itemView.setOnClickListener(this);
            consultantName = itemView.findViewById(R.id.tvConsultantName);
            remarks = itemView.findViewById(R.id.tvRemarks);
            patientName = itemView.findViewById(R.id.tvPatientName);
            location = itemView.findViewById(R.id.tvLocation);
            company = itemView.findViewById(R.id.tvCompany);
            reason = itemView.findViewById(R.id.tvReason);
            dcDate = itemView.findViewById(R.id.tvDcDate);
        }

        @Override
        public void onClick(View v) {
            // Passes the reason view rather than the tapped row; getLayoutPosition is the position
            // shown on screen, which matches the list index when no update is pending.
            clickListener.onItemClick(reason, getLayoutPosition());

        }
    }

    public interface ItemClickListener {
        /**
         * position is the row's layout position, which callers use as an index into the adapter's
         * list.
         */
        void onItemClick(TextView v, int position);
    }

}
